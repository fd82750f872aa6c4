/*
 * Maps SaleStorage entities to the sale_storage table through greenDAO's AbstractDao with a Long
 * id key, and adds a cached query that lists the rows for one product_id. Ordinals 0..8 in
 * Properties, the column order in createTable, bind positions 1..9 and cursor offsets
 * offset+0..offset+8 must stay aligned. The four measure columns are float in Java and REAL in
 * SQLite, and only insert_time may be NULL. The per-product query is built lazily on the first
 * call and then reused for every later one.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.SaleStorage;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "sale_storage".
*/
public class SaleStorageDao extends AbstractDao<SaleStorage, Long> {

    public static final String TABLENAME = "sale_storage";

    /**
     * Properties of entity SaleStorage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor offset in the
         * read methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(3, long.class, "size_id", false, "size_id");
        /**
         * Quantity, capability, dozen and mantissa are float here and REAL NOT NULL in the table,
         * whereas in sale_order_detail quantity is TEXT and the others are integers.
         */
        public final static Property Quantity = new Property(4, float.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(5, float.class, "capability", false, "capability");
        public final static Property Dozen = new Property(6, float.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(7, float.class, "mantissa", false, "mantissa");
        public final static Property Insert_time = new Property(8, String.class, "insert_time", false, "insert_time");
    }

    /**
     * Built once by _queryProduct_SaleStorageList under the DAO's lock and shared afterwards; it
     * stays null until the first call.
     */
    private Query<SaleStorage> product_SaleStorageListQuery;

    public SaleStorageDao(DaoConfig config) {
        super(config);
    }
    
    public SaleStorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four REAL columns are NOT NULL, matching their primitive float fields; insert_time
        // is the only nullable column.
        db.execSQL("CREATE TABLE " + constraint + "\"sale_storage\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 3: size_id
                "\"quantity\" REAL NOT NULL ," + // 4: quantity
                "\"capability\" REAL NOT NULL ," + // 5: capability
                "\"dozen\" REAL NOT NULL ," + // 6: dozen
                "\"mantissa\" REAL NOT NULL ," + // 7: mantissa
                "\"insert_time\" TEXT);"); // 8: insert_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sale_storage\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleStorage entity) {
        // Clearing first keeps a null insert_time from reusing the value bound for the previous
        // entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
        // bindDouble widens the float exactly, so 2.5f binds as 2.5 while 0.1f is stored as about
        // 0.100000001, the float's own value.
        stmt.bindDouble(5, entity.getQuantity());
        stmt.bindDouble(6, entity.getCapability());
        stmt.bindDouble(7, entity.getDozen());
        stmt.bindDouble(8, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(9, insert_time);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleStorage entity) {
        // Same mapping as the DatabaseStatement overload; keep both in step when columns change.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
        stmt.bindDouble(5, entity.getQuantity());
        stmt.bindDouble(6, entity.getCapability());
        stmt.bindDouble(7, entity.getDozen());
        stmt.bindDouble(8, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(9, insert_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaleStorage readEntity(Cursor cursor, int offset) {
        // Reads nine columns starting at offset; getFloat narrows the stored REAL back to float,
        // and insert_time stays null when its column is NULL.
        SaleStorage entity = new SaleStorage(
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // color_id
            cursor.getLong(offset + 3), // size_id
            cursor.getFloat(offset + 4), // quantity
            cursor.getFloat(offset + 5), // capability
            cursor.getFloat(offset + 6), // dozen
            cursor.getFloat(offset + 7), // mantissa
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // insert_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaleStorage entity, int offset) {
        // In-place refresh using the same offsets as the constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setSize_id(cursor.getLong(offset + 3));
        entity.setQuantity(cursor.getFloat(offset + 4));
        entity.setCapability(cursor.getFloat(offset + 5));
        entity.setDozen(cursor.getFloat(offset + 6));
        entity.setMantissa(cursor.getFloat(offset + 7));
        entity.setInsert_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaleStorage entity, long rowId) {
        // Copies the inserted row id onto the entity so later updates and deletes by key find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaleStorage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SaleStorage entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "SaleStorageList" to-many relationship of Product. */
    public List<SaleStorage> _queryProduct_SaleStorageList(long product_id) {
        // Synchronizing on the DAO makes concurrent first callers build the query only once.
        synchronized (this) {
            if (product_SaleStorageListQuery == null) {
                QueryBuilder<SaleStorage> queryBuilder = queryBuilder();
                // The eq condition becomes parameter index 0, which is set from product_id on
                // every call below.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_SaleStorageListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own Query instance, so setting the parameter here
        // does not disturb a list running on another thread.
        Query<SaleStorage> query = product_SaleStorageListQuery.forCurrentThread();
        query.setParameter(0, product_id);
        // For product_id 7 this returns every sale_storage row whose product_id is 7, or an empty
        // list when none match.
        return query.list();
    }

}
