/*
 * Builds the list of pending sync entries from a sync Module and writes downloaded JSON rows into
 * local database tables. collectSyncTables walks the Module's string getters in a fixed order,
 * keeps each one that is non-empty, and adds the literal "sync_del" when the module's deletion
 * entry is present. saveSyncData takes one JSON body and a table key, picks the row class for that
 * key, parses the body with JsonUtils.json2Bean and hands the resulting data list to the matching
 * DaoUtils manager. Both methods are static and the class keeps no state, so calls need no set-up
 * or order.
 */
package com.torritor.sellers.i18n;

import android.text.TextUtils;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.DaoUtils;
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
import com.torritor.sellers.database.table.SaleOrder;
import com.torritor.sellers.database.table.SaleOrderDetail;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.database.table.SyncDel;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.database.table.User;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless static helper: the sync-table collector and the JSON-to-database writer below share no
 * fields. "sync_del" is the only entry collectSyncTables writes itself, and saveSyncData has a
 * branch for that same key.
 */
public class SyncDataHelper {

    // Collects every non-empty module entry that still needs syncing
    public static List<String> collectSyncTables(com.torritor.sellers.bean.sync.Module module) {
        // A new mutable ArrayList is built on every call and returned, so the caller owns it.
        // Entries appear in the order of the checks below, not in any order the Module defines.
        List<String> sync_list = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so an unset getter adds nothing. The
        // string added is the getter's own value, not a fixed name. For example, if only getBank()
        // returns "bank" and getColor() returns "color", the result is ["bank", "color"].
        if (!TextUtils.isEmpty(module.getAccessory())) {
            sync_list.add(module.getAccessory());
        }

        // There is no de-duplication: if two getters return the same string, that string is added
        // twice and a caller looping over the list sees it twice.
        if (!TextUtils.isEmpty(module.getAccessory_color())) {
            sync_list.add(module.getAccessory_color());
        }

        // Each check is independent, so an empty field in the middle of the sequence only drops
        // that one entry and leaves the rest in place.
        if (!TextUtils.isEmpty(module.getBank())) {
            sync_list.add(module.getBank());
        }

        if (!TextUtils.isEmpty(module.getBarcode())) {
            sync_list.add(module.getBarcode());
        }

        // The module argument is dereferenced by every getter call without a null check, so a null
        // module throws a NullPointerException at the first check.
        if (!TextUtils.isEmpty(module.getBasic())) {
            sync_list.add(module.getBasic());
        }


        // Cloth follows basic directly. Adding a new module field means adding a new block here at
        // the position where its entry should appear in the result.
        if (!TextUtils.isEmpty(module.getCloth())) {
            sync_list.add(module.getCloth());
        }
        if (!TextUtils.isEmpty(module.getCloth_color())) {
            sync_list.add(module.getCloth_color());
        }
        if (!TextUtils.isEmpty(module.getColor())) {
            sync_list.add(module.getColor());
        }
        if (!TextUtils.isEmpty(module.getCompany())) {
            sync_list.add(module.getCompany());
        }
        if (!TextUtils.isEmpty(module.getConfig())) {
            sync_list.add(module.getConfig());
        }
        if (!TextUtils.isEmpty(module.getCost_setting())) {
            sync_list.add(module.getCost_setting());
        }
        if (!TextUtils.isEmpty(module.getCurrency())) {
            sync_list.add(module.getCurrency());
        }
        if (!TextUtils.isEmpty(module.getDistrict())) {
            sync_list.add(module.getDistrict());
        }
        // The result holds values only, not the field they came from. A caller that needs to know
        // which table an entry means depends on that value itself.
        if (!TextUtils.isEmpty(module.getEmployee())) {
            sync_list.add(module.getEmployee());
        }
        if (!TextUtils.isEmpty(module.getFactory_class())) {
            sync_list.add(module.getFactory_class());
        }
        if (!TextUtils.isEmpty(module.getFactory_class_info())) {
            sync_list.add(module.getFactory_class_info());
        }
        if (!TextUtils.isEmpty(module.getGallery())) {
            sync_list.add(module.getGallery());
        }
        if (!TextUtils.isEmpty(module.getLog())) {
            sync_list.add(module.getLog());
        }
        if (!TextUtils.isEmpty(module.getMaterial_storage())) {
            sync_list.add(module.getMaterial_storage());
        }
        if (!TextUtils.isEmpty(module.getNotification())) {
            sync_list.add(module.getNotification());
        }
        if (!TextUtils.isEmpty(module.getPay_class())) {
            sync_list.add(module.getPay_class());
        }
        // The product-related checks run consecutively, so their non-empty values appear next to
        // each other in the result.
        if (!TextUtils.isEmpty(module.getProduct())) {
            sync_list.add(module.getProduct());
        }
        if (!TextUtils.isEmpty(module.getProduct_class())) {
            sync_list.add(module.getProduct_class());
        }
        if (!TextUtils.isEmpty(module.getProduct_class_info())) {
            sync_list.add(module.getProduct_class_info());
        }

        if (!TextUtils.isEmpty(module.getProduct_color())) {
            sync_list.add(module.getProduct_color());
        }
        if (!TextUtils.isEmpty(module.getProduct_detail())) {
            sync_list.add(module.getProduct_detail());
        }
        if (!TextUtils.isEmpty(module.getProduct_fit())) {
            sync_list.add(module.getProduct_fit());
        }
        // production_progress sits between product_fit and product_price here. List order follows
        // this sequence, not alphabetical order.
        if (!TextUtils.isEmpty(module.getProduction_progress())) {
            sync_list.add(module.getProduction_progress());
        }
        if (!TextUtils.isEmpty(module.getProduct_price())) {
            sync_list.add(module.getProduct_price());
        }
        if (!TextUtils.isEmpty(module.getProduct_sales())) {
            sync_list.add(module.getProduct_sales());
        }
        if (!TextUtils.isEmpty(module.getProduct_size())) {
            sync_list.add(module.getProduct_size());
        }
        if (!TextUtils.isEmpty(module.getProperties())) {
            sync_list.add(module.getProperties());
        }
        if (!TextUtils.isEmpty(module.getProperties_info())) {
            sync_list.add(module.getProperties_info());
        }
        if (!TextUtils.isEmpty(module.getProperties_value())) {
            sync_list.add(module.getProperties_value());
        }
        if (!TextUtils.isEmpty(module.getQuarter())) {
            sync_list.add(module.getQuarter());
        }
        if (!TextUtils.isEmpty(module.getSale_order())) {
            sync_list.add(module.getSale_order());
        }
        if (!TextUtils.isEmpty(module.getSale_order_detail())) {
            sync_list.add(module.getSale_order_detail());
        }

        // A non-empty sale_storage value is collected on its own, separately from storage below.
        // In saveSyncData both keys write through the same Storage manager.
        if (!TextUtils.isEmpty(module.getSale_storage())) {
            sync_list.add(module.getSale_storage());
        }
        if (!TextUtils.isEmpty(module.getSize())) {
            sync_list.add(module.getSize());
        }
        if (!TextUtils.isEmpty(module.getStorage())) {
            sync_list.add(module.getStorage());
        }
        if (!TextUtils.isEmpty(module.getUnit())) {
            sync_list.add(module.getUnit());
        }
        if (!TextUtils.isEmpty(module.getUser())) {
            sync_list.add(module.getUser());
        }
        if (!TextUtils.isEmpty(module.getWarehouse())) {
            sync_list.add(module.getWarehouse());
        }
        // Entries from lang_app_seller onward are appended after warehouse, so they come last in
        // the result.
        if (!TextUtils.isEmpty(module.getLang_app_seller())) {
            sync_list.add(module.getLang_app_seller());
        }
        if (!TextUtils.isEmpty(module.getPaid_type())) {
            sync_list.add(module.getPaid_type());
        }
        if (!TextUtils.isEmpty(module.getPaid_type_region())) {
            sync_list.add(module.getPaid_type_region());
        }
        if (!TextUtils.isEmpty(module.getBank_detail())) {
            sync_list.add(module.getBank_detail());
        }
        // product_guest_number and department are checked in a different order than their branches
        // in saveSyncData. That affects only the order of this list, since each saveSyncData call
        // handles one key.
        if (!TextUtils.isEmpty(module.getProduct_guest_number())) {
            sync_list.add(module.getProduct_guest_number());
        }
        if (!TextUtils.isEmpty(module.getDepartment())) {
            sync_list.add(module.getDepartment());
        }
        if (!TextUtils.isEmpty(module.getCost_class())) {
            sync_list.add(module.getCost_class());
        }
        // This check differs from the others. It tests getSync_del() for null and isEmpty()
        // directly, and it adds the literal "sync_del" instead of the field's value. That literal
        // matches the sync_del branch in saveSyncData.
        if (module.getSync_del() != null && !module.getSync_del().isEmpty()) {
            sync_list.add("sync_del");
        }
        // The result can be empty when every string getter is null or "" and the deletion entry is
        // null or empty.
        return sync_list;
    }

