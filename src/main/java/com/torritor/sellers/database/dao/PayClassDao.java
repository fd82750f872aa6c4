/*
 * Maps PayClass objects to the nine-column SQLite table pay_class through greenDAO's AbstractDao.
 * Besides the INTEGER PRIMARY KEY id, it stores two TEXT names, four NOT NULL integers (to_hide,
 * add_user, edit_user, lock_version) and two TEXT timestamps. The static methods create or drop
 * the table. The base class calls bindValues when writing, readEntity and readKey when loading
 * from a cursor, and updateKeyAfterInsert to record the rowid SQLite assigned. The Property
 * ordinals, the CREATE column order, the bind indexes and the cursor offsets must stay aligned.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PayClass;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "pay_class".
*/
public class PayClassDao extends AbstractDao<PayClass, Long> {

    public static final String TABLENAME = "pay_class";

    /**
     * Properties of entity PayClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Pay_class_name = new Property(1, String.class, "pay_class_name", false, "pay_class_name");
        public final static Property Pay_type = new Property(2, String.class, "pay_type", false, "pay_type");
        /**
         * Here to_hide and lock_version are primitive ints in NOT NULL INTEGER columns, whereas
         * PaidType keeps the same-named fields as nullable TEXT. Code shared between the two must
         * not assume one type.
         */
        public final static Property To_hide = new Property(3, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(4, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(5, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(6, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(7, String.class, "update_time", false, "update_time");
        /**
         * update_time comes before create_time in this table, so their indexes are 8 and 9 when
         * bound, and offsets 7 and 8 when read.
         */
        public final static Property Create_time = new Property(8, String.class, "create_time", false, "create_time");
    }


    public PayClassDao(DaoConfig config) {
        super(config);
    }
    
    public PayClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the statement is a no-op on an existing table; with false, it fails if the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"pay_class\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"pay_class_name\" TEXT," + // 1: pay_class_name
                "\"pay_type\" TEXT," + // 2: pay_type
                "\"to_hide\" INTEGER NOT NULL ," + // 3: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 4: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 5: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 6: lock_version
                "\"update_time\" TEXT," + // 7: update_time
                "\"create_time\" TEXT);"); // 8: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"pay_class\"";
        db.execSQL(sql);
    }

    /**
     * Values are bound at ordinal plus one, so to_hide (ordinal 3) goes to index 4 and create_time
     * (ordinal 8) goes to index 9.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PayClass entity) {
        // Clearing first makes each skipped null field NULL rather than the previous entity's
        // value on a reused statement.
        stmt.clearBindings();
 
        // Leaving the id unbound lets SQLite assign a new rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pay_class_name = entity.getPay_class_name();
        if (pay_class_name != null) {
            stmt.bindString(2, pay_class_name);
        }
 
        String pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindString(3, pay_type);
        }
        // These four primitive getters are always bound, because the columns are NOT NULL and the
        // values cannot be null in Java.
        stmt.bindLong(4, entity.getTo_hide());
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
        stmt.bindLong(7, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(8, update_time);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
    }

    /**
     * Wraps the Android statement so both overloads share the binding code above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PayClass entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Returns null for a NULL key column instead of reading it as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads nine columns starting at offset. The four NOT NULL integers at offsets 3 to 6 use
     * getInt without an isNull check. With offset 0, create_time is column 8. The argument order
     * must match the PayClass constructor.
     */
    @Override
    public PayClass readEntity(Cursor cursor, int offset) {
        PayClass entity = new PayClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pay_class_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pay_type
            cursor.getInt(offset + 3), // to_hide
            cursor.getInt(offset + 4), // add_user
            cursor.getInt(offset + 5), // edit_user
            cursor.getInt(offset + 6), // lock_version
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // update_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // create_time
        );
        return entity;
    }
     
    /**
     * Writes the same nine columns into an existing object, overwriting every field.
     */
    @Override
    public void readEntity(Cursor cursor, PayClass entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPay_class_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPay_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTo_hide(cursor.getInt(offset + 3));
        entity.setAdd_user(cursor.getInt(offset + 4));
        entity.setEdit_user(cursor.getInt(offset + 5));
        entity.setLock_version(cursor.getInt(offset + 6));
        entity.setUpdate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * Copies the inserted rowid into the entity and returns it, so a PayClass inserted with a null
     * id then carries its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(PayClass entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Yields null for a null entity as well as for one without an id.
     */
    @Override
    public Long getKey(PayClass entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity directly, so a null argument is not allowed; returns false for an
     * unsaved object.
     */
    @Override
    public boolean hasKey(PayClass entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that PayClass objects are mutable, which fits the setter
     * calls in updateKeyAfterInsert and the three-argument readEntity.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
