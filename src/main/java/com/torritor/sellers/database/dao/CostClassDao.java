/*
 * Maps CostClass entities to the SQLite table "cost_class" through greenDAO's AbstractDao hooks.
 * Every column other than id is TEXT without NOT NULL, including add_user, to_hide and
 * lock_version. Each of those fields is therefore a nullable String that is bound only when set
 * and read back as null from SQL NULL. The column order in createTable, the Properties ordinals,
 * the bind positions and the readEntity offsets must stay aligned across all ten columns. The
 * integer id is the primary key and is filled from the rowid after insert.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.CostClass;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "cost_class".
*/
public class CostClassDao extends AbstractDao<CostClass, Long> {

    public static final String TABLENAME = "cost_class";

    /**
     * Properties of entity CostClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every property except Id is String.class, matching TEXT columns. Changing one to a
         * numeric type also requires changing its column type in createTable and the bind and read
         * code below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Cost_class_name = new Property(1, String.class, "cost_class_name", false, "cost_class_name");
        public final static Property Sort = new Property(2, String.class, "sort", false, "sort");
        public final static Property Is_production = new Property(3, String.class, "is_production", false, "is_production");
        public final static Property Add_user = new Property(4, String.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(5, String.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(6, String.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(7, String.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(8, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
    }


    public CostClassDao(DaoConfig config) {
        super(config);
    }
    
    public CostClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true gives CREATE TABLE IF NOT EXISTS "cost_class" (...), which does nothing
        // when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"cost_class\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"cost_class_name\" TEXT," + // 1: cost_class_name
                "\"sort\" TEXT," + // 2: sort
                "\"is_production\" TEXT," + // 3: is_production
                "\"add_user\" TEXT," + // 4: add_user
                "\"edit_user\" TEXT," + // 5: edit_user
                "\"to_hide\" TEXT," + // 6: to_hide
                "\"lock_version\" TEXT," + // 7: lock_version
                "\"create_time\" TEXT," + // 8: create_time
                "\"update_time\" TEXT);"); // 9: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false drops the table unconditionally and fails if it is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cost_class\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CostClass entity) {
        // Every field below is skipped when null, so clearing the reused statement first is what
        // makes those parameters NULL rather than stale.
        stmt.clearBindings();
 
        // Positions are ordinal plus one, running from id at 1 to update_time at 10. A null id
        // leaves the key to SQLite.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cost_class_name = entity.getCost_class_name();
        if (cost_class_name != null) {
            stmt.bindString(2, cost_class_name);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(3, sort);
        }
 
        String is_production = entity.getIs_production();
        if (is_production != null) {
            stmt.bindString(4, is_production);
        }
 
        // add_user, edit_user, to_hide and lock_version are Strings here, so they too stay
        // unbound, meaning NULL, when unset.
        String add_user = entity.getAdd_user();
        if (add_user != null) {
            stmt.bindString(5, add_user);
        }
 
        String edit_user = entity.getEdit_user();
        if (edit_user != null) {
            stmt.bindString(6, edit_user);
        }
 
        String to_hide = entity.getTo_hide();
        if (to_hide != null) {
            stmt.bindString(7, to_hide);
        }
 
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(8, lock_version);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CostClass entity) {
        // Adapts the Android statement so both overloads run the same binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset, returning null for SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CostClass readEntity(Cursor cursor, int offset) {
        // All ten columns are read at offset plus ordinal with an isNull check, so no field is
        // forced to a default; with offset 0, a NULL sort column gives sort null.
        CostClass entity = new CostClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cost_class_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sort
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // is_production
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // add_user
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // edit_user
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // to_hide
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lock_version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // create_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CostClass entity, int offset) {
        // Overwrites every field of the given entity from the same layout, setting fields to null
        // where the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCost_class_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_production(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdd_user(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEdit_user(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTo_hide(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLock_version(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CostClass entity, long rowId) {
        // Copies the insert's rowid into id, which aliases the rowid, and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CostClass entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CostClass entity) {
        // Requires a non-null entity and reports whether id has been set.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so AbstractDao treats CostClass rows as updatable.
        return true;
    }

}
