/*
 * Builds backend request URLs by joining a base chosen at call time with a fixed path string.
 * getApiUrl picks the dev, china or global API base from ClickThrottle.isDisabled() and
 * AppPreferences.getVisitDistrict(), and getBaseUrl forwards to it. The endpoint getters add one
 * private path to that base, some also inserting a caller value, the language setting or an id.
 * getWebUrl makes the same choice among three web hosts for getWebUrlFor. Nothing is cached, so a
 * district change or a new dev base from setDevApiUrl reaches the next URL built, while
 * appVersionPath is fixed once when the class initializes.
 */
package com.torritor.sellers.http;

import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.util.AppInfoUtils;
import com.torritor.sellers.util.ClickThrottle;

/**
 * Every member is static and there is no per-instance state, so URLs are built through the class
 * itself. The private fields can only be read through the getters below and changed through
 * setDevApiUrl.
 */
public class ApiUrls {

    /**
     * Base for the global district, chosen by getApiUrl when dev mode is off and the visit
     * district is not exactly china. It ends in api.php with no trailing slash. Paths such as
     * loginPath start with a slash, so the join gives api.php/Public/checkLogin with a single
     * separator.
     */
    private static String globalApiUrl = "https://zt.erp-host.example/api.php";
    /**
     * Base for the china district. It holds the same string as globalApiUrl, so getApiUrl returns
     * the same base for both districts until one of the two values is edited.
     */
    private static String chinaApiUrl = "https://zt.erp-host.example/api.php";
    /**
     * Base used whenever ClickThrottle.isDisabled() returns true, checked before the district. It
     * is the only base that can change at run time, through setDevApiUrl. Like the others it ends
     * in api.php, so every path getter works against it unchanged.
     */
    private static String devApiUrl =  "https://251.erp-host.example/dev/ERP2.4/app/api.php";

    /**
     * getLoginUrl appends this path to getApiUrl() rather than getBaseUrl(); both return the same
     * base string.
     */
    private static String loginPath = "/Public/checkLogin";
    /**
     * Empty, so getRootUrl() currently returns exactly getBaseUrl(). A non-empty value would
     * change getRootUrl and no other getter.
     */
    private static String rootSuffix = "";
    private static String logoutPath = "/Public/logout";
    /**
     * Unlike the other paths, this one is computed once during class initialization, using the
     * version name AppInfoUtils reads from UserApplication's context. The first use of any ApiUrls
     * member therefore triggers that call, and the version stays fixed while the class is loaded.
     * With a version name of 2.5 the path reads
     * /Public/getAppVersionInfo/app_version_number/2.5/is_android/1.
     */
    private static String appVersionPath = "/Public/getAppVersionInfo/app_version_number/" + AppInfoUtils.getVersionName(UserApplication.getContext()) + "/is_android/1";
    private static String resetPasswdPath = "/App/resetPasswd";
    private static String todayStatPath = "/TodayAnalysis/todayStat";
    private static String weekAnalysisPath = "/Seller/weekAnalysis";
    private static String syncDataByFilePath = "/AppSyncData/syncDataByFile";
    private static String syncDataByModulePath = "/AppSyncData/syncDataByModule";
    private static String needSyncDataModulePath = "/AppSyncData/needSyncDataModule";
    /**
     * Ends in a slash, unlike most paths, so a file name appended to getUploadsUrl() lands
     * directly under the Uploads segment without another separator.
     */
    private static String uploadsPath = "/Runtime/Uploads/";
    private static String productInsertPath = "/Product/insert";
    private static String productUpdatePath = "/Product/update";
    private static String productViewPath = "/Product/view";
    private static String productSaleStatPath = "/ProductSalesAnalysis/productSaleStat";
    private static String productUnmarketablePath = "/ProductUnmarketable/index";
    private static String clientInsertPath = "/Client/insert";
    private static String clientUpdatePath = "/Client/update";
    private static String clientViewPath = "Client/view";

    private static String factoryInsertPath = "/Factory/insert";
    private static String colorInsertPath = "/Color/insert";
    private static String sizeInsertPath = "/Size/insert";
    private static String productClassInsertPath = "/ProductClass/insert";
    private static String productSalesByProductPath = "/ProductSalesAnalysis/byProduct";
    /**
     * The seven-day window is part of the constant itself, so getClientSalesByClientDaysUrl always
     * asks for days/7. A different window needs a different path string.
     */
    private static String clientSalesByClientDaysPath = "/ClientSalesAnalysis/byClient/days/7";
    private static String saleOrderIndexPath = "/SaleOrder/index";
    private static String saleOrderViewPath = "/SaleOrder/view";
    private static String saleOrderEditPath = "/SaleOrder/edit";
    private static String saleOrderInsertPath = "/SaleOrder/insert";
    private static String saleStoragePath = "/App/saleStorage";
    private static String saleOrderUpdatePath = "/SaleOrder/update";
    private static String saleOrderDeletePath = "/SaleOrder/delete";
    private static String saleOrderRelationNoPath = "/AutoComplete/saleOrderRelationNo";
    private static String saleOrderNoPath = "/AutoComplete/saleOrderNo";
    private static String attachmentUploadPath = "/AppSyncData/uploadAttachment";
    private static String attachmentDeletePath = "/AppSyncData/deleteAttachment";
    private static String infoByBarcodePath = "/App/getInfoByBarcode";
    private static String factoryClassInsertPath = "/FactoryClass/insert";
    /**
     * Ends with the l/ segment and a trailing slash because getCloudPrintUrl and
     * getCloudPrintSharedUrl append the language from AppPreferences.getLangSet() straight after
     * it.
     */
    private static String cloudPrintPath = "/cloud_print/1/only_print/1/l/";
    /**
     * Carries the same print flags as cloudPrintPath but has no language segment or trailing
     * slash. getCloudOnlyPrintUrl and getCloudOnlyPrintSharedUrl place it after a caller-supplied
     * document path.
     */
    private static String cloudOnlyPrintPath = "/cloud_print/1/only_print/1";
    private static String appProductStatPath = "/AppSyncData/productStat";
    private static String clientFundsIndexPath = "/ClientFunds/index";
    private static String clientFundsDeletePath = "/ClientFunds/delete";
    /**
     * Ends in id/ with no id after it. getClientFundsViewUrl returns this prefix as is, so the
     * caller must append the record id: 15 gives /ClientFunds/view/id/15 after the base.
     */
    private static String clientFundsViewPath = "/ClientFunds/view/id/";
    private static String clientFundsAddPath = "/ClientFunds/add";

    // 跳转国内站
    private static String chinaWebHost = "https://zt.erp-host.example";

    private static String instockInsertPath = "/Instock/insert";
    private static String instockUpdatePath = "/Instock/update";