    // Parses the JSON for the given table and stores its rows in the local database
    public static void saveSyncData(String dataJson, String table) {
        // Keys are matched with case-sensitive equals in one if/else chain, so only the first
        // matching branch runs. A key matching no branch falls through without writing anything or
        // raising an error. A null table throws a NullPointerException here, before any parsing.
        if (table.equals("accessory")) {
            // The class argument tells json2Bean which row type to build inside the BaseSync
            // wrapper. getData() on the result is the list passed to the manager.
            BaseSync sync = JsonUtils.json2Bean(dataJson, Accessory.class);
            // When json2Bean yields null or the parsed body has no data, the write is skipped and
            // the table is left as it was. The same guard repeats in every branch.
            if (sync != null && sync.getData() != null)
                DaoUtils.getAccessoryManager().insertOrReplaceList(sync.getData());
        } else if (table.equals("accessory_color")) {
            // Each key maps to exactly one row class and one DaoUtils manager. A new table needs a
            // new branch pairing its class with its manager.
            BaseSync sync = JsonUtils.json2Bean(dataJson, AccessoryColor.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getAccessoryColorManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("bank")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Bank.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getBankManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("barcode")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Barcode.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getBarcodeManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("basic")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Basic.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getBasicManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("cloth")) {
            // The key literals here must equal the strings that reach this method. A value spelled
            // differently from these literals stores nothing.
            BaseSync sync = JsonUtils.json2Bean(dataJson, Cloth.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getClothManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("cloth_color")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, ClothColor.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getClothColorManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("color")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Color.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getColorManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("company")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Company.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getCompanyManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("config")) {
            // The same parse-then-insert pattern applies. Only the row class and the manager
            // getter change from branch to branch.
            BaseSync sync = JsonUtils.json2Bean(dataJson, Config.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getConfigManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("cost_setting")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, CostSetting.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getCostSettingManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("currency")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Currency.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getCurrencyManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("district")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, District.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getDistrictManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("employee")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Employee.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getEmployeeManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("factory_class")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, FactoryClass.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getFactoryClassManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("factory_class_info")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, FactoryClassInfo.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getFactoryClassInfoManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("gallery")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Gallery.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getGalleryManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("log")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Log.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getLogManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("material_storage")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, MaterialStorage.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getMaterialStorageManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("notification")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Notification.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getNotificationManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("pay_class")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, PayClass.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getPayClassManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("product")) {
            // The product key writes Product rows through getProductManager. The related product_*
            // keys below each use their own class and manager.
            BaseSync sync = JsonUtils.json2Bean(dataJson, Product.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("product_class")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, ProductClass.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductClassManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("product_class_info")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, ProductClassInfo.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductClassInfoManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("product_color")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, ProductColor.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductColorManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("product_detail")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, ProductDetail.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductDetailManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("product_fit")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, ProductFit.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductFitManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("production_progress")) {
            // production_progress uses ProductionProgress rows and its own manager, even though it
            // sits among the product_* branches.
            BaseSync sync = JsonUtils.json2Bean(dataJson, ProductionProgress.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductionProgressManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("product_price")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, ProductPrice.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductPriceManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("product_sales")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, ProductSales.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductSalesManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("product_size")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, ProductSize.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductSizeManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("properties")) {
            // The properties key parses into PropertiesBean, not into a class named after the key,
            // and writes through getPropertiesManager.
            BaseSync sync = JsonUtils.json2Bean(dataJson, PropertiesBean.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getPropertiesManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("properties_info")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, PropertiesInfo.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getPropertiesInfoManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("properties_value")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, PropertiesValue.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getPropertiesValueManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("quarter")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Quarter.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getQuarterManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("sale_order")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, SaleOrder.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getSaleOrderManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("sale_order_detail")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, SaleOrderDetail.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getSaleOrderDetailManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("sale_storage")) {
            // sale_storage parses into Storage rows and writes through getStorageManager, the same
            // class and manager as the storage branch below. Both keys therefore land in one
            // Storage table.
            BaseSync sync = JsonUtils.json2Bean(dataJson, Storage.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getStorageManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("size")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Size.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getSizeManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("storage")) {
            // The storage branch repeats the sale_storage parse and write. The outcome is the same
            // whichever of the two keys is passed.
            BaseSync sync = JsonUtils.json2Bean(dataJson, Storage.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getStorageManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("sync_del")) {
            // The sync_del key, which collectSyncTables adds as a fixed literal, is parsed into
            // SyncDel rows. Those rows are stored with insertOrReplaceList like any other table.
            BaseSync sync = JsonUtils.json2Bean(dataJson, SyncDel.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getSyncDelManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("unit")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, Unit.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getUnitManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("user")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, User.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getUserManager().insertOrReplaceList(sync.getData());

        } else if (table.equals("warehouse")) {
            // This is the last branch written in the blank-line-separated style. The branches that
            // follow continue the same chain and behave the same way.
            BaseSync sync = JsonUtils.json2Bean(dataJson, Warehouse.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getWarehouseManager().insertOrReplaceList(sync.getData());
        } else if (table.equals("lang_app_seller")) {
            // The lang_app_seller key parses into LangApp rows and writes through
            // getLangAppManager. Here the key name and the class name differ.
            BaseSync sync = JsonUtils.json2Bean(dataJson, LangApp.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getLangAppManager().insertOrReplaceList(sync.getData());
        } else if (table.equals("paid_type")) {
            // paid_type and paid_type_region below are separate keys with separate classes and
            // managers. Equality matching keeps "paid_type" from catching the longer key.
            BaseSync sync = JsonUtils.json2Bean(dataJson, PaidType.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getPaidTypeManager().insertOrReplaceList(sync.getData());
        } else if (table.equals("paid_type_region")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, PaidTypeRegion.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getPaidTypeRegionManager().insertOrReplaceList(sync.getData());
        } else if (table.equals("bank_detail")) {
            // bank_detail writes through its own manager, apart from bank above, so parsing one
            // key does not touch the other table.
            BaseSync sync = JsonUtils.json2Bean(dataJson, BankDetail.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getBankDetailManager().insertOrReplaceList(sync.getData());
        } else if (table.equals("cost_class")) {
            BaseSync sync = JsonUtils.json2Bean(dataJson, CostClass.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getCostClassManager().insertOrReplaceList(sync.getData());
        } else if (table.equals("product_guest_number")) {
            // product_guest_number parses into ProductGuestNumber rows. As in the other branches,
            // a missing data list leaves the table as it was.
            BaseSync sync = JsonUtils.json2Bean(dataJson, ProductGuestNumber.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getProductGuestNumberManager().insertOrReplaceList(sync.getData());
        } else if (table.equals("department")) {
            // department is the final branch, and there is no else, so any other key ends the
            // method without effect.
            BaseSync sync = JsonUtils.json2Bean(dataJson, Department.class);
            if (sync != null && sync.getData() != null)
                DaoUtils.getDepartmentManager().insertOrReplaceList(sync.getData());
        }
    }
}
