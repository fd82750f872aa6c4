/*
 * Keeps ProductGuestNumber rows in the product_guest_number table; each row joins a product_id and
 * a client_id with an optional guest_number text. bindValues writes entity fields into a statement
 * by 1-based index, and readKey and readEntity read them back from a cursor by offset, all in the
 * column order of createTable. The id is an INTEGER PRIMARY KEY, so an entity saved without one
 * gets the row id that SQLite assigns. No session is kept, and the DAO adds no queries beyond
 * those of AbstractDao.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductGuestNumber;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_guest_number".
*/
public class ProductGuestNumberDao extends AbstractDao<ProductGuestNumber, Long> {

    public static final String TABLENAME = "product_guest_number";

    /**
     * Properties of entity ProductGuestNumber.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        /**
         * client_id is a primitive long in a NOT NULL column, so it is always stored, with 0 when
         * unset.
         */
        public final static Property Client_id = new Property(2, long.class, "client_id", false, "client_id");
        /**
         * guest_number is held as a String and stored as TEXT; it may be null.
         */
        public final static Property Guest_number = new Property(3, String.class, "guest_number", false, "guest_number");
        public final static Property Update_time = new Property(4, String.class, "update_time", false, "update_time");
    }


    public ProductGuestNumberDao(DaoConfig config) {
        super(config);
    }
    
    public ProductGuestNumberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Five columns in this order: ordinals 0 to 4, bind indices 1 to 5 and cursor offsets
        // offset + 0 to offset + 4.
        db.execSQL("CREATE TABLE " + constraint + "\"product_guest_number\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"client_id\" INTEGER NOT NULL ," + // 2: client_id
                "\"guest_number\" TEXT," + // 3: guest_number
                "\"update_time\" TEXT);"); // 4: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_guest_number\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductGuestNumber entity) {
        // Earlier bindings are dropped so that skipped indices, 1, 4 or 5 here, become NULL for
        // this entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Only a known id is bound; if none is bound, the INTEGER PRIMARY KEY column receives
            // a row id from SQLite.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProduct_id());
        // Both id columns are written unconditionally because their getters return primitive
        // longs.
        stmt.bindLong(3, entity.getClient_id());
 
        String guest_number = entity.getGuest_number();
        if (guest_number != null) {
            // guest_number uses bind index 4, one past its ordinal of 3.
            stmt.bindString(4, guest_number);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductGuestNumber entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Yields null when the id column is NULL at the given offset, and the stored long
        // otherwise.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductGuestNumber readEntity(Cursor cursor, int offset) {
        ProductGuestNumber entity = new ProductGuestNumber( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // client_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // guest_number
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductGuestNumber entity, int offset) {
        // Refills an existing instance in place, applying the same NULL handling as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setClient_id(cursor.getLong(offset + 2));
        entity.setGuest_number(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductGuestNumber entity, long rowId) {
        // The new row id becomes the entity's key, so hasKey returns true for it afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductGuestNumber entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductGuestNumber entity) {
        // A null entity causes an exception here, since getId is called without a check.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