    private static String instockDeletePath = "/Instock/delete";



    private static String instockNoPath = "/AutoComplete/instockNo";
    private static String instockContainerNoPath = "/AutoComplete/instockContainerNo";

    private static String logisticsIndexPath = "/Logistics/index";
    private static String logisticsInsertPath = "/Logistics/insert";
    private static String logisticsDeletePath = "/Logistics/delete";
    private static String logisticsEditPath = "/Logistics/edit";
    private static String logisticsViewPath = "/Logistics/view";
    /**
     * Ends in object_date/ so that the caller of getFlowRateInstockUrl can append a date. The
     * getter itself adds nothing after it.
     */
    private static String flowRateInstockPath = "/Ajax/getFlowRate/flow/instock/object_date/";

    private static String patternIndexPath = "/Pattern/index";
    private static String patternEditPath = "/Pattern/edit";
    private static String patternViewPath = "/Pattern/view";
    private static String patternInsertPath = "/Pattern/insert";
    private static String patternUpdatePath = "/Pattern/update";
    private static String patternDeletePath = "/Pattern/delete";
    private static String patternAddPath = "/Pattern/add";
    private static String patternInfoPath = "/Ajax/getPatternInfo";
    private static String patternNoPath = "/AutoComplete/patternNo";

    private static String patternOfferIndexPath = "/PatternOffer/index";
    private static String patternOfferInsertPath = "/PatternOffer/insert";
    private static String patternOfferEditPath = "/PatternOffer/edit";
    private static String patternOfferViewPath = "/PatternOffer/view";
    private static String patternOfferUpdatePath = "/PatternOffer/update";
    private static String patternOfferDeletePath = "/PatternOffer/delete";

    private static String clientFundsInsertPath = "/ClientFunds/insert";

    private static String clientStatIndexPath = "/ClientStat/index";
    private static String clientStatViewPath = "/ClientStat/view";

    private static String factoryFundsIndexPath = "/FactoryFunds/index";
    private static String factoryFundsDeletePath = "/FactoryFunds/delete";
    /**
     * Same id/ prefix shape as clientFundsViewPath; getFactoryFundsViewUrl leaves the id to the
     * caller.
     */
    private static String factoryFundsViewPath = "/FactoryFunds/view/id/";
    private static String factoryFundsAddPath = "/FactoryFunds/add";

    private static String factoryFundsInsertPath = "/FactoryFunds/insert";

    private static String factoryStatIndexPath = "/FactoryStat/index";
    private static String factoryStatViewPath = "/FactoryStat/view";

    private static String checkValidPaidPath = "/Ajax/checkVaildPaid";
    /**
     * Basic-flow counterpart of flowRateInstockPath. It also ends in object_date/ and expects the
     * caller to append the date.
     */
    private static String flowRateBasicPath = "/Ajax/getFlowRate/flow/basic/object_date/";

    private static String otherExpensesIndexPath = "/OtherExpenses/index";
    private static String otherRevenueIndexPath = "/OtherRevenue/index";
    private static String incomeLayAutoCompletePath = "/AutoComplete/IncomeLay";
    private static String outLayAutoCompletePath = "/AutoComplete/OutLay";
    private static String otherRevenueInsertPath = "/OtherRevenue/insert";
    private static String otherExpensesInsertPath = "/OtherExpenses/insert";
    /**
     * Both delete paths end in id/. Unlike the funds view paths, their getters take the id as a
     * parameter and append it themselves.
     */
    private static String otherRevenueDeletePath = "/OtherRevenue/delete/id/";
    private static String otherExpensesDeletePath = "/OtherExpenses/delete/id/";

    private static String clientStatByClientPath = "/ClientSalesAnalysis/getStatSaleByClient";
    /**
     * Ends in client_id/; getClientSalesByClientIdUrl appends its id argument directly after it.
     */
    private static String clientSalesByClientIdPath = "/ClientSalesAnalysis/byClient/client_id/";
    private static String clientSalesIndexPath = "/ClientSalesAnalysis/index";

    private static String instockIndexPath = "/Instock/index";
    private static String instockViewPath = "/Instock/view";
    private static String instockEditPath = "/Instock/edit";

    /**
     * Web host for the global district, read by getWebUrl. Unlike the API bases it has no api.php
     * suffix, so paths joined to it through getWebUrlFor do not go through api.php.
     */
    private static String globalWebHost = "https://zt.erp-host.example";

    private static String costClassIndexPath = "/CostClass/index";

    private static String appSaleOrderInsertPath = "/AppSaleOrder/insert";
    private static String appSaleOrderUpdatePath = "/AppSaleOrder/update";
    private static String appSaleOrderEditPath = "/AppSaleOrder/edit";
    private static String appSaleOrderViewPath = "/AppSaleOrder/view";
    private static String appSaleOrderIndexPath = "/AppSaleOrder/index";
    private static String appSaleOrderDeletePath = "/AppSaleOrder/delete";
    private static String allowAutoTurnOrderPath = "/Ajax/allowAutoTurnOrder";

    private static String appSaleOrderNoPath = "/AutoComplete/appSaleOrderNo";
    private static String productionOrderAddPath = "/ProductionOrder/add";
    private static String saleOrderAddPath = "/SaleOrder/add";
    private static String appSaleOrderFinishStatePath = "/AppSaleOrder/setFinishDetailState";

    private static String productionOrderInsertPath = "/ProductionOrder/insert";
    private static String productionOrderUpdatePath = "/ProductionOrder/update";
    private static String productionOrderEditPath = "/ProductionOrder/edit";
    private static String productionOrderViewPath = "/ProductionOrder/view";
    private static String productionOrderIndexPath = "/ProductionOrder/index";
    private static String productionOrderDeletePath = "/ProductionOrder/delete";
    private static String productionOrderFinishStatePath = "/ProductionOrder/setFinishDetailState";

    private static String brandPath = "/AutoComplete/brand";
    private static String productionOrderNoPath = "/AutoComplete/productionOrderNo";
    private static String nextProcessToAppPath = "/Ajax/getNextProcessToApp";

    private static String cutStayIndexPath = "/Cut/stayIndex";
    private static String cutIndexPath = "/Cut/index";
    private static String cutRetrieveIndexPath = "/Cut/retrieveIndex";
    private static String cutViewPath = "/Cut/view";

    private static String patternOfferAddPath = "/PatternOffer/add";

    private static String clothIndexPath = "/Cloth/index";
    private static String clothInsertPath = "/Cloth/insert";
    private static String clothUpdatePath = "/Cloth/update";
    private static String clothEditPath = "/Cloth/edit";
    private static String clothViewPath = "/Cloth/view";
    private static String clothDeletePath = "/Cloth/delete";

