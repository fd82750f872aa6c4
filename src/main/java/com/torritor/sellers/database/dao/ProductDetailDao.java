/*
 * Persists ProductDetail rows in the product_detail table; each row links a product_id and a
 * properties_id to an optional text value. Entity fields go into insert and update statements by
 * 1-based index in bindValues, and come back out of cursors by zero-based offset in readEntity, so
 * both sides must follow the column order in createTable. The DAO holds its DaoSession and passes
 * it to each attached entity. _queryProduct_DetailList returns all rows for one product, using a
 * query built once under a lock and then run through a per-thread copy.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductDetail;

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
 * DAO for table "product_detail".
*/
public class ProductDetailDao extends AbstractDao<ProductDetail, Long> {

    public static final String TABLENAME = "product_detail";

    /**
     * Properties of entity ProductDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        /**
         * properties_id is a primitive long and is always written, even when it is 0. value at
         * ordinal 3 is a nullable String stored as TEXT.
         */
        public final static Property Properties_id = new Property(2, long.class, "properties_id", false, "properties_id");
        public final static Property Value = new Property(3, String.class, "value", false, "value");
        public final static Property Update_time = new Property(4, String.class, "update_time", false, "update_time");
    }

    /**
     * Set only by the two-argument constructor; with the other constructor it stays null, and
     * attachEntity passes that null on.
     */
    private DaoSession daoSession;

    /**
     * Cached after the first lookup so later calls skip building the query again; shared across
     * threads and created under the DAO's own lock.
     */
    private Query<ProductDetail> product_DetailListQuery;


    public ProductDetailDao(DaoConfig config) {
        super(config);
    }
    
    public ProductDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_detail\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"properties_id\" INTEGER NOT NULL ," + // 2: properties_id
                "\"value\" TEXT," + // 3: value
                "\"update_time\" TEXT);"); // 4: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_detail\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductDetail entity) {
        // Resetting all bindings first means a null value or update_time leaves its slot NULL, not
        // holding a string from the entity bound before.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is bound only for entities that already have a key. Otherwise it stays
            // NULL and SQLite chooses the row id.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getProperties_id());
 
        String value = entity.getValue();
        if (value != null) {
            // value has ordinal 3 and therefore bind index 4; each bind index in this method is
            // its ordinal plus one.
            stmt.bindString(4, value);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            // update_time is ordinal 4 and is bound at index 5, the last parameter of the
            // statement.
            stmt.bindString(5, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductDetail entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(ProductDetail entity) {
        super.attachEntity(entity);
        // The entity gets the session only after the base class has attached it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductDetail readEntity(Cursor cursor, int offset) {
        ProductDetail entity = new ProductDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // properties_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // value
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setProperties_id(cursor.getLong(offset + 2));
        // Both text columns use the same isNull check, so an empty string and NULL stay distinct
        // after loading.
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductDetail entity, long rowId) {
        // The id column is an INTEGER PRIMARY KEY, so the row id from the insert is the value
        // stored in that column.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductDetail entity) {
        // Throws on a null entity, because getId is called without a check; getKey, by contrast,
        // returns null in that case.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "detailList" to-many relationship of Product. */
    public List<ProductDetail> _queryProduct_DetailList(Long product_id) {
        // Synchronizing on the DAO ensures that the cached query field is assigned at most once,
        // even with several threads.
        synchronized (this) {
            if (product_DetailListQuery == null) {
                QueryBuilder<ProductDetail> queryBuilder = queryBuilder();
                // The null here only declares parameter 0; the caller's product id replaces it
                // before each run.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_DetailListQuery = queryBuilder.build();
            }
        }
        // A thread-local copy is used so that concurrent callers each set their own parameter
        // value without affecting one another.
        Query<ProductDetail> query = product_DetailListQuery.forCurrentThread();
        query.setParameter(0, product_id);
        // Lists every detail row whose product_id matches, or an empty list when none do.
        return query.list();
    }

}
