/*
 * Hands out one shared instance per manager class from the manager package, and passes close and
 * raw-SQL calls to the DaoManager singleton. Each getter checks its own static field for null. On
 * the first call it builds the manager with its no-argument constructor and stores it. That call
 * and every later one return the stored object. The fields are private and only their own getters
 * assign them, so any state a manager keeps is shared by every caller in the process, and because
 * no getter calls another they can be used in any order.
 */
package com.torritor.sellers.database;

import com.torritor.sellers.database.manager.AccessoryColorManager;
import com.torritor.sellers.database.manager.AccessoryManager;
import com.torritor.sellers.database.manager.BankDetailManager;
import com.torritor.sellers.database.manager.BankManager;
import com.torritor.sellers.database.manager.BarcodeManager;
import com.torritor.sellers.database.manager.BasicManager;
import com.torritor.sellers.database.manager.ClothColorManager;
import com.torritor.sellers.database.manager.ClothManager;
import com.torritor.sellers.database.manager.ColorManager;
import com.torritor.sellers.database.manager.CompanyManager;
import com.torritor.sellers.database.manager.ConfigManager;
import com.torritor.sellers.database.manager.CostClassManager;
import com.torritor.sellers.database.manager.CostSettingManager;
import com.torritor.sellers.database.manager.CurrencyManager;
import com.torritor.sellers.database.manager.DepartmentManager;
import com.torritor.sellers.database.manager.DistrictManager;
import com.torritor.sellers.database.manager.EmployeeManager;
import com.torritor.sellers.database.manager.FactoryClassInfoManager;
import com.torritor.sellers.database.manager.FactoryClassManager;
import com.torritor.sellers.database.manager.GalleryManager;
import com.torritor.sellers.database.manager.LangAppManager;
import com.torritor.sellers.database.manager.LogManager;
import com.torritor.sellers.database.manager.MaterialStorageManager;
import com.torritor.sellers.database.manager.NotificationManager;
import com.torritor.sellers.database.manager.PaidTypeManager;
import com.torritor.sellers.database.manager.PaidTypeRegionManager;
import com.torritor.sellers.database.manager.PayClassManager;
import com.torritor.sellers.database.manager.ProductClassInfoManager;
import com.torritor.sellers.database.manager.ProductClassManager;
import com.torritor.sellers.database.manager.ProductColorManager;
import com.torritor.sellers.database.manager.ProductDetailManager;
import com.torritor.sellers.database.manager.ProductFitManager;
import com.torritor.sellers.database.manager.ProductGuestNumberManager;
import com.torritor.sellers.database.manager.ProductManager;
import com.torritor.sellers.database.manager.ProductPriceManager;
import com.torritor.sellers.database.manager.ProductSalesManager;
import com.torritor.sellers.database.manager.ProductSizeManager;
import com.torritor.sellers.database.manager.ProductionProgressManager;
import com.torritor.sellers.database.manager.PropertiesInfoManager;
import com.torritor.sellers.database.manager.PropertiesManager;
import com.torritor.sellers.database.manager.PropertiesValueManager;
import com.torritor.sellers.database.manager.QuarterManager;
import com.torritor.sellers.database.manager.RequestDataManager;
import com.torritor.sellers.database.manager.SaleOrderDetailManager;
import com.torritor.sellers.database.manager.SaleOrderManager;
import com.torritor.sellers.database.manager.SaleStorageManager;
import com.torritor.sellers.database.manager.SizeManager;
import com.torritor.sellers.database.manager.StorageManager;
import com.torritor.sellers.database.manager.SyncDelManager;
import com.torritor.sellers.database.manager.UnitManager;
import com.torritor.sellers.database.manager.UserManager;
import com.torritor.sellers.database.manager.WarehouseManager;

import net.sqlcipher.database.SQLiteConstraintException;

/**
 * Every member is static and no constructor is declared, so the default public constructor exists,
 * but an instance would reach exactly the same shared fields as the static calls do.
 */
public class DaoUtils {