    private static String accessoryIndexPath = "/Accessory/index";
    private static String accessoryInsertPath = "/Accessory/insert";
    private static String accessoryUpdatePath = "/Accessory/update";
    private static String accessoryEditPath = "/Accessory/edit";
    private static String accessoryViewPath = "/Accessory/view";
    private static String accessoryDeletePath = "/Accessory/delete";

    private static String costSettingIndexPath = "/CostSetting/index";
    private static String costSettingInsertPath = "/CostSetting/insert";
    private static String costSettingUpdatePath = "/CostSetting/update";
    private static String costSettingEditPath = "/CostSetting/edit";
    private static String costSettingViewPath = "/CostSetting/view";
    private static String costSettingDeletePath = "/CostSetting/delete";

    private static String unitInsertPath = "/Unit/insert";
    private static String unitUpdatePath = "/Unit/update";
    private static String unitEditPath = "/Unit/edit";
    private static String unitIndexPath = "/Unit/index";

    private static String costClassInsertPath = "/CostClass/insert";
    private static String costClassUpdatePath = "/CostClass/update";
    private static String costClassEditPath = "/CostClass/edit";

    /**
     * Web host used when ClickThrottle.isDisabled() is true. It has no setter, so a new dev API
     * base set through setDevApiUrl leaves getWebUrl() pointing here.
     */
    private static String devWebHost = "https://251.erp-host.example";

    /**
     * The Dyed paths use the same fifteen action names as the Cut, Stamp, Machining and Hot
     * groups, under a different controller segment. Each has its own getter that appends it to
     * getBaseUrl().
     */
    private static String dyedStayIndexPath = "/Dyed/stayIndex";
    private static String dyedIndexPath = "/Dyed/index";
    private static String dyedRetrieveIndexPath = "/Dyed/retrieveIndex";
    private static String dyedViewPath = "/Dyed/view";
    private static String dyedEditPath = "/Dyed/edit";
    private static String dyedInsertPath = "/Dyed/insert";
    private static String dyedRetrieveInsertPath = "/Dyed/retrieveInsert";
    private static String dyedRetrieveViewPath = "/Dyed/retrieveView";
    private static String dyedRetrieveEditPath = "/Dyed/retrieveEdit";
    private static String dyedRetrieveUpdatePath = "/Dyed/retrieveUpdate";
    private static String dyedRetrieveDeletePath = "/Dyed/retrieveDelete";
    private static String dyedRetrieveAddPath = "/Dyed/retrieveAdd";
    private static String dyedDeletePath = "/Dyed/delete";
    private static String dyedUpdatePath = "/Dyed/update";
    private static String dyedCancelDetailPath = "/Dyed/getCancelDetailInfo";

    private static String stampStayIndexPath = "/Stamp/stayIndex";
    private static String stampIndexPath = "/Stamp/index";
    private static String stampRetrieveIndexPath = "/Stamp/retrieveIndex";
    private static String stampViewPath = "/Stamp/view";
    private static String stampEditPath = "/Stamp/edit";
    private static String stampInsertPath = "/Stamp/insert";
    private static String stampRetrieveInsertPath = "/Stamp/retrieveInsert";
    private static String stampRetrieveViewPath = "/Stamp/retrieveView";
    private static String stampRetrieveEditPath = "/Stamp/retrieveEdit";
    private static String stampRetrieveUpdatePath = "/Stamp/retrieveUpdate";
    private static String stampRetrieveDeletePath = "/Stamp/retrieveDelete";

    private static String cutEditPath = "/Cut/edit";
    private static String cutInsertPath = "/Cut/insert";
    private static String cutRetrieveInsertPath = "/Cut/retrieveInsert";
    private static String cutRetrieveViewPath = "/Cut/retrieveView";
    private static String cutRetrieveEditPath = "/Cut/retrieveEdit";
    private static String cutRetrieveUpdatePath = "/Cut/retrieveUpdate";
    private static String cutRetrieveDeletePath = "/Cut/retrieveDelete";
    private static String cutRetrieveAddPath = "/Cut/retrieveAdd";
    private static String cutDeletePath = "/Cut/delete";
    private static String cutUpdatePath = "/Cut/update";

    private static String cutCancelDetailPath = "/Cut/getCancelDetailInfo";
    private static String machiningStayIndexPath = "/Machining/stayIndex";
    private static String machiningIndexPath = "/Machining/index";
    private static String machiningRetrieveIndexPath = "/Machining/retrieveIndex";
    private static String machiningViewPath = "/Machining/view";
    private static String machiningEditPath = "/Machining/edit";
    private static String machiningInsertPath = "/Machining/insert";
    private static String machiningRetrieveInsertPath = "/Machining/retrieveInsert";
    private static String machiningRetrieveViewPath = "/Machining/retrieveView";
    private static String machiningRetrieveEditPath = "/Machining/retrieveEdit";
    private static String machiningRetrieveUpdatePath = "/Machining/retrieveUpdate";
    private static String machiningRetrieveDeletePath = "/Machining/retrieveDelete";
    private static String machiningRetrieveAddPath = "/Machining/retrieveAdd";
    private static String machiningDeletePath = "/Machining/delete";
    private static String machiningUpdatePath = "/Machining/update";
    private static String machiningCancelDetailPath = "/Machining/getCancelDetailInfo";

    private static String cloudApiUrl = "https://www.cloud-host.example/api.php";

    private static String relationFlowProductCommentsPath = "/Ajax/getRelationFlowProductComments";
    private static String propertiesValueInsertPath = "/PropertiesValue/insert";
    private static String quarterInsertPath = "/Quarter/insert";
    private static String productPatternPath = "/Ajax/getProductPattern";
    private static String departmentNamePath = "/AutoComplete/departmentName";
    private static String procureInsertPath = "/Procure/insert";
    private static String appSaleOrderInfoToAppPath = "/Ajax/getAppSaleOrderInfoToApp";
    private static String updateAppToConfigPath = "/Ajax/updateAppToConfig";
    private static String configToAppPath = "/Ajax/getConfigToApp";
    private static String basicForceValPath = "/App/getBasicForceVal";
    /**
     * The rest of the Stamp group, declared apart from its first eleven paths.
     * getStampRetrieveAddUrl, getStampDeleteUrl, getStampUpdateUrl and getStampCancelDetailUrl
     * read them.
     */
    private static String stampRetrieveAddPath = "/Stamp/retrieveAdd";
    private static String stampDeletePath = "/Stamp/delete";
    private static String stampUpdatePath = "/Stamp/update";
    private static String stampCancelDetailPath = "/Stamp/getCancelDetailInfo";

