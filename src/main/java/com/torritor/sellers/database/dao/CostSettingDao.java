/*
 * Maps CostSetting entities to the thirteen-column SQLite table "cost_setting" through greenDAO's
 * AbstractDao hooks. Text fields are nullable and carry null in both directions. is_default,
 * add_user, edit_user, to_hide and lock_version are ints, and cost_class_id and unit_id are longs,
 * all in NOT NULL columns. The createTable column order, Properties ordinals, 1-based bind
 * positions and readEntity offsets describe one layout and must change together. The integer id is
 * the primary key and is copied from the rowid after an insert.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.CostSetting;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "cost_setting".
*/
public class CostSettingDao extends AbstractDao<CostSetting, Long> {

    public static final String TABLENAME = "cost_setting";

    /**
     * Properties of entity CostSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Cost_setting_name = new Property(1, String.class, "cost_setting_name", false, "cost_setting_name");
        public final static Property Is_default = new Property(2, int.class, "is_default", false, "is_default");
        /**
         * cost_class_id and unit_id are primitive long properties, so they are never null on the
         * entity and are stored in NOT NULL columns.
         */
        public final static Property Cost_class_id = new Property(3, long.class, "cost_class_id", false, "cost_class_id");
        public final static Property Price = new Property(4, String.class, "price", false, "price");
        public final static Property Unit_id = new Property(5, long.class, "unit_id", false, "unit_id");
        public final static Property Comments = new Property(6, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(7, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(8, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(9, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(10, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(11, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(12, String.class, "update_time", false, "update_time");
    }


    public CostSettingDao(DaoConfig config) {
        super(config);
    }
    
    public CostSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, CREATE TABLE fails if "cost_setting" exists. id, as INTEGER
        // PRIMARY KEY, aliases the rowid.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"cost_setting\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"cost_setting_name\" TEXT," + // 1: cost_setting_name
                "\"is_default\" INTEGER NOT NULL ," + // 2: is_default
                "\"cost_class_id\" INTEGER NOT NULL ," + // 3: cost_class_id
                "\"price\" TEXT," + // 4: price
                "\"unit_id\" INTEGER NOT NULL ," + // 5: unit_id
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
        // ifExists true gives DROP TABLE IF EXISTS "cost_setting", which does nothing when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cost_setting\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CostSetting entity) {
        // Nullable fields are skipped when null, so clearing the reused statement first turns them
        // into NULL instead of an earlier entity's values.
        stmt.clearBindings();
 
        // Bind position is ordinal plus one. For example, cost_class_id at ordinal 3 binds at 4,
        // and update_time at ordinal 12 binds at 13.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cost_setting_name = entity.getCost_setting_name();
        if (cost_setting_name != null) {
            stmt.bindString(2, cost_setting_name);
        }
        // Primitive fields are bound without a null check, matching their NOT NULL columns;
        // bindLong widens the int values.
        stmt.bindLong(3, entity.getIs_default());
        stmt.bindLong(4, entity.getCost_class_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
        // unit_id binds at 6, between the nullable price at 5 and comments at 7.
        stmt.bindLong(6, entity.getUnit_id());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(7, comments);
        }
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(12, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(13, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CostSetting entity) {
        // Wraps the Android statement so one binding routine serves both overloads.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column at offset is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CostSetting readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus ordinal. Numeric columns use getInt or getLong
        // without an isNull check, which their NOT NULL constraints allow; offset 2 reads unit_id
        // from column 7.
        CostSetting entity = new CostSetting( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cost_setting_name
            cursor.getInt(offset + 2), // is_default
            cursor.getLong(offset + 3), // cost_class_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price
            cursor.getLong(offset + 5), // unit_id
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
    public void readEntity(Cursor cursor, CostSetting entity, int offset) {
        // Refreshes an existing entity using the same offsets as the constructor path, so both
        // must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCost_setting_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIs_default(cursor.getInt(offset + 2));
        entity.setCost_class_id(cursor.getLong(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnit_id(cursor.getLong(offset + 5));
        entity.setComments(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAdd_user(cursor.getInt(offset + 7));
        entity.setEdit_user(cursor.getInt(offset + 8));
        entity.setTo_hide(cursor.getInt(offset + 9));
        entity.setLock_version(cursor.getInt(offset + 10));
        entity.setCreate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CostSetting entity, long rowId) {
        // The rowid from the insert becomes id and is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CostSetting entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CostSetting entity) {
        // Needs a non-null entity; returns true once id is set.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so AbstractDao treats CostSetting rows as updatable.
        return true;
    }

}