    /**
     * Each field below starts as null and is assigned at most once on the normal path, by its
     * matching getter; nothing in this class sets one back to null, including closeConnection, so
     * once built a manager stays cached from then on.
     */
    private static DepartmentManager departmentManager;
    private static ProductGuestNumberManager productGuestNumberManager;
    private static RequestDataManager requestDataManager;
    private static CostClassManager costClassManager;
    private static AccessoryColorManager accessoryColorManager;
    private static AccessoryManager accessoryManager;
    private static BankManager bankManager;
    private static BarcodeManager barcodeManager;
    private static BasicManager basicManager;
    private static ClothColorManager clothColorManager;
    private static ClothManager clothManager;
    private static ColorManager colorManager;
    private static CompanyManager companyManager;
    private static ConfigManager configManager;
    private static CostSettingManager costSettingManager;
    private static CurrencyManager currencyManager;
    private static DistrictManager districtManager;
    private static EmployeeManager employeeManager;
    private static FactoryClassManager factoryClassManager;
    private static FactoryClassInfoManager factoryClassInfoManager;
    private static GalleryManager galleryManager;
    private static LogManager logManager;
    private static MaterialStorageManager materialStorageManager;
    private static NotificationManager notificationManager;
    private static PayClassManager payClassManager;
    private static ProductClassInfoManager productClassInfoManager;
    private static ProductClassManager productClassManager;
    private static ProductColorManager productColorManager;
    private static ProductDetailManager productDetailManager;
    private static ProductFitManager productFitManager;
    private static ProductionProgressManager productionProgressManager;
    private static ProductManager productManager;
    private static ProductPriceManager productPriceManager;
    private static ProductSalesManager productSalesManager;
    private static ProductSizeManager productSizeManager;
    private static PropertiesInfoManager propertiesInfoManager;
    private static PropertiesManager propertiesManager;
    private static PropertiesValueManager propertiesValueManager;
    private static QuarterManager quarterManager;
    private static SaleOrderDetailManager saleOrderDetailManager;
    private static SaleOrderManager saleOrderManager;
    private static SaleStorageManager saleStorageManager;
    private static SizeManager sizeManager;
    private static StorageManager storageManager;
    private static SyncDelManager syncDelManager;
    private static UnitManager unitManager;
    private static UserManager userManager;
    private static WarehouseManager warehouseManager;
    private static LangAppManager langAppManager;
    private static PaidTypeManager paidTypeManager;
    private static PaidTypeRegionManager paidTypeRegionManager;
    private static BankDetailManager bankDetailManager;


    /**
     * First call: departmentManager is null, so a new DepartmentManager is built and stored.
     * Second call: the field is set, so the same reference comes back, and anything one caller
     * changes inside it is seen by every other caller.
     */
    public static DepartmentManager getDepartmentManager() {
        if (departmentManager == null) departmentManager = new DepartmentManager();
        return departmentManager;
    }

    /**
     * If the ProductGuestNumberManager constructor throws, the assignment never happens and the
     * field stays null. The exception goes up to this caller, and the next call tries the
     * construction again from scratch.
     */
    public static ProductGuestNumberManager getProductGuestNumberManager() {
        if (productGuestNumberManager == null)
            productGuestNumberManager = new ProductGuestNumberManager();
        return productGuestNumberManager;
    }


    /**
     * Never returns null: the result is either the cached object or one just made with new, which
     * cannot yield null.
     */
    public static RequestDataManager getRequestDataManager() {
        if (requestDataManager == null) requestDataManager = new RequestDataManager();
        return requestDataManager;
    }


    /**
     * Nothing is constructed when the class loads; a manager whose getter is never called is never
     * created, so its constructor cost is paid only by the first caller that needs it.
     */
    public static CostClassManager getCostClassManager() {
        if (costClassManager == null) costClassManager = new CostClassManager();
        return costClassManager;
    }

    /**
     * The manager is built without arguments, so nothing the caller holds configures it, and every
     * caller starts from the same freshly constructed object.
     */
    public static AccessoryColorManager getAccessoryColorManager() {
        if (accessoryColorManager == null) accessoryColorManager = new AccessoryColorManager();
        return accessoryColorManager;
    }

    public static AccessoryManager getAccessoryManager() {
        if (accessoryManager == null) accessoryManager = new AccessoryManager();
        return accessoryManager;
    }

    public static BankManager getBankManager() {
        if (bankManager == null) bankManager = new BankManager();
        return bankManager;
    }

    /**
     * The null test on barcodeManager is the only thing that stops a second BarcodeManager from
     * being built; replacing the field directly would bypass the cache, which is why the field is
     * private.
     */
    public static BarcodeManager getBarcodeManager() {
        if (barcodeManager == null) barcodeManager = new BarcodeManager();
        return barcodeManager;
    }

    public static BasicManager getBasicManager() {
        if (basicManager == null) basicManager = new BasicManager();
        return basicManager;
    }