    private static String hotStayIndexPath = "/Hot/stayIndex";
    private static String hotIndexPath = "/Hot/index";
    private static String hotRetrieveIndexPath = "/Hot/retrieveIndex";
    private static String hotViewPath = "/Hot/view";
    private static String hotEditPath = "/Hot/edit";
    private static String hotInsertPath = "/Hot/insert";
    private static String hotRetrieveInsertPath = "/Hot/retrieveInsert";
    private static String hotRetrieveViewPath = "/Hot/retrieveView";
    private static String hotRetrieveEditPath = "/Hot/retrieveEdit";
    private static String hotRetrieveUpdatePath = "/Hot/retrieveUpdate";
    private static String hotRetrieveDeletePath = "/Hot/retrieveDelete";
    private static String hotRetrieveAddPath = "/Hot/retrieveAdd";
    private static String hotDeletePath = "/Hot/delete";
    private static String hotUpdatePath = "/Hot/update";
    private static String hotCancelDetailPath = "/Hot/getCancelDetailInfo";

    private static String processOrderNoPath = "/AutoComplete/processOrderNo";
    private static String associatedProductionPath = "/AutoComplete/associatedProduction";
    private static String productCommentInputPath = "/Ajax/inputProductComment";
    private static String relationFlowProductInfoPath = "/Ajax/getRelationFlowProductInfo";
    private static String relationFlowProductInfoForStayPath = "/Ajax/getRelationFlowProductInfoForStayList";
    private static String productMaterialInputPath = "/Ajax/inputProductMaterial";
    private static String stayProductInfoPath = "/Ajax/getStayProductInfo";



    /**
     * Replaces the dev base for every URL built afterwards. This takes effect only while
     * ClickThrottle.isDisabled() is true, because otherwise getApiUrl does not read this field.
     * The value is stored as given with no check. It should have no trailing slash so the paths,
     * which start with one, join cleanly: setting it to X makes getLoginUrl() return
     * X/Public/checkLogin. The web host does not follow this change.
     */
    public static void setDevApiUrl(String devApiUrl) {
        ApiUrls.devApiUrl = devApiUrl;
    }

    /**
     * Resolves the web host on every call, in the same order as getApiUrl. The dev check wins over
     * the district. An exact, case-sensitive match on china then picks chinaWebHost, and any other
     * district falls to globalWebHost. Nothing is cached, so a change to the visit district in
     * AppPreferences shows up on the next call.
     */
    public static String getWebUrl() {
        return ClickThrottle.isDisabled()?devWebHost: AppPreferences.getVisitDistrict().equals("china")?chinaWebHost:globalWebHost;
    }

    /**
     * Single source of the API base for every endpoint getter. The dev check runs first, so with
     * dev mode on the district is never read. Otherwise the district string must equal china
     * exactly; China, or a value with spaces around it, selects globalApiUrl. The result is
     * recomputed on each call, so a caller that stores a URL keeps the old base after a switch.
     */
    public static String getApiUrl() {
        return ClickThrottle.isDisabled()?devApiUrl: AppPreferences.getVisitDistrict().equals("china")?chinaApiUrl:globalApiUrl;
    }

    /**
     * Plain alias of getApiUrl(). Nearly all endpoint getters go through it, so redirecting them
     * means changing the selection in getApiUrl rather than each getter.
     */
    public static String getBaseUrl() {
        return getApiUrl();
    }

    /**
     * Joins the base and loginPath; with the global base the result ends in
     * api.php/Public/checkLogin.
     */
    public static String getLoginUrl() {
        return getApiUrl() + loginPath;
    }


    /**
     * Built from getApiUrl() directly, which gives the same base as getBaseUrl().
     */
    public static String getResetPasswdUrl() {
        return getApiUrl() +resetPasswdPath;
    }

    /**
     * Currently equal to getBaseUrl() because rootSuffix is empty.
     */
    public static String getRootUrl() {
        return getBaseUrl() + rootSuffix;
    }

    public static String getTodayStatUrl() {
        return getBaseUrl()+todayStatPath;
    }

    public static String getWeekAnalysisUrl() {
        return getBaseUrl()+weekAnalysisPath;
    }

    /**
     * The three sync getters share the AppSyncData controller. Like every getter here they rebuild
     * the base on each call, so a sync that starts after a district switch targets the new base.
     */
    public static String getSyncDataByFileUrl() {
        return getBaseUrl()+syncDataByFilePath;
    }

    public static String getSyncDataByModuleUrl() {
        return getBaseUrl()+syncDataByModulePath;
    }

    public static String getNeedSyncDataModuleUrl() {
        return getBaseUrl()+needSyncDataModulePath;
    }

    /**
     * Returns a prefix ending in a slash; the caller supplies the file name after it.
     */
    public static String getUploadsUrl() {
        return getBaseUrl()+uploadsPath;
    }

    /**
     * The getters from here to getClientUpdateUrl take no parameters and add no query string or
     * record id; each returns the base plus one fixed path.
     */
    public static String getProductInsertUrl() {
        return getBaseUrl()+productInsertPath;
    }

    public static String getProductSaleStatUrl() {
        return getBaseUrl()+productSaleStatPath;
    }

    public static String getProductUnmarketableUrl() {
        return getBaseUrl()+productUnmarketablePath;
    }

    public static String getProductUpdateUrl() {
        return getBaseUrl()+productUpdatePath;
    }

    public static String getClientInsertUrl() {
        return getBaseUrl()+clientInsertPath;
    }
    public static String getClientUpdateUrl() {
        return getBaseUrl()+clientUpdatePath;
    }

    public static String getFactoryInsertUrl() {
        return getBaseUrl()+factoryInsertPath;
    }

    public static String getColorInsertUrl() {
        return getBaseUrl()+colorInsertPath;
    }

    public static String getSizeInsertUrl() {
        return getBaseUrl()+sizeInsertPath;
    }


    public static String getProductClassInsertUrl() {
        return getBaseUrl() + productClassInsertPath;
    }

    public static String getProductSalesByProductUrl() {
        return getBaseUrl() + productSalesByProductPath;
    }

    /**
     * Returns the days/7 variant of the byClient action. getClientSalesByClientIdUrl builds a
     * different byClient path from a client id instead.
     */
    public static String getClientSalesByClientDaysUrl() {
        return getBaseUrl() + clientSalesByClientDaysPath;
    }

    /**
     * Each sale order getter returns the base plus one /SaleOrder/ action; getSaleOrderViewUrl()
     * gives the base followed by /SaleOrder/view. None of them adds a record id.
     */
    public static String getSaleOrderIndexUrl() {
        return getBaseUrl() + saleOrderIndexPath;
    }

    public static String getSaleOrderViewUrl() {
        return getBaseUrl() + saleOrderViewPath;
    }

    public static String getSaleOrderEditUrl() {
        return getBaseUrl() + saleOrderEditPath;
    }

