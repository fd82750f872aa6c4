/*
 * Maps the "product" table to Product entities through greenDAO's AbstractDao. createTable fixes a
 * column order, and the Properties ordinals, the 1-based bind positions in bindValues and the
 * cursor offsets in readEntity all follow that same order. The deep loaders add more: they join
 * product_class and company onto each product row, read the product columns first, then hand the
 * rest of the row to the ProductClass and Company DAOs at shifted offsets. The joined SELECT text
 * and the relation query are built once and cached in fields. Both deep loading and attachEntity
 * rely on the DaoSession passed to the two-argument constructor.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductClass;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "product".
 */
public class ProductDao extends AbstractDao<Product, Long> {

    /**
     * Table name shared by createTable and dropTable, which hard-code the same "product" text, so
     * a rename has to touch all three.
     */
    public static final String TABLENAME = "product";

    /**
     * Properties of entity Product.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark id as the primary key. Each ordinal below is both the
         * cursor offset used by readEntity and one less than the bind position used by bindValues;
         * for example, ordinal 3 is read at offset + 3 and bound at position 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_no = new Property(1, String.class, "product_no", false, "product_no");
        public final static Property Product_name = new Property(2, String.class, "product_name", false, "product_name");
        /**
         * Primitive long fields such as this one map to NOT NULL columns in createTable, so they
         * never need a null check when bound or read.
         */
        public final static Property Factory_id = new Property(3, long.class, "factory_id", false, "factory_id");
        public final static Property Quarter_id = new Property(4, long.class, "quarter_id", false, "quarter_id");
        public final static Property Product_class_id = new Property(5, long.class, "product_class_id", false, "product_class_id");
        /**
         * Quantities and prices are stored as TEXT and kept as String, so the database does no
         * numeric comparison or sorting on them.
         */
        public final static Property Warning_quantity = new Property(6, String.class, "warning_quantity", false, "warning_quantity");
        public final static Property Capability = new Property(7, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(8, int.class, "dozen", false, "dozen");
        public final static Property Instock_price = new Property(9, String.class, "instock_price", false, "instock_price");
        public final static Property Sale_price = new Property(10, String.class, "sale_price", false, "sale_price");
        public final static Property Office_price = new Property(11, String.class, "office_price", false, "office_price");
        public final static Property Freight_price = new Property(12, String.class, "freight_price", false, "freight_price");
        public final static Property Wholesale_price = new Property(13, String.class, "wholesale_price", false, "wholesale_price");
        public final static Property Retail_price = new Property(14, String.class, "retail_price", false, "retail_price");
        public final static Property Ingredients = new Property(15, String.class, "ingredients", false, "ingredients");
        public final static Property Weight = new Property(16, String.class, "weight", false, "weight");
        /**
         * The three cube_ values are float fields stored as REAL NOT NULL, bound with bindDouble
         * and read with getFloat.
         */
        public final static Property Cube_high = new Property(17, float.class, "cube_high", false, "cube_high");
        public final static Property Cube_wide = new Property(18, float.class, "cube_wide", false, "cube_wide");
        public final static Property Cube_long = new Property(19, float.class, "cube_long", false, "cube_long");
        public final static Property Is_pattern = new Property(20, String.class, "is_pattern", false, "is_pattern");
        public final static Property Comments = new Property(21, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(22, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(23, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(24, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(25, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(26, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(27, String.class, "update_time", false, "update_time");
        public final static Property Quantity = new Property(28, String.class, "quantity", false, "quantity");
    }

    /**
     * Built once and then reused by _queryProductDetail_ProductList; it is null until the first
     * call.
     */
    private Query<Product> productDetail_ProductListQuery;
    /**
     * Cache for getSelectDeep, filled on first use and then returned unchanged.
     */
    private String selectDeep;
    /**
     * Only set by the two-argument constructor; getSelectDeep, loadCurrentDeep and attachEntity
     * all read it.
     */
    private DaoSession daoSession;

    /**
     * Builds the SELECT of product (alias T) LEFT JOINed with product_class (T0) and company (T1).
     * The column order is T, then T0, then T1, and loadCurrentDeep depends on exactly that order.
     * The text ends with a space so that callers can append "WHERE ..." directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // The related DAOs come from daoSession, so this needs a ProductDao made with the
            // DaoSession constructor.
            SqlUtils.appendColumns(builder, "T0", daoSession.getProductClassDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getCompanyDao().getAllColumns());
            builder.append(" FROM product T");
            // A LEFT JOIN keeps a product even if no product_class or company row matches; in that
            // case the joined columns come back as NULL.
            builder.append(" LEFT JOIN product_class T0 ON T.\"product_class_id\"=T0.\"id\"");
            builder.append(" LEFT JOIN company T1 ON T.\"factory_id\"=T1.\"id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    /**
     * Turns one row of the getSelectDeep result into a Product with its ProductClass and Company
     * attached. It walks the row with a running offset: product columns start at 0, and each
     * related block starts right after the previous one.
     */
    protected Product loadCurrentDeep(Cursor cursor, boolean lock) {
        Product entity = loadCurrent(cursor, 0, lock);
        // The product contributes 29 columns (ordinals 0 to 28), so the ProductClass columns start
        // at offset 29.
        int offset = getAllColumns().length;

        ProductClass productClass = loadCurrentOther(daoSession.getProductClassDao(), cursor, offset);
        // If no ProductClass comes back for this row, the setter is skipped and the entity keeps
        // whatever relation it already had.
        if (productClass != null) {
            entity.setProductClass(productClass);
        }
        // Moves past the ProductClass block; with a class DAO of n columns, the Company columns
        // start at 29 + n.
        offset += daoSession.getProductClassDao().getAllColumns().length;

        Company company = loadCurrentOther(daoSession.getCompanyDao(), cursor, offset);
         if(company != null) {
            entity.setCompany(company);
        }

        return entity;    
    }

    /**
     * Loads one product by id together with its joined class and company. A null key returns null
     * without touching the database.
     */
    public Product loadDeep(Long key) {
        // The WHERE built below binds a single key value, so this guard requires the entity to
        // have exactly one primary-key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends a T-qualified equality test for the key column with a ? placeholder, which the
        // key string fills in.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // An empty cursor means no product has this id, so the method returns null.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // More than one row for a primary-key lookup is treated as an error rather than
                // quietly picking the first row.
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock = true because this single-row path has not already locked the identity
            // scope.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Product objects. */
    public List<Product> loadAllDeepFromCursor(Cursor cursor) {
        // Reads every row of a cursor built from getSelectDeep into a new list. An empty cursor
        // returns an empty list and never locks the identity scope.
        int count = cursor.getCount();
        List<Product> list = new ArrayList<Product>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // Locks the identity scope once for the whole batch and reserves room for count
                // entries, instead of locking once per row.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Passes lock = false because the scope lock, if any, is already held by this
                    // method.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Unlocks in finally so that a failure while reading a row still releases the
                    // identity scope.
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but closes the cursor afterwards even if reading fails.
     */
    protected List<Product> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Product> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the trailing space of the SELECT, so it has to
        // start with its own keyword, for example "WHERE T.\"dozen\" > ?", with one selectionArg
        // for each ?.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    /** Query for the to-many relation from ProductDetail to its product list. */
    public List<Product> _queryProductDetail_ProductList(Long id) {
        // The synchronized block makes sure only one thread builds and stores the shared query.
        synchronized (this) {
            if (productDetail_ProductListQuery == null) {
                QueryBuilder<Product> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real value is supplied by setParameter
                // on each call.
                queryBuilder.where(Properties.Id.eq(null));
                productDetail_ProductListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own Query instance, so setting the parameter does
        // not affect other threads using the shared query.
        Query<Product> query = productDetail_ProductListQuery.forCurrentThread();
        // Binds the id argument to the Id condition, so the list holds the products whose own id
        // equals it.
        query.setParameter(0, id);
        return query.list();
    }

    /**
     * Leaves daoSession null, so deep loading and the session handed out by attachEntity need the
     * other constructor.
     */
    public ProductDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so this DAO can reach the ProductClass and Company DAOs and give the
     * session to entities.
     */
    public ProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing; with false, it
        // fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. id is INTEGER PRIMARY KEY, which
        // SQLite treats as the rowid, and this is what updateKeyAfterInsert relies on.
        db.execSQL("CREATE TABLE " + constraint + "\"product\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_no\" TEXT," + // 1: product_no
                "\"product_name\" TEXT," + // 2: product_name
                "\"factory_id\" INTEGER NOT NULL ," + // 3: factory_id
                "\"quarter_id\" INTEGER NOT NULL ," + // 4: quarter_id
                "\"product_class_id\" INTEGER NOT NULL ," + // 5: product_class_id
                "\"warning_quantity\" TEXT," + // 6: warning_quantity
                "\"capability\" INTEGER NOT NULL ," + // 7: capability
                "\"dozen\" INTEGER NOT NULL ," + // 8: dozen
                "\"instock_price\" TEXT," + // 9: instock_price
                "\"sale_price\" TEXT," + // 10: sale_price
                "\"office_price\" TEXT," + // 11: office_price
                "\"freight_price\" TEXT," + // 12: freight_price
                "\"wholesale_price\" TEXT," + // 13: wholesale_price
                "\"retail_price\" TEXT," + // 14: retail_price
                "\"ingredients\" TEXT," + // 15: ingredients
                "\"weight\" TEXT," + // 16: weight
                "\"cube_high\" REAL NOT NULL ," + // 17: cube_high
                "\"cube_wide\" REAL NOT NULL ," + // 18: cube_wide
                "\"cube_long\" REAL NOT NULL ," + // 19: cube_long
                "\"is_pattern\" TEXT," + // 20: is_pattern
                "\"comments\" TEXT," + // 21: comments
                "\"add_user\" INTEGER NOT NULL ," + // 22: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 23: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 24: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 25: lock_version
                "\"create_time\" TEXT," + // 26: create_time
                "\"update_time\" TEXT," + // 27: update_time
                "\"quantity\" TEXT);"); // 28: quantity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Product entity) {
        // Clearing first matters because the statement is reused. Null strings are skipped rather
        // than bound, and without the clear a skipped slot would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        // Binding position is ordinal + 1: id goes to 1, product_no to 2, and so on up to quantity
        // at 29.
        stmt.bindLong(1, entity.getId());
 
        String product_no = entity.getProduct_no();
        if (product_no != null) {
            stmt.bindString(2, product_no);
        }
 
        String product_name = entity.getProduct_name();
        if (product_name != null) {
            stmt.bindString(3, product_name);
        }
        // The primitive fields are bound without null checks because their columns are NOT NULL.
        stmt.bindLong(4, entity.getFactory_id());
        stmt.bindLong(5, entity.getQuarter_id());
        stmt.bindLong(6, entity.getProduct_class_id());
 
        String warning_quantity = entity.getWarning_quantity();
        if (warning_quantity != null) {
            stmt.bindString(7, warning_quantity);
        }
        stmt.bindLong(8, entity.getCapability());
        stmt.bindLong(9, entity.getDozen());
 
        String instock_price = entity.getInstock_price();
        if (instock_price != null) {
            stmt.bindString(10, instock_price);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(11, sale_price);
        }
 
        String office_price = entity.getOffice_price();
        if (office_price != null) {
            stmt.bindString(12, office_price);
        }
 
        String freight_price = entity.getFreight_price();
        if (freight_price != null) {
            stmt.bindString(13, freight_price);
        }
 
        String wholesale_price = entity.getWholesale_price();
        if (wholesale_price != null) {
            stmt.bindString(14, wholesale_price);
        }
 
        String retail_price = entity.getRetail_price();
        if (retail_price != null) {
            stmt.bindString(15, retail_price);
        }
 
        String ingredients = entity.getIngredients();
        if (ingredients != null) {
            stmt.bindString(16, ingredients);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }
        // bindDouble widens the float dimensions; SQLite stores them as REAL.
        stmt.bindDouble(18, entity.getCube_high());
        stmt.bindDouble(19, entity.getCube_wide());
        stmt.bindDouble(20, entity.getCube_long());
 
        String is_pattern = entity.getIs_pattern();
        if (is_pattern != null) {
            stmt.bindString(21, is_pattern);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(22, comments);
        }
        stmt.bindLong(23, entity.getAdd_user());
        stmt.bindLong(24, entity.getEdit_user());
        stmt.bindLong(25, entity.getTo_hide());
        stmt.bindLong(26, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(27, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(28, update_time);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(29, quantity);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written for Android's SQLiteStatement. The
     * two must be kept in step, with the same positions and the same null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Product entity) {
        stmt.clearBindings();
        // Position 1 again holds id, matching the INSERT column order that AbstractDao builds from
        // getAllColumns.
        stmt.bindLong(1, entity.getId());
 
        String product_no = entity.getProduct_no();
        if (product_no != null) {
            stmt.bindString(2, product_no);
        }
 
        String product_name = entity.getProduct_name();
        if (product_name != null) {
            stmt.bindString(3, product_name);
        }
        stmt.bindLong(4, entity.getFactory_id());
        stmt.bindLong(5, entity.getQuarter_id());
        stmt.bindLong(6, entity.getProduct_class_id());
 
        String warning_quantity = entity.getWarning_quantity();
        if (warning_quantity != null) {
            stmt.bindString(7, warning_quantity);
        }
        stmt.bindLong(8, entity.getCapability());
        stmt.bindLong(9, entity.getDozen());
 
        String instock_price = entity.getInstock_price();
        if (instock_price != null) {
            stmt.bindString(10, instock_price);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(11, sale_price);
        }
 
        String office_price = entity.getOffice_price();
        if (office_price != null) {
            stmt.bindString(12, office_price);
        }
 
        String freight_price = entity.getFreight_price();
        if (freight_price != null) {
            stmt.bindString(13, freight_price);
        }
 
        String wholesale_price = entity.getWholesale_price();
        if (wholesale_price != null) {
            stmt.bindString(14, wholesale_price);
        }
 
        String retail_price = entity.getRetail_price();
        if (retail_price != null) {
            stmt.bindString(15, retail_price);
        }
 
        String ingredients = entity.getIngredients();
        if (ingredients != null) {
            stmt.bindString(16, ingredients);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }
        stmt.bindDouble(18, entity.getCube_high());
        stmt.bindDouble(19, entity.getCube_wide());
        stmt.bindDouble(20, entity.getCube_long());
 
        String is_pattern = entity.getIs_pattern();
        if (is_pattern != null) {
            stmt.bindString(21, is_pattern);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(22, comments);
        }
        stmt.bindLong(23, entity.getAdd_user());
        stmt.bindLong(24, entity.getEdit_user());
        stmt.bindLong(25, entity.getTo_hide());
        stmt.bindLong(26, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(27, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(28, update_time);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(29, quantity);
        }
    }

    @Override
    protected final void attachEntity(Product entity) {
        // After the base class attaches the entity, this gives it the DAO's session, which is null
        // if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the block starting at offset, so it also works inside the
        // joined rows of getSelectDeep.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Product readEntity(Cursor cursor, int offset) {
        // Builds a new Product from the 29 columns starting at offset. String columns go through
        // isNull so that SQL NULL becomes Java null, while primitive columns are read directly.
        Product entity = new Product( //
            Long.valueOf(cursor.getLong(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // product_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // product_name
            cursor.getLong(offset + 3), // factory_id
            cursor.getLong(offset + 4), // quarter_id
            cursor.getLong(offset + 5), // product_class_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // warning_quantity
            cursor.getInt(offset + 7), // capability
            cursor.getInt(offset + 8), // dozen
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // instock_price
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sale_price
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // office_price
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // freight_price
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // wholesale_price
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // retail_price
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ingredients
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // weight
            cursor.getFloat(offset + 17), // cube_high
            cursor.getFloat(offset + 18), // cube_wide
            cursor.getFloat(offset + 19), // cube_long
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // is_pattern
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // comments
            cursor.getInt(offset + 22), // add_user
            cursor.getInt(offset + 23), // edit_user
            cursor.getInt(offset + 24), // to_hide
            cursor.getInt(offset + 25), // lock_version
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // create_time
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // update_time
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // quantity
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Product entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, using the same offsets
        // as the constructor-based readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProduct_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFactory_id(cursor.getLong(offset + 3));
        entity.setQuarter_id(cursor.getLong(offset + 4));
        entity.setProduct_class_id(cursor.getLong(offset + 5));
        entity.setWarning_quantity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCapability(cursor.getInt(offset + 7));
        entity.setDozen(cursor.getInt(offset + 8));
        entity.setInstock_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSale_price(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOffice_price(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFreight_price(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWholesale_price(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRetail_price(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIngredients(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCube_high(cursor.getFloat(offset + 17));
        entity.setCube_wide(cursor.getFloat(offset + 18));
        entity.setCube_long(cursor.getFloat(offset + 19));
        entity.setIs_pattern(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setComments(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAdd_user(cursor.getInt(offset + 22));
        entity.setEdit_user(cursor.getInt(offset + 23));
        entity.setTo_hide(cursor.getInt(offset + 24));
        entity.setLock_version(cursor.getInt(offset + 25));
        entity.setCreate_time(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUpdate_time(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setQuantity(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Product entity, long rowId) {
        // Copies the SQLite rowid into id; since id is the INTEGER PRIMARY KEY, the rowid is the
        // new row's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Product entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update statements for Product entities.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(Product entity) {
        // Every call throws UnsupportedOperationException, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    

}
