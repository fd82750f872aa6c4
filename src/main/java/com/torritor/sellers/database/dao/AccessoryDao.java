/*
 * Maps Accessory entities to the accessory table: creating and dropping it, binding fields to
 * insert and update statements, and rebuilding entities from cursor rows. The fourteen Properties
 * ordinals set one column order shared by the CREATE statement, the bind indexes (ordinal plus
 * one) and the cursor offsets. A column added or moved must therefore change all three together.
 * Text fields are nullable and skipped when null, while unit_id, the user ids, to_hide and
 * lock_version are primitives stored in NOT NULL columns.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Accessory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "accessory".
*/
public class AccessoryDao extends AbstractDao<Accessory, Long> {

    public static final String TABLENAME = "accessory";

    /**
     * Properties of entity Accessory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as the primary key; it is a boxed Long so an unsaved entity can have
         * none.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Accessory_name = new Property(1, String.class, "accessory_name", false, "accessory_name");
        public final static Property Spec = new Property(2, String.class, "spec", false, "spec");
        /**
         * unit_id is a primitive long, so an accessory without a unit is stored as 0 rather than
         * NULL.
         */
        public final static Property Unit_id = new Property(3, long.class, "unit_id", false, "unit_id");
        /**
         * Prices are stored as text, so ordering on this column compares strings: "9" sorts after
         * "10".
         */
        public final static Property Price = new Property(4, String.class, "price", false, "price");
        public final static Property Storage_price = new Property(5, String.class, "storage_price", false, "storage_price");
        public final static Property Ingredient = new Property(6, String.class, "ingredient", false, "ingredient");
        public final static Property Comments = new Property(7, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(8, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(9, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(10, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(11, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(12, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(13, String.class, "update_time", false, "update_time");
    }


    public AccessoryDao(DaoConfig config) {
        super(config);
    }
    
    public AccessoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so creating a table that already exists then fails with
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Rows are read back by position, so this column order must stay in step with the offsets
        // in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"accessory\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"accessory_name\" TEXT," + // 1: accessory_name
                "\"spec\" TEXT," + // 2: spec
                "\"unit_id\" INTEGER NOT NULL ," + // 3: unit_id
                "\"price\" TEXT," + // 4: price
                "\"storage_price\" TEXT," + // 5: storage_price
                "\"ingredient\" TEXT," + // 6: ingredient
                "\"comments\" TEXT," + // 7: comments
                "\"add_user\" INTEGER NOT NULL ," + // 8: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 9: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 10: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 11: lock_version
                "\"create_time\" TEXT," + // 12: create_time
                "\"update_time\" TEXT);"); // 13: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"accessory\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Accessory entity) {
        // Each nullable field is bound only when non-null, so clearing first keeps a reused
        // statement from carrying the previous entity's value into a slot that should be NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accessory_name = entity.getAccessory_name();
        if (accessory_name != null) {
            stmt.bindString(2, accessory_name);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(3, spec);
        }
        // Primitive fields are bound unconditionally, so they always satisfy their NOT NULL
        // columns.
        stmt.bindLong(4, entity.getUnit_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
 
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            stmt.bindString(6, storage_price);
        }
 
        String ingredient = entity.getIngredient();
        if (ingredient != null) {
            stmt.bindString(7, ingredient);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(8, comments);
        }
        // Ordinals 8 to 11 go to parameters 9 to 12; the int values are widened to long for
        // binding.
        stmt.bindLong(9, entity.getAdd_user());
        stmt.bindLong(10, entity.getEdit_user());
        stmt.bindLong(11, entity.getTo_hide());
        stmt.bindLong(12, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(13, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(14, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Accessory entity) {
        // Wraps the platform statement so both overloads share the single bind routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start, letting the same reader work when they
        // follow another table's columns in a cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Accessory readEntity(Cursor cursor, int offset) {
        // Builds the entity by position, so the argument order must match both the constructor's
        // parameters and the column offsets. The null check on each text column keeps SQL NULL as
        // Java null.
        Accessory entity = new Accessory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accessory_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // spec
            cursor.getLong(offset + 3), // unit_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // storage_price
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ingredient
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // comments
            cursor.getInt(offset + 8), // add_user
            cursor.getInt(offset + 9), // edit_user
            cursor.getInt(offset + 10), // to_hide
            cursor.getInt(offset + 11), // lock_version
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // create_time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Accessory entity, int offset) {
        // Refreshes an instance that already exists, in place, using the same column mapping as
        // the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccessory_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpec(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnit_id(cursor.getLong(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStorage_price(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIngredient(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setComments(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAdd_user(cursor.getInt(offset + 8));
        entity.setEdit_user(cursor.getInt(offset + 9));
        entity.setTo_hide(cursor.getInt(offset + 10));
        entity.setLock_version(cursor.getInt(offset + 11));
        entity.setCreate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdate_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Accessory entity, long rowId) {
        // After insert, the SQLite row id becomes the entity's id, so the caller's object and the
        // table agree on its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Accessory entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Accessory entity) {
        // Unlike getKey, the id is read without a null check, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True makes inserts call updateKeyAfterInsert, which writes the new row id into the
        // entity.
        return true;
    }

}
