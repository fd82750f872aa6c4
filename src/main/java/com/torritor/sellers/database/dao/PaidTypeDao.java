/*
 * Maps PaidType objects to rows of the SQLite table paid_type through greenDAO's AbstractDao. The
 * table has fifteen columns: an INTEGER PRIMARY KEY id, two NOT NULL integers add_user and
 * edit_user, and TEXT for everything else. The static createTable and dropTable methods run schema
 * SQL directly. The instance methods are callbacks the base class drives: bindValues writes an
 * entity into a prepared statement, readEntity and readKey rebuild data from a cursor, and
 * updateKeyAfterInsert stores the row id SQLite assigned. Column positions are shared by
 * Properties, the CREATE statement, the bind indexes and the cursor offsets, so all four must
 * change together.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PaidType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "paid_type".
*/
public class PaidTypeDao extends AbstractDao<PaidType, Long> {

    /**
     * This name matches the quoted table name in createTable and dropTable, but they are separate
     * literals, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "paid_type";

    /**
     * Properties of entity PaidType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal equals the column's position in createTable and its cursor
         * offset in readEntity. For example, Id at ordinal 0 is read from offset + 0 and bound at
         * index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Paid_type_name = new Property(1, String.class, "paid_type_name", false, "paid_type_name");
        public final static Property Multiple_accounts = new Property(2, String.class, "multiple_accounts", false, "multiple_accounts");
        public final static Property Serial_number = new Property(3, String.class, "serial_number", false, "serial_number");
        public final static Property Serial_number_lang = new Property(4, String.class, "serial_number_lang", false, "serial_number_lang");
        public final static Property Serial_number_require = new Property(5, String.class, "serial_number_require", false, "serial_number_require");
        public final static Property Arrival_date = new Property(6, String.class, "arrival_date", false, "arrival_date");
        public final static Property Arrival_date_lang = new Property(7, String.class, "arrival_date_lang", false, "arrival_date_lang");
        public final static Property Arrival_date_require = new Property(8, String.class, "arrival_date_require", false, "arrival_date_require");
        public final static Property To_hide = new Property(9, String.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(10, String.class, "lock_version", false, "lock_version");
        /**
         * add_user and edit_user are the only primitive int properties here. That is why the
         * schema makes them NOT NULL and why they are bound and read without a null check.
         */
        public final static Property Add_user = new Property(11, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(12, int.class, "edit_user", false, "edit_user");
        public final static Property Create_time = new Property(13, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(14, String.class, "update_time", false, "update_time");
    }


    /**
     * Builds the DAO from its DaoConfig alone; the second constructor also hands the base class
     * the DaoSession that owns this DAO.
     */
    public PaidTypeDao(DaoConfig config) {
        super(config);
    }
    
    public PaidTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, calling this on a database that already has the table does nothing; with
        // false, the CREATE statement fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is the order bindValues and readEntity assume. An INTEGER PRIMARY KEY
        // column is SQLite's rowid, so inserting a null id lets SQLite choose the key.
        db.execSQL("CREATE TABLE " + constraint + "\"paid_type\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"paid_type_name\" TEXT," + // 1: paid_type_name
                "\"multiple_accounts\" TEXT," + // 2: multiple_accounts
                "\"serial_number\" TEXT," + // 3: serial_number
                "\"serial_number_lang\" TEXT," + // 4: serial_number_lang
                "\"serial_number_require\" TEXT," + // 5: serial_number_require
                "\"arrival_date\" TEXT," + // 6: arrival_date
                "\"arrival_date_lang\" TEXT," + // 7: arrival_date_lang
                "\"arrival_date_require\" TEXT," + // 8: arrival_date_require
                "\"to_hide\" TEXT," + // 9: to_hide
                "\"lock_version\" TEXT," + // 10: lock_version
                "\"add_user\" INTEGER NOT NULL ," + // 11: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 12: edit_user
                "\"create_time\" TEXT," + // 13: create_time
                "\"update_time\" TEXT);"); // 14: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"paid_type\"";
        db.execSQL(sql);
    }

