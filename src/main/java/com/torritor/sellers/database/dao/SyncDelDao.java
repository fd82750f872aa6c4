/*
 * Maps SyncDel entities to and from the SQLite table "sync_del" through greenDAO's AbstractDao,
 * keyed by a nullable Long id. The Properties ordinals, createTable column order, bind indices and
 * cursor offsets all follow the same four columns. An insert with a null id takes the row id that
 * SQLite assigns.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.SyncDel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "sync_del".
*/
public class SyncDelDao extends AbstractDao<SyncDel, Long> {

    public static final String TABLENAME = "sync_del";

    /**
     * Properties of entity SyncDel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor offsets read by readEntity, and each bind index is one
         * higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Module = new Property(1, String.class, "module", false, "module");
        /**
         * Object_id is a primitive long, hence its NOT NULL column. The other three may be null.
         */
        public final static Property Object_id = new Property(2, long.class, "object_id", false, "object_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }


    public SyncDelDao(DaoConfig config) {
        super(config);
    }
    
    public SyncDelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As INTEGER PRIMARY KEY, id is the row id, so an insert that leaves it NULL gets a new
        // one.
        db.execSQL("CREATE TABLE " + constraint + "\"sync_del\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"module\" TEXT," + // 1: module
                "\"object_id\" INTEGER NOT NULL ," + // 2: object_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sync_del\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SyncDel entity) {
        // Clearing old bindings lets a null module or update_time stay unbound and be stored as
        // NULL, rather than reuse a prior value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(2, module);
        }
        // object_id is bound even when 0, because its column forbids NULL.
        stmt.bindLong(3, entity.getObject_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SyncDel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's start column. A NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SyncDel readEntity(Cursor cursor, int offset) {
        // For offset 2 this reads columns 2 to 5: id, module, object_id and update_time.
        SyncDel entity = new SyncDel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // module
            cursor.getLong(offset + 2), // object_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SyncDel entity, int offset) {
        // Refills an existing instance using the same offsets as the constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setObject_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SyncDel entity, long rowId) {
        // Writes the row id assigned by the insert back onto the entity, so later updates and
        // deletes by key can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SyncDel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SyncDel entity) {
        // Expects a non-null entity. Returns true once an id is set.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class write the key and refreshed values into existing instances.
        return true;
    }

}
