/*
 * Maps MaterialStorage entities onto the material_storage table for greenDAO's AbstractDao. It
 * creates and drops the table, binds an entity's six fields for insert or update, and rebuilds or
 * refreshes entities from cursor rows. material_type, material_id and color_id are primitives kept
 * in NOT NULL INTEGER columns and are written every time, while quantity and insert_time are
 * nullable TEXT. createTable, Properties, bindValues and both readEntity methods share the same
 * column positions and must stay in step.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.MaterialStorage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "material_storage".
*/
public class MaterialStorageDao extends AbstractDao<MaterialStorage, Long> {

    /**
     * Matches the table name quoted literally in createTable and dropTable.
     */
    public static final String TABLENAME = "material_storage";

    /**
     * Properties of entity MaterialStorage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Material_type = new Property(1, int.class, "material_type", false, "material_type");
        /**
         * material_id and color_id are long-typed and material_type is int-typed. readEntity reads
         * each back with the matching getLong or getInt, so changing one of these types means
         * changing its getter call too.
         */
        public final static Property Material_id = new Property(2, long.class, "material_id", false, "material_id");
        public final static Property Color_id = new Property(3, long.class, "color_id", false, "color_id");
        /**
         * quantity is typed String, so it is stored as TEXT and any numeric handling happens
         * outside this DAO.
         */
        public final static Property Quantity = new Property(4, String.class, "quantity", false, "quantity");
        public final static Property Insert_time = new Property(5, String.class, "insert_time", false, "insert_time");
    }


    public MaterialStorageDao(DaoConfig config) {
        super(config);
    }
    
    public MaterialStorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a second creation into a no-op instead of an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three numeric columns are NOT NULL to match primitive fields, which can never be
        // null; id is filled from the rowid when inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"material_storage\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"material_type\" INTEGER NOT NULL ," + // 1: material_type
                "\"material_id\" INTEGER NOT NULL ," + // 2: material_id
                "\"color_id\" INTEGER NOT NULL ," + // 3: color_id
                "\"quantity\" TEXT," + // 4: quantity
                "\"insert_time\" TEXT);"); // 5: insert_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists controls whether dropping an absent table errors or does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"material_storage\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MaterialStorage entity) {
        // Clears the bindings left by the previous entity, so that a null quantity or insert_time
        // ends up NULL rather than stale.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, letting SQLite choose the rowid.
            stmt.bindLong(1, id);
        }
        // bindLong takes a long, so the int material_type widens without loss. These three fields
        // go to parameters 2 to 4 whatever their value, including 0.
        stmt.bindLong(2, entity.getMaterial_type());
        stmt.bindLong(3, entity.getMaterial_id());
        stmt.bindLong(4, entity.getColor_id());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            // Nullable TEXT fields are bound only when present, at ordinal plus one: quantity is
            // ordinal 4 and therefore parameter 5.
            stmt.bindString(5, quantity);
        }
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(6, insert_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MaterialStorage entity) {
        // Wraps the Android statement so both overloads share the single binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MaterialStorage readEntity(Cursor cursor, int offset) {
        // With offset 0, material_type comes from column 1, material_id from column 2 and color_id
        // from column 3. Only id, quantity and insert_time are null-checked.
        MaterialStorage entity = new MaterialStorage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // material_type
            cursor.getLong(offset + 2), // material_id
            cursor.getLong(offset + 3), // color_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // quantity
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // insert_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MaterialStorage entity, int offset) {
        // Overwrites all six fields of an existing instance from the row at offset, as used when
        // refreshing an entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMaterial_type(cursor.getInt(offset + 1));
        entity.setMaterial_id(cursor.getLong(offset + 2));
        entity.setColor_id(cursor.getLong(offset + 3));
        entity.setQuantity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInsert_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MaterialStorage entity, long rowId) {
        // Writes the inserted row's rowid onto the entity so later updates address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MaterialStorage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MaterialStorage entity) {
        // Reports whether the entity already has an id, which greenDAO's save uses to choose
        // between update and insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