    public static ClothColorManager getClothColorManager() {
        if (clothColorManager == null) clothColorManager = new ClothColorManager();
        return clothColorManager;
    }

    public static ClothManager getClothManager() {
        if (clothManager == null) clothManager = new ClothManager();
        return clothManager;
    }

    public static ColorManager getColorManager() {
        if (colorManager == null) colorManager = new ColorManager();
        return colorManager;
    }


    public static CompanyManager getCompanyManager() {
        if (companyManager == null) companyManager = new CompanyManager();
        return companyManager;
    }

    /**
     * The first caller of this getter runs the ConfigManager constructor inline, so any work that
     * constructor does happens on that caller's thread and at that moment.
     */
    public static ConfigManager getConfigManager() {
        if (configManager == null) configManager = new ConfigManager();
        return configManager;
    }

    public static CostSettingManager getCostSettingManager() {
        if (costSettingManager == null) costSettingManager = new CostSettingManager();
        return costSettingManager;
    }

    public static CurrencyManager getCurrencyManager() {
        if (currencyManager == null) currencyManager = new CurrencyManager();
        return currencyManager;
    }

    public static DistrictManager getDistrictManager() {
        if (districtManager == null) districtManager = new DistrictManager();
        return districtManager;
    }

    public static EmployeeManager getEmployeeManager() {
        if (employeeManager == null) employeeManager = new EmployeeManager();
        return employeeManager;
    }

    public static FactoryClassManager getFactoryClassManager() {
        if (factoryClassManager == null) factoryClassManager = new FactoryClassManager();
        return factoryClassManager;
    }

    /**
     * FactoryClassInfoManager has its own field, separate from factoryClassManager, so this getter
     * and getFactoryClassManager return two different objects, each cached independently.
     */
    public static FactoryClassInfoManager getFactoryClassInfoManager() {
        if (factoryClassInfoManager == null)
            factoryClassInfoManager = new FactoryClassInfoManager();
        return factoryClassInfoManager;
    }


    public static GalleryManager getGalleryManager() {
        if (galleryManager == null) galleryManager = new GalleryManager();
        return galleryManager;
    }


    public static LogManager getLogManager() {
        if (logManager == null) logManager = new LogManager();
        return logManager;
    }

    public static MaterialStorageManager getMaterialStorageManager() {
        if (materialStorageManager == null) materialStorageManager = new MaterialStorageManager();
        return materialStorageManager;
    }

    public static NotificationManager getNotificationManager() {
        if (notificationManager == null) notificationManager = new NotificationManager();
        return notificationManager;
    }

    public static PayClassManager getPayClassManager() {
        if (payClassManager == null) payClassManager = new PayClassManager();
        return payClassManager;
    }

    /**
     * Uses the same check, build, store and return steps as the one-line getters above; the braces
     * change nothing in how it behaves.
     */
    public static ProductClassInfoManager getProductClassInfoManager() {
        if (productClassInfoManager == null) {
            productClassInfoManager = new ProductClassInfoManager();
        }
        return productClassInfoManager;
    }

    /**
     * Cached separately from productClassInfoManager, so calling this getter neither creates nor
     * depends on the ProductClassInfoManager instance.
     */
    public static ProductClassManager getProductClassManager() {
        if (productClassManager == null) {
            productClassManager = new ProductClassManager();
        }
        return productClassManager;
    }

    public static ProductColorManager getProductColorManager() {
        if (productColorManager == null) {
            productColorManager = new ProductColorManager();
        }
        return productColorManager;
    }

    public static ProductDetailManager getProductDetailManager() {
        if (productDetailManager == null) {
            productDetailManager = new ProductDetailManager();
        }
        return productDetailManager;
    }

    public static ProductFitManager getProductFitManager() {
        if (productFitManager == null) {
            productFitManager = new ProductFitManager();
        }
        return productFitManager;
    }

    public static ProductionProgressManager getProductionProgressManager() {
        if (productionProgressManager == null) {
            productionProgressManager = new ProductionProgressManager();
        }
        return productionProgressManager;
    }

    /**
     * Same single-instance rule: repeated calls from anywhere in the app give back the one
     * ProductManager built on the first call.
     */
    public static ProductManager getProductManager() {
        if (productManager == null) {
            productManager = new ProductManager();
        }
        return productManager;
    }

    public static ProductPriceManager getProductPriceManager() {
        if (productPriceManager == null) {
            productPriceManager = new ProductPriceManager();
        }
        return productPriceManager;
    }

