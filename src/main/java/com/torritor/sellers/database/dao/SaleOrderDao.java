/*
 * Maps SaleOrder objects to rows of the 29-column sale_order SQLite table for greenDAO. The
 * columns are a required integer id, text fields for numbers, dates, addresses, comments and
 * amounts, and NOT NULL integer columns for ids, states and users. The base AbstractDao calls
 * createTable when the schema is built, a bindValues overload for each insert or update,
 * readEntity or readKey for each cursor row, and updateKeyAfterInsert after an insert. Every step
 * follows the Properties column order: the bind position is ordinal plus one and the cursor column
 * is offset plus ordinal. Unlike a table with a nullable key, the id is always bound, so rows
 * carry the id the entity already holds.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.SaleOrder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "sale_order".
*/
public class SaleOrderDao extends AbstractDao<SaleOrder, Long> {

    public static final String TABLENAME = "sale_order";

    /**
     * Properties of entity SaleOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key at ordinal 0, and the long and int properties map to NOT NULL
         * columns with no null form. Example: Lock_version has ordinal 28, so it binds at position
         * 29 and is read from cursor column offset + 28. Pr_money, Base_pr_money and Base_rate are
         * String properties stored as TEXT, so this class does no numeric conversion on them.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Relation_id = new Property(1, String.class, "relation_id", false, "relation_id");
        public final static Property Relation_no = new Property(2, String.class, "relation_no", false, "relation_no");
        public final static Property Sale_order_no = new Property(3, String.class, "sale_order_no", false, "sale_order_no");
        public final static Property Client_id = new Property(4, long.class, "client_id", false, "client_id");
        public final static Property Employee_id = new Property(5, long.class, "employee_id", false, "employee_id");
        public final static Property Basic_id = new Property(6, long.class, "basic_id", false, "basic_id");
        public final static Property Currency_id = new Property(7, long.class, "currency_id", false, "currency_id");
        public final static Property Order_date = new Property(8, String.class, "order_date", false, "order_date");
        public final static Property Order_date_format = new Property(9, String.class, "order_date_format", false, "order_date_format");
        public final static Property Expect_shipping_date = new Property(10, String.class, "expect_shipping_date", false, "expect_shipping_date");
        public final static Property Sale_order_state = new Property(11, int.class, "sale_order_state", false, "sale_order_state");
        public final static Property Order_type = new Property(12, int.class, "order_type", false, "order_type");
        public final static Property Pre_delivery = new Property(13, int.class, "pre_delivery", false, "pre_delivery");
        public final static Property Receive_addr = new Property(14, String.class, "receive_addr", false, "receive_addr");
        public final static Property Pr_money = new Property(15, String.class, "pr_money", false, "pr_money");
        public final static Property Base_pr_money = new Property(16, String.class, "base_pr_money", false, "base_pr_money");
        public final static Property Base_rate = new Property(17, String.class, "base_rate", false, "base_rate");
        public final static Property Base_state = new Property(18, int.class, "base_state", false, "base_state");
        public final static Property Comments = new Property(19, String.class, "comments", false, "comments");
        public final static Property Audit_state = new Property(20, int.class, "audit_state", false, "audit_state");
        public final static Property Invoice_state = new Property(21, int.class, "invoice_state", false, "invoice_state");
        public final static Property Auditor = new Property(22, int.class, "auditor", false, "auditor");
        public final static Property Audit_date = new Property(23, String.class, "audit_date", false, "audit_date");
        public final static Property Create_time = new Property(24, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(25, String.class, "update_time", false, "update_time");
        public final static Property Add_user = new Property(26, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(27, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(28, int.class, "lock_version", false, "lock_version");
    }


    /**
     * Builds the DAO from the table configuration alone, without a DaoSession.
     */
    public SaleOrderDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to the base class along with the table configuration.
     */
    public SaleOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "sale_order",
        // leaving an existing table untouched; with false, creating over an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id column is NOT NULL as well as primary key, so an insert must supply it. Each NOT
        // NULL column matches a property that bindValues binds unconditionally, while the TEXT
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"sale_order\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"relation_id\" TEXT," + // 1: relation_id
                "\"relation_no\" TEXT," + // 2: relation_no
                "\"sale_order_no\" TEXT," + // 3: sale_order_no
                "\"client_id\" INTEGER NOT NULL ," + // 4: client_id
                "\"employee_id\" INTEGER NOT NULL ," + // 5: employee_id
                "\"basic_id\" INTEGER NOT NULL ," + // 6: basic_id
                "\"currency_id\" INTEGER NOT NULL ," + // 7: currency_id
                "\"order_date\" TEXT," + // 8: order_date
                "\"order_date_format\" TEXT," + // 9: order_date_format
                "\"expect_shipping_date\" TEXT," + // 10: expect_shipping_date
                "\"sale_order_state\" INTEGER NOT NULL ," + // 11: sale_order_state
                "\"order_type\" INTEGER NOT NULL ," + // 12: order_type
                "\"pre_delivery\" INTEGER NOT NULL ," + // 13: pre_delivery
                "\"receive_addr\" TEXT," + // 14: receive_addr
                "\"pr_money\" TEXT," + // 15: pr_money
                "\"base_pr_money\" TEXT," + // 16: base_pr_money
                "\"base_rate\" TEXT," + // 17: base_rate
                "\"base_state\" INTEGER NOT NULL ," + // 18: base_state
                "\"comments\" TEXT," + // 19: comments
                "\"audit_state\" INTEGER NOT NULL ," + // 20: audit_state
                "\"invoice_state\" INTEGER NOT NULL ," + // 21: invoice_state
                "\"auditor\" INTEGER NOT NULL ," + // 22: auditor
                "\"audit_date\" TEXT," + // 23: audit_date
                "\"create_time\" TEXT," + // 24: create_time
                "\"update_time\" TEXT," + // 25: update_time
                "\"add_user\" INTEGER NOT NULL ," + // 26: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 27: edit_user
                "\"lock_version\" INTEGER NOT NULL );"); // 28: lock_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is missing; with true the
        // drop is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sale_order\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column of one entity in ordinal order for greenDAO's DatabaseStatement. The
     * SQLiteStatement overload below must match it exactly, or the two statement paths would write
     * different columns.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleOrder entity) {
        // A null text field is skipped rather than bound, so a reused statement would otherwise
        // keep the prior entity's value in that slot. After the clear, a skipped slot is written
        // as SQL NULL.
        stmt.clearBindings();
        // The id is bound unconditionally, so inserts store the entity's own id value instead of
        // letting SQLite pick one.
        stmt.bindLong(1, entity.getId());
 
        String relation_id = entity.getRelation_id();
        if (relation_id != null) {
            stmt.bindString(2, relation_id);
        }
 
        String relation_no = entity.getRelation_no();
        if (relation_no != null) {
            stmt.bindString(3, relation_no);
        }
 
        String sale_order_no = entity.getSale_order_no();
        if (sale_order_no != null) {
            stmt.bindString(4, sale_order_no);
        }
        // These four long fields map to NOT NULL columns and are bound without checks, so a field
        // never set is written as 0, not NULL.
        stmt.bindLong(5, entity.getClient_id());
        stmt.bindLong(6, entity.getEmployee_id());
        stmt.bindLong(7, entity.getBasic_id());
        stmt.bindLong(8, entity.getCurrency_id());
 
        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(9, order_date);
        }
 
        String order_date_format = entity.getOrder_date_format();
        if (order_date_format != null) {
            stmt.bindString(10, order_date_format);
        }
 
        String expect_shipping_date = entity.getExpect_shipping_date();
        if (expect_shipping_date != null) {
            stmt.bindString(11, expect_shipping_date);
        }
        // The int getters are widened to long for bindLong and stored as INTEGER; readEntity
        // narrows them back with getInt.
        stmt.bindLong(12, entity.getSale_order_state());
        stmt.bindLong(13, entity.getOrder_type());
        stmt.bindLong(14, entity.getPre_delivery());
 
        String receive_addr = entity.getReceive_addr();
        if (receive_addr != null) {
            stmt.bindString(15, receive_addr);
        }
 
        String pr_money = entity.getPr_money();
        if (pr_money != null) {
            stmt.bindString(16, pr_money);
        }
 
        String base_pr_money = entity.getBase_pr_money();
        if (base_pr_money != null) {
            stmt.bindString(17, base_pr_money);
        }
 
        String base_rate = entity.getBase_rate();
        if (base_rate != null) {
            stmt.bindString(18, base_rate);
        }
        // base_state sits between text columns, so positions run 18, 19, 20 across types. Adding a
        // column means shifting every later index in both overloads, both readEntity methods and
        // Properties.
        stmt.bindLong(19, entity.getBase_state());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(20, comments);
        }
        // audit_state, invoice_state and auditor are int properties bound at positions 21 to 23
        // with no null handling.
        stmt.bindLong(21, entity.getAudit_state());
        stmt.bindLong(22, entity.getInvoice_state());
        stmt.bindLong(23, entity.getAuditor());
 
        String audit_date = entity.getAudit_date();
        if (audit_date != null) {
            stmt.bindString(24, audit_date);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(25, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(26, update_time);
        }
        // add_user and edit_user go to positions 27 and 28 as plain ints, so an unset value is
        // stored as 0.
        stmt.bindLong(27, entity.getAdd_user());
        stmt.bindLong(28, entity.getEdit_user());
        // Position 29 is the last parameter and matches lock_version at ordinal 28, the final
        // column in the CREATE TABLE statement.
        stmt.bindLong(29, entity.getLock_version());
    }

    /**
     * Same bindings as the DatabaseStatement overload, applied to a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleOrder entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String relation_id = entity.getRelation_id();
        if (relation_id != null) {
            stmt.bindString(2, relation_id);
        }
 
        String relation_no = entity.getRelation_no();
        if (relation_no != null) {
            stmt.bindString(3, relation_no);
        }
 
        String sale_order_no = entity.getSale_order_no();
        if (sale_order_no != null) {
            stmt.bindString(4, sale_order_no);
        }
        stmt.bindLong(5, entity.getClient_id());
        stmt.bindLong(6, entity.getEmployee_id());
        stmt.bindLong(7, entity.getBasic_id());
        stmt.bindLong(8, entity.getCurrency_id());
 
        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(9, order_date);
        }
 
        String order_date_format = entity.getOrder_date_format();
        if (order_date_format != null) {
            stmt.bindString(10, order_date_format);
        }
 
        String expect_shipping_date = entity.getExpect_shipping_date();
        if (expect_shipping_date != null) {
            stmt.bindString(11, expect_shipping_date);
        }
        stmt.bindLong(12, entity.getSale_order_state());
        stmt.bindLong(13, entity.getOrder_type());
        stmt.bindLong(14, entity.getPre_delivery());
 
        String receive_addr = entity.getReceive_addr();
        if (receive_addr != null) {
            stmt.bindString(15, receive_addr);
        }
 
        String pr_money = entity.getPr_money();
        if (pr_money != null) {
            stmt.bindString(16, pr_money);
        }
 
        String base_pr_money = entity.getBase_pr_money();
        if (base_pr_money != null) {
            stmt.bindString(17, base_pr_money);
        }
 
        String base_rate = entity.getBase_rate();
        if (base_rate != null) {
            stmt.bindString(18, base_rate);
        }
        stmt.bindLong(19, entity.getBase_state());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(20, comments);
        }
        stmt.bindLong(21, entity.getAudit_state());
        stmt.bindLong(22, entity.getInvoice_state());
        stmt.bindLong(23, entity.getAuditor());
 
        String audit_date = entity.getAudit_date();
        if (audit_date != null) {
            stmt.bindString(24, audit_date);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(25, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(26, update_time);
        }
        stmt.bindLong(27, entity.getAdd_user());
        stmt.bindLong(28, entity.getEdit_user());
        stmt.bindLong(29, entity.getLock_version());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is made here, because the id column is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaleOrder readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinals 0 to 28. Only the text columns are null-checked;
        // numeric ones are read directly because their columns are NOT NULL. The offset lets this
        // read a SaleOrder whose columns start later in a wider row: with offset 5, the id comes
        // from column 5 and lock_version from column 33.
        SaleOrder entity = new SaleOrder( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // relation_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // relation_no
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sale_order_no
            cursor.getLong(offset + 4), // client_id
            cursor.getLong(offset + 5), // employee_id
            cursor.getLong(offset + 6), // basic_id
            cursor.getLong(offset + 7), // currency_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // order_date
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // order_date_format
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // expect_shipping_date
            cursor.getInt(offset + 11), // sale_order_state
            cursor.getInt(offset + 12), // order_type
            cursor.getInt(offset + 13), // pre_delivery
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // receive_addr
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pr_money
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // base_pr_money
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // base_rate
            cursor.getInt(offset + 18), // base_state
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // comments
            cursor.getInt(offset + 20), // audit_state
            cursor.getInt(offset + 21), // invoice_state
            cursor.getInt(offset + 22), // auditor
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // audit_date
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // create_time
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // update_time
            cursor.getInt(offset + 26), // add_user
            cursor.getInt(offset + 27), // edit_user
            cursor.getInt(offset + 28) // lock_version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaleOrder entity, int offset) {
        // Refreshes an existing SaleOrder in place using the same offsets as the two-argument
        // readEntity, so callers holding the instance see the stored values.
        entity.setId(cursor.getLong(offset + 0));
        entity.setRelation_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRelation_no(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSale_order_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The long columns use getLong and the int ones below use getInt, matching the Java types
        // declared in Properties.
        entity.setClient_id(cursor.getLong(offset + 4));
        entity.setEmployee_id(cursor.getLong(offset + 5));
        entity.setBasic_id(cursor.getLong(offset + 6));
        entity.setCurrency_id(cursor.getLong(offset + 7));
        entity.setOrder_date(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrder_date_format(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExpect_shipping_date(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSale_order_state(cursor.getInt(offset + 11));
        entity.setOrder_type(cursor.getInt(offset + 12));
        entity.setPre_delivery(cursor.getInt(offset + 13));
        entity.setReceive_addr(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPr_money(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBase_pr_money(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBase_rate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBase_state(cursor.getInt(offset + 18));
        entity.setComments(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAudit_state(cursor.getInt(offset + 20));
        entity.setInvoice_state(cursor.getInt(offset + 21));
        entity.setAuditor(cursor.getInt(offset + 22));
        entity.setAudit_date(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCreate_time(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUpdate_time(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setAdd_user(cursor.getInt(offset + 26));
        entity.setEdit_user(cursor.getInt(offset + 27));
        entity.setLock_version(cursor.getInt(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaleOrder entity, long rowId) {
        // rowId is the id SQLite stored for the row; since the id is always bound before an
        // insert, it equals the id already on the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaleOrder entity) {
        // Returns the entity's id, or null only when the entity itself is null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SaleOrder entity) {
        // Any base-class path that calls hasKey on this DAO ends in UnsupportedOperationException,
        // because an always-present id gives no way to tell a set key from an unset one.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write the row id and refreshed column values back
        // into existing SaleOrder instances through updateKeyAfterInsert and the three-argument
        // readEntity.
        return true;
    }
    
}
