/*
 * Persists ClothColor objects in the "cloth_color" table via greenDAO's AbstractDao, which calls
 * these overrides to bind values when writing and to build objects when reading. The four columns
 * (id, cloth_id, color_id, update_time) keep one order across Properties, createTable, bindValues
 * and both readEntity methods; bind positions are ordinal plus one and cursor columns are offset
 * plus ordinal. cloth_id and color_id are primitive longs in NOT NULL columns, while id and
 * update_time may be null, and a null id is filled in from the row id after insert.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ClothColor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "cloth_color".
*/
public class ClothColorDao extends AbstractDao<ClothColor, Long> {

    public static final String TABLENAME = "cloth_color";

    /**
     * Properties of entity ClothColor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name; only Id is the key, and being a Long it can be null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Cloth_id = new Property(1, long.class, "cloth_id", false, "cloth_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }


    public ClothColorDao(DaoConfig config) {
        super(config);
    }
    
    public ClothColorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint string gives a plain CREATE TABLE, which SQLite rejects if
        // "cloth_color" already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"cloth_color\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"cloth_id\" INTEGER NOT NULL ," + // 1: cloth_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cloth_color\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClothColor entity) {
        // A statement reused from an earlier entity would otherwise keep stale values where a null
        // field is skipped below.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Skipping the bind for a null id leaves NULL, so SQLite generates the INTEGER PRIMARY
            // KEY.
            stmt.bindLong(1, id);
        }
        // Both link fields are primitives and are bound on every call, at positions 2 and 3.
        stmt.bindLong(2, entity.getCloth_id());
        stmt.bindLong(3, entity.getColor_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            // Position 4 corresponds to ordinal 3; a null update_time stays NULL.
            stmt.bindString(4, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClothColor entity) {
        // Wraps the platform statement so both overloads share the binding above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Yields null for a NULL id column so a row without a key is not read as key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ClothColor readEntity(Cursor cursor, int offset) {
        // Reads are relative to offset; with offset 2, id is column 2, cloth_id 3, color_id 4 and
        // update_time 5.
        ClothColor entity = new ClothColor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // cloth_id
            cursor.getLong(offset + 2), // color_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ClothColor entity, int offset) {
        // Replaces all four fields of an existing object instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCloth_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ClothColor entity, long rowId) {
        // Writes the insert's row id back onto the entity, after which hasKey reports true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ClothColor entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClothColor entity) {
        // Dereferences the entity without a null check, so callers must pass a non-null
        // ClothColor.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
