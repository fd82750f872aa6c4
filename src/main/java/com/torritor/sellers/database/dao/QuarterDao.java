/*
 * Maps Quarter objects to the nine-column SQLite table "quarter" for greenDAO's AbstractDao, which
 * calls these overrides to write rows, read them back and copy the row id into entities after
 * inserts. Column n of Properties is declared nth in createTable, bound to statement slot n + 1
 * and read from cursor position offset + n. quarter_name and the two time strings are nullable and
 * skipped when null. The five int columns, including is_default, are NOT NULL and always bound,
 * and a missing id lets SQLite choose the row id.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Quarter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "quarter".
*/
public class QuarterDao extends AbstractDao<Quarter, Long> {

    /**
     * Must stay equal to the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "quarter";

    /**
     * Properties of entity Quarter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals fix each column's row position. Any change must be mirrored in createTable,
         * bindValues, both readEntity methods and the entity constructor.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Quarter_name = new Property(1, String.class, "quarter_name", false, "quarter_name");
        /**
         * is_default is a primitive int on a NOT NULL column, so it is bound unconditionally and
         * read with plain getInt.
         */
        public final static Property Is_default = new Property(2, int.class, "is_default", false, "is_default");
        public final static Property Add_user = new Property(3, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(4, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(5, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(6, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(7, String.class, "update_time", false, "update_time");
        /**
         * create_time is last at ordinal 8, giving it slot 9 and cursor position offset + 8.
         */
        public final static Property Create_time = new Property(8, String.class, "create_time", false, "create_time");
    }


    public QuarterDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only forwards to AbstractDao. No session is stored, and attachEntity is not overridden.
     */
    public QuarterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing. With false,
        // execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "id" as INTEGER PRIMARY KEY is SQLite's row id alias, so a NULL id on insert receives
        // the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"quarter\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"quarter_name\" TEXT," + // 1: quarter_name
                "\"is_default\" INTEGER NOT NULL ," + // 2: is_default
                "\"add_user\" INTEGER NOT NULL ," + // 3: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 4: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 5: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 6: lock_version
                "\"update_time\" TEXT," + // 7: update_time
                "\"create_time\" TEXT);"); // 8: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"quarter\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Quarter entity) {
        // Clears bindings left by the previous entity on this reused statement, so skipped
        // nullable fields read as NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, letting SQLite assign one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String quarter_name = entity.getQuarter_name();
        if (quarter_name != null) {
            stmt.bindString(2, quarter_name);
        }
        // The five int getters for ordinals 2 to 6 fill slots 3 to 7 without null checks, widened
        // to long.
        stmt.bindLong(3, entity.getIs_default());
        stmt.bindLong(4, entity.getAdd_user());
        stmt.bindLong(5, entity.getEdit_user());
        stmt.bindLong(6, entity.getTo_hide());
        stmt.bindLong(7, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(8, update_time);
        }
 
        // create_time, like update_time, is bound only when present.
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Quarter entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL key yields null instead of a number from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Quarter readEntity(Cursor cursor, int offset) {
        // Builds a new entity with constructor arguments in ordinal order. With offset 2, for
        // example, id is read from column 2 and create_time from column 10.
        Quarter entity = new Quarter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // quarter_name
            cursor.getInt(offset + 2), // is_default
            cursor.getInt(offset + 3), // add_user
            cursor.getInt(offset + 4), // edit_user
            cursor.getInt(offset + 5), // to_hide
            cursor.getInt(offset + 6), // lock_version
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // update_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // create_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Quarter entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuarter_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIs_default(cursor.getInt(offset + 2));
        entity.setAdd_user(cursor.getInt(offset + 3));
        entity.setEdit_user(cursor.getInt(offset + 4));
        entity.setTo_hide(cursor.getInt(offset + 5));
        entity.setLock_version(cursor.getInt(offset + 6));
        entity.setUpdate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Quarter entity, long rowId) {
        // Copies the SQLite-assigned row id into the entity. For example, an entity inserted as
        // row 7 then reports getId 7 and hasKey true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Quarter entity) {
        // Returns null for a null entity, and the possibly null id otherwise.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Quarter entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao update rows and refresh entities through the three-argument
     * readEntity.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
