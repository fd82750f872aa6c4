/*
 * Builds one database session that owns a data-access object for each entity table and hands those
 * objects out to the rest of the app. The constructor takes a shared map of per-DAO templates and,
 * for each entity, clones the template, attaches an identity scope of the requested type, builds
 * the DAO on that clone with this session, and registers the DAO under its entity class so the
 * inherited generic session methods can find it. All DAOs work on the one Database passed in,
 * while each cache of loaded entities lives in this session's own config copies. clear() empties
 * those caches, and the getters return the same DAO instances for the life of the session.
 */
package com.torritor.sellers.database.dao;

import com.torritor.sellers.database.table.Accessory;
import com.torritor.sellers.database.table.AccessoryColor;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.BankDetail;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.Cloth;
import com.torritor.sellers.database.table.ClothColor;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Config;
import com.torritor.sellers.database.table.CostClass;
import com.torritor.sellers.database.table.CostSetting;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.Department;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.database.table.FactoryClassInfo;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.LangApp;
import com.torritor.sellers.database.table.LangAppLocal;
import com.torritor.sellers.database.table.Log;
import com.torritor.sellers.database.table.MaterialStorage;
import com.torritor.sellers.database.table.Notification;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.database.table.PayClass;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.ProductClassInfo;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductFit;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.ProductPrice;
import com.torritor.sellers.database.table.ProductSales;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.ProductionProgress;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.database.table.RequestData;
import com.torritor.sellers.database.table.SaleOrder;
import com.torritor.sellers.database.table.SaleOrderDetail;
import com.torritor.sellers.database.table.SaleStorage;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.database.table.SyncDel;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.database.table.User;
import com.torritor.sellers.database.table.Warehouse;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, which keeps the Database and an entity-class-to-DAO map;
 * everything in this class either feeds that map or manages the per-entity caches. The set of DAOs
 * is fixed at construction, so adding a table means adding a config field, a DAO field, a
 * clone-and-scope step, a construction, a registerDao call, a clearIdentityScope call and a
 * getter, with the same entity name in all seven places. A missed registerDao leaves the typed
 * getter working but makes the base class getDao lookup for that entity class throw.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-entity configs, each cloned from the caller's template in the constructor. Each one
     * holds the identity scope of its DAO, which is why clear() works through these fields rather
     * than through the DAOs. They are final and assigned exactly once, before any DAO is built
     * from them.
     */
    private final DaoConfig accessoryDaoConfig;
    private final DaoConfig accessoryColorDaoConfig;
    private final DaoConfig bankDaoConfig;
    private final DaoConfig bankDetailDaoConfig;
    private final DaoConfig barcodeDaoConfig;
    private final DaoConfig basicDaoConfig;
    private final DaoConfig clothDaoConfig;
    private final DaoConfig clothColorDaoConfig;
    private final DaoConfig colorDaoConfig;
    private final DaoConfig companyDaoConfig;
    private final DaoConfig configDaoConfig;
    private final DaoConfig costClassDaoConfig;
    private final DaoConfig costSettingDaoConfig;
    private final DaoConfig currencyDaoConfig;
    private final DaoConfig departmentDaoConfig;
    private final DaoConfig districtDaoConfig;
    private final DaoConfig employeeDaoConfig;
    private final DaoConfig factoryClassDaoConfig;
    private final DaoConfig factoryClassInfoDaoConfig;
    private final DaoConfig galleryDaoConfig;
    private final DaoConfig langAppDaoConfig;
    private final DaoConfig langAppLocalDaoConfig;
    private final DaoConfig logDaoConfig;
    private final DaoConfig materialStorageDaoConfig;
    private final DaoConfig notificationDaoConfig;
    private final DaoConfig paidTypeDaoConfig;
    private final DaoConfig paidTypeRegionDaoConfig;
    private final DaoConfig payClassDaoConfig;
    private final DaoConfig productDaoConfig;
    private final DaoConfig productClassDaoConfig;
    private final DaoConfig productClassInfoDaoConfig;
    private final DaoConfig productColorDaoConfig;
    private final DaoConfig productDetailDaoConfig;
    private final DaoConfig productFitDaoConfig;
    private final DaoConfig productGuestNumberDaoConfig;
    private final DaoConfig productionProgressDaoConfig;
    private final DaoConfig productPriceDaoConfig;
    private final DaoConfig productSalesDaoConfig;
    private final DaoConfig productSizeDaoConfig;
    private final DaoConfig propertiesBeanDaoConfig;
    private final DaoConfig propertiesInfoDaoConfig;
    private final DaoConfig propertiesValueDaoConfig;
    private final DaoConfig quarterDaoConfig;
    private final DaoConfig requestDataDaoConfig;
    private final DaoConfig saleOrderDaoConfig;
    private final DaoConfig saleOrderDetailDaoConfig;
    private final DaoConfig saleStorageDaoConfig;
    private final DaoConfig sizeDaoConfig;
    private final DaoConfig storageDaoConfig;
    private final DaoConfig syncDelDaoConfig;
    private final DaoConfig unitDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig warehouseDaoConfig;

    /**
     * DAO instances, one per entity, each built on the matching config above and bound to this
     * session. They are final, created once in the constructor and returned unchanged by the
     * getters, so every caller shares the same DAO and the same entity cache for a given table.
     */
    private final AccessoryDao accessoryDao;
    private final AccessoryColorDao accessoryColorDao;
    private final BankDao bankDao;
    private final BankDetailDao bankDetailDao;
    private final BarcodeDao barcodeDao;
    private final BasicDao basicDao;
    private final ClothDao clothDao;
    private final ClothColorDao clothColorDao;
    private final ColorDao colorDao;
    private final CompanyDao companyDao;
    private final ConfigDao configDao;
    private final CostClassDao costClassDao;
    private final CostSettingDao costSettingDao;
    private final CurrencyDao currencyDao;
    private final DepartmentDao departmentDao;
    private final DistrictDao districtDao;
    private final EmployeeDao employeeDao;
    private final FactoryClassDao factoryClassDao;
    private final FactoryClassInfoDao factoryClassInfoDao;
    private final GalleryDao galleryDao;
    private final LangAppDao langAppDao;
    private final LangAppLocalDao langAppLocalDao;
    private final LogDao logDao;
    private final MaterialStorageDao materialStorageDao;
    private final NotificationDao notificationDao;
    private final PaidTypeDao paidTypeDao;
    private final PaidTypeRegionDao paidTypeRegionDao;
    private final PayClassDao payClassDao;
    private final ProductDao productDao;
    private final ProductClassDao productClassDao;
    private final ProductClassInfoDao productClassInfoDao;
    private final ProductColorDao productColorDao;
    private final ProductDetailDao productDetailDao;
    private final ProductFitDao productFitDao;
    private final ProductGuestNumberDao productGuestNumberDao;
    private final ProductionProgressDao productionProgressDao;
    private final ProductPriceDao productPriceDao;
    private final ProductSalesDao productSalesDao;
    private final ProductSizeDao productSizeDao;
    private final PropertiesBeanDao propertiesBeanDao;
    private final PropertiesInfoDao propertiesInfoDao;
    private final PropertiesValueDao propertiesValueDao;
    private final QuarterDao quarterDao;
    private final RequestDataDao requestDataDao;
    private final SaleOrderDao saleOrderDao;
    private final SaleOrderDetailDao saleOrderDetailDao;
    private final SaleStorageDao saleStorageDao;
    private final SizeDao sizeDao;
    private final StorageDao storageDao;
    private final SyncDelDao syncDelDao;
    private final UnitDao unitDao;
    private final UserDao userDao;
    private final WarehouseDao warehouseDao;

    /**
     * The map must hold an entry for every DAO class used below; a missing key makes get return
     * null and the following clone call throw NullPointerException, so no session is created. The
     * type sets the caching mode for every config: with Session, loading the same key twice
     * through one DAO yields the same object while it stays cached; with None, no cache is made
     * and each load builds a new object. The map is only read here, never changed.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the Database in the base class, which also creates the empty entity-to-DAO map
        // that the registerDao calls fill at the end of this constructor; Java requires this call
        // to come first.
        super(db);

        // Cloning gives this session a private copy of the template, so the identity scope
        // attached on the next line belongs only to this session; scoping the shared template
        // directly would let sessions built from the same map share one entity cache and clear
        // each other's entries. The same clone-then-scope pair repeats for every entity below.
        accessoryDaoConfig = daoConfigMap.get(AccessoryDao.class).clone();
        // Must run before the DAO is constructed, because the DAO takes the config's identity
        // scope when it is built; a DAO built from an unscoped clone would never cache. A Long key
        // gets a long-keyed scope, other keys an object-keyed one, and None leaves the scope null.
        accessoryDaoConfig.initIdentityScope(type);

        // Each clone-and-scope pair is independent of the others, so the order of these blocks has
        // no effect; what matters is only that every config is cloned and scoped before the block
        // of DAO constructions further down.
        accessoryColorDaoConfig = daoConfigMap.get(AccessoryColorDao.class).clone();
        accessoryColorDaoConfig.initIdentityScope(type);

        bankDaoConfig = daoConfigMap.get(BankDao.class).clone();
        bankDaoConfig.initIdentityScope(type);

        bankDetailDaoConfig = daoConfigMap.get(BankDetailDao.class).clone();
        bankDetailDaoConfig.initIdentityScope(type);

        barcodeDaoConfig = daoConfigMap.get(BarcodeDao.class).clone();
        barcodeDaoConfig.initIdentityScope(type);

        basicDaoConfig = daoConfigMap.get(BasicDao.class).clone();
        basicDaoConfig.initIdentityScope(type);

        clothDaoConfig = daoConfigMap.get(ClothDao.class).clone();
        clothDaoConfig.initIdentityScope(type);

        clothColorDaoConfig = daoConfigMap.get(ClothColorDao.class).clone();
        clothColorDaoConfig.initIdentityScope(type);

        colorDaoConfig = daoConfigMap.get(ColorDao.class).clone();
        colorDaoConfig.initIdentityScope(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);

        configDaoConfig = daoConfigMap.get(ConfigDao.class).clone();
        configDaoConfig.initIdentityScope(type);

        costClassDaoConfig = daoConfigMap.get(CostClassDao.class).clone();
        costClassDaoConfig.initIdentityScope(type);

        costSettingDaoConfig = daoConfigMap.get(CostSettingDao.class).clone();
        costSettingDaoConfig.initIdentityScope(type);

        currencyDaoConfig = daoConfigMap.get(CurrencyDao.class).clone();
        currencyDaoConfig.initIdentityScope(type);

        departmentDaoConfig = daoConfigMap.get(DepartmentDao.class).clone();
        departmentDaoConfig.initIdentityScope(type);

        districtDaoConfig = daoConfigMap.get(DistrictDao.class).clone();
        districtDaoConfig.initIdentityScope(type);

        employeeDaoConfig = daoConfigMap.get(EmployeeDao.class).clone();
        employeeDaoConfig.initIdentityScope(type);

        factoryClassDaoConfig = daoConfigMap.get(FactoryClassDao.class).clone();
        factoryClassDaoConfig.initIdentityScope(type);

        factoryClassInfoDaoConfig = daoConfigMap.get(FactoryClassInfoDao.class).clone();
        factoryClassInfoDaoConfig.initIdentityScope(type);

        galleryDaoConfig = daoConfigMap.get(GalleryDao.class).clone();
        galleryDaoConfig.initIdentityScope(type);

        langAppDaoConfig = daoConfigMap.get(LangAppDao.class).clone();
        langAppDaoConfig.initIdentityScope(type);

        langAppLocalDaoConfig = daoConfigMap.get(LangAppLocalDao.class).clone();
        langAppLocalDaoConfig.initIdentityScope(type);

        logDaoConfig = daoConfigMap.get(LogDao.class).clone();
        logDaoConfig.initIdentityScope(type);

        materialStorageDaoConfig = daoConfigMap.get(MaterialStorageDao.class).clone();
        materialStorageDaoConfig.initIdentityScope(type);

        notificationDaoConfig = daoConfigMap.get(NotificationDao.class).clone();
        notificationDaoConfig.initIdentityScope(type);

        paidTypeDaoConfig = daoConfigMap.get(PaidTypeDao.class).clone();
        paidTypeDaoConfig.initIdentityScope(type);

        paidTypeRegionDaoConfig = daoConfigMap.get(PaidTypeRegionDao.class).clone();
        paidTypeRegionDaoConfig.initIdentityScope(type);

        payClassDaoConfig = daoConfigMap.get(PayClassDao.class).clone();
        payClassDaoConfig.initIdentityScope(type);

        productDaoConfig = daoConfigMap.get(ProductDao.class).clone();
        productDaoConfig.initIdentityScope(type);

        productClassDaoConfig = daoConfigMap.get(ProductClassDao.class).clone();
        productClassDaoConfig.initIdentityScope(type);

        productClassInfoDaoConfig = daoConfigMap.get(ProductClassInfoDao.class).clone();
        productClassInfoDaoConfig.initIdentityScope(type);

        productColorDaoConfig = daoConfigMap.get(ProductColorDao.class).clone();
        productColorDaoConfig.initIdentityScope(type);

        productDetailDaoConfig = daoConfigMap.get(ProductDetailDao.class).clone();
        productDetailDaoConfig.initIdentityScope(type);

        productFitDaoConfig = daoConfigMap.get(ProductFitDao.class).clone();
        productFitDaoConfig.initIdentityScope(type);

        productGuestNumberDaoConfig = daoConfigMap.get(ProductGuestNumberDao.class).clone();
        productGuestNumberDaoConfig.initIdentityScope(type);

        // The blocks need not follow the field declaration order, as here where production
        // progress sits between guest number and price; only the pairing of each config field with
        // its own DAO class key matters.
        productionProgressDaoConfig = daoConfigMap.get(ProductionProgressDao.class).clone();
        productionProgressDaoConfig.initIdentityScope(type);

        productPriceDaoConfig = daoConfigMap.get(ProductPriceDao.class).clone();
        productPriceDaoConfig.initIdentityScope(type);

        productSalesDaoConfig = daoConfigMap.get(ProductSalesDao.class).clone();
        productSalesDaoConfig.initIdentityScope(type);

        productSizeDaoConfig = daoConfigMap.get(ProductSizeDao.class).clone();
        productSizeDaoConfig.initIdentityScope(type);

        propertiesBeanDaoConfig = daoConfigMap.get(PropertiesBeanDao.class).clone();
        propertiesBeanDaoConfig.initIdentityScope(type);

        propertiesInfoDaoConfig = daoConfigMap.get(PropertiesInfoDao.class).clone();
        propertiesInfoDaoConfig.initIdentityScope(type);

        propertiesValueDaoConfig = daoConfigMap.get(PropertiesValueDao.class).clone();
        propertiesValueDaoConfig.initIdentityScope(type);

        quarterDaoConfig = daoConfigMap.get(QuarterDao.class).clone();
        quarterDaoConfig.initIdentityScope(type);

        requestDataDaoConfig = daoConfigMap.get(RequestDataDao.class).clone();
        requestDataDaoConfig.initIdentityScope(type);

        // As for every entity, a failed lookup here stops construction with a
        // NullPointerException, and configs already cloned on earlier lines are discarded along
        // with the partly built session.
        saleOrderDaoConfig = daoConfigMap.get(SaleOrderDao.class).clone();
        saleOrderDaoConfig.initIdentityScope(type);

        saleOrderDetailDaoConfig = daoConfigMap.get(SaleOrderDetailDao.class).clone();
        saleOrderDetailDaoConfig.initIdentityScope(type);

        saleStorageDaoConfig = daoConfigMap.get(SaleStorageDao.class).clone();
        saleStorageDaoConfig.initIdentityScope(type);

        sizeDaoConfig = daoConfigMap.get(SizeDao.class).clone();
        sizeDaoConfig.initIdentityScope(type);

        storageDaoConfig = daoConfigMap.get(StorageDao.class).clone();
        storageDaoConfig.initIdentityScope(type);

        syncDelDaoConfig = daoConfigMap.get(SyncDelDao.class).clone();
        syncDelDaoConfig.initIdentityScope(type);

        unitDaoConfig = daoConfigMap.get(UnitDao.class).clone();
        unitDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // Last config step; after it every config field is non-null and scoped for this session,
        // which the DAO constructions below depend on.
        warehouseDaoConfig = daoConfigMap.get(WarehouseDao.class).clone();
        warehouseDaoConfig.initIdentityScope(type);

        // Each DAO receives its own scoped config, so its cache is the one clear() later empties,
        // and this session as its owner. These assignments must come after the config block above
        // and before registration below, since a DAO needs a scoped config and registerDao needs a
        // built DAO.
        accessoryDao = new AccessoryDao(accessoryDaoConfig, this);
        accessoryColorDao = new AccessoryColorDao(accessoryColorDaoConfig, this);
        bankDao = new BankDao(bankDaoConfig, this);
        bankDetailDao = new BankDetailDao(bankDetailDaoConfig, this);
        barcodeDao = new BarcodeDao(barcodeDaoConfig, this);
        basicDao = new BasicDao(basicDaoConfig, this);
        clothDao = new ClothDao(clothDaoConfig, this);
        clothColorDao = new ClothColorDao(clothColorDaoConfig, this);
        colorDao = new ColorDao(colorDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        configDao = new ConfigDao(configDaoConfig, this);
        costClassDao = new CostClassDao(costClassDaoConfig, this);
        costSettingDao = new CostSettingDao(costSettingDaoConfig, this);
        currencyDao = new CurrencyDao(currencyDaoConfig, this);
        departmentDao = new DepartmentDao(departmentDaoConfig, this);
        districtDao = new DistrictDao(districtDaoConfig, this);
        employeeDao = new EmployeeDao(employeeDaoConfig, this);
        factoryClassDao = new FactoryClassDao(factoryClassDaoConfig, this);
        factoryClassInfoDao = new FactoryClassInfoDao(factoryClassInfoDaoConfig, this);
        galleryDao = new GalleryDao(galleryDaoConfig, this);
        langAppDao = new LangAppDao(langAppDaoConfig, this);
        langAppLocalDao = new LangAppLocalDao(langAppLocalDaoConfig, this);
        logDao = new LogDao(logDaoConfig, this);
        materialStorageDao = new MaterialStorageDao(materialStorageDaoConfig, this);
        notificationDao = new NotificationDao(notificationDaoConfig, this);
        paidTypeDao = new PaidTypeDao(paidTypeDaoConfig, this);
        paidTypeRegionDao = new PaidTypeRegionDao(paidTypeRegionDaoConfig, this);
        payClassDao = new PayClassDao(payClassDaoConfig, this);
        productDao = new ProductDao(productDaoConfig, this);
        productClassDao = new ProductClassDao(productClassDaoConfig, this);
        productClassInfoDao = new ProductClassInfoDao(productClassInfoDaoConfig, this);
        productColorDao = new ProductColorDao(productColorDaoConfig, this);
        productDetailDao = new ProductDetailDao(productDetailDaoConfig, this);
        productFitDao = new ProductFitDao(productFitDaoConfig, this);
        productGuestNumberDao = new ProductGuestNumberDao(productGuestNumberDaoConfig, this);
        productionProgressDao = new ProductionProgressDao(productionProgressDaoConfig, this);
        productPriceDao = new ProductPriceDao(productPriceDaoConfig, this);
        productSalesDao = new ProductSalesDao(productSalesDaoConfig, this);
        productSizeDao = new ProductSizeDao(productSizeDaoConfig, this);
        propertiesBeanDao = new PropertiesBeanDao(propertiesBeanDaoConfig, this);
        propertiesInfoDao = new PropertiesInfoDao(propertiesInfoDaoConfig, this);
        propertiesValueDao = new PropertiesValueDao(propertiesValueDaoConfig, this);
        quarterDao = new QuarterDao(quarterDaoConfig, this);
        requestDataDao = new RequestDataDao(requestDataDaoConfig, this);
        saleOrderDao = new SaleOrderDao(saleOrderDaoConfig, this);
        saleOrderDetailDao = new SaleOrderDetailDao(saleOrderDetailDaoConfig, this);
        saleStorageDao = new SaleStorageDao(saleStorageDaoConfig, this);
        sizeDao = new SizeDao(sizeDaoConfig, this);
        storageDao = new StorageDao(storageDaoConfig, this);
        syncDelDao = new SyncDelDao(syncDelDaoConfig, this);
        unitDao = new UnitDao(unitDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        warehouseDao = new WarehouseDao(warehouseDaoConfig, this);

        // Registers each DAO under its entity class in the base class map, which is how inherited
        // session methods such as insert, update, delete, load and queryBuilder pick the right DAO
        // from an entity or a class. The map holds one DAO per class, so registering a class twice
        // would replace the earlier entry.
        registerDao(Accessory.class, accessoryDao);
        registerDao(AccessoryColor.class, accessoryColorDao);
        registerDao(Bank.class, bankDao);
        registerDao(BankDetail.class, bankDetailDao);
        registerDao(Barcode.class, barcodeDao);
        registerDao(Basic.class, basicDao);
        registerDao(Cloth.class, clothDao);
        registerDao(ClothColor.class, clothColorDao);
        registerDao(Color.class, colorDao);
        registerDao(Company.class, companyDao);
        registerDao(Config.class, configDao);
        registerDao(CostClass.class, costClassDao);
        registerDao(CostSetting.class, costSettingDao);
        registerDao(Currency.class, currencyDao);
        registerDao(Department.class, departmentDao);
        registerDao(District.class, districtDao);
        registerDao(Employee.class, employeeDao);
        registerDao(FactoryClass.class, factoryClassDao);
        registerDao(FactoryClassInfo.class, factoryClassInfoDao);
        registerDao(Gallery.class, galleryDao);
        registerDao(LangApp.class, langAppDao);
        registerDao(LangAppLocal.class, langAppLocalDao);
        // Log is the entity imported from the table package; the key must be that exact class,
        // because the inherited methods that take an entity look up its DAO by the entity's
        // runtime class.
        registerDao(Log.class, logDao);
        registerDao(MaterialStorage.class, materialStorageDao);
        registerDao(Notification.class, notificationDao);
        registerDao(PaidType.class, paidTypeDao);
        registerDao(PaidTypeRegion.class, paidTypeRegionDao);
        registerDao(PayClass.class, payClassDao);
        registerDao(Product.class, productDao);
        registerDao(ProductClass.class, productClassDao);
        registerDao(ProductClassInfo.class, productClassInfoDao);
        registerDao(ProductColor.class, productColorDao);
        registerDao(ProductDetail.class, productDetailDao);
        registerDao(ProductFit.class, productFitDao);
        registerDao(ProductGuestNumber.class, productGuestNumberDao);
        registerDao(ProductionProgress.class, productionProgressDao);
        registerDao(ProductPrice.class, productPriceDao);
        registerDao(ProductSales.class, productSalesDao);
        registerDao(ProductSize.class, productSizeDao);
        registerDao(PropertiesBean.class, propertiesBeanDao);
        registerDao(PropertiesInfo.class, propertiesInfoDao);
        registerDao(PropertiesValue.class, propertiesValueDao);
        registerDao(Quarter.class, quarterDao);
        registerDao(RequestData.class, requestDataDao);
        registerDao(SaleOrder.class, saleOrderDao);
        registerDao(SaleOrderDetail.class, saleOrderDetailDao);
        registerDao(SaleStorage.class, saleStorageDao);
        registerDao(Size.class, sizeDao);
        registerDao(Storage.class, storageDao);
        registerDao(SyncDel.class, syncDelDao);
        registerDao(Unit.class, unitDao);
        registerDao(User.class, userDao);
        registerDao(Warehouse.class, warehouseDao);
    }
    
    /**
     * Empties the entity cache of every DAO in this session, so later loads read rows from the
     * database and build new objects instead of returning instances held from earlier loads.
     * Objects already handed out stay as they are but are no longer tracked, and database rows are
     * untouched. With IdentityScopeType.None each call does nothing, since no scope was created.
     * Example: with Session scope, loading Product key 5 twice returns one object; after clear(),
     * loading key 5 again returns a distinct object.
     */
    public void clear() {
        // Goes through the config rather than the DAO because the config holds the scope; each
        // line here must match a config cloned in the constructor, and a config left out would
        // keep serving cached objects after clear().
        accessoryDaoConfig.clearIdentityScope();
        accessoryColorDaoConfig.clearIdentityScope();
        bankDaoConfig.clearIdentityScope();
        bankDetailDaoConfig.clearIdentityScope();
        barcodeDaoConfig.clearIdentityScope();
        basicDaoConfig.clearIdentityScope();
        clothDaoConfig.clearIdentityScope();
        clothColorDaoConfig.clearIdentityScope();
        colorDaoConfig.clearIdentityScope();
        companyDaoConfig.clearIdentityScope();
        configDaoConfig.clearIdentityScope();
        costClassDaoConfig.clearIdentityScope();
        costSettingDaoConfig.clearIdentityScope();
        currencyDaoConfig.clearIdentityScope();
        departmentDaoConfig.clearIdentityScope();
        districtDaoConfig.clearIdentityScope();
        employeeDaoConfig.clearIdentityScope();
        factoryClassDaoConfig.clearIdentityScope();
        factoryClassInfoDaoConfig.clearIdentityScope();
        galleryDaoConfig.clearIdentityScope();
        langAppDaoConfig.clearIdentityScope();
        langAppLocalDaoConfig.clearIdentityScope();
        logDaoConfig.clearIdentityScope();
        materialStorageDaoConfig.clearIdentityScope();
        notificationDaoConfig.clearIdentityScope();
        paidTypeDaoConfig.clearIdentityScope();
        paidTypeRegionDaoConfig.clearIdentityScope();
        payClassDaoConfig.clearIdentityScope();
        productDaoConfig.clearIdentityScope();
        productClassDaoConfig.clearIdentityScope();
        productClassInfoDaoConfig.clearIdentityScope();
        productColorDaoConfig.clearIdentityScope();
        productDetailDaoConfig.clearIdentityScope();
        productFitDaoConfig.clearIdentityScope();
        productGuestNumberDaoConfig.clearIdentityScope();
        productionProgressDaoConfig.clearIdentityScope();
        productPriceDaoConfig.clearIdentityScope();
        productSalesDaoConfig.clearIdentityScope();
        productSizeDaoConfig.clearIdentityScope();
        propertiesBeanDaoConfig.clearIdentityScope();
        propertiesInfoDaoConfig.clearIdentityScope();
        propertiesValueDaoConfig.clearIdentityScope();
        quarterDaoConfig.clearIdentityScope();
        requestDataDaoConfig.clearIdentityScope();
        saleOrderDaoConfig.clearIdentityScope();
        saleOrderDetailDaoConfig.clearIdentityScope();
        saleStorageDaoConfig.clearIdentityScope();
        sizeDaoConfig.clearIdentityScope();
        storageDaoConfig.clearIdentityScope();
        syncDelDaoConfig.clearIdentityScope();
        unitDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        // Last call; every scope created in the constructor has now been cleared, which holds only
        // while this list matches the config fields one for one.
        warehouseDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor, never a new one, so repeated calls share one
     * cache and see the objects loaded through each other until clear() runs. The same holds for
     * every getter below.
     */
    public AccessoryDao getAccessoryDao() {
        return accessoryDao;
    }

    public AccessoryColorDao getAccessoryColorDao() {
        return accessoryColorDao;
    }

    public BankDao getBankDao() {
        return bankDao;
    }

    public BankDetailDao getBankDetailDao() {
        return bankDetailDao;
    }

    public BarcodeDao getBarcodeDao() {
        return barcodeDao;
    }

    public BasicDao getBasicDao() {
        return basicDao;
    }

    public ClothDao getClothDao() {
        return clothDao;
    }

    public ClothColorDao getClothColorDao() {
        return clothColorDao;
    }

    public ColorDao getColorDao() {
        return colorDao;
    }

    public CompanyDao getCompanyDao() {
        return companyDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    public CostClassDao getCostClassDao() {
        return costClassDao;
    }

    public CostSettingDao getCostSettingDao() {
        return costSettingDao;
    }

    public CurrencyDao getCurrencyDao() {
        return currencyDao;
    }

    public DepartmentDao getDepartmentDao() {
        return departmentDao;
    }

    public DistrictDao getDistrictDao() {
        return districtDao;
    }

    public EmployeeDao getEmployeeDao() {
        return employeeDao;
    }

    public FactoryClassDao getFactoryClassDao() {
        return factoryClassDao;
    }

    public FactoryClassInfoDao getFactoryClassInfoDao() {
        return factoryClassInfoDao;
    }

    public GalleryDao getGalleryDao() {
        return galleryDao;
    }

    public LangAppDao getLangAppDao() {
        return langAppDao;
    }

    public LangAppLocalDao getLangAppLocalDao() {
        return langAppLocalDao;
    }

    public LogDao getLogDao() {
        return logDao;
    }

    public MaterialStorageDao getMaterialStorageDao() {
        return materialStorageDao;
    }

    public NotificationDao getNotificationDao() {
        return notificationDao;
    }

    public PaidTypeDao getPaidTypeDao() {
        return paidTypeDao;
    }

    public PaidTypeRegionDao getPaidTypeRegionDao() {
        return paidTypeRegionDao;
    }

    public PayClassDao getPayClassDao() {
        return payClassDao;
    }

    /**
     * Like each getter, this returns a final field assigned before the constructor ended, so it is
     * never null on a constructed session.
     */
    public ProductDao getProductDao() {
        return productDao;
    }

    public ProductClassDao getProductClassDao() {
        return productClassDao;
    }

    public ProductClassInfoDao getProductClassInfoDao() {
        return productClassInfoDao;
    }

    public ProductColorDao getProductColorDao() {
        return productColorDao;
    }

    public ProductDetailDao getProductDetailDao() {
        return productDetailDao;
    }

    public ProductFitDao getProductFitDao() {
        return productFitDao;
    }

    public ProductGuestNumberDao getProductGuestNumberDao() {
        return productGuestNumberDao;
    }

    public ProductionProgressDao getProductionProgressDao() {
        return productionProgressDao;
    }

    public ProductPriceDao getProductPriceDao() {
        return productPriceDao;
    }

    public ProductSalesDao getProductSalesDao() {
        return productSalesDao;
    }

    public ProductSizeDao getProductSizeDao() {
        return productSizeDao;
    }

    public PropertiesBeanDao getPropertiesBeanDao() {
        return propertiesBeanDao;
    }

    public PropertiesInfoDao getPropertiesInfoDao() {
        return propertiesInfoDao;
    }

    public PropertiesValueDao getPropertiesValueDao() {
        return propertiesValueDao;
    }

    public QuarterDao getQuarterDao() {
        return quarterDao;
    }

    public RequestDataDao getRequestDataDao() {
        return requestDataDao;
    }

    public SaleOrderDao getSaleOrderDao() {
        return saleOrderDao;
    }

    public SaleOrderDetailDao getSaleOrderDetailDao() {
        return saleOrderDetailDao;
    }

    public SaleStorageDao getSaleStorageDao() {
        return saleStorageDao;
    }

    public SizeDao getSizeDao() {
        return sizeDao;
    }

    public StorageDao getStorageDao() {
        return storageDao;
    }

    public SyncDelDao getSyncDelDao() {
        return syncDelDao;
    }

    public UnitDao getUnitDao() {
        return unitDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    /**
     * Returns the same instance that the base class getDao(Warehouse.class) yields, since both
     * refer to the DAO registered in the constructor.
     */
    public WarehouseDao getWarehouseDao() {
        return warehouseDao;
    }

}
