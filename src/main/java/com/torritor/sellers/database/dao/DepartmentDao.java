/*
 * Maps Department objects to rows of the "department" table: createTable and dropTable manage the
 * table, bindValues writes an entity's fields into an insert or update statement, and readKey and
 * readEntity turn cursor rows back into objects. All of these share one column order. Properties
 * ordinal n is column n in the CREATE TABLE, cursor column offset + n when reading, and bind index
 * n + 1 when writing. Adding or moving a field therefore means changing all of them together. Only
 * id is numeric; every other column is nullable TEXT, including lock_version and update_time.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Department;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "department".
*/
public class DepartmentDao extends AbstractDao<Department, Long> {

    /**
     * Must match the quoted table name hard-coded in the createTable and dropTable SQL below.
     */
    public static final String TABLENAME = "department";

    /**
     * Properties of entity Department.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries ordinal, Java type, property name, primary-key flag and column
         * name. Id is the only one flagged as primary key, and ordinals 0 to 9 follow the table's
         * column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Department_name = new Property(1, String.class, "department_name", false, "department_name");
        public final static Property Parent_department_id = new Property(2, String.class, "parent_department_id", false, "parent_department_id");
        public final static Property Department_no = new Property(3, String.class, "department_no", false, "department_no");
        public final static Property Address = new Property(4, String.class, "address", false, "address");
        public final static Property To_hide = new Property(5, String.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(6, String.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(7, String.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(8, String.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
    }


    public DepartmentDao(DaoConfig config) {
        super(config);
    }
    
    public DepartmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which throws if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid, so
        // inserting with id NULL lets SQLite assign the key. The other nine columns are TEXT
        // without NOT NULL, so any of them may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"department\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"department_name\" TEXT," + // 1: department_name
                "\"parent_department_id\" TEXT," + // 2: parent_department_id
                "\"department_no\" TEXT," + // 3: department_no
                "\"address\" TEXT," + // 4: address
                "\"to_hide\" TEXT," + // 5: to_hide
                "\"add_user\" TEXT," + // 6: add_user
                "\"edit_user\" TEXT," + // 7: edit_user
                "\"lock_version\" TEXT," + // 8: lock_version
                "\"update_time\" TEXT);"); // 9: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"department\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Department entity) {
        // Clears earlier bindings first, so a null field leaves its parameter NULL instead of
        // keeping a value bound from a previous entity on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound (NULL), so on insert SQLite generates the key. A set id is
        // written as given, and on a plain INSERT an existing row with that id causes a constraint
        // failure.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String department_name = entity.getDepartment_name();
        if (department_name != null) {
            // Parameter indexes are 1-based, one more than the Properties ordinal: department_name
            // is ordinal 1 and is bound at index 2.
            stmt.bindString(2, department_name);
        }
 
        String parent_department_id = entity.getParent_department_id();
        if (parent_department_id != null) {
            stmt.bindString(3, parent_department_id);
        }
 
        String department_no = entity.getDepartment_no();
        if (department_no != null) {
            stmt.bindString(4, department_no);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String to_hide = entity.getTo_hide();
        if (to_hide != null) {
            stmt.bindString(6, to_hide);
        }
 
        String add_user = entity.getAdd_user();
        if (add_user != null) {
            stmt.bindString(7, add_user);
        }
 
        String edit_user = entity.getEdit_user();
        if (edit_user != null) {
            stmt.bindString(8, edit_user);
        }
 
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(9, lock_version);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Department entity) {
        // Wraps the raw Android statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and the key is column offset
        // + 0. For example, with offset 10, id is read from column 10 and update_time from column
        // 19.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Department readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull, so NULL columns become null fields rather than
        // default values, and an entity written with nulls reads back unchanged.
        Department entity = new Department( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // department_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parent_department_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // department_no
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // to_hide
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // add_user
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // edit_user
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lock_version
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Department entity, int offset) {
        // Refills an existing instance in place with the same column mapping as the constructor
        // form, overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDepartment_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParent_department_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDepartment_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTo_hide(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdd_user(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEdit_user(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLock_version(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Department entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity after insert; because id aliases the
        // rowid, this is the primary key. For example, inserting a Department with id null into a
        // table whose largest id is 41 normally yields rowId 42, and getId() then returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Department entity) {
        // Accepts a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Department entity) {
        // True only when an id is set. Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports to the greenDAO base class that Department entities may be updated.
        return true;
    }

}