    public static String getSaleOrderInsertUrl() {
        return getBaseUrl()+saleOrderInsertPath;
    }

    public static String getSaleOrderUpdateUrl() {
        return getBaseUrl()+saleOrderUpdatePath;
    }

    public static String getSaleOrderDeleteUrl() {
        return getBaseUrl()+saleOrderDeletePath;
    }

    /**
     * Both number lookups below use the AutoComplete controller, not SaleOrder.
     */
    public static String getSaleOrderRelationNoUrl() {
        return getBaseUrl()+saleOrderRelationNoPath;
    }

    public static String getSaleOrderNoUrl() {
        return getBaseUrl()+saleOrderNoPath;
    }

    /**
     * Attachment upload and delete share the AppSyncData controller with the sync getters above.
     */
    public static String getAttachmentUploadUrl() {
        return getBaseUrl()+attachmentUploadPath;
    }

    public static String getAttachmentDeleteUrl() {
        return getBaseUrl()+attachmentDeletePath;
    }

    public static String getInfoByBarcodeUrl() {
        return getBaseUrl()+infoByBarcodePath;
    }

    /**
     * Builds the base, then a slash, client_lock, cloudPrintPath and the language, inserting
     * client_lock as a raw path segment with no encoding. The language comes from
     * AppPreferences.getLangSet() at call time. With client_lock abc and a language setting of en,
     * the tail reads /abc/cloud_print/1/only_print/1/l/en.
     */
    public static String getCloudPrintUrl(String client_lock, String printer_lock) {
        return getBaseUrl() + "/" + client_lock + cloudPrintPath + AppPreferences.getLangSet();
    }

    /**
     * Same as getCloudPrintUrl with /is_share/1/none_fixed_config/1 added after the language. The
     * language segment therefore sits in the middle of the path rather than at its end.
     */
    public static String getCloudPrintSharedUrl(String client_lock) {
        return getBaseUrl() + "/" + client_lock + cloudPrintPath + AppPreferences.getLangSet() + "/is_share/1/none_fixed_config/1";
    }

    /**
     * documentPath is inserted as a raw path segment with no encoding, so it must be a value that is
     * valid inside a URL path. The tail is "/<documentPath>/cloud_print/1/only_print/1/is_share/1".
     */
    public static String getCloudOnlyPrintSharedUrl(String documentPath) {
        return getBaseUrl() + "/" + documentPath + cloudOnlyPrintPath + "/is_share/1";
    }

    /**
     * Like getCloudOnlyPrintSharedUrl without the is_share flag. Unlike the getCloudPrint
     * variants, no language segment is added. A documentPath of abc gives a tail of
     * /abc/cloud_print/1/only_print/1.
     */
    public static String getCloudOnlyPrintUrl(String documentPath) {
        return getBaseUrl() + "/" + documentPath + cloudOnlyPrintPath;
    }

    /**
     * Points at the App controller, as getInfoByBarcodeUrl, getResetPasswdUrl and
     * getBasicForceValUrl also do.
     */
    public static String getSaleStorageUrl() {
        return getBaseUrl() + saleStoragePath;
    }

    public static String getFactoryClassInsertUrl() {
        return getBaseUrl()+factoryClassInsertPath;
    }

    public static String getAppProductStatUrl() {
        return getBaseUrl()+appProductStatPath;
    }

    /**
     * The base is chosen at call time, but the version segment was fixed when the class was
     * initialized. Only the host part follows district or dev changes.
     */
    public static String getAppVersionUrl() {
        return getBaseUrl()+appVersionPath;
    }


    /**
     * Of the client funds getters, only getClientFundsViewUrl returns a prefix ending in id/; the
     * others end in a plain action name.
     */
    public static String getClientFundsIndexUrl() {
        return getBaseUrl()+ clientFundsIndexPath;
    }
    public static String getClientFundsDeleteUrl() {
        return getBaseUrl()+ clientFundsDeletePath;
    }
    /**
     * Returns the prefix only. Append the id, for example 15, to get /ClientFunds/view/id/15 after
     * the base; without it the URL ends at id/.
     */
    public static String getClientFundsViewUrl() {
        return getBaseUrl()+ clientFundsViewPath;
    }
    public static String getClientFundsAddUrl() {
        return getBaseUrl()+ clientFundsAddPath;
    }
    public static String getClientFundsInsertUrl() {
        return getBaseUrl()+ clientFundsInsertPath;
    }
    public static String getClientStatIndexUrl() {
        return getBaseUrl()+ clientStatIndexPath;
    }
    public static String getClientStatViewUrl() {
        return getBaseUrl()+ clientStatViewPath;
    }
    /**
     * Appends url to the current web host with no separator or encoding, so url should start with
     * a slash. /index yields the host followed by /index, while index would run straight into the
     * host name. A null url becomes the text null, as Java string concatenation does.
     */
    public static String getWebUrlFor(String url) {
        return getWebUrl() + url;
    }


    /**
     * The factory funds getters have the same shape as the client funds ones above, including a
     * view prefix that ends in id/.
     */
    public static String getFactoryFundsIndexUrl() {
        return getBaseUrl()+ factoryFundsIndexPath;
    }

    public static String getFactoryFundsDeleteUrl() {
        return getBaseUrl()+ factoryFundsDeletePath;
    }

    /**
     * Prefix only, as with getClientFundsViewUrl; the caller appends the id.
     */
    public static String getFactoryFundsViewUrl() {
        return getBaseUrl()+ factoryFundsViewPath;
    }
    public static String getFactoryFundsAddUrl() {
        return getBaseUrl()+ factoryFundsAddPath;
    }
    public static String getFactoryFundsInsertUrl() {
        return getBaseUrl()+ factoryFundsInsertPath;
    }

    public static String getFactoryStatIndexUrl() {
        return getBaseUrl()+ factoryStatIndexPath;
    }

    public static String getFactoryStatViewUrl() {
        return getBaseUrl()+ factoryStatViewPath;
    }

    /**
     * The result ends in object_date/, and the caller appends the date.
     */
    public static String getFlowRateBasicUrl() {
        return getBaseUrl()+ flowRateBasicPath;
    }
    public static String getOtherExpensesIndexUrl() {
        return getBaseUrl()+ otherExpensesIndexPath;
    }

    public static String getOtherRevenueIndexUrl() {
        return getBaseUrl()+ otherRevenueIndexPath;
    }


    public static String getIncomeLayAutoCompleteUrl() {
        return getBaseUrl()+ incomeLayAutoCompletePath;
    }
    public static String getOutLayAutoCompleteUrl() {
        return getBaseUrl()+ outLayAutoCompletePath;
    }

