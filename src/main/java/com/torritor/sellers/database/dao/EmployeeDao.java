/*
 * Maps Employee objects to the five-column "employee" table with the same layout rules as the
 * other DAOs here: Properties ordinals, CREATE TABLE column order, cursor offsets and 1-based bind
 * indexes all describe one column order. position_id (long) and to_hide (int) are primitives in
 * NOT NULL INTEGER columns and are bound and read without null checks. id, employee_name and
 * update_time may be null.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Employee;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "employee".
*/
public class EmployeeDao extends AbstractDao<Employee, Long> {

    public static final String TABLENAME = "employee";

    /**
     * Properties of entity Employee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Employee_name = new Property(1, String.class, "employee_name", false, "employee_name");
        /**
         * position_id is a long while to_hide is an int; both are stored as SQLite INTEGER.
         */
        public final static Property Position_id = new Property(2, long.class, "position_id", false, "position_id");
        public final static Property To_hide = new Property(3, int.class, "to_hide", false, "to_hide");
        public final static Property Update_time = new Property(4, String.class, "update_time", false, "update_time");
    }


    public EmployeeDao(DaoConfig config) {
        super(config);
    }
    
    public EmployeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only id, employee_name and update_time accept NULL; id aliases the rowid, so a NULL id
        // on insert gets a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"employee\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"employee_name\" TEXT," + // 1: employee_name
                "\"position_id\" INTEGER NOT NULL ," + // 2: position_id
                "\"to_hide\" INTEGER NOT NULL ," + // 3: to_hide
                "\"update_time\" TEXT);"); // 4: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"employee\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Employee entity) {
        // Clearing first makes skipped nullable fields bind as NULL rather than reuse values from
        // a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String employee_name = entity.getEmployee_name();
        if (employee_name != null) {
            stmt.bindString(2, employee_name);
        }
        // Bound unconditionally at indexes 3 and 4, which are ordinals 2 and 3 plus one.
        stmt.bindLong(3, entity.getPosition_id());
        stmt.bindLong(4, entity.getTo_hide());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Employee entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0 in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Employee readEntity(Cursor cursor, int offset) {
        // For example, with offset 0 the row (7, NULL, 12, 0, NULL) yields an Employee with id 7,
        // null name, position_id 12, to_hide 0 and null update_time.
        Employee entity = new Employee( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // employee_name
            cursor.getLong(offset + 2), // position_id
            cursor.getInt(offset + 3), // to_hide
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Employee entity, int offset) {
        // Overwrites every field of an existing Employee using the same column mapping as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEmployee_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPosition_id(cursor.getLong(offset + 2));
        entity.setTo_hide(cursor.getInt(offset + 3));
        entity.setUpdate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Employee entity, long rowId) {
        // Puts the rowid SQLite assigned on insert into the entity's id and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Employee entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Employee entity) {
        // Requires a non-null entity; true once an id is set.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
