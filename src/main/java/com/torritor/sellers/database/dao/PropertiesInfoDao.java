/*
 * Maps PropertiesInfo objects to the four-column SQLite table "properties_info" for greenDAO's
 * AbstractDao. Columns are bound to statement slot ordinal + 1 and read from cursor position
 * offset + ordinal. Besides the nullable Long key, each row holds two long columns declared NOT
 * NULL and a nullable update_time string. This DAO also keeps the DaoSession passed to its
 * two-argument constructor and hands it to every entity that AbstractDao attaches through it.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PropertiesInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "properties_info".
*/
public class PropertiesInfoDao extends AbstractDao<PropertiesInfo, Long> {

    /**
     * Must stay equal to the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "properties_info";

    /**
     * Properties of entity PropertiesInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals fix each column's position. Changing them requires matching changes in
         * createTable, bindValues, both readEntity methods and the entity constructor.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Primitive long properties map to INTEGER NOT NULL columns, so they are always bound and
         * never read back as null.
         */
        public final static Property Properties_id = new Property(1, long.class, "properties_id", false, "properties_id");
        public final static Property Properties_value_id = new Property(2, long.class, "properties_value_id", false, "properties_value_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;


    public PropertiesInfoDao(DaoConfig config) {
        super(config);
    }
    
    public PropertiesInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is. "id" is INTEGER PRIMARY KEY,
        // so SQLite assigns the row id whenever that column is NULL on insert.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"properties_info\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"properties_id\" INTEGER NOT NULL ," + // 1: properties_id
                "\"properties_value_id\" INTEGER NOT NULL ," + // 2: properties_value_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"properties_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PropertiesInfo entity) {
        // Clears the reused statement so that a null id or update_time on this entity reads as
        // NULL instead of keeping an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The two getters return primitive longs, so slots 2 and 3 are bound unconditionally.
        stmt.bindLong(2, entity.getProperties_id());
        stmt.bindLong(3, entity.getProperties_value_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PropertiesInfo entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(PropertiesInfo entity) {
        // Runs AbstractDao's own attach step first, then stores this DAO's session in the entity.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PropertiesInfo readEntity(Cursor cursor, int offset) {
        // Reads id from offset, properties_id from offset + 1, properties_value_id from offset + 2
        // and update_time from offset + 3. The long columns use getLong with no isNull check
        // because they are NOT NULL.
        PropertiesInfo entity = new PropertiesInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // properties_id
            cursor.getLong(offset + 2), // properties_value_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PropertiesInfo entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProperties_id(cursor.getLong(offset + 1));
        entity.setProperties_value_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PropertiesInfo entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity, so later hasKey calls
        // return true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PropertiesInfo entity) {
        // Returns null both for a null entity and for one whose id is unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PropertiesInfo entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