    public static String getOtherRevenueInsertUrl() {
        return getBaseUrl()+ otherRevenueInsertPath;
    }

    public static String getOtherExpensesInsertUrl() {
        return getBaseUrl()+ otherExpensesInsertPath;
    }

    /**
     * Appends id directly after /OtherRevenue/delete/id/ with no encoding. An id of 42 gives the
     * base followed by /OtherRevenue/delete/id/42, and a null id puts the text null in that
     * position.
     */
    public static String getOtherRevenueDeleteUrl(String id) {
        return getBaseUrl() + otherRevenueDeletePath + id;
    }

    /**
     * Same construction as getOtherRevenueDeleteUrl, on the OtherExpenses controller.
     */
    public static String getOtherExpensesDeleteUrl(String id) {
        return getBaseUrl() + otherExpensesDeletePath + id;
    }

    public static String getClientStatByClientUrl() {
        return getBaseUrl() + clientStatByClientPath ;
    }

    /**
     * Appends id after client_id/; an id of 7 gives /ClientSalesAnalysis/byClient/client_id/7
     * after the base. This getter and getClientSalesByClientDaysUrl share the byClient action: one
     * is keyed by client, the other by a fixed day count.
     */
    public static String getClientSalesByClientIdUrl(String id) {
        return getBaseUrl() +  clientSalesByClientIdPath + id;
    }
    public static String getClientSalesIndexUrl() {
        return getBaseUrl() + clientSalesIndexPath;
    }

    /**
     * The Instock getters cover index, delete, view, edit, insert and update. The two number
     * lookups after them go to the AutoComplete controller instead.
     */
    public static String getInstockIndexUrl() {
        return getBaseUrl() + instockIndexPath;
    }

    public static String getInstockDeleteUrl() {
        return getBaseUrl() + instockDeletePath;
    }

    public static String getInstockViewUrl() {
        return getBaseUrl() + instockViewPath;
    }

    public static String getInstockEditUrl() {
        return getBaseUrl() + instockEditPath;
    }


    public static String getInstockInsertUrl() {
        return getBaseUrl() + instockInsertPath;
    }

    public static String getInstockUpdateUrl() {
        return getBaseUrl() + instockUpdatePath;
    }

    public static String getInstockNoAutoCompleteUrl() {
        return getBaseUrl() + instockNoPath;
    }

    public static String getInstockContainerNoAutoCompleteUrl() {
        return getBaseUrl() + instockContainerNoPath;
    }

    /**
     * Logistics insert and edit URLs; like the rest, they carry no record id.
     */
    public static String getLogisticsInsertUrl() {
        return getBaseUrl() + logisticsInsertPath;
    }

    public static String getLogisticsEditUrl() {
        return getBaseUrl() + logisticsEditPath;
    }

    /**
     * Ends in object_date/, which the caller completes with a date. This is the instock
     * counterpart of getFlowRateBasicUrl.
     */
    public static String getFlowRateInstockUrl() {
        return getBaseUrl() + flowRateInstockPath;
    }

    /**
     * Each Pattern getter joins the base with one /Pattern/ action. The number lookup further down
     * uses the AutoComplete controller.
     */
    public static String getPatternIndexUrl() {
        return getBaseUrl() + patternIndexPath;
    }

    public static String getPatternInsertUrl() {
        return getBaseUrl() + patternInsertPath;
    }
    public static String getPatternEditUrl() {
        return getBaseUrl() + patternEditPath;
    }
    public static String getPatternViewUrl() {
        return getBaseUrl() + patternViewPath;
    }
    public static String getPatternUpdateUrl() {
        return getBaseUrl() + patternUpdatePath;
    }
    public static String getPatternDeleteUrl() {
        return getBaseUrl() + patternDeletePath;
    }
    public static String getPatternAddUrl() {
        return getBaseUrl() + patternAddPath;
    }

    public static String getPatternNoAutoCompleteUrl() {
        return getBaseUrl() + patternNoPath;
    }


    /**
     * The PatternOffer getters follow the Pattern ones but use a separate controller segment, so
     * an offer URL never reaches a /Pattern/ action.
     */
    public static String getPatternOfferIndexUrl() {
        return getBaseUrl() + patternOfferIndexPath;
    }
    public static String getPatternOfferInsertUrl() {
        return getBaseUrl() + patternOfferInsertPath;
    }
    public static String getPatternOfferEditUrl() {
        return getBaseUrl() + patternOfferEditPath;
    }
    public static String getPatternOfferViewUrl() {
        return getBaseUrl() + patternOfferViewPath;
    }
    public static String getPatternOfferUpdateUrl() {
        return getBaseUrl() + patternOfferUpdatePath;
    }
    public static String getPatternOfferDeleteUrl() {
        return getBaseUrl() + patternOfferDeletePath;
    }

    public static String getPatternOfferAddUrl() {
        return getBaseUrl() + patternOfferAddPath;
    }

    /**
     * Cloth, Accessory and CostSetting each have only an insert and an edit getter here, all built
     * the same way.
     */
    public static String getClothInsertUrl() {
        return getBaseUrl() + clothInsertPath;
    }


    public static String getClothEditUrl() {
        return getBaseUrl() + clothEditPath;
    }



    public static String getAccessoryInsertUrl() {
        return getBaseUrl() + accessoryInsertPath;
    }


    public static String getAccessoryEditUrl() {
        return getBaseUrl() + accessoryEditPath;
    }



    public static String getCostSettingInsertUrl() {
        return getBaseUrl() + costSettingInsertPath;
    }


    public static String getCostSettingEditUrl() {
        return getBaseUrl() + costSettingEditPath;
    }


    /**
     * Unit and cost class each have only an insert getter here.
     */
    public static String getUnitInsertUrl() {
        return getBaseUrl() + unitInsertPath;
    }


    public static String getCostClassInsertUrl() {
        return getBaseUrl() + costClassInsertPath;
    }


    /**
     * The AppSaleOrder getters cover the same six actions as the SaleOrder ones but target the
     * AppSaleOrder controller, so the two sets reach different endpoints.
     */
    public static String getAppSaleOrderEditUrl() {
        return getBaseUrl() + appSaleOrderEditPath;
    }

    public static String getAppSaleOrderIndexUrl() {
        return getBaseUrl() + appSaleOrderIndexPath;
    }

    public static String getAppSaleOrderInsertUrl() {
        return getBaseUrl() + appSaleOrderInsertPath;
    }

    public static String getAppSaleOrderUpdateUrl() {
        return getBaseUrl() + appSaleOrderUpdatePath;
    }

    public static String getAppSaleOrderViewUrl() {
        return getBaseUrl() + appSaleOrderViewPath;
    }

    public static String getAppSaleOrderDeleteUrl() {
        return getBaseUrl() + appSaleOrderDeletePath;
    }


