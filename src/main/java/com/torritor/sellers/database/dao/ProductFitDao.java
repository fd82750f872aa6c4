/*
 * Reads and writes ProductFit rows, each holding a product_id and an optional fit text, in the
 * product_fit table. bindValues fills a prepared statement by 1-based index, and readKey and
 * readEntity read a cursor by zero-based offset, both in the column order of createTable. Inserted
 * entities receive their SQLite row id as their key through updateKeyAfterInsert. No session is
 * stored, and no relationship query is defined here.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductFit;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_fit".
*/
public class ProductFitDao extends AbstractDao<ProductFit, Long> {

    public static final String TABLENAME = "product_fit";

    /**
     * Properties of entity ProductFit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        /**
         * fit is a nullable String mapped to a TEXT column, so it may be absent on both write and
         * read.
         */
        public final static Property Fit = new Property(2, String.class, "fit", false, "fit");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }


    public ProductFitDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; this DAO keeps no copy and does not attach it to
     * entities.
     */
    public ProductFitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_fit\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"fit\" TEXT," + // 2: fit
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_fit\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductFit entity) {
        // Cleared first because the same statement is reused; without this, a null fit would keep
        // the text bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // An entity without an id leaves parameter 1 NULL, so SQLite picks the next row id on
            // insert.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProduct_id());
 
        String fit = entity.getFit();
        if (fit != null) {
            // fit is ordinal 2 and bind index 3; update_time follows at bind index 4.
            stmt.bindString(3, fit);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductFit entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductFit readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the table's column order exactly; the only value read
        // without a NULL check is product_id, which is declared NOT NULL.
        ProductFit entity = new ProductFit( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fit
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductFit entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        // Null-checked so a NULL fit loads as null rather than failing or turning into an empty
        // string.
        entity.setFit(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductFit entity, long rowId) {
        // After an insert, the entity takes the new row id as its id, which is also the id column
        // value for an INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductFit entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductFit entity) {
        // The entity must not be null; the method reports whether an id has been assigned.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this type as changeable, which is what allows
        // updateKeyAfterInsert to set their id.
        return true;
    }

}