    /**
     * Each value is bound at its Property ordinal plus one, because SQL parameter indexes start at
     * 1. For example, paid_type_name (ordinal 1) goes to index 2 and update_time (ordinal 14) goes
     * to index 15.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PaidType entity) {
        // Resetting every parameter to NULL comes first because null fields below are skipped, not
        // bound. Without it, a reused statement would keep the previous entity's value in those
        // slots.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns a fresh rowid on insert, which
        // updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String paid_type_name = entity.getPaid_type_name();
        if (paid_type_name != null) {
            stmt.bindString(2, paid_type_name);
        }
 
        String multiple_accounts = entity.getMultiple_accounts();
        if (multiple_accounts != null) {
            stmt.bindString(3, multiple_accounts);
        }
 
        String serial_number = entity.getSerial_number();
        if (serial_number != null) {
            stmt.bindString(4, serial_number);
        }
 
        String serial_number_lang = entity.getSerial_number_lang();
        if (serial_number_lang != null) {
            stmt.bindString(5, serial_number_lang);
        }
 
        String serial_number_require = entity.getSerial_number_require();
        if (serial_number_require != null) {
            stmt.bindString(6, serial_number_require);
        }
 
        String arrival_date = entity.getArrival_date();
        if (arrival_date != null) {
            stmt.bindString(7, arrival_date);
        }
 
        String arrival_date_lang = entity.getArrival_date_lang();
        if (arrival_date_lang != null) {
            stmt.bindString(8, arrival_date_lang);
        }
 
        String arrival_date_require = entity.getArrival_date_require();
        if (arrival_date_require != null) {
            stmt.bindString(9, arrival_date_require);
        }
 
        String to_hide = entity.getTo_hide();
        if (to_hide != null) {
            stmt.bindString(10, to_hide);
        }
 
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(11, lock_version);
        }
        // These two are bound unconditionally because their getters return primitives and the
        // columns reject NULL.
        stmt.bindLong(12, entity.getAdd_user());
        stmt.bindLong(13, entity.getEdit_user());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(14, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(15, update_time);
        }
    }

    /**
     * Wraps the Android statement in StandardDatabaseStatement so both statement types go through
     * the single binding routine above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PaidType entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads only the key from the row's first entity column, checking isNull first so a NULL id
     * comes back as null rather than as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads fifteen consecutive columns starting at offset, which lets this entity's columns
     * follow others in a joined cursor. For example, offset 3 puts id at column 3 and update_time
     * at column 17. Nullable columns are tested with isNull so SQL NULL becomes Java null. The
     * argument order must match the PaidType constructor.
     */
    @Override
    public PaidType readEntity(Cursor cursor, int offset) {
        PaidType entity = new PaidType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // paid_type_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // multiple_accounts
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serial_number
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serial_number_lang
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // serial_number_require
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // arrival_date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // arrival_date_lang
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // arrival_date_require
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // to_hide
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lock_version
            cursor.getInt(offset + 11), // add_user
            cursor.getInt(offset + 12), // edit_user
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // create_time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // update_time
        );
        return entity;
    }
     
    /**
     * Uses the same column mapping as above but writes into an existing object through setters, so
     * a held instance is refreshed in place. Every field is overwritten, including with null.
     */
    @Override
    public void readEntity(Cursor cursor, PaidType entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPaid_type_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMultiple_accounts(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSerial_number(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSerial_number_lang(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSerial_number_require(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArrival_date(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArrival_date_lang(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setArrival_date_require(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTo_hide(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLock_version(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAdd_user(cursor.getInt(offset + 11));
        entity.setEdit_user(cursor.getInt(offset + 12));
        entity.setCreate_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdate_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * Receives the rowid SQLite returned for the insert, stores it as the entity's id and returns
     * it as the key. For example, rowid 42 sets id 42 on an entity that was inserted with a null
     * id.
     */
    @Override
    protected final Long updateKeyAfterInsert(PaidType entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(PaidType entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so the entity must not be null. It returns
     * false for an entity whose id has not been assigned.
     */
    @Override
    public boolean hasKey(PaidType entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks PaidType as mutable for AbstractDao, matching the setters used by
     * updateKeyAfterInsert and the three-argument readEntity.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
