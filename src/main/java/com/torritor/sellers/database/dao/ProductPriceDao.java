/*
 * Maps ProductPrice objects to the wide product_price table: an id, a product_id and 38 nullable
 * TEXT columns for the last_price, avg_price, sale_last_price and sale_avg_price groups numbered 1
 * to 9, plus storage_price and update_time. Columns are addressed only by position, so the
 * Properties ordinals, the CREATE TABLE order, the bind indices in bindValues (ordinal + 1) and
 * the cursor offsets in readEntity (offset + ordinal) must all match. The number-9 columns come
 * after update_time rather than next to their groups, and that order is kept in every method. The
 * id returned by SQLite after an insert is copied back into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductPrice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_price".
*/
public class ProductPriceDao extends AbstractDao<ProductPrice, Long> {

    /**
     * createTable and dropTable write this table name out again themselves, so changing the
     * constant alone would not rename the table.
     */
    public static final String TABLENAME = "product_price";

    /**
     * Properties of entity ProductPrice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only id and product_id are numeric; every other property of this entity is a String.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        /**
         * The last_price group runs from 1 to 8 at ordinals 2 to 9; its ninth member sits far
         * below, at ordinal 36.
         */
        public final static Property Last_price_1 = new Property(2, String.class, "last_price_1", false, "last_price_1");
        public final static Property Last_price_2 = new Property(3, String.class, "last_price_2", false, "last_price_2");
        public final static Property Last_price_3 = new Property(4, String.class, "last_price_3", false, "last_price_3");
        public final static Property Last_price_4 = new Property(5, String.class, "last_price_4", false, "last_price_4");
        public final static Property Last_price_5 = new Property(6, String.class, "last_price_5", false, "last_price_5");
        public final static Property Last_price_6 = new Property(7, String.class, "last_price_6", false, "last_price_6");
        public final static Property Last_price_7 = new Property(8, String.class, "last_price_7", false, "last_price_7");
        public final static Property Last_price_8 = new Property(9, String.class, "last_price_8", false, "last_price_8");
        /**
         * The avg_price group from 1 to 8 occupies ordinals 10 to 17; avg_price_9 is ordinal 37.
         */
        public final static Property Avg_price_1 = new Property(10, String.class, "avg_price_1", false, "avg_price_1");
        public final static Property Avg_price_2 = new Property(11, String.class, "avg_price_2", false, "avg_price_2");
        public final static Property Avg_price_3 = new Property(12, String.class, "avg_price_3", false, "avg_price_3");
        public final static Property Avg_price_4 = new Property(13, String.class, "avg_price_4", false, "avg_price_4");
        public final static Property Avg_price_5 = new Property(14, String.class, "avg_price_5", false, "avg_price_5");
        public final static Property Avg_price_6 = new Property(15, String.class, "avg_price_6", false, "avg_price_6");
        public final static Property Avg_price_7 = new Property(16, String.class, "avg_price_7", false, "avg_price_7");
        public final static Property Avg_price_8 = new Property(17, String.class, "avg_price_8", false, "avg_price_8");
        /**
         * The sale_last_price group from 1 to 8 spans ordinals 18 to 25; sale_last_price_9 is
         * ordinal 38.
         */
        public final static Property Sale_last_price_1 = new Property(18, String.class, "sale_last_price_1", false, "sale_last_price_1");
        public final static Property Sale_last_price_2 = new Property(19, String.class, "sale_last_price_2", false, "sale_last_price_2");
        public final static Property Sale_last_price_3 = new Property(20, String.class, "sale_last_price_3", false, "sale_last_price_3");
        public final static Property Sale_last_price_4 = new Property(21, String.class, "sale_last_price_4", false, "sale_last_price_4");
        public final static Property Sale_last_price_5 = new Property(22, String.class, "sale_last_price_5", false, "sale_last_price_5");
        public final static Property Sale_last_price_6 = new Property(23, String.class, "sale_last_price_6", false, "sale_last_price_6");
        public final static Property Sale_last_price_7 = new Property(24, String.class, "sale_last_price_7", false, "sale_last_price_7");
        public final static Property Sale_last_price_8 = new Property(25, String.class, "sale_last_price_8", false, "sale_last_price_8");
        /**
         * The sale_avg_price group from 1 to 8 spans ordinals 26 to 33; sale_avg_price_9 is
         * ordinal 39, the last column.
         */
        public final static Property Sale_avg_price_1 = new Property(26, String.class, "sale_avg_price_1", false, "sale_avg_price_1");
        public final static Property Sale_avg_price_2 = new Property(27, String.class, "sale_avg_price_2", false, "sale_avg_price_2");
        public final static Property Sale_avg_price_3 = new Property(28, String.class, "sale_avg_price_3", false, "sale_avg_price_3");
        public final static Property Sale_avg_price_4 = new Property(29, String.class, "sale_avg_price_4", false, "sale_avg_price_4");
        public final static Property Sale_avg_price_5 = new Property(30, String.class, "sale_avg_price_5", false, "sale_avg_price_5");
        public final static Property Sale_avg_price_6 = new Property(31, String.class, "sale_avg_price_6", false, "sale_avg_price_6");
        public final static Property Sale_avg_price_7 = new Property(32, String.class, "sale_avg_price_7", false, "sale_avg_price_7");
        public final static Property Sale_avg_price_8 = new Property(33, String.class, "sale_avg_price_8", false, "sale_avg_price_8");
        /**
         * storage_price at ordinal 34 has no numbered siblings and is bound at index 35.
         */
        public final static Property Storage_price = new Property(34, String.class, "storage_price", false, "storage_price");
        /**
         * update_time sits at ordinal 35, between storage_price and the four number-9 columns, so
         * it is not the last column in this table.
         */
        public final static Property Update_time = new Property(35, String.class, "update_time", false, "update_time");
        /**
         * The four number-9 properties take ordinals 36 to 39, after all other columns, and keep
         * that position in every method below.
         */
        public final static Property Last_price_9 = new Property(36, String.class, "last_price_9", false, "last_price_9");
        public final static Property Avg_price_9 = new Property(37, String.class, "avg_price_9", false, "avg_price_9");
        public final static Property Sale_last_price_9 = new Property(38, String.class, "sale_last_price_9", false, "sale_last_price_9");
        /**
         * Any new property must take ordinal 40, and must also appear at bind index 41, at cursor
         * offset + 40 and at the end of the CREATE TABLE list.
         */
        public final static Property Sale_avg_price_9 = new Property(39, String.class, "sale_avg_price_9", false, "sale_avg_price_9");
    }


    public ProductPriceDao(DaoConfig config) {
        super(config);
    }
    
    public ProductPriceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All price columns are TEXT, so comparisons or ORDER BY on them in SQL are by string; for
        // example, "10" sorts before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"product_price\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"last_price_1\" TEXT," + // 2: last_price_1
                "\"last_price_2\" TEXT," + // 3: last_price_2
                "\"last_price_3\" TEXT," + // 4: last_price_3
                "\"last_price_4\" TEXT," + // 5: last_price_4
                "\"last_price_5\" TEXT," + // 6: last_price_5
                "\"last_price_6\" TEXT," + // 7: last_price_6
                "\"last_price_7\" TEXT," + // 8: last_price_7
                "\"last_price_8\" TEXT," + // 9: last_price_8
                "\"avg_price_1\" TEXT," + // 10: avg_price_1
                "\"avg_price_2\" TEXT," + // 11: avg_price_2
                "\"avg_price_3\" TEXT," + // 12: avg_price_3
                "\"avg_price_4\" TEXT," + // 13: avg_price_4
                "\"avg_price_5\" TEXT," + // 14: avg_price_5
                "\"avg_price_6\" TEXT," + // 15: avg_price_6
                "\"avg_price_7\" TEXT," + // 16: avg_price_7
                "\"avg_price_8\" TEXT," + // 17: avg_price_8
                "\"sale_last_price_1\" TEXT," + // 18: sale_last_price_1
                "\"sale_last_price_2\" TEXT," + // 19: sale_last_price_2
                "\"sale_last_price_3\" TEXT," + // 20: sale_last_price_3
                "\"sale_last_price_4\" TEXT," + // 21: sale_last_price_4
                "\"sale_last_price_5\" TEXT," + // 22: sale_last_price_5
                "\"sale_last_price_6\" TEXT," + // 23: sale_last_price_6
                "\"sale_last_price_7\" TEXT," + // 24: sale_last_price_7
                "\"sale_last_price_8\" TEXT," + // 25: sale_last_price_8
                "\"sale_avg_price_1\" TEXT," + // 26: sale_avg_price_1
                "\"sale_avg_price_2\" TEXT," + // 27: sale_avg_price_2
                "\"sale_avg_price_3\" TEXT," + // 28: sale_avg_price_3
                "\"sale_avg_price_4\" TEXT," + // 29: sale_avg_price_4
                "\"sale_avg_price_5\" TEXT," + // 30: sale_avg_price_5
                "\"sale_avg_price_6\" TEXT," + // 31: sale_avg_price_6
                "\"sale_avg_price_7\" TEXT," + // 32: sale_avg_price_7
                "\"sale_avg_price_8\" TEXT," + // 33: sale_avg_price_8
                "\"storage_price\" TEXT," + // 34: storage_price
                "\"update_time\" TEXT," + // 35: update_time
                "\"last_price_9\" TEXT," + // 36: last_price_9
                "\"avg_price_9\" TEXT," + // 37: avg_price_9
                "\"sale_last_price_9\" TEXT," + // 38: sale_last_price_9
                "\"sale_avg_price_9\" TEXT);"); // 39: sale_avg_price_9
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is missing, execSQL fails instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_price\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductPrice entity) {
        // The same statement serves many entities, so it is reset first; each price that is null
        // below then stays NULL instead of keeping a value from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 stays NULL when the id is null, and SQLite then assigns the row id for
            // the INTEGER PRIMARY KEY.
            stmt.bindLong(1, id);
        }
        // product_id is a primitive long and is always bound; an unset value is written as 0.
        stmt.bindLong(2, entity.getProduct_id());
 
        String last_price_1 = entity.getLast_price_1();
        if (last_price_1 != null) {
            // Each price below is bound at its ordinal plus one; last_price_1 has ordinal 2 and
            // therefore uses index 3.
            stmt.bindString(3, last_price_1);
        }
 
        String last_price_2 = entity.getLast_price_2();
        if (last_price_2 != null) {
            stmt.bindString(4, last_price_2);
        }
 
        String last_price_3 = entity.getLast_price_3();
        if (last_price_3 != null) {
            stmt.bindString(5, last_price_3);
        }
 
        String last_price_4 = entity.getLast_price_4();
        if (last_price_4 != null) {
            stmt.bindString(6, last_price_4);
        }
 
        String last_price_5 = entity.getLast_price_5();
        if (last_price_5 != null) {
            // last_price_5, ordinal 6, goes to index 7.
            stmt.bindString(7, last_price_5);
        }
 
        String last_price_6 = entity.getLast_price_6();
        if (last_price_6 != null) {
            stmt.bindString(8, last_price_6);
        }
 
        String last_price_7 = entity.getLast_price_7();
        if (last_price_7 != null) {
            stmt.bindString(9, last_price_7);
        }
 
        String last_price_8 = entity.getLast_price_8();
        if (last_price_8 != null) {
            // last_price_8 is the last of the first group, at index 10; the next group starts at
            // 11.
            stmt.bindString(10, last_price_8);
        }
 
        String avg_price_1 = entity.getAvg_price_1();
        if (avg_price_1 != null) {
            // avg_price_1, ordinal 10, is bound at index 11.
            stmt.bindString(11, avg_price_1);
        }
 
        String avg_price_2 = entity.getAvg_price_2();
        if (avg_price_2 != null) {
            stmt.bindString(12, avg_price_2);
        }
 
        String avg_price_3 = entity.getAvg_price_3();
        if (avg_price_3 != null) {
            stmt.bindString(13, avg_price_3);
        }
 
        String avg_price_4 = entity.getAvg_price_4();
        if (avg_price_4 != null) {
            // avg_price_4 has ordinal 13 and therefore bind index 14.
            stmt.bindString(14, avg_price_4);
        }
 
        String avg_price_5 = entity.getAvg_price_5();
        if (avg_price_5 != null) {
            stmt.bindString(15, avg_price_5);
        }
 
        String avg_price_6 = entity.getAvg_price_6();
        if (avg_price_6 != null) {
            stmt.bindString(16, avg_price_6);
        }
 
        String avg_price_7 = entity.getAvg_price_7();
        if (avg_price_7 != null) {
            stmt.bindString(17, avg_price_7);
        }
 
        String avg_price_8 = entity.getAvg_price_8();
        if (avg_price_8 != null) {
            // avg_price_8, ordinal 17, takes index 18, the last index before the sale_ groups.
            stmt.bindString(18, avg_price_8);
        }
 
        String sale_last_price_1 = entity.getSale_last_price_1();
        if (sale_last_price_1 != null) {
            // sale_last_price_1, ordinal 18, starts the sale_last_price group at index 19.
            stmt.bindString(19, sale_last_price_1);
        }
 
        String sale_last_price_2 = entity.getSale_last_price_2();
        if (sale_last_price_2 != null) {
            stmt.bindString(20, sale_last_price_2);
        }
 
        String sale_last_price_3 = entity.getSale_last_price_3();
        if (sale_last_price_3 != null) {
            stmt.bindString(21, sale_last_price_3);
        }
 
        String sale_last_price_4 = entity.getSale_last_price_4();
        if (sale_last_price_4 != null) {
            stmt.bindString(22, sale_last_price_4);
        }
 
        String sale_last_price_5 = entity.getSale_last_price_5();
        if (sale_last_price_5 != null) {
            // sale_last_price_5 has ordinal 22 and uses index 23.
            stmt.bindString(23, sale_last_price_5);
        }
 
        String sale_last_price_6 = entity.getSale_last_price_6();
        if (sale_last_price_6 != null) {
            stmt.bindString(24, sale_last_price_6);
        }
 
        String sale_last_price_7 = entity.getSale_last_price_7();
        if (sale_last_price_7 != null) {
            stmt.bindString(25, sale_last_price_7);
        }
 
        String sale_last_price_8 = entity.getSale_last_price_8();
        if (sale_last_price_8 != null) {
            // sale_last_price_8 closes its group at index 26.
            stmt.bindString(26, sale_last_price_8);
        }
 
        String sale_avg_price_1 = entity.getSale_avg_price_1();
        if (sale_avg_price_1 != null) {
            // sale_avg_price_1, ordinal 26, begins its group at index 27.
            stmt.bindString(27, sale_avg_price_1);
        }
 
        String sale_avg_price_2 = entity.getSale_avg_price_2();
        if (sale_avg_price_2 != null) {
            stmt.bindString(28, sale_avg_price_2);
        }
 
        String sale_avg_price_3 = entity.getSale_avg_price_3();
        if (sale_avg_price_3 != null) {
            stmt.bindString(29, sale_avg_price_3);
        }
 
        String sale_avg_price_4 = entity.getSale_avg_price_4();
        if (sale_avg_price_4 != null) {
            stmt.bindString(30, sale_avg_price_4);
        }
 
        String sale_avg_price_5 = entity.getSale_avg_price_5();
        if (sale_avg_price_5 != null) {
            // sale_avg_price_5, ordinal 30, is bound at index 31.
            stmt.bindString(31, sale_avg_price_5);
        }
 
        String sale_avg_price_6 = entity.getSale_avg_price_6();
        if (sale_avg_price_6 != null) {
            stmt.bindString(32, sale_avg_price_6);
        }
 
        String sale_avg_price_7 = entity.getSale_avg_price_7();
        if (sale_avg_price_7 != null) {
            stmt.bindString(33, sale_avg_price_7);
        }
 
        String sale_avg_price_8 = entity.getSale_avg_price_8();
        if (sale_avg_price_8 != null) {
            // sale_avg_price_8 takes index 34, which ends the numbered groups from 1 to 8.
            stmt.bindString(34, sale_avg_price_8);
        }
 
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            // storage_price, ordinal 34, is bound at index 35.
            stmt.bindString(35, storage_price);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            // update_time goes to index 36, ahead of the number-9 columns, because that is its
            // position in the table.
            stmt.bindString(36, update_time);
        }
 
        String last_price_9 = entity.getLast_price_9();
        if (last_price_9 != null) {
            // last_price_9 is bound at index 37, not next to last_price_8 at index 10, to follow
            // its ordinal of 36.
            stmt.bindString(37, last_price_9);
        }
 
        String avg_price_9 = entity.getAvg_price_9();
        if (avg_price_9 != null) {
            // avg_price_9, ordinal 37, takes index 38.
            stmt.bindString(38, avg_price_9);
        }
 
        String sale_last_price_9 = entity.getSale_last_price_9();
        if (sale_last_price_9 != null) {
            // sale_last_price_9, ordinal 38, takes index 39.
            stmt.bindString(39, sale_last_price_9);
        }
 
        String sale_avg_price_9 = entity.getSale_avg_price_9();
        if (sale_avg_price_9 != null) {
            // Index 40 is the highest parameter, matching the 40 columns of the table.
            stmt.bindString(40, sale_avg_price_9);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductPrice entity) {
        // Wraps the Android statement so the single bindValues above does the work for both
        // statement types.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the first column at the offset; a NULL there means the row carries no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductPrice readEntity(Cursor cursor, int offset) {
        // Builds the entity from 40 consecutive columns starting at offset. Only product_id is
        // read without a NULL check, because it is the only NOT NULL column besides the key.
        ProductPrice entity = new ProductPrice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // last_price_1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // last_price_2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // last_price_3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // last_price_4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // last_price_5
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // last_price_6
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // last_price_7
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // last_price_8
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // avg_price_1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // avg_price_2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // avg_price_3
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // avg_price_4
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // avg_price_5
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // avg_price_6
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // avg_price_7
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // avg_price_8
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sale_last_price_1
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sale_last_price_2
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sale_last_price_3
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sale_last_price_4
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sale_last_price_5
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // sale_last_price_6
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // sale_last_price_7
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // sale_last_price_8
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // sale_avg_price_1
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // sale_avg_price_2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // sale_avg_price_3
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // sale_avg_price_4
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // sale_avg_price_5
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // sale_avg_price_6
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // sale_avg_price_7
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // sale_avg_price_8
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // storage_price
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // update_time
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // last_price_9
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // avg_price_9
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // sale_last_price_9
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39) // sale_avg_price_9
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductPrice entity, int offset) {
        // Refills an existing entity with the same offsets used by the constructor path, so both
        // readEntity methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // product_id is read directly; if the column somehow held NULL, getLong would return 0.
        entity.setProduct_id(cursor.getLong(offset + 1));
        // From here on, each string field is set from offset + ordinal; for example, last_price_1
        // comes from offset + 2, and a NULL column sets null.
        entity.setLast_price_1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLast_price_2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLast_price_3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLast_price_4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLast_price_5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLast_price_6(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLast_price_7(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // last_price_8 reads offset + 9, the last column of its group before avg_price_1 at offset
        // + 10.
        entity.setLast_price_8(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvg_price_1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvg_price_2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAvg_price_3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAvg_price_4(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAvg_price_5(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAvg_price_6(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAvg_price_7(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // avg_price_8 reads offset + 17; sale_last_price_1 follows at offset + 18.
        entity.setAvg_price_8(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSale_last_price_1(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSale_last_price_2(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSale_last_price_3(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSale_last_price_4(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSale_last_price_5(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSale_last_price_6(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSale_last_price_7(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // sale_last_price_8 reads offset + 25; sale_avg_price_1 follows at offset + 26.
        entity.setSale_last_price_8(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSale_avg_price_1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSale_avg_price_2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSale_avg_price_3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSale_avg_price_4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSale_avg_price_5(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSale_avg_price_6(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSale_avg_price_7(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // sale_avg_price_8 reads offset + 33; storage_price comes next at offset + 34.
        entity.setSale_avg_price_8(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setStorage_price(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // update_time reads offset + 35, before the number-9 columns, as in the table definition.
        entity.setUpdate_time(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // last_price_9 comes from offset + 36, far from the rest of its group, in line with its
        // ordinal.
        entity.setLast_price_9(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setAvg_price_9(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setSale_last_price_9(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // sale_avg_price_9 at offset + 39 is the final column, so a cursor must supply at least
        // offset + 40 columns.
        entity.setSale_avg_price_9(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductPrice entity, long rowId) {
        // Since id is an INTEGER PRIMARY KEY, the row id of the inserted row is the id value, and
        // it is stored on the entity here.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductPrice entity) {
        // A null entity returns null here, while hasKey below would throw for the same input.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductPrice entity) {
        // The caller must pass a non-null entity; the result is false until an id has been set or
        // assigned by an insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true declares that these entities can be changed after creation, for example
        // to receive their id in updateKeyAfterInsert.
        return true;
    }

}
