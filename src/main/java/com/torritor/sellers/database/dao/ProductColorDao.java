/*
 * Stores ProductColor rows, each pairing a product_id with a color_id, in the product_color table.
 * It binds values and reads cursors by position in the same way as the other DAOs here. It also
 * keeps the DaoSession it was built with and gives that session to each entity the base class
 * attaches. _queryProduct_ColorList loads every color row for one product id. That query is built
 * once, cached in a field, and then run through a per-thread copy whose single parameter is reset
 * on each call.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductColor;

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
 * DAO for table "product_color".
*/
public class ProductColorDao extends AbstractDao<ProductColor, Long> {

    public static final String TABLENAME = "product_color";

    /**
     * Properties of entity ProductColor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }

    /**
     * This field stays null when the one-argument constructor is used, and attachEntity then hands
     * null to each entity.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first call to _queryProduct_ColorList and shared by all threads
     * afterwards. Its creation is guarded by synchronizing on this DAO.
     */
    private Query<ProductColor> product_ColorListQuery;


    public ProductColorDao(DaoConfig config) {
        super(config);
    }
    
    public ProductColorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_color\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_color\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductColor entity) {
        // Clearing comes first so that indices left unbound below, such as 4 when update_time is
        // null, read as NULL instead of the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Without a bound id, SQLite gives the INTEGER PRIMARY KEY column a fresh row id on
        // insert, and updateKeyAfterInsert copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductColor entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(ProductColor entity) {
        // The base class does its attach work first; only then is the entity given the session
        // held by this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a cursor in which this table's columns do not start
        // at position 0, such as a joined result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductColor readEntity(Cursor cursor, int offset) {
        ProductColor entity = new ProductColor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // color_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductColor entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductColor entity, long rowId) {
        // The row id of the new row is also its id value here, because id is declared INTEGER
        // PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductColor entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductColor entity) {
        // Requires a non-null entity. A null id means the entity has no key yet, so the base class
        // treats it as not stored.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "colorList" to-many relationship of Product. */
    public List<ProductColor> _queryProduct_ColorList(Long product_id) {
        // The lock covers only the null check and the build, so two threads calling at the same
        // moment still create the query just once.
        synchronized (this) {
            if (product_ColorListQuery == null) {
                QueryBuilder<ProductColor> queryBuilder = queryBuilder();
                // eq(null) only creates parameter 0 as a placeholder; its real value is set on
                // every call below.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_ColorListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy tied to the calling thread, so setting the parameter
        // here cannot change a query running on another thread.
        Query<ProductColor> query = product_ColorListQuery.forCurrentThread();
        query.setParameter(0, product_id);
        // Returns all rows whose product_id equals the argument; for example, 12 gives every color
        // row linked to product 12, and an empty list if none match.
        return query.list();
    }

}
