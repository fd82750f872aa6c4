/*
 * Maps ProductSales objects to and from the SQLite table product_sales for greenDAO's AbstractDao,
 * which runs inserts, loads and updates through the overrides here. A field's Properties ordinal
 * is also its column position in createTable, its cursor offset in readEntity and, plus one, its
 * bind index in bindValues, so these must stay in step. The id column is an INTEGER PRIMARY KEY,
 * so SQLite assigns it when it is left unbound, and updateKeyAfterInsert copies that row id back
 * into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductSales;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_sales".
*/
public class ProductSalesDao extends AbstractDao<ProductSales, Long> {

    public static final String TABLENAME = "product_sales";

    /**
     * Properties of entity ProductSales.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the key that getKey and readKey return. Its
         * boxed Long type lets it stay null until the row is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Last_instock_date = new Property(2, String.class, "last_instock_date", false, "last_instock_date");
        public final static Property Last_month_sales = new Property(3, String.class, "last_month_sales", false, "last_month_sales");
    }


    public ProductSalesDao(DaoConfig config) {
        super(config);
    }
    
    public ProductSalesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_sales\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"last_instock_date\" TEXT," + // 2: last_instock_date
                "\"last_month_sales\" TEXT);"); // 3: last_month_sales
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_sales\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSales entity) {
        // A statement can be bound again for another entity, so clearing comes first. Otherwise
        // the slots skipped for null fields would keep the previous entity's values instead of
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, and SQLite then picks a new rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProduct_id());
 
        String last_instock_date = entity.getLast_instock_date();
        if (last_instock_date != null) {
            stmt.bindString(3, last_instock_date);
        }
 
        String last_month_sales = entity.getLast_month_sales();
        if (last_month_sales != null) {
            stmt.bindString(4, last_month_sales);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSales entity) {
        // Wraps the raw Android statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 0 the id is
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductSales readEntity(Cursor cursor, int offset) {
        ProductSales entity = new ProductSales( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // last_instock_date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // last_month_sales
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductSales entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setLast_instock_date(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLast_month_sales(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductSales entity, long rowId) {
        // rowId is the value SQLite gave the INTEGER PRIMARY KEY column, for example 17. Storing
        // it lets later updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductSales entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductSales entity) {
        // Dereferences entity, so callers must pass a non-null one. Unlike getKey, it has no null
        // guard.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
