/*
 * Maps Size entities to the size table through greenDAO's AbstractDao, keyed by a Long id. The
 * eleven columns keep one order in Properties, createTable, the bind positions 1..11 and the
 * cursor offsets offset+0..offset+10. The six text columns, size_no, size_name, group_name, sort,
 * last_time and update_time, are nullable and bound only when set. The integer columns add_user,
 * edit_user, to_hide and lock_version are NOT NULL and mapped to int. Reads either build a new
 * Size or refresh an existing one, and inserts copy the new row id back onto the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Size;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "size".
*/
public class SizeDao extends AbstractDao<Size, Long> {

    public static final String TABLENAME = "size";

    /**
     * Properties of entity Size.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal matches the column's position in createTable and its cursor offset; Id
         * alone is flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Size_no = new Property(1, String.class, "size_no", false, "size_no");
        public final static Property Size_name = new Property(2, String.class, "size_name", false, "size_name");
        public final static Property Group_name = new Property(3, String.class, "group_name", false, "group_name");
        public final static Property Sort = new Property(4, String.class, "sort", false, "sort");
        public final static Property Add_user = new Property(5, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(6, int.class, "edit_user", false, "edit_user");
        /**
         * To_hide and Lock_version are stored as plain INTEGER columns, and this DAO only copies
         * them between entity and row.
         */
        public final static Property To_hide = new Property(7, int.class, "to_hide", false, "to_hide");
        public final static Property Last_time = new Property(8, String.class, "last_time", false, "last_time");
        public final static Property Lock_version = new Property(9, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(10, String.class, "update_time", false, "update_time");
    }


    public SizeDao(DaoConfig config) {
        super(config);
    }
    
    public SizeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the indexes used below; a new column needs its own Property
        // ordinal, bind position and cursor offset.
        db.execSQL("CREATE TABLE " + constraint + "\"size\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"size_no\" TEXT," + // 1: size_no
                "\"size_name\" TEXT," + // 2: size_name
                "\"group_name\" TEXT," + // 3: group_name
                "\"sort\" TEXT," + // 4: sort
                "\"add_user\" INTEGER NOT NULL ," + // 5: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 6: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 7: to_hide
                "\"last_time\" TEXT," + // 8: last_time
                "\"lock_version\" INTEGER NOT NULL ," + // 9: lock_version
                "\"update_time\" TEXT);"); // 10: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping an absent table is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"size\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Size entity) {
        // Clearing matters because the six string parameters are skipped when null; without it
        // they would keep the values bound for an earlier entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        // Each bind position is the ordinal plus one: size_no at ordinal 1 binds to 2, and
        // update_time at ordinal 10 binds to 11.
        String size_no = entity.getSize_no();
        if (size_no != null) {
            stmt.bindString(2, size_no);
        }
 
        String size_name = entity.getSize_name();
        if (size_name != null) {
            stmt.bindString(3, size_name);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(4, group_name);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(5, sort);
        }
        // The integer columns are bound unconditionally, matching their NOT NULL declarations in
        // createTable.
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getTo_hide());
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(9, last_time);
        }
        stmt.bindLong(10, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(11, update_time);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Size entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both need the same
        // change when columns move.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String size_no = entity.getSize_no();
        if (size_no != null) {
            stmt.bindString(2, size_no);
        }
 
        String size_name = entity.getSize_name();
        if (size_name != null) {
            stmt.bindString(3, size_name);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(4, group_name);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(5, sort);
        }
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getTo_hide());
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(9, last_time);
        }
        stmt.bindLong(10, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(11, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, read at offset.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Size readEntity(Cursor cursor, int offset) {
        // Argument order must match Size's constructor, and each text column is null-checked; with
        // offset 0, a NULL in sort at column 4 gives a null sort.
        Size entity = new Size(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // size_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // size_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sort
            cursor.getInt(offset + 5), // add_user
            cursor.getInt(offset + 6), // edit_user
            cursor.getInt(offset + 7), // to_hide
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // last_time
            cursor.getInt(offset + 9), // lock_version
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // update_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Size entity, int offset) {
        // Updates an existing Size field by field, using the same offsets as the constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSize_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSize_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroup_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdd_user(cursor.getInt(offset + 5));
        entity.setEdit_user(cursor.getInt(offset + 6));
        entity.setTo_hide(cursor.getInt(offset + 7));
        entity.setLast_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLock_version(cursor.getInt(offset + 9));
        entity.setUpdate_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Size entity, long rowId) {
        // The id returned by the insert is set on the entity, making it the key for later updates
        // and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Size entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Size entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows Size entities to be updated and refreshed in place.
        return true;
    }
    
}