    public static ProductSalesManager getProductSalesManager() {
        if (productSalesManager == null) productSalesManager = new ProductSalesManager();
        return productSalesManager;
    }

    public static ProductSizeManager getProductSizeManager() {
        if (productSizeManager == null) productSizeManager = new ProductSizeManager();
        return productSizeManager;
    }


    public static PropertiesInfoManager getPropertiesInfoManager() {
        if (propertiesInfoManager == null) propertiesInfoManager = new PropertiesInfoManager();
        return propertiesInfoManager;
    }

    public static PropertiesManager getPropertiesManager() {
        if (propertiesManager == null) propertiesManager = new PropertiesManager();
        return propertiesManager;
    }

    /**
     * The blank line inside this getter has no effect; the result is the same as the other
     * brace-style getters.
     */
    public static PropertiesValueManager getPropertiesValueManager() {
        if (propertiesValueManager == null) {
            propertiesValueManager = new PropertiesValueManager();
        }

        return propertiesValueManager;
    }

    public static QuarterManager getQuarterManager() {
        if (quarterManager == null) quarterManager = new QuarterManager();
        return quarterManager;
    }

    /**
     * saleOrderDetailManager and saleOrderManager are separate fields, so asking for one never
     * builds the other.
     */
    public static SaleOrderDetailManager getSaleOrderDetailManager() {
        if (saleOrderDetailManager == null) {
            saleOrderDetailManager = new SaleOrderDetailManager();
        }
        return saleOrderDetailManager;
    }

    public static SaleOrderManager getSaleOrderManager() {
        if (saleOrderManager == null) {
            saleOrderManager = new SaleOrderManager();
        }
        return saleOrderManager;
    }

    public static SaleStorageManager getSaleStorageManager() {
        if (saleStorageManager == null) {
            saleStorageManager = new SaleStorageManager();
        }
        return saleStorageManager;
    }

    public static SizeManager getSizeManager() {
        if (sizeManager == null) {
            sizeManager = new SizeManager();
        }
        return sizeManager;
    }

    public static StorageManager getStorageManager() {
        if (storageManager == null) {
            storageManager = new StorageManager();
        }
        return storageManager;
    }


    /**
     * Like every other getter, the SyncDelManager is created on first demand and then kept, even
     * across closeConnection calls.
     */
    public static SyncDelManager getSyncDelManager() {
        if (syncDelManager == null) {
            syncDelManager = new SyncDelManager();
        }
        return syncDelManager;
    }

    public static UnitManager getUnitManager() {
        if (unitManager == null) {
            unitManager = new UnitManager();
        }
        return unitManager;
    }

    public static UserManager getUserManager() {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    public static WarehouseManager getWarehouseManager() {
        if (warehouseManager == null) {
            warehouseManager = new WarehouseManager();
        }
        return warehouseManager;
    }

    public static LangAppManager getLangAppManager() {
        if (langAppManager == null) langAppManager = new LangAppManager();
        return langAppManager;
    }

    /**
     * paidTypeManager and paidTypeRegionManager are cached in separate fields, so each getter
     * builds its own manager on its first call.
     */
    public static PaidTypeManager getPaidTypeManager() {
        if (paidTypeManager == null) {
            paidTypeManager = new PaidTypeManager();
        }
        return paidTypeManager;
    }


    public static PaidTypeRegionManager getPaidTypeRegionManager() {
        if (paidTypeRegionManager == null) {
            paidTypeRegionManager = new PaidTypeRegionManager();
        }
        return paidTypeRegionManager;
    }

    public static BankDetailManager getBankDetailManager() {
        if (bankDetailManager == null) {
            bankDetailManager = new BankDetailManager();
        }
        return bankDetailManager;
    }


    /**
     * Both calls go through the same DaoManager.getInstance() singleton: the DaoSession is closed
     * first and the helper second. The cached manager fields are not cleared here, so a getter
     * called after this still returns the instance it returned before the close.
     */
    public static void closeConnection() {
        DaoManager.getInstance().closeDaoSession();
        DaoManager.getInstance().closeHelper();
    }

    /**
     * Runs the given text directly on the database behind DaoManager's current session and returns
     * nothing, so it only suits statements whose results are not read. The throws clause names
     * SQLCipher's SQLiteConstraintException. Nothing here catches it, so a constraint failure from
     * the statement reaches the caller.
     */
    public static void execSQL(String sql) throws SQLiteConstraintException {
        DaoManager.getInstance().getDaoSession().getDatabase().execSQL(sql);
    }
}
