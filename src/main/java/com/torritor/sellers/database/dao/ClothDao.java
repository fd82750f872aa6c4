/*
 * Maps Cloth objects to the thirteen-column "cloth" table for greenDAO's AbstractDao, which calls
 * bindValues to fill insert and update statements and the readEntity and readKey overrides to
 * rebuild objects from cursor rows. One column order is shared by Properties, the CREATE TABLE
 * text, the bind positions (ordinal plus one, 1 to 13) and the cursor reads (offset plus ordinal,
 * 0 to 12); a column added or moved in one place must move in all of them. The nine String fields
 * and the id may be null, while add_user, edit_user, to_hide and lock_version are primitive ints
 * in NOT NULL columns. After an insert the entity receives the row id SQLite assigned.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Cloth;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "cloth".
*/
public class ClothDao extends AbstractDao<Cloth, Long> {

    public static final String TABLENAME = "cloth";

    /**
     * Properties of entity Cloth.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as the primary key; the boxed Long allows a new Cloth to have no id
         * until it is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Cloth_name = new Property(1, String.class, "cloth_name", false, "cloth_name");
        /**
         * unit_id, price and storage_price are Strings and map to TEXT columns, so values such as
         * prices are stored and read back as text, not as numbers.
         */
        public final static Property Unit_id = new Property(2, String.class, "unit_id", false, "unit_id");
        public final static Property Price = new Property(3, String.class, "price", false, "price");
        public final static Property Storage_price = new Property(4, String.class, "storage_price", false, "storage_price");
        public final static Property Ingredient = new Property(5, String.class, "ingredient", false, "ingredient");
        public final static Property Comments = new Property(6, String.class, "comments", false, "comments");
        /**
         * These four int properties are primitives, so each Cloth always carries a value for them,
         * written with bindLong and read with getInt.
         */
        public final static Property Add_user = new Property(7, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(8, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(9, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(10, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(11, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(12, String.class, "update_time", false, "update_time");
    }


    public ClothDao(DaoConfig config) {
        super(config);
    }
    
    public ClothDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Yields "IF NOT EXISTS " or an empty string, placed between CREATE TABLE and the quoted
        // table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing comment on each column line is its ordinal, which must match Properties and
        // the bind and read positions below.
        db.execSQL("CREATE TABLE " + constraint + "\"cloth\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"cloth_name\" TEXT," + // 1: cloth_name
                "\"unit_id\" TEXT," + // 2: unit_id
                "\"price\" TEXT," + // 3: price
                "\"storage_price\" TEXT," + // 4: storage_price
                "\"ingredient\" TEXT," + // 5: ingredient
                "\"comments\" TEXT," + // 6: comments
                "\"add_user\" INTEGER NOT NULL ," + // 7: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 8: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 9: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 10: lock_version
                "\"create_time\" TEXT," + // 11: create_time
                "\"update_time\" TEXT);"); // 12: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement is DROP TABLE IF EXISTS "cloth", which does not fail
        // when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cloth\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cloth entity) {
        // Clearing comes first because this method skips the bind for each null String, and a
        // reused statement would otherwise keep the previous entity's value at those positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so SQLite assigns the INTEGER PRIMARY KEY on insert.
            stmt.bindLong(1, id);
        }
 
        String cloth_name = entity.getCloth_name();
        if (cloth_name != null) {
            // Positions 2 through 7 carry the six nullable text fields, from cloth_name to
            // comments, in ordinal order 1 through 6.
            stmt.bindString(2, cloth_name);
        }
 
        String unit_id = entity.getUnit_id();
        if (unit_id != null) {
            stmt.bindString(3, unit_id);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(4, price);
        }
 
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            stmt.bindString(5, storage_price);
        }
 
        String ingredient = entity.getIngredient();
        if (ingredient != null) {
            stmt.bindString(6, ingredient);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(7, comments);
        }
        // Positions 8 through 11 take the four primitive ints, bound every time so the NOT NULL
        // columns always receive a value.
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            // create_time and update_time sit at ordinals 11 and 12, hence positions 12 and 13;
            // either may be null and is then left NULL.
            stmt.bindString(12, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(13, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Cloth entity) {
        // Adapts the raw platform statement to the shared binding code above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this table in the row; a NULL value gives a null key
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Cloth readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinal order; with offset 0 the reads cover columns 0
        // to 12, and with offset 3 they shift to 3 to 15, putting the id in column 3 and
        // update_time in column 15.
        Cloth entity = new Cloth( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cloth_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unit_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // price
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // storage_price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ingredient
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // comments
            cursor.getInt(offset + 7), // add_user
            cursor.getInt(offset + 8), // edit_user
            cursor.getInt(offset + 9), // to_hide
            cursor.getInt(offset + 10), // lock_version
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // create_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Cloth entity, int offset) {
        // Overwrites all thirteen fields of an existing Cloth, id included, instead of building a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCloth_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnit_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStorage_price(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIngredient(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setComments(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAdd_user(cursor.getInt(offset + 7));
        entity.setEdit_user(cursor.getInt(offset + 8));
        entity.setTo_hide(cursor.getInt(offset + 9));
        entity.setLock_version(cursor.getInt(offset + 10));
        entity.setCreate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Cloth entity, long rowId) {
        // Writes the row id returned by the insert onto the entity so a later save updates that
        // row instead of inserting a copy.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Cloth entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Cloth entity) {
        // getId is called on the entity directly, so a null Cloth must not be passed here, unlike
        // getKey, which returns null for one.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao perform update operations on Cloth rows.
        return true;
    }

}
