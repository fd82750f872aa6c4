/*
 * Maps Company objects to and from rows of the SQLite table "company" through greenDAO's
 * AbstractDao base class, which calls these hooks when it inserts, updates, loads or refreshes
 * entities. The Properties ordinals, the column order in createTable, the bind indexes in both
 * bindValues methods and the cursor offsets in both readEntity methods all describe the same 42
 * columns in the same order. A column that is added, removed or moved must therefore be changed in
 * all five places together. Writes go from entity to statement through bindValues, reads go from
 * cursor to entity through readEntity and readKey, and the id column ties them together as the key
 * that updateKeyAfterInsert fills in after an insert.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Company;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "company".
*/
public class CompanyDao extends AbstractDao<Company, Long> {

    /**
     * Table name handed to the base class and used by queries; it must stay equal to the quoted
     * name written literally into the SQL of createTable and dropTable, or the DAO would address a
     * table that was never created.
     */
    public static final String TABLENAME = "company";

    /**
     * Properties of entity Company.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties{
        /**
         * Each Property holds the ordinal, Java type, property name, primary-key flag and column
         * name, in that order. The ordinal is the column's position in the row, so Id at ordinal 0
         * is read at offset + 0 and bound at parameter index 1. Id is the only property flagged as
         * primary key, and its Long type matches the key type declared on AbstractDao.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * String properties like this one become nullable TEXT columns. bindValues skips them when
         * null, and readEntity turns a SQL NULL back into a Java null, so null survives a round
         * trip.
         */
        public final static Property Comp_no = new Property(1, String.class, "comp_no", false, "comp_no");
        public final static Property Comp_name = new Property(2, String.class, "comp_name", false, "comp_name");
        public final static Property Corporate_name = new Property(3, String.class, "corporate_name", false, "corporate_name");
        /**
         * int properties like this one become INTEGER NOT NULL columns. bindValues binds them
         * every time, and readEntity reads them without a null check, because a primitive field
         * has no null to carry.
         */
        public final static Property Is_default = new Property(4, int.class, "is_default", false, "is_default");
        public final static Property Has_payables = new Property(5, String.class, "has_payables", false, "has_payables");
        public final static Property Credit = new Property(6, String.class, "credit", false, "credit");
        /**
         * The only long column besides the key. It is bound with bindLong and read back with
         * getLong, so it keeps its full 64-bit range, while the int columns are read back with
         * getInt.
         */
        public final static Property Currency_id = new Property(7, long.class, "currency_id", false, "currency_id");
        public final static Property Post_code = new Property(8, String.class, "post_code", false, "post_code");
        public final static Property Country_id = new Property(9, String.class, "country_id", false, "country_id");
        public final static Property Phone = new Property(10, String.class, "phone", false, "phone");
        public final static Property Email = new Property(11, String.class, "email", false, "email");
        public final static Property Web_url = new Property(12, String.class, "web_url", false, "web_url");
        public final static Property Comp_type = new Property(13, int.class, "comp_type", false, "comp_type");
        public final static Property Detail_type = new Property(14, int.class, "detail_type", false, "detail_type");
        public final static Property Contact = new Property(15, String.class, "contact", false, "contact");
        public final static Property Mobile = new Property(16, String.class, "mobile", false, "mobile");
        public final static Property Tax_no = new Property(17, String.class, "tax_no", false, "tax_no");
        public final static Property Personal_tax_no = new Property(18, String.class, "personal_tax_no", false, "personal_tax_no");
        public final static Property Pec = new Property(19, String.class, "pec", false, "pec");
        public final static Property Sdi = new Property(20, String.class, "sdi", false, "sdi");
        public final static Property Iva = new Property(21, String.class, "iva", false, "iva");
        public final static Property To_hide = new Property(22, int.class, "to_hide", false, "to_hide");
        public final static Property Order_date = new Property(23, String.class, "order_date", false, "order_date");
        public final static Property Remind_day = new Property(24, int.class, "remind_day", false, "remind_day");
        public final static Property Remind_money = new Property(25, String.class, "remind_money", false, "remind_money");
        public final static Property Comments = new Property(26, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(27, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(28, int.class, "edit_user", false, "edit_user");
        public final static Property Create_time = new Property(29, String.class, "create_time", false, "create_time");
        /**
         * Stored and read like every other int column. Nothing in this DAO compares or increments
         * it during an update.
         */
        public final static Property Lock_version = new Property(30, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(31, String.class, "update_time", false, "update_time");
        public final static Property Address_provinces = new Property(32, String.class, "address_provinces", false, "address_provinces");
        public final static Property Address_city = new Property(33, String.class, "address_city", false, "address_city");
        public final static Property Address_street1 = new Property(34, String.class, "address_street1", false, "address_street1");
        public final static Property Address_street2 = new Property(35, String.class, "address_street2", false, "address_street2");
        public final static Property Department = new Property(36, String.class, "department", false, "department");
        public final static Property Profit_rate = new Property(37, String.class, "profit_rate", false, "profit_rate");
        public final static Property Deposit_rate = new Property(38, String.class, "deposit_rate", false, "deposit_rate");
        public final static Property Acceptable_quantity_diff_rate = new Property(39, String.class, "acceptable_quantity_diff_rate", false, "acceptable_quantity_diff_rate");
        public final static Property Bank_info = new Property(40, String.class, "bank_info", false, "bank_info");
        /**
         * Last ordinal, 41, giving 42 columns in all. Its value is bound at parameter index 42 and
         * read at offset + 41.
         */
        public final static Property Basic_id = new Property(41, String.class, "basic_id", false, "basic_id");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session passed to the base class.
     */
    public CompanyDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the owning DaoSession to the base
     * class.
     */
    public CompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS \"company\" (",
        // so repeated calls do nothing once the table exists. With false it starts "CREATE TABLE
        // \"company\" (", and SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, so a row selected with all columns lines up with
        // the cursor offsets in readEntity. Because id is declared INTEGER PRIMARY KEY, SQLite
        // makes it the table's rowid, which is what lets updateKeyAfterInsert copy the insert's
        // row id into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"company\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"comp_no\" TEXT," + // 1: comp_no
                "\"comp_name\" TEXT," + // 2: comp_name
                "\"corporate_name\" TEXT," + // 3: corporate_name
                "\"is_default\" INTEGER NOT NULL ," + // 4: is_default
                "\"has_payables\" TEXT," + // 5: has_payables
                "\"credit\" TEXT," + // 6: credit
                "\"currency_id\" INTEGER NOT NULL ," + // 7: currency_id
                "\"post_code\" TEXT," + // 8: post_code
                "\"country_id\" TEXT," + // 9: country_id
                "\"phone\" TEXT," + // 10: phone
                "\"email\" TEXT," + // 11: email
                "\"web_url\" TEXT," + // 12: web_url
                "\"comp_type\" INTEGER NOT NULL ," + // 13: comp_type
                "\"detail_type\" INTEGER NOT NULL ," + // 14: detail_type
                "\"contact\" TEXT," + // 15: contact
                "\"mobile\" TEXT," + // 16: mobile
                "\"tax_no\" TEXT," + // 17: tax_no
                "\"personal_tax_no\" TEXT," + // 18: personal_tax_no
                "\"pec\" TEXT," + // 19: pec
                "\"sdi\" TEXT," + // 20: sdi
                "\"iva\" TEXT," + // 21: iva
                "\"to_hide\" INTEGER NOT NULL ," + // 22: to_hide
                "\"order_date\" TEXT," + // 23: order_date
                "\"remind_day\" INTEGER NOT NULL ," + // 24: remind_day
                "\"remind_money\" TEXT," + // 25: remind_money
                "\"comments\" TEXT," + // 26: comments
                "\"add_user\" INTEGER NOT NULL ," + // 27: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 28: edit_user
                "\"create_time\" TEXT," + // 29: create_time
                "\"lock_version\" INTEGER NOT NULL ," + // 30: lock_version
                "\"update_time\" TEXT," + // 31: update_time
                "\"address_provinces\" TEXT," + // 32: address_provinces
                "\"address_city\" TEXT," + // 33: address_city
                "\"address_street1\" TEXT," + // 34: address_street1
                "\"address_street2\" TEXT," + // 35: address_street2
                "\"department\" TEXT," + // 36: department
                "\"profit_rate\" TEXT," + // 37: profit_rate
                "\"deposit_rate\" TEXT," + // 38: deposit_rate
                "\"acceptable_quantity_diff_rate\" TEXT," + // 39: acceptable_quantity_diff_rate
                "\"bank_info\" TEXT," + // 40: bank_info
                "\"basic_id\" TEXT);"); // 41: basic_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, dropTable(db, true) runs DROP TABLE IF EXISTS "company" and succeeds even
        // when the table is absent, while dropTable(db, false) fails in SQLite if the table does
        // not exist. Every row is lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"company\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Company entity) {
        // Statements are reused from one entity to the next, so old bindings are cleared first.
        // Otherwise a null field, which is skipped below, would keep the previous entity's value
        // instead of becoming NULL. After clearing, SQLite treats every unbound parameter as NULL.
        stmt.clearBindings();
        // SQLite parameter indexes start at 1, so each column is bound at its ordinal plus one.
        // The key is bound every time, even on insert, so the entity's current id is what gets
        // written to the id column.
        stmt.bindLong(1, entity.getId());
 
        // A null string is simply left unbound at this index. Thanks to the clearBindings call
        // above, it reaches the database as NULL.
        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(2, comp_no);
        }
 
        String comp_name = entity.getComp_name();
        if (comp_name != null) {
            stmt.bindString(3, comp_name);
        }
 
        String corporate_name = entity.getCorporate_name();
        if (corporate_name != null) {
            stmt.bindString(4, corporate_name);
        }
        // Primitive columns are bound without a null check and are always written, which satisfies
        // their NOT NULL constraint.
        stmt.bindLong(5, entity.getIs_default());
 
        String has_payables = entity.getHas_payables();
        if (has_payables != null) {
            stmt.bindString(6, has_payables);
        }
 
        String credit = entity.getCredit();
        if (credit != null) {
            stmt.bindString(7, credit);
        }
        // Bound with bindLong at index 8, one past currency_id's ordinal of 7.
        stmt.bindLong(8, entity.getCurrency_id());
 
        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(9, post_code);
        }
 
        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(10, country_id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
 
        String web_url = entity.getWeb_url();
        if (web_url != null) {
            stmt.bindString(13, web_url);
        }
        // Two consecutive primitive columns, ordinals 13 and 14, so they are bound at indexes 14
        // and 15.
        stmt.bindLong(14, entity.getComp_type());
        stmt.bindLong(15, entity.getDetail_type());
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(16, contact);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(17, mobile);
        }
 
        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(18, tax_no);
        }
 
        String personal_tax_no = entity.getPersonal_tax_no();
        if (personal_tax_no != null) {
            stmt.bindString(19, personal_tax_no);
        }
 
        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(20, pec);
        }
 
        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(21, sdi);
        }
 
        String iva = entity.getIva();
        if (iva != null) {
            stmt.bindString(22, iva);
        }
        // Any edit to this sequence has to keep the index equal to the ordinal plus one. If one
        // index shifts, every later value lands in the wrong column without any error.
        stmt.bindLong(23, entity.getTo_hide());
 
        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(24, order_date);
        }
        stmt.bindLong(25, entity.getRemind_day());
 
        String remind_money = entity.getRemind_money();
        if (remind_money != null) {
            stmt.bindString(26, remind_money);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(27, comments);
        }
        // add_user and edit_user are ordinals 27 and 28. Like the other int columns, they are
        // always bound.
        stmt.bindLong(28, entity.getAdd_user());
        stmt.bindLong(29, entity.getEdit_user());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(30, create_time);
        }
        // lock_version is written at index 31 exactly as the entity holds it. This method never
        // checks or changes it.
        stmt.bindLong(31, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(32, update_time);
        }
 
        String address_provinces = entity.getAddress_provinces();
        if (address_provinces != null) {
            stmt.bindString(33, address_provinces);
        }
 
        String address_city = entity.getAddress_city();
        if (address_city != null) {
            stmt.bindString(34, address_city);
        }
 
        String address_street1 = entity.getAddress_street1();
        if (address_street1 != null) {
            stmt.bindString(35, address_street1);
        }
 
        String address_street2 = entity.getAddress_street2();
        if (address_street2 != null) {
            stmt.bindString(36, address_street2);
        }
 
        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(37, department);
        }
 
        String profit_rate = entity.getProfit_rate();
        if (profit_rate != null) {
            stmt.bindString(38, profit_rate);
        }
 
        String deposit_rate = entity.getDeposit_rate();
        if (deposit_rate != null) {
            stmt.bindString(39, deposit_rate);
        }
 
        String acceptable_quantity_diff_rate = entity.getAcceptable_quantity_diff_rate();
        if (acceptable_quantity_diff_rate != null) {
            stmt.bindString(40, acceptable_quantity_diff_rate);
        }
 
        String bank_info = entity.getBank_info();
        if (bank_info != null) {
            stmt.bindString(41, bank_info);
        }
 
        // basic_id is the last column. Ordinal 41 maps to parameter 42, the highest index in the
        // statement.
        String basic_id = entity.getBasic_id();
        if (basic_id != null) {
            stmt.bindString(42, basic_id);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Company entity) {
        // Same binding as the DatabaseStatement overload above, but applied to an Android
        // SQLiteStatement, which the base class may use directly. The two overloads must bind
        // identical indexes and values, or rows written through one path would differ from rows
        // written through the other.
        stmt.clearBindings();
        // As in the other overload, the key goes to parameter 1 and clearBindings has just turned
        // every skipped parameter into NULL.
        stmt.bindLong(1, entity.getId());
 
        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(2, comp_no);
        }
 
        String comp_name = entity.getComp_name();
        if (comp_name != null) {
            stmt.bindString(3, comp_name);
        }
 
        String corporate_name = entity.getCorporate_name();
        if (corporate_name != null) {
            stmt.bindString(4, corporate_name);
        }
        stmt.bindLong(5, entity.getIs_default());
 
        String has_payables = entity.getHas_payables();
        if (has_payables != null) {
            stmt.bindString(6, has_payables);
        }
 
        String credit = entity.getCredit();
        if (credit != null) {
            stmt.bindString(7, credit);
        }
        stmt.bindLong(8, entity.getCurrency_id());
 
        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(9, post_code);
        }
 
        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(10, country_id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
 
        String web_url = entity.getWeb_url();
        if (web_url != null) {
            stmt.bindString(13, web_url);
        }
        stmt.bindLong(14, entity.getComp_type());
        stmt.bindLong(15, entity.getDetail_type());
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(16, contact);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(17, mobile);
        }
 
        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(18, tax_no);
        }
 
        String personal_tax_no = entity.getPersonal_tax_no();
        if (personal_tax_no != null) {
            stmt.bindString(19, personal_tax_no);
        }
 
        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(20, pec);
        }
 
        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(21, sdi);
        }
 
        String iva = entity.getIva();
        if (iva != null) {
            stmt.bindString(22, iva);
        }
        // Primitive columns in this overload use the same indexes as in the DatabaseStatement
        // overload. For example, to_hide is ordinal 22 and is bound at 23 in both.
        stmt.bindLong(23, entity.getTo_hide());
 
        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(24, order_date);
        }
        stmt.bindLong(25, entity.getRemind_day());
 
        String remind_money = entity.getRemind_money();
        if (remind_money != null) {
            stmt.bindString(26, remind_money);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(27, comments);
        }
        stmt.bindLong(28, entity.getAdd_user());
        stmt.bindLong(29, entity.getEdit_user());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(30, create_time);
        }
        stmt.bindLong(31, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(32, update_time);
        }
 
        String address_provinces = entity.getAddress_provinces();
        if (address_provinces != null) {
            stmt.bindString(33, address_provinces);
        }
 
        String address_city = entity.getAddress_city();
        if (address_city != null) {
            stmt.bindString(34, address_city);
        }
 
        String address_street1 = entity.getAddress_street1();
        if (address_street1 != null) {
            stmt.bindString(35, address_street1);
        }
 
        String address_street2 = entity.getAddress_street2();
        if (address_street2 != null) {
            stmt.bindString(36, address_street2);
        }
 
        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(37, department);
        }
 
        String profit_rate = entity.getProfit_rate();
        if (profit_rate != null) {
            stmt.bindString(38, profit_rate);
        }
 
        String deposit_rate = entity.getDeposit_rate();
        if (deposit_rate != null) {
            stmt.bindString(39, deposit_rate);
        }
 
        String acceptable_quantity_diff_rate = entity.getAcceptable_quantity_diff_rate();
        if (acceptable_quantity_diff_rate != null) {
            stmt.bindString(40, acceptable_quantity_diff_rate);
        }
 
        String bank_info = entity.getBank_info();
        if (bank_info != null) {
            stmt.bindString(41, bank_info);
        }
 
        // Final column, bound at 42, matching the DatabaseStatement overload.
        String basic_id = entity.getBasic_id();
        if (basic_id != null) {
            stmt.bindString(42, basic_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so the key is the first
        // of them. For example, with offset 0 the id is read from column 0, and with offset 10 it
        // is read from column 10.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Company readEntity(Cursor cursor, int offset) {
        // Builds a new Company from 42 consecutive cursor columns starting at offset, passing them
        // to the constructor in ordinal order. For example, with offset 3, comp_name (ordinal 2)
        // is read from column 5. Each string column is checked with isNull first, so a SQL NULL
        // becomes a Java null. The int and long columns are read directly, because their NOT NULL
        // constraints mean no NULL should be stored there.
        Company entity = new Company( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comp_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // comp_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // corporate_name
            cursor.getInt(offset + 4), // is_default
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // has_payables
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // credit
            cursor.getLong(offset + 7), // currency_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // post_code
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // country_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // email
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // web_url
            cursor.getInt(offset + 13), // comp_type
            cursor.getInt(offset + 14), // detail_type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // contact
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // mobile
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // tax_no
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // personal_tax_no
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pec
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sdi
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // iva
            cursor.getInt(offset + 22), // to_hide
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // order_date
            cursor.getInt(offset + 24), // remind_day
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // remind_money
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // comments
            cursor.getInt(offset + 27), // add_user
            cursor.getInt(offset + 28), // edit_user
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // create_time
            cursor.getInt(offset + 30), // lock_version
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // update_time
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // address_provinces
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // address_city
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // address_street1
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // address_street2
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // department
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // profit_rate
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // deposit_rate
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // acceptable_quantity_diff_rate
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // bank_info
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41) // basic_id
        );
        // The returned object is fresh and unrelated to any cached instance. The base class
        // decides whether to reuse it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Company entity, int offset) {
        // Overwrites every field of an existing Company from the cursor, using the same offsets as
        // the constructor-based readEntity, so it can refresh an object in place. Even fields that
        // are null in the row are set, which clears any value the object held before.
        entity.setId(cursor.getLong(offset + 0));
        entity.setComp_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setComp_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCorporate_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_default(cursor.getInt(offset + 4));
        entity.setHas_payables(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCredit(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCurrency_id(cursor.getLong(offset + 7));
        entity.setPost_code(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCountry_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeb_url(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setComp_type(cursor.getInt(offset + 13));
        entity.setDetail_type(cursor.getInt(offset + 14));
        entity.setContact(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMobile(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTax_no(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPersonal_tax_no(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPec(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSdi(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIva(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTo_hide(cursor.getInt(offset + 22));
        entity.setOrder_date(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setRemind_day(cursor.getInt(offset + 24));
        entity.setRemind_money(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setComments(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAdd_user(cursor.getInt(offset + 27));
        entity.setEdit_user(cursor.getInt(offset + 28));
        entity.setCreate_time(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setLock_version(cursor.getInt(offset + 30));
        entity.setUpdate_time(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setAddress_provinces(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setAddress_city(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAddress_street1(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setAddress_street2(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDepartment(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setProfit_rate(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDeposit_rate(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setAcceptable_quantity_diff_rate(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setBank_info(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        // Last column, offset + 41. A change to the column list must update this method, the other
        // readEntity and both bindValues together.
        entity.setBasic_id(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Company entity, long rowId) {
        // rowId is the value SQLite returns from the insert. Because id is INTEGER PRIMARY KEY,
        // that value is the new row's id, and it is copied into the entity so the object now
        // carries its stored key. For example, an insert that returns 17 leaves the entity with id
        // 17 and returns 17.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Company entity) {
        // A null entity yields a null key instead of an exception. Otherwise the entity's id is
        // returned as the Long key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Company entity) {
        // Every call throws, so code built on this DAO cannot ask it whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that Company rows can be updated and that entities
        // loaded from them can be refreshed in place.
        return true;
    }
    
}