    public static String getAppSaleOrderNoAutoCompleteUrl() {
        return getBaseUrl() + appSaleOrderNoPath;
    }

    /**
     * Uses the setFinishDetailState action. getProductionOrderFinishStateUrl uses the same action
     * name under a different controller.
     */
    public static String getAppSaleOrderFinishStateUrl() {
        return getBaseUrl() + appSaleOrderFinishStatePath;
    }

    /**
     * The ProductionOrder getters use the same six actions as the AppSaleOrder ones, plus the
     * finish-state action.
     */
    public static String getProductionOrderEditUrl() {
        return getBaseUrl() + productionOrderEditPath;
    }

    public static String getProductionOrderIndexUrl() {
        return getBaseUrl() + productionOrderIndexPath;
    }

    public static String getProductionOrderInsertUrl() {
        return getBaseUrl() + productionOrderInsertPath;
    }

    public static String getProductionOrderUpdateUrl() {
        return getBaseUrl() + productionOrderUpdatePath;
    }

    public static String getProductionOrderViewUrl() {
        return getBaseUrl() + productionOrderViewPath;
    }

    public static String getProductionOrderDeleteUrl() {
        return getBaseUrl() + productionOrderDeletePath;
    }

    public static String getProductionOrderFinishStateUrl() {
        return getBaseUrl() + productionOrderFinishStatePath;
    }

    /**
     * The brand lookup shares the AutoComplete controller with the number lookups.
     */
    public static String getBrandAutoCompleteUrl() {
        return getBaseUrl() + brandPath;
    }

    public static String getProductionOrderNoAutoCompleteUrl() {
        return getBaseUrl() + productionOrderNoPath;
    }

    /**
     * Reads the next-process endpoint on the Ajax controller.
     */
    public static String getNextProcessToAppUrl() {
        return getBaseUrl() + nextProcessToAppPath;
    }

    /**
     * First of the process groups. Cut, Machining, Dyed, Stamp and Hot each have fifteen getters
     * for the same action names, built the same way and differing only in the controller segment.
     */
    public static String getCutIndexUrl() {
        return getBaseUrl() + cutIndexPath;
    }

    public static String getCutStayIndexUrl() {
        return getBaseUrl() + cutStayIndexPath;
    }

    public static String getCutRetrieveIndexUrl() {
        return getBaseUrl() + cutRetrieveIndexPath;
    }

    public static String getCutViewUrl() {
        return getBaseUrl() + cutViewPath;
    }

    public static String getCutEditUrl() {
        return getBaseUrl() + cutEditPath;
    }

    public static String getCutDeleteUrl() {
        return getBaseUrl() + cutDeletePath;
    }

    public static String getCutUpdateUrl() {
        return getBaseUrl() + cutUpdatePath;
    }

    public static String getCutInsertUrl() {
        return getBaseUrl() + cutInsertPath;
    }

    /**
     * The retrieve getters address a second set of actions on the Cut controller, each prefixed
     * retrieve, alongside the plain view, insert, edit, update and delete ones.
     */
    public static String getCutRetrieveViewUrl() {
        return getBaseUrl() + cutRetrieveViewPath;
    }

    public static String getCutRetrieveInsertUrl() {
        return getBaseUrl() + cutRetrieveInsertPath;
    }

    public static String getCutRetrieveEditUrl() {
        return getBaseUrl() + cutRetrieveEditPath;
    }

    public static String getCutRetrieveUpdateUrl() {
        return getBaseUrl() + cutRetrieveUpdatePath;
    }

    public static String getCutRetrieveDeleteUrl() {
        return getBaseUrl() + cutRetrieveDeletePath;
    }

    public static String getCutRetrieveAddUrl() {
        return getBaseUrl() + cutRetrieveAddPath;
    }

    /**
     * Points at getCancelDetailInfo, which is the only Cut action whose name starts with get.
     */
    public static String getCutCancelDetailUrl() {
        return getBaseUrl() + cutCancelDetailPath;
    }

    /**
     * Machining group: the same fifteen actions as Cut, under the Machining controller.
     */
    public static String getMachiningIndexUrl() {
        return getBaseUrl() + machiningIndexPath;
    }

    public static String getMachiningStayIndexUrl() {
        return getBaseUrl() + machiningStayIndexPath;
    }

    public static String getMachiningRetrieveIndexUrl() {
        return getBaseUrl() + machiningRetrieveIndexPath;
    }

    public static String getMachiningViewUrl() {
        return getBaseUrl() + machiningViewPath;
    }

    public static String getMachiningEditUrl() {
        return getBaseUrl() + machiningEditPath;
    }

    public static String getMachiningDeleteUrl() {
        return getBaseUrl() + machiningDeletePath;
    }

    public static String getMachiningUpdateUrl() {
        return getBaseUrl() + machiningUpdatePath;
    }

    public static String getMachiningInsertUrl() {
        return getBaseUrl() + machiningInsertPath;
    }

    public static String getMachiningRetrieveViewUrl() {
        return getBaseUrl() + machiningRetrieveViewPath;
    }

    public static String getMachiningRetrieveInsertUrl() {
        return getBaseUrl() + machiningRetrieveInsertPath;
    }

    public static String getMachiningRetrieveEditUrl() {
        return getBaseUrl() + machiningRetrieveEditPath;
    }

    public static String getMachiningRetrieveUpdateUrl() {
        return getBaseUrl() + machiningRetrieveUpdatePath;
    }

    public static String getMachiningRetrieveDeleteUrl() {
        return getBaseUrl() + machiningRetrieveDeletePath;
    }

    public static String getMachiningRetrieveAddUrl() {
        return getBaseUrl() + machiningRetrieveAddPath;
    }

    public static String getMachiningCancelDetailUrl() {
        return getBaseUrl() + machiningCancelDetailPath;
    }

    /**
     * Dyed group: the same fifteen actions, under the Dyed controller.
     */
    public static String getDyedIndexUrl() {
        return getBaseUrl() + dyedIndexPath;
    }

    public static String getDyedStayIndexUrl() {
        return getBaseUrl() + dyedStayIndexPath;
    }

    public static String getDyedRetrieveIndexUrl() {
        return getBaseUrl() + dyedRetrieveIndexPath;
    }

    public static String getDyedViewUrl() {
        return getBaseUrl() + dyedViewPath;
    }

    public static String getDyedEditUrl() {
        return getBaseUrl() + dyedEditPath;
    }

    public static String getDyedDeleteUrl() {
        return getBaseUrl() + dyedDeletePath;
    }

    public static String getDyedUpdateUrl() {
        return getBaseUrl() + dyedUpdatePath;
    }

