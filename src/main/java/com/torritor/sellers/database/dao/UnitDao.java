/*
 * Maps Unit entities to and from the SQLite table "unit" through greenDAO's AbstractDao, keyed by
 * a nullable Long id. The eight columns appear in the same order in Properties, createTable,
 * bindValues and both readEntity overloads, with each bind index one above its ordinal. The four
 * int fields are stored as NOT NULL integers, while the name and the two time strings may be null.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Unit;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "unit".
*/
public class UnitDao extends AbstractDao<Unit, Long> {

    public static final String TABLENAME = "unit";

    /**
     * Properties of entity Unit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records ordinal, Java type, field name, primary-key flag and column name.
         * Only Id is the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Unit_name = new Property(1, String.class, "unit_name", false, "unit_name");
        /**
         * The four int properties, ordinals 2 to 5, are primitives and so back NOT NULL columns.
         */
        public final static Property Add_user = new Property(2, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(3, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(4, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(5, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(6, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(7, String.class, "update_time", false, "update_time");
    }


    public UnitDao(DaoConfig config) {
        super(config);
    }
    
    public UnitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call harmless when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As INTEGER PRIMARY KEY, id is SQLite's row id and is filled in when an insert binds no
        // value.
        db.execSQL("CREATE TABLE " + constraint + "\"unit\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"unit_name\" TEXT," + // 1: unit_name
                "\"add_user\" INTEGER NOT NULL ," + // 2: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 3: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 4: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 5: lock_version
                "\"create_time\" TEXT," + // 6: create_time
                "\"update_time\" TEXT);"); // 7: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"unit\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Unit entity) {
        // Clearing first means any null string field below stays unbound, storing NULL instead of
        // a value left from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String unit_name = entity.getUnit_name();
        if (unit_name != null) {
            stmt.bindString(2, unit_name);
        }
        // The int fields bind through bindLong, widening to long. add_user, at ordinal 2, takes
        // index 3.
        stmt.bindLong(3, entity.getAdd_user());
        stmt.bindLong(4, entity.getEdit_user());
        stmt.bindLong(5, entity.getTo_hide());
        // lock_version, ordinal 5, binds at 6 and is written unconditionally because its column is
        // NOT NULL.
        stmt.bindLong(6, entity.getLock_version());
 
        // create_time and update_time take the last indices, 7 and 8, and are skipped when null.
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(7, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(8, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Unit entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the entity's first column. A NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Unit readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+7. For offset 0, unit_name is column 1 and update_time
        // is column 7.
        Unit entity = new Unit( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // unit_name
            cursor.getInt(offset + 2), // add_user
            cursor.getInt(offset + 3), // edit_user
            cursor.getInt(offset + 4), // to_hide
            cursor.getInt(offset + 5), // lock_version
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // create_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Unit entity, int offset) {
        // Applies the same offsets and order as the constructor-based overload to an existing
        // instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUnit_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdd_user(cursor.getInt(offset + 2));
        entity.setEdit_user(cursor.getInt(offset + 3));
        entity.setTo_hide(cursor.getInt(offset + 4));
        entity.setLock_version(cursor.getInt(offset + 5));
        entity.setCreate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Unit entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity has its key after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Unit entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Unit entity) {
        // Needs a non-null entity. Returns true once id has been set.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows the base class to set keys and values on existing instances.
        return true;
    }

}
