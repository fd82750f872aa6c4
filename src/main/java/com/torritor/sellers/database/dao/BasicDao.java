/*
 * Maps the `Basic` entity to the SQLite table "basic" for greenDAO's `AbstractDao`, which calls
 * these methods whenever it saves or loads a `Basic`. `createTable` and `dropTable` manage the
 * table itself. The two `bindValues` overloads copy an entity's fields into insert or update
 * statements, one for greenDAO's `Database` wrapper and one for Android's own statement type. The
 * two `readEntity` methods and `readKey` do the reverse, turning a cursor row into a `Basic`. Four
 * things must share one column order: the `Properties` ordinals, the `CREATE TABLE` column list,
 * the bind indices and the cursor offsets. Each bind index is the ordinal plus one, and each
 * cursor offset is the ordinal itself.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Basic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Typed to `Long` keys, so `getKey`, `readKey` and `updateKeyAfterInsert` all deal in the `id`
 * column, which is the table's only primary key.
 */
public class BasicDao extends AbstractDao<Basic, Long> {

    /**
     * Table name the base class works with; `createTable` and `dropTable` build their SQL with a
     * literal "basic" instead, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "basic";

    /**
     * Column descriptors that callers pass to greenDAO query builders, for example
     * `Properties.City.eq(...)`. Each entry gives the ordinal, Java type, property name, whether
     * it is the primary key, and the column name. The ordinal is the column's 0-based position in
     * the row and must match the `CREATE TABLE` list.
     */
    public static class Properties {
        /**
         * `id` is the only entry flagged as primary key (the fourth argument is true), which
         * matches the `INTEGER PRIMARY KEY` column in `createTable`.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * `String` properties map to nullable `TEXT` columns; a null field is stored as SQL NULL
         * and read back as null.
         */
        public final static Property Basic_name = new Property(1, String.class, "basic_name", false, "basic_name");
        public final static Property Country_id = new Property(2, String.class, "country_id", false, "country_id");
        public final static Property Provinces = new Property(3, String.class, "provinces", false, "provinces");
        public final static Property City = new Property(4, String.class, "city", false, "city");
        public final static Property Post_code = new Property(5, String.class, "post_code", false, "post_code");
        public final static Property Street1 = new Property(6, String.class, "street1", false, "street1");
        public final static Property Street2 = new Property(7, String.class, "street2", false, "street2");
        public final static Property Address = new Property(8, String.class, "address", false, "address");
        public final static Property Contact = new Property(9, String.class, "contact", false, "contact");
        public final static Property Phone = new Property(10, String.class, "phone", false, "phone");
        public final static Property Fax = new Property(11, String.class, "fax", false, "fax");
        public final static Property Notify = new Property(12, String.class, "notify", false, "notify");
        public final static Property Email = new Property(13, String.class, "email", false, "email");
        public final static Property Tax_no = new Property(14, String.class, "tax_no", false, "tax_no");
        public final static Property Personal_tax_no = new Property(15, String.class, "personal_tax_no", false, "personal_tax_no");
        public final static Property Pec = new Property(16, String.class, "pec", false, "pec");
        public final static Property Sdi = new Property(17, String.class, "sdi", false, "sdi");
        public final static Property Comments = new Property(18, String.class, "comments", false, "comments");
        public final static Property Bank_name = new Property(19, String.class, "bank_name", false, "bank_name");
        public final static Property Iban = new Property(20, String.class, "iban", false, "iban");
        /**
         * The `int` properties (`to_hide`, `add_user`, `edit_user`, `lock_version`, `is_basic`)
         * map to `INTEGER NOT NULL` columns, because a primitive has no null to store; they are
         * bound and read without any null check.
         */
        public final static Property To_hide = new Property(21, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(22, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(23, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(24, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(25, String.class, "update_time", false, "update_time");
        public final static Property Bank_account = new Property(26, String.class, "bank_account", false, "bank_account");
        public final static Property Register_fund = new Property(27, String.class, "register_fund", false, "register_fund");
        public final static Property Register_no = new Property(28, String.class, "register_no", false, "register_no");
        public final static Property Comp_no = new Property(29, String.class, "comp_no", false, "comp_no");
        public final static Property Is_basic = new Property(30, int.class, "is_basic", false, "is_basic");
        public final static Property Address_provinces = new Property(31, String.class, "address_provinces", false, "address_provinces");
        public final static Property Address_city = new Property(32, String.class, "address_city", false, "address_city");
        public final static Property Address_street1 = new Property(33, String.class, "address_street1", false, "address_street1");
        public final static Property Address_street2 = new Property(34, String.class, "address_street2", false, "address_street2");
        public final static Property Swift = new Property(35, String.class, "swift", false, "swift");
        public final static Property Abi = new Property(36, String.class, "abi", false, "abi");
        /**
         * `cab` is the last column at ordinal 37, so a full row holds 38 columns and the highest
         * bind index is 38.
         */
        public final static Property Cab = new Property(37, String.class, "cab", false, "cab");
    }


    /**
     * Builds the DAO from a config alone, with no session; the config carries the database and
     * column metadata the base class needs.
     */
    public BasicDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the other constructor, but also passes the session to the base class.
     */
    public BasicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With `ifNotExists` true, the statement becomes `CREATE TABLE IF NOT EXISTS`, so calling
        // it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here defines the row layout every other method relies on. Adding or
        // moving a column means changing `Properties`, both `bindValues` methods and both
        // `readEntity` methods in step. As `INTEGER PRIMARY KEY`, `id` serves as SQLite's rowid,
        // which is why `updateKeyAfterInsert` can copy the insert's row id into it.
        db.execSQL("CREATE TABLE " + constraint + "\"basic\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"basic_name\" TEXT," + // 1: basic_name
                "\"country_id\" TEXT," + // 2: country_id
                "\"provinces\" TEXT," + // 3: provinces
                "\"city\" TEXT," + // 4: city
                "\"post_code\" TEXT," + // 5: post_code
                "\"street1\" TEXT," + // 6: street1
                "\"street2\" TEXT," + // 7: street2
                "\"address\" TEXT," + // 8: address
                "\"contact\" TEXT," + // 9: contact
                "\"phone\" TEXT," + // 10: phone
                "\"fax\" TEXT," + // 11: fax
                "\"notify\" TEXT," + // 12: notify
                "\"email\" TEXT," + // 13: email
                "\"tax_no\" TEXT," + // 14: tax_no
                "\"personal_tax_no\" TEXT," + // 15: personal_tax_no
                "\"pec\" TEXT," + // 16: pec
                "\"sdi\" TEXT," + // 17: sdi
                "\"comments\" TEXT," + // 18: comments
                "\"bank_name\" TEXT," + // 19: bank_name
                "\"iban\" TEXT," + // 20: iban
                "\"to_hide\" INTEGER NOT NULL ," + // 21: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 22: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 23: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 24: lock_version
                "\"update_time\" TEXT," + // 25: update_time
                "\"bank_account\" TEXT," + // 26: bank_account
                "\"register_fund\" TEXT," + // 27: register_fund
                "\"register_no\" TEXT," + // 28: register_no
                "\"comp_no\" TEXT," + // 29: comp_no
                "\"is_basic\" INTEGER NOT NULL ," + // 30: is_basic
                "\"address_provinces\" TEXT," + // 31: address_provinces
                "\"address_city\" TEXT," + // 32: address_city
                "\"address_street1\" TEXT," + // 33: address_street1
                "\"address_street2\" TEXT," + // 34: address_street2
                "\"swift\" TEXT," + // 35: swift
                "\"abi\" TEXT," + // 36: abi
                "\"cab\" TEXT);"); // 37: cab
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With `ifExists` false, dropping a missing table makes `execSQL` fail; with it true, the
        // statement becomes `DROP TABLE IF EXISTS "basic"`.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"basic\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Basic entity) {
        // The base class reuses prepared statements, and a null `String` field is simply left
        // unbound. Clearing first resets every parameter to NULL, so a null field is stored as
        // NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        // SQLite parameters are 1-based, so each index is the property ordinal plus one: `id`
        // (ordinal 0) goes to 1, `basic_name` (ordinal 1) to 2, and so on up to `cab` (ordinal 37)
        // at 38.
        stmt.bindLong(1, entity.getId());
 
        String basic_name = entity.getBasic_name();
        if (basic_name != null) {
            // Bound only when non-null; otherwise parameter 2 keeps the NULL from `clearBindings`.
            // Every `String` field below follows the same pattern.
            stmt.bindString(2, basic_name);
        }
 
        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(3, country_id);
        }
 
        String provinces = entity.getProvinces();
        if (provinces != null) {
            stmt.bindString(4, provinces);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
 
        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(6, post_code);
        }
 
        String street1 = entity.getStreet1();
        if (street1 != null) {
            stmt.bindString(7, street1);
        }
 
        String street2 = entity.getStreet2();
        if (street2 != null) {
            stmt.bindString(8, street2);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(10, contact);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(12, fax);
        }
 
        String notify = entity.getNotify();
        if (notify != null) {
            stmt.bindString(13, notify);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(14, email);
        }
 
        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(15, tax_no);
        }
 
        String personal_tax_no = entity.getPersonal_tax_no();
        if (personal_tax_no != null) {
            stmt.bindString(16, personal_tax_no);
        }
 
        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(17, pec);
        }
 
        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(18, sdi);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(19, comments);
        }
 
        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(20, bank_name);
        }
 
        String iban = entity.getIban();
        if (iban != null) {
            stmt.bindString(21, iban);
        }
        // These four `int` fields are bound unconditionally at 22 to 25 (ordinals 21 to 24),
        // between `iban` at 21 and `update_time` at 26. An int widens to `bindLong` without loss.
        stmt.bindLong(22, entity.getTo_hide());
        stmt.bindLong(23, entity.getAdd_user());
        stmt.bindLong(24, entity.getEdit_user());
        stmt.bindLong(25, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(26, update_time);
        }
 
        String bank_account = entity.getBank_account();
        if (bank_account != null) {
            stmt.bindString(27, bank_account);
        }
 
        String register_fund = entity.getRegister_fund();
        if (register_fund != null) {
            stmt.bindString(28, register_fund);
        }
 
        String register_no = entity.getRegister_no();
        if (register_no != null) {
            stmt.bindString(29, register_no);
        }
 
        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(30, comp_no);
        }
        // `is_basic` is ordinal 30, so it binds at 31, after `comp_no` at 30 and before
        // `address_provinces` at 32.
        stmt.bindLong(31, entity.getIs_basic());
 
        String address_provinces = entity.getAddress_provinces();
        if (address_provinces != null) {
            stmt.bindString(32, address_provinces);
        }
 
        String address_city = entity.getAddress_city();
        if (address_city != null) {
            stmt.bindString(33, address_city);
        }
 
        String address_street1 = entity.getAddress_street1();
        if (address_street1 != null) {
            stmt.bindString(34, address_street1);
        }
 
        String address_street2 = entity.getAddress_street2();
        if (address_street2 != null) {
            stmt.bindString(35, address_street2);
        }
 
        String swift = entity.getSwift();
        if (swift != null) {
            stmt.bindString(36, swift);
        }
 
        String abi = entity.getAbi();
        if (abi != null) {
            stmt.bindString(37, abi);
        }
 
        String cab = entity.getCab();
        if (cab != null) {
            // `cab` at index 38 is the last parameter, so the statement the base class prepares
            // must have exactly 38 placeholders in column order.
            stmt.bindString(38, cab);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Basic entity) {
        // Same mapping as the `DatabaseStatement` overload, for Android's `SQLiteStatement`. Both
        // must bind identical indices, or the two paths would store different rows for the same
        // entity.
        stmt.clearBindings();
 
        // Index 1 is `id`, ordinal 0; every later index is again ordinal plus one.
        stmt.bindLong(1, entity.getId());
 
        String basic_name = entity.getBasic_name();
        if (basic_name != null) {
            stmt.bindString(2, basic_name);
        }
 
        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(3, country_id);
        }
 
        String provinces = entity.getProvinces();
        if (provinces != null) {
            stmt.bindString(4, provinces);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
 
        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(6, post_code);
        }
 
        String street1 = entity.getStreet1();
        if (street1 != null) {
            stmt.bindString(7, street1);
        }
 
        String street2 = entity.getStreet2();
        if (street2 != null) {
            stmt.bindString(8, street2);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(10, contact);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(12, fax);
        }
 
        String notify = entity.getNotify();
        if (notify != null) {
            stmt.bindString(13, notify);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(14, email);
        }
 
        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(15, tax_no);
        }
 
        String personal_tax_no = entity.getPersonal_tax_no();
        if (personal_tax_no != null) {
            stmt.bindString(16, personal_tax_no);
        }
 
        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(17, pec);
        }
 
        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(18, sdi);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(19, comments);
        }
 
        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(20, bank_name);
        }
 
        String iban = entity.getIban();
        if (iban != null) {
            stmt.bindString(21, iban);
        }
        // Ordinals 21 to 24 bind at 22 to 25 with no null check, as in the other overload.
        stmt.bindLong(22, entity.getTo_hide());
        stmt.bindLong(23, entity.getAdd_user());
        stmt.bindLong(24, entity.getEdit_user());
        stmt.bindLong(25, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(26, update_time);
        }
 
        String bank_account = entity.getBank_account();
        if (bank_account != null) {
            stmt.bindString(27, bank_account);
        }
 
        String register_fund = entity.getRegister_fund();
        if (register_fund != null) {
            stmt.bindString(28, register_fund);
        }
 
        String register_no = entity.getRegister_no();
        if (register_no != null) {
            stmt.bindString(29, register_no);
        }
 
        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(30, comp_no);
        }
        stmt.bindLong(31, entity.getIs_basic());
 
        String address_provinces = entity.getAddress_provinces();
        if (address_provinces != null) {
            stmt.bindString(32, address_provinces);
        }
 
        String address_city = entity.getAddress_city();
        if (address_city != null) {
            stmt.bindString(33, address_city);
        }
 
        String address_street1 = entity.getAddress_street1();
        if (address_street1 != null) {
            stmt.bindString(34, address_street1);
        }
 
        String address_street2 = entity.getAddress_street2();
        if (address_street2 != null) {
            stmt.bindString(35, address_street2);
        }
 
        String swift = entity.getSwift();
        if (swift != null) {
            stmt.bindString(36, swift);
        }
 
        String abi = entity.getAbi();
        if (abi != null) {
            stmt.bindString(37, abi);
        }
 
        String cab = entity.getCab();
        if (cab != null) {
            stmt.bindString(38, cab);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // `offset` is the index of this table's first column in the cursor. It is 0 for a plain
        // query on this table, and larger when the row is part of a wider result. The key is
        // always the first of the 38 columns.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Basic readEntity(Cursor cursor, int offset) {
        // Builds a fresh `Basic` through its all-fields constructor, so the argument order must
        // match that constructor exactly. Each `String` column is checked with `isNull` first, so
        // a SQL NULL becomes a Java null rather than whatever `getString` returns. The `int`
        // columns are read directly because they are declared `NOT NULL`. Example: with `offset`
        // 0, `iban` comes from cursor column 20; with `offset` 5, it comes from column 25.
        Basic entity = new Basic( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // basic_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // country_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // provinces
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // city
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // post_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // street1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // street2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contact
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fax
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // notify
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // email
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // tax_no
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // personal_tax_no
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pec
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // sdi
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // comments
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // bank_name
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // iban
            cursor.getInt(offset + 21), // to_hide
            cursor.getInt(offset + 22), // add_user
            cursor.getInt(offset + 23), // edit_user
            cursor.getInt(offset + 24), // lock_version
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // update_time
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // bank_account
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // register_fund
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // register_no
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // comp_no
            cursor.getInt(offset + 30), // is_basic
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // address_provinces
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // address_city
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // address_street1
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // address_street2
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // swift
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // abi
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37) // cab
        );
        // The result is a new object on every call; the overload below fills an existing instance
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Basic entity, int offset) {
        // Overwrites every field of the given entity in place from the cursor, using the same
        // offsets and null handling as the constructing overload. This keeps a caller's existing
        // reference valid while its contents are reloaded.
        entity.setId(cursor.getLong(offset + 0));
        // A NULL column sets the field to null, so reloading clears any value the entity held in
        // memory but the row does not have.
        entity.setBasic_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountry_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProvinces(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPost_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStreet1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStreet2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContact(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFax(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNotify(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEmail(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTax_no(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPersonal_tax_no(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPec(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSdi(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setComments(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBank_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIban(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // Read without a null check; for these `NOT NULL` columns the cursor always holds a value.
        entity.setTo_hide(cursor.getInt(offset + 21));
        entity.setAdd_user(cursor.getInt(offset + 22));
        entity.setEdit_user(cursor.getInt(offset + 23));
        entity.setLock_version(cursor.getInt(offset + 24));
        entity.setUpdate_time(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBank_account(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRegister_fund(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRegister_no(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setComp_no(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIs_basic(cursor.getInt(offset + 30));
        entity.setAddress_provinces(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setAddress_city(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setAddress_street1(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAddress_street2(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSwift(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setAbi(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // `cab` at `offset` + 37 is the last column read, matching ordinal 37 in `Properties`.
        entity.setCab(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Basic entity, long rowId) {
        // After an insert, the base class passes the new row id here. Since `id` is the rowid
        // alias, writing it into the entity keeps the object in step with its row. Example: the
        // insert returns 42, so `getId()` then gives 42.
        entity.setId(rowId);
        // Returned as the `Long` key the base class uses for the entity after insert.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Basic entity) {
        // A null entity yields a null key instead of a `NullPointerException`; otherwise the
        // stored `id` is returned.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Basic entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, telling the base class that `Basic` objects are mutable, so it may write
        // values back into them (such as the id after an insert) rather than treating them as
        // read-only.
        return true;
    }
    
}
