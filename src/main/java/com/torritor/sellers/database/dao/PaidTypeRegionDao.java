/*
 * Maps PaidTypeRegion objects to the four-column SQLite table paid_type_region through greenDAO's
 * AbstractDao. The columns are an INTEGER PRIMARY KEY id plus paid_type_id, region_id and
 * update_time, all nullable TEXT. The static createTable and dropTable methods manage the schema.
 * The base class calls bindValues for writes, readEntity and readKey for reads, and
 * updateKeyAfterInsert to store the rowid SQLite assigned. Property ordinals, the CREATE column
 * order, the bind indexes (ordinal + 1) and the cursor offsets line up and must be changed
 * together.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PaidTypeRegion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "paid_type_region".
*/
public class PaidTypeRegionDao extends AbstractDao<PaidTypeRegion, Long> {

    public static final String TABLENAME = "paid_type_region";

    /**
     * Properties of entity PaidTypeRegion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * paid_type_id and region_id are String properties in TEXT columns, unlike the Long id, so
         * both are bound with bindString and read with getString.
         */
        public final static Property Paid_type_id = new Property(1, String.class, "paid_type_id", false, "paid_type_id");
        public final static Property Region_id = new Property(2, String.class, "region_id", false, "region_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }


    public PaidTypeRegionDao(DaoConfig config) {
        super(config);
    }
    
    public PaidTypeRegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left alone; with false, the CREATE statement fails when
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"paid_type_region\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"paid_type_id\" TEXT," + // 1: paid_type_id
                "\"region_id\" TEXT," + // 2: region_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"paid_type_region\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PaidTypeRegion entity) {
        // Every column here may be skipped when null, so clearing first is what turns a skipped
        // field into NULL instead of a value left over from the previous entity bound to a reused
        // statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite picks the rowid, which updateKeyAfterInsert
        // writes back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String paid_type_id = entity.getPaid_type_id();
        if (paid_type_id != null) {
            stmt.bindString(2, paid_type_id);
        }
 
        String region_id = entity.getRegion_id();
        if (region_id != null) {
            stmt.bindString(3, region_id);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    /**
     * Routes the Android statement through the DatabaseStatement overload so there is one binding
     * routine.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PaidTypeRegion entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * All four columns go through isNull, so any of them may come back as null. With offset 2, id
     * is read from column 2 and update_time from column 5.
     */
    @Override
    public PaidTypeRegion readEntity(Cursor cursor, int offset) {
        PaidTypeRegion entity = new PaidTypeRegion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // paid_type_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // region_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place, overwriting every field, nulls included.
     */
    @Override
    public void readEntity(Cursor cursor, PaidTypeRegion entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPaid_type_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRegion_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * Stores the inserted rowid as the id and returns it as the key, so the caller's object
     * matches its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(PaidTypeRegion entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PaidTypeRegion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null here, unlike in getKey; the result is false until an id is set.
     */
    @Override
    public boolean hasKey(PaidTypeRegion entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
