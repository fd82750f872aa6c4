/*
 * Maps SaleOrderDetail entities to rows of the sale_order_detail table for greenDAO's AbstractDao,
 * keyed by a Long id. Property ordinals, CREATE TABLE column order, statement bind positions and
 * cursor offsets all follow the same 0..14 sequence, so the column at ordinal n is bound at
 * position n+1 and read at offset+n. Writes go through bindValues, reads go through readEntity or
 * readKey, and after an insert updateKeyAfterInsert copies the new row id back onto the entity.
 * The four text columns, price, box, quantity and discount, are nullable; every other column is
 * NOT NULL and maps to a primitive.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.SaleOrderDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "sale_order_detail".
*/
public class SaleOrderDetailDao extends AbstractDao<SaleOrderDetail, Long> {

    public static final String TABLENAME = "sale_order_detail";

    /**
     * Properties of entity SaleOrderDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, which must match the column
         * order in createTable and the offsets used by readEntity; only Id carries the primary-key
         * flag.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Sale_order_id = new Property(1, long.class, "sale_order_id", false, "sale_order_id");
        public final static Property Product_id = new Property(2, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(3, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(4, long.class, "size_id", false, "size_id");
        /**
         * Price, box, quantity and discount are held as String and stored as TEXT, so unlike the
         * numeric columns beside them they can be NULL.
         */
        public final static Property Price = new Property(5, String.class, "price", false, "price");
        public final static Property Box = new Property(6, String.class, "box", false, "box");
        public final static Property Item = new Property(7, int.class, "item", false, "item");
        public final static Property Parts = new Property(8, int.class, "parts", false, "parts");
        public final static Property Quantity = new Property(9, String.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(10, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(11, int.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(12, int.class, "mantissa", false, "mantissa");
        public final static Property Discount = new Property(13, String.class, "discount", false, "discount");
        public final static Property Warehouse_id = new Property(14, long.class, "warehouse_id", false, "warehouse_id");
    }


    public SaleOrderDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands the DaoSession to AbstractDao.
     */
    public SaleOrderDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the positions used by the bind and read methods below; adding
        // or moving a column means shifting every index in them.
        db.execSQL("CREATE TABLE " + constraint + "\"sale_order_detail\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"sale_order_id\" INTEGER NOT NULL ," + // 1: sale_order_id
                "\"product_id\" INTEGER NOT NULL ," + // 2: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 3: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 4: size_id
                "\"price\" TEXT," + // 5: price
                "\"box\" TEXT," + // 6: box
                "\"item\" INTEGER NOT NULL ," + // 7: item
                "\"parts\" INTEGER NOT NULL ," + // 8: parts
                "\"quantity\" TEXT," + // 9: quantity
                "\"capability\" INTEGER NOT NULL ," + // 10: capability
                "\"dozen\" INTEGER NOT NULL ," + // 11: dozen
                "\"mantissa\" INTEGER NOT NULL ," + // 12: mantissa
                "\"discount\" TEXT," + // 13: discount
                "\"warehouse_id\" INTEGER NOT NULL );"); // 14: warehouse_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sale_order_detail\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleOrderDetail entity) {
        // The statement is reused across entities; clearing first makes a skipped null string end
        // up as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // SQLite parameters are 1-based, so each position is the Property ordinal plus one: id at
        // ordinal 0 binds to 1, and warehouse_id at ordinal 14 binds to 15.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSale_order_id());
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
 
        // Null strings are skipped rather than bound, leaving the cleared parameter as NULL in the
        // TEXT column.
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
 
        String box = entity.getBox();
        if (box != null) {
            stmt.bindString(7, box);
        }
        stmt.bindLong(8, entity.getItem());
        stmt.bindLong(9, entity.getParts());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(10, quantity);
        }
        stmt.bindLong(11, entity.getCapability());
        stmt.bindLong(12, entity.getDozen());
        stmt.bindLong(13, entity.getMantissa());
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(14, discount);
        }
        stmt.bindLong(15, entity.getWarehouse_id());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleOrderDetail entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; both
        // must be kept in step when columns change.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSale_order_id());
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
 
        String box = entity.getBox();
        if (box != null) {
            stmt.bindString(7, box);
        }
        stmt.bindLong(8, entity.getItem());
        stmt.bindLong(9, entity.getParts());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(10, quantity);
        }
        stmt.bindLong(11, entity.getCapability());
        stmt.bindLong(12, entity.getDozen());
        stmt.bindLong(13, entity.getMantissa());
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(14, discount);
        }
        stmt.bindLong(15, entity.getWarehouse_id());
    }

    /**
     * Returns the id from the first column of this entity's block, which starts at offset when the
     * cursor holds other columns before it.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaleOrderDetail readEntity(Cursor cursor, int offset) {
        // Reads the 15 columns from offset+0 to offset+14 in constructor order, and text columns
        // are checked with isNull so a NULL becomes a Java null; with offset 3, warehouse_id is
        // read from cursor column 17.
        SaleOrderDetail entity = new SaleOrderDetail(
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // sale_order_id
            cursor.getLong(offset + 2), // product_id
            cursor.getLong(offset + 3), // color_id
            cursor.getLong(offset + 4), // size_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // price
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // box
            cursor.getInt(offset + 7), // item
            cursor.getInt(offset + 8), // parts
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // quantity
            cursor.getInt(offset + 10), // capability
            cursor.getInt(offset + 11), // dozen
            cursor.getInt(offset + 12), // mantissa
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // discount
            cursor.getLong(offset + 14) // warehouse_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaleOrderDetail entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the
        // constructor-based readEntity, so the two must change together.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSale_order_id(cursor.getLong(offset + 1));
        entity.setProduct_id(cursor.getLong(offset + 2));
        entity.setColor_id(cursor.getLong(offset + 3));
        entity.setSize_id(cursor.getLong(offset + 4));
        entity.setPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBox(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setItem(cursor.getInt(offset + 7));
        entity.setParts(cursor.getInt(offset + 8));
        entity.setQuantity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCapability(cursor.getInt(offset + 10));
        entity.setDozen(cursor.getInt(offset + 11));
        entity.setMantissa(cursor.getInt(offset + 12));
        entity.setDiscount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWarehouse_id(cursor.getLong(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaleOrderDetail entity, long rowId) {
        // Writes the row id returned by the insert back onto the entity; because id is declared
        // INTEGER PRIMARY KEY, SQLite uses it as the table's rowid, so the two are the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaleOrderDetail entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SaleOrderDetail entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type can be updated in place,
        // matching the setter-based readEntity above.
        return true;
    }
    
}