    public static String getDyedInsertUrl() {
        return getBaseUrl() + dyedInsertPath;
    }

    public static String getDyedRetrieveViewUrl() {
        return getBaseUrl() + dyedRetrieveViewPath;
    }

    public static String getDyedRetrieveInsertUrl() {
        return getBaseUrl() + dyedRetrieveInsertPath;
    }

    public static String getDyedRetrieveEditUrl() {
        return getBaseUrl() + dyedRetrieveEditPath;
    }

    public static String getDyedRetrieveUpdateUrl() {
        return getBaseUrl() + dyedRetrieveUpdatePath;
    }

    public static String getDyedRetrieveDeleteUrl() {
        return getBaseUrl() + dyedRetrieveDeletePath;
    }

    public static String getDyedRetrieveAddUrl() {
        return getBaseUrl() + dyedRetrieveAddPath;
    }

    public static String getDyedCancelDetailUrl() {
        return getBaseUrl() + dyedCancelDetailPath;
    }
    /**
     * Stamp group: the same fifteen actions, reading paths from both Stamp field blocks above.
     */
    public static String getStampIndexUrl() {
        return getBaseUrl() + stampIndexPath;
    }

    public static String getStampStayIndexUrl() {
        return getBaseUrl() + stampStayIndexPath;
    }

    public static String getStampRetrieveIndexUrl() {
        return getBaseUrl() + stampRetrieveIndexPath;
    }

    public static String getStampViewUrl() {
        return getBaseUrl() + stampViewPath;
    }

    public static String getStampEditUrl() {
        return getBaseUrl() + stampEditPath;
    }

    public static String getStampDeleteUrl() {
        return getBaseUrl() + stampDeletePath;
    }

    public static String getStampUpdateUrl() {
        return getBaseUrl() + stampUpdatePath;
    }

    public static String getStampInsertUrl() {
        return getBaseUrl() + stampInsertPath;
    }

    public static String getStampRetrieveViewUrl() {
        return getBaseUrl() + stampRetrieveViewPath;
    }

    public static String getStampRetrieveInsertUrl() {
        return getBaseUrl() + stampRetrieveInsertPath;
    }

    public static String getStampRetrieveEditUrl() {
        return getBaseUrl() + stampRetrieveEditPath;
    }

    public static String getStampRetrieveUpdateUrl() {
        return getBaseUrl() + stampRetrieveUpdatePath;
    }

    public static String getStampRetrieveDeleteUrl() {
        return getBaseUrl() + stampRetrieveDeletePath;
    }

    public static String getStampRetrieveAddUrl() {
        return getBaseUrl() + stampRetrieveAddPath;
    }

    public static String getStampCancelDetailUrl() {
        return getBaseUrl() + stampCancelDetailPath;
    }

    /**
     * Hot group: the last of the five process groups, with the same fifteen actions under the Hot
     * controller.
     */
    public static String getHotIndexUrl() {
        return getBaseUrl() + hotIndexPath;
    }

    public static String getHotStayIndexUrl() {
        return getBaseUrl() + hotStayIndexPath;
    }

    public static String getHotRetrieveIndexUrl() {
        return getBaseUrl() + hotRetrieveIndexPath;
    }

    public static String getHotViewUrl() {
        return getBaseUrl() + hotViewPath;
    }

    public static String getHotEditUrl() {
        return getBaseUrl() + hotEditPath;
    }

    public static String getHotDeleteUrl() {
        return getBaseUrl() + hotDeletePath;
    }

    public static String getHotUpdateUrl() {
        return getBaseUrl() + hotUpdatePath;
    }

    public static String getHotInsertUrl() {
        return getBaseUrl() + hotInsertPath;
    }

    public static String getHotRetrieveViewUrl() {
        return getBaseUrl() + hotRetrieveViewPath;
    }

    public static String getHotRetrieveInsertUrl() {
        return getBaseUrl() + hotRetrieveInsertPath;
    }

    public static String getHotRetrieveEditUrl() {
        return getBaseUrl() + hotRetrieveEditPath;
    }

    public static String getHotRetrieveUpdateUrl() {
        return getBaseUrl() + hotRetrieveUpdatePath;
    }

    public static String getHotRetrieveDeleteUrl() {
        return getBaseUrl() + hotRetrieveDeletePath;
    }

    public static String getHotRetrieveAddUrl() {
        return getBaseUrl() + hotRetrieveAddPath;
    }

    public static String getHotCancelDetailUrl() {
        return getBaseUrl() + hotCancelDetailPath;
    }


    /**
     * The process order and associated production lookups use the AutoComplete controller.
     */
    public static String getProcessOrderNoAutoCompleteUrl() {
        return getBaseUrl() + processOrderNoPath;
    }

    public static String getAssociatedProductionAutoCompleteUrl() {
        return getBaseUrl() + associatedProductionPath;
    }

    /**
     * The six getters from here to getRelationFlowProductCommentsUrl all target the Ajax
     * controller and take no parameters.
     */
    public static String getProductCommentInputUrl() {
        return getBaseUrl() + productCommentInputPath;
    }

    public static String getRelationFlowProductInfoUrl() {
        return getBaseUrl() + relationFlowProductInfoPath;
    }

    public static String getRelationFlowProductInfoForStayUrl() {
        return getBaseUrl() + relationFlowProductInfoForStayPath;
    }

    public static String getProductMaterialInputUrl() {
        return getBaseUrl() + productMaterialInputPath;
    }

    public static String getStayProductInfoUrl() {
        return getBaseUrl() + stayProductInfoPath;
    }

    public static String getRelationFlowProductCommentsUrl() {
        return getBaseUrl() + relationFlowProductCommentsPath;
    }

    /**
     * The PropertiesValue, Quarter and Procure inserts each use their own controller, while
     * getProductPatternUrl between them goes to Ajax.
     */
    public static String getPropertiesValueInsertUrl() {
        return getBaseUrl() + propertiesValueInsertPath;
    }

    public static String getQuarterInsertUrl() {
        return getBaseUrl() + quarterInsertPath;
    }

    public static String getProductPatternUrl() {
        return getBaseUrl() + productPatternPath;
    }

    public static String getProcureInsertUrl() {
        return getBaseUrl() + procureInsertPath;
    }

    /**
     * Builds the config update URL on the Ajax controller, the same way as getConfigToAppUrl
     * below.
     */
    public static String updateAppToConfigUrl() {
        return getBaseUrl() + updateAppToConfigPath;
    }

    public static String getConfigToAppUrl() {
        return getBaseUrl() + configToAppPath;
    }

    /**
     * Like every getter here, it resolves the base at call time, in this case joining it with an
     * App controller path.
     */
    public static String getBasicForceValUrl() {
        return getBaseUrl() + basicForceValPath;
    }
}
