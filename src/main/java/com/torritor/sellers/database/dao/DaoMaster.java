/*
 * Central greenDAO entry point for the app's local SQLite schema. It holds the schema version and
 * creates or drops every table by calling each DAO's static createTable or dropTable. It also
 * registers every DAO class, so their configurations land in the inherited daoConfigMap. In the
 * usual flow, an OpenHelper subclass opens the database and creates all tables when the file is
 * first made, a DaoMaster wraps that database, and newSession returns DaoSession objects built
 * from the shared config map. createAllTables, dropAllTables and the Database constructor name the
 * same DAO classes in the same alphabetical order, so a new table belongs in all three lists.
 */
package com.torritor.sellers.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base class and to the OpenHelper constructors. Android's SQLiteOpenHelper
     * compares it with the version stored in the database file to decide whether to create or
     * upgrade, so raising it is what sends existing databases down the upgrade path.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call issues one CREATE TABLE. With ifNotExists false, a table that already exists
        // makes SQLite throw and the tables listed after it are not created. With true, existing
        // tables are skipped and only missing ones are added.
        AccessoryColorDao.createTable(db, ifNotExists);
        AccessoryDao.createTable(db, ifNotExists);
        BankDao.createTable(db, ifNotExists);
        BankDetailDao.createTable(db, ifNotExists);
        BarcodeDao.createTable(db, ifNotExists);
        BasicDao.createTable(db, ifNotExists);
        ClothColorDao.createTable(db, ifNotExists);
        ClothDao.createTable(db, ifNotExists);
        ColorDao.createTable(db, ifNotExists);
        CompanyDao.createTable(db, ifNotExists);
        ConfigDao.createTable(db, ifNotExists);
        CostClassDao.createTable(db, ifNotExists);
        CostSettingDao.createTable(db, ifNotExists);
        CurrencyDao.createTable(db, ifNotExists);
        DepartmentDao.createTable(db, ifNotExists);
        DistrictDao.createTable(db, ifNotExists);
        EmployeeDao.createTable(db, ifNotExists);
        FactoryClassDao.createTable(db, ifNotExists);
        FactoryClassInfoDao.createTable(db, ifNotExists);
        GalleryDao.createTable(db, ifNotExists);
        LangAppDao.createTable(db, ifNotExists);
        LangAppLocalDao.createTable(db, ifNotExists);
        LogDao.createTable(db, ifNotExists);
        MaterialStorageDao.createTable(db, ifNotExists);
        NotificationDao.createTable(db, ifNotExists);
        PaidTypeDao.createTable(db, ifNotExists);
        PaidTypeRegionDao.createTable(db, ifNotExists);
        PayClassDao.createTable(db, ifNotExists);
        ProductClassDao.createTable(db, ifNotExists);
        ProductClassInfoDao.createTable(db, ifNotExists);
        ProductColorDao.createTable(db, ifNotExists);
        ProductDao.createTable(db, ifNotExists);
        ProductDetailDao.createTable(db, ifNotExists);
        ProductFitDao.createTable(db, ifNotExists);
        ProductGuestNumberDao.createTable(db, ifNotExists);
        ProductPriceDao.createTable(db, ifNotExists);
        ProductSalesDao.createTable(db, ifNotExists);
        ProductSizeDao.createTable(db, ifNotExists);
        ProductionProgressDao.createTable(db, ifNotExists);
        PropertiesBeanDao.createTable(db, ifNotExists);
        PropertiesInfoDao.createTable(db, ifNotExists);
        PropertiesValueDao.createTable(db, ifNotExists);
        QuarterDao.createTable(db, ifNotExists);
        RequestDataDao.createTable(db, ifNotExists);
        SaleOrderDao.createTable(db, ifNotExists);
        SaleOrderDetailDao.createTable(db, ifNotExists);
        SaleStorageDao.createTable(db, ifNotExists);
        SizeDao.createTable(db, ifNotExists);
        StorageDao.createTable(db, ifNotExists);
        SyncDelDao.createTable(db, ifNotExists);
        UnitDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        WarehouseDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops tables in the same order as createAllTables. With ifExists false, a missing table
        // raises an error and stops the sequence, so true is the form that copes with a partial
        // schema. All rows are lost, and the schema exists again only after a following
        // createAllTables call.
        AccessoryColorDao.dropTable(db, ifExists);
        AccessoryDao.dropTable(db, ifExists);
        BankDao.dropTable(db, ifExists);
        BankDetailDao.dropTable(db, ifExists);
        BarcodeDao.dropTable(db, ifExists);
        BasicDao.dropTable(db, ifExists);
        ClothColorDao.dropTable(db, ifExists);
        ClothDao.dropTable(db, ifExists);
        ColorDao.dropTable(db, ifExists);
        CompanyDao.dropTable(db, ifExists);
        ConfigDao.dropTable(db, ifExists);
        CostClassDao.dropTable(db, ifExists);
        CostSettingDao.dropTable(db, ifExists);
        CurrencyDao.dropTable(db, ifExists);
        DepartmentDao.dropTable(db, ifExists);
        DistrictDao.dropTable(db, ifExists);
        EmployeeDao.dropTable(db, ifExists);
        FactoryClassDao.dropTable(db, ifExists);
        FactoryClassInfoDao.dropTable(db, ifExists);
        GalleryDao.dropTable(db, ifExists);
        LangAppDao.dropTable(db, ifExists);
        LangAppLocalDao.dropTable(db, ifExists);
        LogDao.dropTable(db, ifExists);
        MaterialStorageDao.dropTable(db, ifExists);
        NotificationDao.dropTable(db, ifExists);
        PaidTypeDao.dropTable(db, ifExists);
        PaidTypeRegionDao.dropTable(db, ifExists);
        PayClassDao.dropTable(db, ifExists);
        ProductClassDao.dropTable(db, ifExists);
        ProductClassInfoDao.dropTable(db, ifExists);
        ProductColorDao.dropTable(db, ifExists);
        ProductDao.dropTable(db, ifExists);
        ProductDetailDao.dropTable(db, ifExists);
        ProductFitDao.dropTable(db, ifExists);
        ProductGuestNumberDao.dropTable(db, ifExists);
        ProductPriceDao.dropTable(db, ifExists);
        ProductSalesDao.dropTable(db, ifExists);
        ProductSizeDao.dropTable(db, ifExists);
        ProductionProgressDao.dropTable(db, ifExists);
        PropertiesBeanDao.dropTable(db, ifExists);
        PropertiesInfoDao.dropTable(db, ifExists);
        PropertiesValueDao.dropTable(db, ifExists);
        QuarterDao.dropTable(db, ifExists);
        RequestDataDao.dropTable(db, ifExists);
        SaleOrderDao.dropTable(db, ifExists);
        SaleOrderDetailDao.dropTable(db, ifExists);
        SaleStorageDao.dropTable(db, ifExists);
        SizeDao.dropTable(db, ifExists);
        StorageDao.dropTable(db, ifExists);
        SyncDelDao.dropTable(db, ifExists);
        UnitDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        WarehouseDao.dropTable(db, ifExists);
    }

    /**
     * Adapts a raw Android SQLiteDatabase to greenDAO's Database interface by wrapping it in
     * StandardDatabase, then runs the same registration as the Database constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * The base constructor stores db and the schema version. Each registerDaoClass call then
     * builds a DaoConfig for that DAO class and stores it in daoConfigMap keyed by class;
     * newSession passes that map to every session it creates.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccessoryColorDao.class);
        registerDaoClass(AccessoryDao.class);
        registerDaoClass(BankDao.class);
        registerDaoClass(BankDetailDao.class);
        registerDaoClass(BarcodeDao.class);
        registerDaoClass(BasicDao.class);
        registerDaoClass(ClothColorDao.class);
        registerDaoClass(ClothDao.class);
        registerDaoClass(ColorDao.class);
        registerDaoClass(CompanyDao.class);
        registerDaoClass(ConfigDao.class);
        registerDaoClass(CostClassDao.class);
        registerDaoClass(CostSettingDao.class);
        registerDaoClass(CurrencyDao.class);
        registerDaoClass(DepartmentDao.class);
        registerDaoClass(DistrictDao.class);
        registerDaoClass(EmployeeDao.class);
        registerDaoClass(FactoryClassDao.class);
        registerDaoClass(FactoryClassInfoDao.class);
        registerDaoClass(GalleryDao.class);
        registerDaoClass(LangAppDao.class);
        registerDaoClass(LangAppLocalDao.class);
        registerDaoClass(LogDao.class);
        registerDaoClass(MaterialStorageDao.class);
        registerDaoClass(NotificationDao.class);
        registerDaoClass(PaidTypeDao.class);
        registerDaoClass(PaidTypeRegionDao.class);
        registerDaoClass(PayClassDao.class);
        registerDaoClass(ProductClassDao.class);
        registerDaoClass(ProductClassInfoDao.class);
        registerDaoClass(ProductColorDao.class);
        registerDaoClass(ProductDao.class);
        registerDaoClass(ProductDetailDao.class);
        registerDaoClass(ProductFitDao.class);
        registerDaoClass(ProductGuestNumberDao.class);
        registerDaoClass(ProductPriceDao.class);
        registerDaoClass(ProductSalesDao.class);
        registerDaoClass(ProductSizeDao.class);
        registerDaoClass(ProductionProgressDao.class);
        registerDaoClass(PropertiesBeanDao.class);
        registerDaoClass(PropertiesInfoDao.class);
        registerDaoClass(PropertiesValueDao.class);
        registerDaoClass(QuarterDao.class);
        registerDaoClass(RequestDataDao.class);
        registerDaoClass(SaleOrderDao.class);
        registerDaoClass(SaleOrderDetailDao.class);
        registerDaoClass(SaleStorageDao.class);
        registerDaoClass(SizeDao.class);
        registerDaoClass(StorageDao.class);
        registerDaoClass(SyncDelDao.class);
        registerDaoClass(UnitDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(WarehouseDao.class);
    }

    /**
     * Uses IdentityScopeType.Session, under which entities loaded through the session are kept in
     * an identity scope. Loading the same primary key twice in that session then gives back the
     * same object instance.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope. For example, IdentityScopeType.None skips entity
     * caching, so every load builds new objects and no cached instance can go stale when rows
     * change elsewhere.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Opens the named database file with the default cursor factory, at SCHEMA_VERSION.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Same as the two-argument constructor, but uses a custom CursorFactory for the cursors
         * that queries return.
         */
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs only when the database file is first created, so no tables exist yet
            // and ifNotExists can be false. A table already present at this point would make
            // SQLite throw.
            createAllTables(db, false);
        }
    }
}
