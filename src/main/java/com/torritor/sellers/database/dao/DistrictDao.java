/*
 * Maps District objects to the "district" table in the same way DepartmentDao maps departments:
 * Properties, createTable, bindValues and readEntity all share one column order. Unlike
 * department, parent_id, to_hide, add_user, edit_user and lock_version are Java primitives stored
 * in INTEGER NOT NULL columns. They are therefore always bound, and read without null checks. id,
 * district_name, abbr_district_name and update_time stay nullable.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.District;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "district".
*/
public class DistrictDao extends AbstractDao<District, Long> {

    public static final String TABLENAME = "district";

    /**
     * Properties of entity District.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property District_name = new Property(1, String.class, "district_name", false, "district_name");
        public final static Property Abbr_district_name = new Property(2, String.class, "abbr_district_name", false, "abbr_district_name");
        /**
         * long.class and int.class mark primitive fields; they correspond to the NOT NULL INTEGER
         * columns in createTable.
         */
        public final static Property Parent_id = new Property(3, long.class, "parent_id", false, "parent_id");
        public final static Property To_hide = new Property(4, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(5, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(6, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(7, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(8, String.class, "update_time", false, "update_time");
    }


    public DistrictDao(DaoConfig config) {
        super(config);
    }
    
    public DistrictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on the five integer columns matches the primitive fields, which can never hold
        // null. id again aliases the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"district\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"district_name\" TEXT," + // 1: district_name
                "\"abbr_district_name\" TEXT," + // 2: abbr_district_name
                "\"parent_id\" INTEGER NOT NULL ," + // 3: parent_id
                "\"to_hide\" INTEGER NOT NULL ," + // 4: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 5: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 6: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 7: lock_version
                "\"update_time\" TEXT);"); // 8: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"district\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, District entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String district_name = entity.getDistrict_name();
        if (district_name != null) {
            stmt.bindString(2, district_name);
        }
 
        String abbr_district_name = entity.getAbbr_district_name();
        if (abbr_district_name != null) {
            stmt.bindString(3, abbr_district_name);
        }
        // Primitives have no null case, so these are bound unconditionally at indexes 4 to 8
        // (ordinals 3 to 7 plus one). bindLong widens the int fields to long.
        stmt.bindLong(4, entity.getParent_id());
        stmt.bindLong(5, entity.getTo_hide());
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        // update_time is ordinal 8, so its parameter index is 9.
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, District entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public District readEntity(Cursor cursor, int offset) {
        // Columns offset + 3 to offset + 7 are read directly because NOT NULL guarantees a value;
        // the nullable ones keep the isNull check. For example, the row (5, 'North', NULL, 1, 0,
        // 2, 2, 3, NULL) read at offset 0 gives null abbr_district_name and update_time, and
        // parent_id 1.
        District entity = new District( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // district_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // abbr_district_name
            cursor.getLong(offset + 3), // parent_id
            cursor.getInt(offset + 4), // to_hide
            cursor.getInt(offset + 5), // add_user
            cursor.getInt(offset + 6), // edit_user
            cursor.getInt(offset + 7), // lock_version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, District entity, int offset) {
        // Same mapping as the constructor form, applied through setters to an existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDistrict_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAbbr_district_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParent_id(cursor.getLong(offset + 3));
        entity.setTo_hide(cursor.getInt(offset + 4));
        entity.setAdd_user(cursor.getInt(offset + 5));
        entity.setEdit_user(cursor.getInt(offset + 6));
        entity.setLock_version(cursor.getInt(offset + 7));
        entity.setUpdate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(District entity, long rowId) {
        // Stores the SQLite-assigned rowid, which is the id because of INTEGER PRIMARY KEY, on the
        // inserted entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(District entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(District entity) {
        // Needs a non-null entity; true only once an id is present.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
