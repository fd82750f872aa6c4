/*
 * Maps ProductClassInfo objects to rows of the product_class_info SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. Writes go through bindValues, which copies entity fields into a
 * prepared statement by 1-based index. Reads go through readKey and the two readEntity methods,
 * which take columns from a cursor starting at a caller-given offset. Each method addresses
 * columns only by position, so the column order in createTable, the Properties ordinals, the bind
 * indices and the cursor offsets must all agree. After an insert, updateKeyAfterInsert writes the
 * SQLite row id back into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductClassInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_class_info".
*/
public class ProductClassInfoDao extends AbstractDao<ProductClassInfo, Long> {

    /**
     * createTable and dropTable write the same table name out again instead of reading this
     * constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "product_class_info";

    /**
     * Properties of entity ProductClassInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and uses a boxed Long so an unsaved entity can hold null.
         * The other number columns use primitive long, which matches their NOT NULL declarations.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Class_1 = new Property(2, long.class, "class_1", false, "class_1");
        public final static Property Class_2 = new Property(3, long.class, "class_2", false, "class_2");
        public final static Property Class_3 = new Property(4, long.class, "class_3", false, "class_3");
        public final static Property Class_4 = new Property(5, long.class, "class_4", false, "class_4");
        /**
         * Ordinal 6 maps to bind index 7 in bindValues and to cursor position offset + 6 in both
         * readEntity methods; a new column would take ordinal 7, bind index 8 and offset + 7.
         */
        public final static Property Update_time = new Property(6, String.class, "update_time", false, "update_time");
    }


    public ProductClassInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class. This DAO keeps no session field and does not
     * override attachEntity, so loaded entities are not given the session.
     */
    public ProductClassInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement does nothing if the table already exists,
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_class_info\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"class_1\" INTEGER NOT NULL ," + // 2: class_1
                "\"class_2\" INTEGER NOT NULL ," + // 3: class_2
                "\"class_3\" INTEGER NOT NULL ," + // 4: class_3
                "\"class_4\" INTEGER NOT NULL ," + // 5: class_4
                "\"update_time\" TEXT);"); // 6: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_class_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductClassInfo entity) {
        // The statement object is reused from one entity to the next, so old bindings are cleared
        // first. Any index skipped below then reads as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, and SQLite then assigns the next row id to the
        // INTEGER PRIMARY KEY column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // product_id and the four class columns are primitive longs and are always bound, so an
        // unset field is stored as 0, never as NULL.
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getClass_1());
        stmt.bindLong(4, entity.getClass_2());
        stmt.bindLong(5, entity.getClass_3());
        stmt.bindLong(6, entity.getClass_4());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(7, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductClassInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id gives null rather than 0, so callers can tell a missing key apart from key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductClassInfo readEntity(Cursor cursor, int offset) {
        ProductClassInfo entity = new ProductClassInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // class_1
            cursor.getLong(offset + 3), // class_2
            cursor.getLong(offset + 4), // class_3
            cursor.getLong(offset + 5), // class_4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductClassInfo entity, int offset) {
        // Overwrites every field of an existing instance, reading the columns in the same order as
        // the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setClass_1(cursor.getLong(offset + 2));
        entity.setClass_2(cursor.getLong(offset + 3));
        entity.setClass_3(cursor.getLong(offset + 4));
        entity.setClass_4(cursor.getLong(offset + 5));
        entity.setUpdate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductClassInfo entity, long rowId) {
        // For an INTEGER PRIMARY KEY table, the row id of the new row is also its id value.
        // Storing it here makes getKey and hasKey report the key from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductClassInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductClassInfo entity) {
        // Unlike getKey, this dereferences entity without a null check, so the caller must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that these entities can be changed after creation,
        // for example to receive their key through updateKeyAfterInsert.
        return true;
    }

}
