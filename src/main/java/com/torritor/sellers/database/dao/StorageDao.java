/*
 * Maps Storage entities to and from the SQLite table "storage" through greenDAO's AbstractDao,
 * keyed by a nullable Long id. The Properties ordinals, the column order in createTable, the bind
 * indices in bindValues and the cursor offsets in both readEntity overloads all describe the same
 * ten columns, so they must change together. An insert with a null id lets SQLite pick the row id,
 * and updateKeyAfterInsert writes that id back onto the entity. _queryProduct_StorageList lists
 * the rows for one product_id using a query that is built once and then shared.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Storage;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "storage".
*/
public class StorageDao extends AbstractDao<Storage, Long> {

    public static final String TABLENAME = "storage";

    /**
     * Properties of entity Storage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal is the cursor offset and is one less than the bind index, so Id at 0 binds at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Warehouse_id = new Property(1, String.class, "warehouse_id", false, "warehouse_id");
        /**
         * Primitive types pair with NOT NULL columns. Only Id, Warehouse_id and Insert_time are
         * reference types and may be null.
         */
        public final static Property Product_id = new Property(2, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(3, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(4, long.class, "size_id", false, "size_id");
        public final static Property Quantity = new Property(5, float.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(6, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(7, int.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(8, int.class, "mantissa", false, "mantissa");
        public final static Property Insert_time = new Property(9, String.class, "insert_time", false, "insert_time");
    }

    /**
     * Built on first use and then shared by all callers. Building it is guarded by synchronizing
     * on this DAO.
     */
    private Query<Storage> product_StorageListQuery;


    public StorageDao(DaoConfig config) {
        super(config);
    }
    
    public StorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call on an existing table a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As INTEGER PRIMARY KEY, id is SQLite's row id, and SQLite assigns it when an insert
        // leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"storage\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"warehouse_id\" TEXT," + // 1: warehouse_id
                "\"product_id\" INTEGER NOT NULL ," + // 2: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 3: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 4: size_id
                "\"quantity\" REAL NOT NULL ," + // 5: quantity
                "\"capability\" INTEGER NOT NULL ," + // 6: capability
                "\"dozen\" INTEGER NOT NULL ," + // 7: dozen
                "\"mantissa\" INTEGER NOT NULL ," + // 8: mantissa
                "\"insert_time\" TEXT);"); // 9: insert_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"storage\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Storage entity) {
        // Statements are reused, so the old bindings are cleared first. A null field then stays
        // unbound and is stored as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String warehouse_id = entity.getWarehouse_id();
        if (warehouse_id != null) {
            stmt.bindString(2, warehouse_id);
        }
        // Bind indices are 1-based: product_id, ordinal 2, binds at 3, and insert_time, ordinal 9,
        // binds at 10.
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
        // The float widens to double for the REAL column, and getFloat narrows it again when the
        // row is read.
        stmt.bindDouble(6, entity.getQuantity());
        stmt.bindLong(7, entity.getCapability());
        stmt.bindLong(8, entity.getDozen());
        stmt.bindLong(9, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(10, insert_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Storage entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the row. With offset 4 the id is read from
        // column 4, and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Storage readEntity(Cursor cursor, int offset) {
        // Only the nullable columns are checked with isNull. The NOT NULL ones are read straight
        // into primitives.
        Storage entity = new Storage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // warehouse_id
            cursor.getLong(offset + 2), // product_id
            cursor.getLong(offset + 3), // color_id
            cursor.getLong(offset + 4), // size_id
            cursor.getFloat(offset + 5), // quantity
            cursor.getInt(offset + 6), // capability
            cursor.getInt(offset + 7), // dozen
            cursor.getInt(offset + 8), // mantissa
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // insert_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Storage entity, int offset) {
        // Uses the same columns and order as the overload above, but writes them into an existing
        // instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWarehouse_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProduct_id(cursor.getLong(offset + 2));
        entity.setColor_id(cursor.getLong(offset + 3));
        entity.setSize_id(cursor.getLong(offset + 4));
        entity.setQuantity(cursor.getFloat(offset + 5));
        entity.setCapability(cursor.getInt(offset + 6));
        entity.setDozen(cursor.getInt(offset + 7));
        entity.setMantissa(cursor.getInt(offset + 8));
        entity.setInsert_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Storage entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity now has its key and hasKey returns
        // true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Storage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Storage entity) {
        // Dereferences entity directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class these entities are mutable, so keys and values may be written into
        // existing instances.
        return true;
    }
    
    /** Internal query to resolve the "storageList" to-many relationship of Product. */
    public List<Storage> _queryProduct_StorageList(Long product_id) {
        // Only the building of the cached query is locked, so two first callers cannot both build
        // it.
        synchronized (this) {
            if (product_StorageListQuery == null) {
                QueryBuilder<Storage> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0. Each call sets the real value below.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_StorageListQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy, so setting the parameter does not affect other threads.
        Query<Storage> query = product_StorageListQuery.forCurrentThread();
        // A null product_id makes the condition product_id = NULL, which is never true, so the
        // list comes back empty.
        query.setParameter(0, product_id);
        return query.list();
    }

}
