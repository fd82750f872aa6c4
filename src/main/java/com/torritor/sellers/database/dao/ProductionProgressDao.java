/*
 * Maps ProductionProgress objects to the seven-column production_progress table for greenDAO's
 * AbstractDao, which calls these overrides when inserting, loading and updating. A field's
 * Properties ordinal fixes its column position in createTable and its offset in readEntity, and
 * plus one its bind index in bindValues. Adding or reordering a field therefore means changing all
 * of these places together. The four integer fields are primitives stored in NOT NULL columns,
 * while quantity and update_time are text that may be NULL. A null id is left for SQLite to assign
 * on insert and is copied back by updateKeyAfterInsert.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductionProgress;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "production_progress".
*/
public class ProductionProgressDao extends AbstractDao<ProductionProgress, Long> {

    public static final String TABLENAME = "production_progress";

    /**
     * Properties of entity ProductionProgress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(3, long.class, "size_id", false, "size_id");
        /**
         * An int, unlike the long id columns, so readEntity reads it back with getInt.
         */
        public final static Property Process_type = new Property(4, int.class, "process_type", false, "process_type");
        /**
         * Stored and read as a string, with no numeric conversion in this DAO.
         */
        public final static Property Quantity = new Property(5, String.class, "quantity", false, "quantity");
        public final static Property Update_time = new Property(6, String.class, "update_time", false, "update_time");
    }


    public ProductionProgressDao(DaoConfig config) {
        super(config);
    }
    
    public ProductionProgressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes a second call fail on an existing table, while "IF NOT EXISTS
        // " makes it a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"production_progress\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 3: size_id
                "\"process_type\" INTEGER NOT NULL ," + // 4: process_type
                "\"quantity\" TEXT," + // 5: quantity
                "\"update_time\" TEXT);"); // 6: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"production_progress\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductionProgress entity) {
        // Clears all seven slots first, so nulls skipped below end up as NULL and not as values
        // from the previously bound entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
        // The int process_type is widened to long for bindLong, and SQLite stores it in the
        // INTEGER column.
        stmt.bindLong(5, entity.getProcess_type());
 
        String quantity = entity.getQuantity();
        // A null quantity leaves slot 6 unbound, so the row stores NULL, which readEntity turns
        // back into null.
        if (quantity != null) {
            stmt.bindString(6, quantity);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(7, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductionProgress entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductionProgress readEntity(Cursor cursor, int offset) {
        // Reads offsets 0 to 6 in column order. For example, with offset 3 update_time comes from
        // cursor column 9.
        ProductionProgress entity = new ProductionProgress( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // color_id
            cursor.getLong(offset + 3), // size_id
            cursor.getInt(offset + 4), // process_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quantity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductionProgress entity, int offset) {
        // Fills an existing instance instead of building a new one, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setSize_id(cursor.getLong(offset + 3));
        entity.setProcess_type(cursor.getInt(offset + 4));
        entity.setQuantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductionProgress entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductionProgress entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductionProgress entity) {
        // Needs a non-null entity. A null id means the row has not been inserted yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that these entities are mutable, so it may set generated ids on
        // them and refresh them in place.
        return true;
    }

}
