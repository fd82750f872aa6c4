/*
 * Maps Color entities to rows of the SQLite table "color" for greenDAO's AbstractDao, which calls
 * these hooks when it inserts, updates, loads or deletes. Four things describe the same ten
 * columns and must change together: the column order in createTable, the Properties ordinals, the
 * 1-based bind positions in bindValues and the cursor offsets in readEntity. Nullable text columns
 * carry null in both directions. add_user, edit_user, to_hide and lock_version are int fields
 * stored in NOT NULL columns. The integer id is the primary key; the rowid from an insert is
 * written back into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Color;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "color".
*/
public class ColorDao extends AbstractDao<Color, Long> {

    public static final String TABLENAME = "color";

    /**
     * Properties of entity Color.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column's position in createTable and its cursor offset in readEntity,
         * and Id at ordinal 0 is the only key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Color_no = new Property(1, String.class, "color_no", false, "color_no");
        public final static Property Color_name = new Property(2, String.class, "color_name", false, "color_name");
        public final static Property Group_name = new Property(3, String.class, "group_name", false, "group_name");
        public final static Property Add_user = new Property(4, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(5, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(6, int.class, "to_hide", false, "to_hide");
        public final static Property Last_time = new Property(7, String.class, "last_time", false, "last_time");
        public final static Property Lock_version = new Property(8, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
    }


    public ColorDao(DaoConfig config) {
        super(config);
    }
    
    public ColorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement is a plain CREATE TABLE, which SQLite rejects if
        // "color" already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns one when
        // an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"color\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"color_no\" TEXT," + // 1: color_no
                "\"color_name\" TEXT," + // 2: color_name
                "\"group_name\" TEXT," + // 3: group_name
                "\"add_user\" INTEGER NOT NULL ," + // 4: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 5: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 6: to_hide
                "\"last_time\" TEXT," + // 7: last_time
                "\"lock_version\" INTEGER NOT NULL ," + // 8: lock_version
                "\"update_time\" TEXT);"); // 9: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS "color"; false makes the drop fail if the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"color\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Color entity) {
        // The statement may be reused across entities, and null fields below are skipped rather
        // than bound. Clearing first makes those parameters NULL instead of the previous entity's
        // values.
        stmt.clearBindings();
 
        // Bind positions are the property ordinal plus one because SQLite parameters are 1-based;
        // for example update_time, ordinal 9, goes to position 10. A null id stays unbound so
        // SQLite generates the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String color_no = entity.getColor_no();
        if (color_no != null) {
            stmt.bindString(2, color_no);
        }
 
        String color_name = entity.getColor_name();
        if (color_name != null) {
            stmt.bindString(3, color_name);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(4, group_name);
        }
        // These int fields are bound with no null check, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
        stmt.bindLong(7, entity.getTo_hide());
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(8, last_time);
        }
        stmt.bindLong(9, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Color entity) {
        // Wraps the Android statement so both statement types share the single binding routine
        // above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read. offset lets the entity's columns start partway into a wider
        // cursor row; for example, offset 3 reads the id from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Color readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal in constructor order. Text columns map SQL NULL
        // to null, while the int columns use getInt directly, which never yields null.
        Color entity = new Color( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // color_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // color_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_name
            cursor.getInt(offset + 4), // add_user
            cursor.getInt(offset + 5), // edit_user
            cursor.getInt(offset + 6), // to_hide
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // last_time
            cursor.getInt(offset + 8), // lock_version
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Color entity, int offset) {
        // Refills an existing Color in place using the same column layout as the constructor-based
        // readEntity, so the two must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setColor_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroup_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdd_user(cursor.getInt(offset + 4));
        entity.setEdit_user(cursor.getInt(offset + 5));
        entity.setTo_hide(cursor.getInt(offset + 6));
        entity.setLast_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLock_version(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Color entity, long rowId) {
        // The rowid from the insert becomes the entity's id, since id aliases the rowid; an insert
        // returning row 42 sets id to 42 and returns 42 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Color entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Color entity) {
        // Unlike getKey, this dereferences the entity, so the entity must be non-null; a null id
        // reports no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so AbstractDao treats Color rows as updatable.
        return true;
    }

}
