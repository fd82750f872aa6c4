/*
 * Persists Notification entities in the eighteen-column notification table through greenDAO's
 * AbstractDao. Most fields are nullable TEXT, including the sale, quantity, order and client
 * figures and their growth rates; notification_type and to_hide are primitive ints in NOT NULL
 * columns. For inserts and updates, bindValues writes the fields in column order to parameters 1
 * to 18. readEntity builds a new entity or refreshes an existing one from a cursor at a given
 * offset, and updateKeyAfterInsert copies the new rowid back. Adding or moving a column means
 * changing createTable, Properties, bindValues and both readEntity methods together.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Notification;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "notification".
*/
public class NotificationDao extends AbstractDao<Notification, Long> {

    /**
     * Has to match the name that createTable and dropTable quote literally.
     */
    public static final String TABLENAME = "notification";

    /**
     * Properties of entity Notification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The money, quantity and growth-rate properties are typed String, so their columns are
         * TEXT. A QueryBuilder comparison on them compares text, where "10" sorts before "9".
         */
        public final static Property Sale_money = new Property(1, String.class, "sale_money", false, "sale_money");
        public final static Property Sale_money_growth_rate = new Property(2, String.class, "sale_money_growth_rate", false, "sale_money_growth_rate");
        public final static Property Quantity = new Property(3, String.class, "quantity", false, "quantity");
        public final static Property Quantity_growth_rate = new Property(4, String.class, "quantity_growth_rate", false, "quantity_growth_rate");
        public final static Property Sale_quantity = new Property(5, String.class, "sale_quantity", false, "sale_quantity");
        public final static Property Sale_quantity_growth_rate = new Property(6, String.class, "sale_quantity_growth_rate", false, "sale_quantity_growth_rate");
        public final static Property Order_total = new Property(7, String.class, "order_total", false, "order_total");
        public final static Property Order_total_growth_rate = new Property(8, String.class, "order_total_growth_rate", false, "order_total_growth_rate");
        public final static Property Avg_client_price = new Property(9, String.class, "avg_client_price", false, "avg_client_price");
        public final static Property Avg_client_price_growth_rate = new Property(10, String.class, "avg_client_price_growth_rate", false, "avg_client_price_growth_rate");
        public final static Property Have_paid = new Property(11, String.class, "have_paid", false, "have_paid");
        public final static Property Client_total = new Property(12, String.class, "client_total", false, "client_total");
        public final static Property Remind_storage = new Property(13, String.class, "remind_storage", false, "remind_storage");
        public final static Property Notification = new Property(14, String.class, "notification", false, "notification");
        /**
         * notification_type and to_hide are the only non-key int properties, matching the two NOT
         * NULL columns in createTable.
         */
        public final static Property Notification_type = new Property(15, int.class, "notification_type", false, "notification_type");
        public final static Property To_hide = new Property(16, int.class, "to_hide", false, "to_hide");
        public final static Property This_time = new Property(17, String.class, "this_time", false, "this_time");
    }


    public NotificationDao(DaoConfig config) {
        super(config);
    }
    
    public NotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets this run against a database that already has the table; otherwise
        // SQLite fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the ordinals 0 to 17 used throughout the class. Only
        // notification_type and to_hide reject NULL, and id takes the rowid when inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"notification\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"sale_money\" TEXT," + // 1: sale_money
                "\"sale_money_growth_rate\" TEXT," + // 2: sale_money_growth_rate
                "\"quantity\" TEXT," + // 3: quantity
                "\"quantity_growth_rate\" TEXT," + // 4: quantity_growth_rate
                "\"sale_quantity\" TEXT," + // 5: sale_quantity
                "\"sale_quantity_growth_rate\" TEXT," + // 6: sale_quantity_growth_rate
                "\"order_total\" TEXT," + // 7: order_total
                "\"order_total_growth_rate\" TEXT," + // 8: order_total_growth_rate
                "\"avg_client_price\" TEXT," + // 9: avg_client_price
                "\"avg_client_price_growth_rate\" TEXT," + // 10: avg_client_price_growth_rate
                "\"have_paid\" TEXT," + // 11: have_paid
                "\"client_total\" TEXT," + // 12: client_total
                "\"remind_storage\" TEXT," + // 13: remind_storage
                "\"notification\" TEXT," + // 14: notification
                "\"notification_type\" INTEGER NOT NULL ," + // 15: notification_type
                "\"to_hide\" INTEGER NOT NULL ," + // 16: to_hide
                "\"this_time\" TEXT);"); // 17: this_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides whether a missing table is ignored or reported by SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"notification\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Notification entity) {
        // With eighteen parameters and most of them optional, clearing is what makes a skipped
        // field NULL instead of the previous entity's leftover value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id lets SQLite assign the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each TEXT field follows the same pattern: bound at its ordinal plus one when non-null,
        // left NULL otherwise. sale_money is ordinal 1 and so parameter 2.
        String sale_money = entity.getSale_money();
        if (sale_money != null) {
            stmt.bindString(2, sale_money);
        }
 
        String sale_money_growth_rate = entity.getSale_money_growth_rate();
        if (sale_money_growth_rate != null) {
            stmt.bindString(3, sale_money_growth_rate);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(4, quantity);
        }
 
        String quantity_growth_rate = entity.getQuantity_growth_rate();
        if (quantity_growth_rate != null) {
            stmt.bindString(5, quantity_growth_rate);
        }
 
        String sale_quantity = entity.getSale_quantity();
        if (sale_quantity != null) {
            stmt.bindString(6, sale_quantity);
        }
 
        String sale_quantity_growth_rate = entity.getSale_quantity_growth_rate();
        if (sale_quantity_growth_rate != null) {
            stmt.bindString(7, sale_quantity_growth_rate);
        }
 
        String order_total = entity.getOrder_total();
        if (order_total != null) {
            stmt.bindString(8, order_total);
        }
 
        String order_total_growth_rate = entity.getOrder_total_growth_rate();
        if (order_total_growth_rate != null) {
            stmt.bindString(9, order_total_growth_rate);
        }
 
        String avg_client_price = entity.getAvg_client_price();
        if (avg_client_price != null) {
            stmt.bindString(10, avg_client_price);
        }
 
        String avg_client_price_growth_rate = entity.getAvg_client_price_growth_rate();
        if (avg_client_price_growth_rate != null) {
            stmt.bindString(11, avg_client_price_growth_rate);
        }
 
        String have_paid = entity.getHave_paid();
        if (have_paid != null) {
            stmt.bindString(12, have_paid);
        }
 
        String client_total = entity.getClient_total();
        if (client_total != null) {
            stmt.bindString(13, client_total);
        }
 
        String remind_storage = entity.getRemind_storage();
        if (remind_storage != null) {
            stmt.bindString(14, remind_storage);
        }
 
        // The notification field sits at ordinal 14, so it is parameter 15.
        String notification = entity.getNotification();
        if (notification != null) {
            stmt.bindString(15, notification);
        }
        // The two int fields are bound even when 0, at parameters 16 and 17, because their columns
        // reject NULL.
        stmt.bindLong(16, entity.getNotification_type());
        stmt.bindLong(17, entity.getTo_hide());
 
        String this_time = entity.getThis_time();
        if (this_time != null) {
            // this_time is the last column, ordinal 17, hence parameter 18.
            stmt.bindString(18, this_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Notification entity) {
        // Reuses the DatabaseStatement overload through a wrapper so there is one binding order to
        // maintain.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block at offset; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Notification readEntity(Cursor cursor, int offset) {
        // Argument order must match the entity constructor's parameters. With offset 0,
        // notification_type is column 15 and this_time column 17; with offset 5, each shifts to 20
        // and 22.
        Notification entity = new Notification( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sale_money
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sale_money_growth_rate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // quantity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // quantity_growth_rate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sale_quantity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sale_quantity_growth_rate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // order_total
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // order_total_growth_rate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // avg_client_price
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // avg_client_price_growth_rate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // have_paid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // client_total
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remind_storage
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // notification
            cursor.getInt(offset + 15), // notification_type
            cursor.getInt(offset + 16), // to_hide
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // this_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Notification entity, int offset) {
        // Fills an existing instance field by field, so after a refresh every one of the eighteen
        // fields reflects the row, including nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSale_money(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSale_money_growth_rate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuantity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQuantity_growth_rate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSale_quantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSale_quantity_growth_rate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrder_total(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrder_total_growth_rate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAvg_client_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvg_client_price_growth_rate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHave_paid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setClient_total(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemind_storage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNotification(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // The int columns are read without a null check; they are declared NOT NULL, so a row
        // written through bindValues always has a value here.
        entity.setNotification_type(cursor.getInt(offset + 15));
        entity.setTo_hide(cursor.getInt(offset + 16));
        entity.setThis_time(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Notification entity, long rowId) {
        // Stores the rowid returned by the insert on the entity and reports it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Notification entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Notification entity) {
        // A set id tells greenDAO's save to update the existing row instead of inserting a new
        // one.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True enables update and refresh for Notification entities, both of which depend on the
        // binding and reading methods above.
        return true;
    }

}
