/*
 * Drives the pattern and pattern-quotation edit screen around one PatternForm draft that the
 * activity edits. The draft is filled from PatternDetailCache (loadPatternData), from server
 * defaults (loadAddData), from a chosen product's gallery (loadProduct) or from an existing
 * pattern's detail (loadPatternDetail). Each list setter stores the list in the draft and pushes
 * the same list to the view, and refreshCostSummary turns cloth, accessory and other-cost lines
 * plus a rate into a quotation. savePattern checks the draft, posts it as flat form fields,
 * uploads the pictures to the pattern and, when the product had none, to the product, then starts
 * a manual sync. The view's mode string ("pattern", "quote", "new") picks endpoints, parameters
 * and share or print paths.
 */
package com.torritor.sellers.pattern;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.reactivex.Observable;

import com.torritor.sellers.activity.pattern.PatternEditActiivty;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.pattern.PatternAdd;
import com.torritor.sellers.bean.pattern.PatternAddRs;
import com.torritor.sellers.bean.pattern.PatternDetail;
import com.torritor.sellers.bean.pattern.PatternDetailRs;
import com.torritor.sellers.bean.pattern.PatternEdit;
import com.torritor.sellers.bean.pattern.PatternList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.config.PatternFeatures;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.cache.PatternDetailCache;
import com.torritor.sellers.model.PatternForm;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.PatternListUtils;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.FileUtils;
import com.torritor.sellers.util.ImageUploadUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.WxShareUtils;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 样板编辑表示器，用于处理样板的显示和修改
 */
public class PatternEditPresenter extends BaseBinder{

    /**
     * Assigned in bind by casting the bound object, and dereferenced by nearly every method, so it
     * must be set before any other call.
     */
    private PatternEditActiivty view;
    // 初始值
    private PatternDetailRs patternDetail;
    // 中间值，页面修改
    private PatternForm draft;

    // 编辑的值，详情返回值
    private String patternId;//这里是id
    /**
     * Pattern number shown in the save-success dialog; a blank value is filled from the save
     * response.
     */
    private String patternNo;//这里还是编号

    //保存报价单时是否同步产品入库价
    private boolean syncInstockPrice = true;
    //装载数据,避免覆盖实际报价
    private boolean loading = false;
    // 产品没有图片时，保存后需要再把图片上传到产品
    private boolean needsSecondSave = false;
    //控制不用计算后的值覆盖实际报价
    private boolean keepTotal = false;

    //小图地址到本地缓存图片路径的映射
    private Map<String, String> imageUrlMap = new HashMap<>();

    /**
     * Private folder that holds full-size product pictures copied by loadImage. loadProduct
     * deletes it before new downloads, and a fully successful upload deletes it again.
     */
    private String imageCacheDir = UserApplication.getContext().getFilesDir() + "/image/pattern";

    /**
     * Holds the first picture URL of the last shared detail; it is only overwritten when a detail
     * has pictures, so otherwise it keeps its earlier value.
     */
    String shareImageUrl = "";

    //计算出来的总金额值，通过view.setQuoteSummary传给页面
    private String totalPrice;

    /**
     * The object passed here must be a PatternEditActiivty, because bind casts it to that type.
     */
    public PatternEditPresenter(Object o) {
        super(o);
    }

    @Override
    protected void bind(Object obj) {
        this.view = (PatternEditActiivty) obj;
        // Starts with an empty form, so the list getters used by the summary methods have a draft
        // to read before any data arrive.
        draft = new PatternForm();
    }

    /**
     * 从详情页到编辑页获取数据
     */
    public void loadPatternData() {
        // While loading is true, refreshCostSummary keeps the cached actual quotation and does not
        // replace it with the computed total; refreshCostSummary also clears the flag itself.
        loading = true;
        // The detail screen must have filled the cache first: draft becomes the cached model and
        // patternDetail the cached raw detail, which isUnchanged compares against later.
        draft = PatternDetailCache.getInstance().getModel();
        patternDetail = PatternDetailCache.getInstance().getPattern();
        patternNo = draft.getPatternNo();
        patternId = draft.getPatternId();

        // The four setters run before refreshCostSummary because the totals read every list. Cost
        // settings are sorted and all cost classes are marked selected on the way in.
        setClothList(draft.getClothList());

        setAccessoryList(draft.getAccessoryList());

        setCostSettingList(draft.getCostSettingList());

        setCostClassList(draft.getCostClassList());

        // With loading still true, this pass keeps the stored actual quotation but recomputes
        // total cost and the consult price.
        refreshCostSummary();

        // Shows old paths, new paths and gallery pictures in the one order that removeImage
        // indexes.
        refreshImages();

        //显示产品款号
        view.setProductName(draft.getProductNo());

        view.setPatternComment(StringUtils.nullToEmpty(draft.getComments()));

        // 款号、样板单号都置空
        view.setModel("");
        // Model and pattern-number fields are blanked, so the edited copy is saved under a new
        // number.
        view.setPatternNo("");

        // 产品没有图片时，保存后需要把图片上传到产品
        if(!StringUtils.isBlank(draft.getProductId())) {
            // A product with no gallery thumbnails sets needsSecondSave, so after the pattern
            // upload the same pictures are uploaded again to the product with action "1".
            if(NameLookup.getGalleryThumbUrls(ParseUtils.parseLong(draft.getProductId())).isEmpty()) {
                needsSecondSave = true;
            }
        }
        //装载结束
        loading = false;
    }

    /**
     * 新增的时候调用这个方法，获取默认的费用设置和工序
     */
    public void loadAddData() {
        String url = ApiUrls.getPatternOfferAddUrl();
        // The quotation add endpoint is the default; any mode containing "pattern" switches to the
        // pattern add endpoint.
        if (view.getMode().contains("pattern")){
            url = ApiUrls.getPatternAddUrl();
        }

        view.showLoading();
        view.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading",""));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String resultValue) {
                view.dismissLoading();
                // Only a parsed response with status 1 changes the draft. A null parse or any
                // other status keeps the current lists, but the summary below still refreshes.
                PatternAdd patternAdd = JsonUtils.fromJson(resultValue, PatternAdd.class);
                if(patternAdd!=null) {
                    // 状态值说明：1表示成功，其余为失败
                    if(patternAdd.getStatus() == 1) {
                        // 获取数据成功
                        PatternAddRs addRs = patternAdd.getRs();
                        if (addRs != null){
                            // The server's total cost is overwritten by the recomputation at the
                            // end of this callback; the pattern rate remains and feeds the markup
                            // there.
                            draft.setTotalCost(addRs.getTotal_cost());
                            draft.setPatternRate(addRs.getDml_pattern_rate());

                            if (addRs.getCost_setting() != null){
                                List<PatternCostSettingList> costSettingList = addRs.getCost_setting().getList();
                                // A missing or empty default list keeps whatever the draft already
                                // holds, rather than replacing it with nothing.
                                if (costSettingList != null && !costSettingList.isEmpty()){
                                    setCostSettingList(costSettingList);
                                }
                            }

                            if (addRs.getCost_class() != null){
                                List<PatternCostClassList> costClassList = addRs.getCost_class().getList();
                                if (costClassList != null && !costClassList.isEmpty()){
                                    setCostClassList(costClassList);
                                }
                            }

                        }
                    }
                }
                // Runs after every successful response, whatever its status, so the quote area
                // always shows figures derived from the current lists.
                refreshCostSummary();
            }

            @Override
            public void onFailure(Throwable error) {
                view.dismissLoading();
                // A network failure still refreshes the summary from the current draft before the
                // toast.
                refreshCostSummary();
                ToastUtils.showToast("获取失败");
            }
        });
    }

    /**
     * 每次操作完之后更新一下draft
     */
    public void refreshCostSummary(){
        //布料、辅料和其他费用的金额相加
        String totalCost = StringUtils.formatMoney(DecimalUtils
                .addThree(calcClothTotals().get(1), calcAccessoryTotals().get(1), sumCostSettings(draft.getCostSettingList())));
        //设置总金额
        draft.setTotalCost(totalCost);
        // Total cost adds cloth money, accessory money and other-cost money, e.g. 50 + 20 + 30 =
        // 100. The rate is the draft's percentage, formatted as a number, e.g. "15".
        String patternRate = StringUtils.formatNumber(draft.getPatternRate());

        // The consult price is the cost plus cost × rate / 100; with cost 100 and rate 15 this is
        // 100 + 100 × 0.15 = 115 before money formatting.
        totalPrice = StringUtils.formatMoney(DecimalUtils.add2(totalCost,
                DecimalUtils.multiply2(totalCost, DecimalUtils.divide2(patternRate, "100"))));

        //设置订单总金额
        draft.setConsultOfferMoney(totalPrice);

        // The actual quotation follows the computed price only when neither flag is set. Either
        // flag clears both, so the protection lasts exactly one recalculation: if the user enters
        // 120 and setKeepTotal(true) is called, the next refresh keeps 120 and the one after sets
        // 115.
        if (!keepTotal && !loading){
            draft.setActualQuotation(totalPrice);
        }else{
            keepTotal = false;
            loading = false;
        }

        String actualQuotation = StringUtils.formatMoney(draft.getActualQuotation());
        view.setQuoteSummary(totalCost,patternRate,totalPrice,actualQuotation);

        // Cloth and accessory footers are refreshed after the quote, from the same lists, so all
        // figures on the page agree.
        refreshClothSummary();
        refreshAccessorySummary();
    }

    /**
     * 显示布料的总数量和总金额
     */
    public void refreshClothSummary(){
        // calcClothTotals returns [quantity, money]; index 0 is shown as a quantity and index 1 as
        // money. An empty cloth list hides the footer instead.
        if (!draft.getClothList().isEmpty()){
            List<String> totalStrings = calcClothTotals();
            view.setClothTotal(StringUtils.formatQuantity(totalStrings.get(0)),
                    StringUtils.formatMoney(totalStrings.get(1)));
        }else {
            view.setClothTotalVisible(false);
        }
    }

    /**
     * 布料单价 * 数量的合计
     * @return 布料的总数量和总金额
     */
    private List<String> calcClothTotals(){
        // Callers rely on this fixed two-element order: index 0 holds the total quantity and index
        // 1 the total money. An empty list yields ["0", "0"].
        List<String> result = new ArrayList<>();
        String totalPrice = "0";
        String totalQuantity = "0";

        List<PatternClothList> clothlList = draft.getClothList();
        if (!clothlList.isEmpty()){
            for (PatternClothList item : clothlList) {
                for (PatternClothListItem clothItem : item.getItemList()) {
                    // Groups hold items, and every item adds price × quantity to the money and its
                    // quantity to the count. For example, items 12.5 × 2 and 8 × 3 give money 49
                    // and quantity 5.
                    totalPrice = DecimalUtils.add2(DecimalUtils.multiply2(clothItem.getDml_price(),
                            clothItem.getDml_pattern_quantity()), totalPrice);
                    totalQuantity = DecimalUtils.add2(totalQuantity,
                            clothItem.getDml_pattern_quantity());
                }
            }
        }

        result.add(totalQuantity);
        result.add(totalPrice);
        return result;
    }

    /**
     * 显示辅料总数和总金额
     */
    public void refreshAccessorySummary(){
        // Same [quantity, money] contract as the cloth footer; an empty accessory list hides the
        // footer.
        if (!draft.getAccessoryList().isEmpty()){
            List<String> totalStrings = calcAccessoryTotals();
            view.setAccessoryTotal(StringUtils.formatQuantity(totalStrings.get(0)),
                    StringUtils.formatMoney(totalStrings.get(1)));
        }else {
            view.setAccessoryTotalVisible(false);
        }
    }

    /**
     * @return 所有辅料的总数量和总金额
     */
    private List<String> calcAccessoryTotals(){
        List<String> result = new ArrayList<>();
        String totalPrice = "0";
        String totalQuantity = "0";
        List<PatternAccessoryList> accessoryList = draft.getAccessoryList();
        if (!accessoryList.isEmpty()){
            for (PatternAccessoryList item : accessoryList) {
                // Walks every item of every accessory group, adding price × quantity and the
                // quantity, as in the cloth totals.
                for (PatternAccessoryListItem accessoryItem : item.getItemList()) {
                    totalPrice = DecimalUtils.add2(DecimalUtils.multiply2(accessoryItem.getDml_price(),
                            accessoryItem.getDml_pattern_quantity()), totalPrice);
                    totalQuantity = DecimalUtils.add2(totalQuantity,
                            accessoryItem.getDml_pattern_quantity());
                }
            }
        }

        result.add(totalQuantity);
        result.add(totalPrice);
        return result;
    }



    /**
     * 计算其他费用总和
     */
    public String sumCostSettings(List<PatternCostSettingList> costSettings){
        // Starts at "0", so an empty list sums to zero; the list itself must not be null because
        // isEmpty is called on it.
        String totalPrice = "0";
        if (!costSettings.isEmpty()){
            for (PatternCostSettingList item : costSettings) {
                // Adds quantity × price for each cost line; for example, 2 × 5 and 1 × 10 give 20.
                totalPrice = DecimalUtils.add2(totalPrice,
                        DecimalUtils.multiply2(item.getDml_pattern_quantity(), item.getDml_price()));
            }
        }
        return totalPrice;
    }

    /*---------------------------------------- 选择产品后挂接操作 ---------------------------------------------*/

    /**
     * 选择产品之后对表单的设置
     * @param productId
     */
    public void loadProduct(long productId) {
        // Stored as a string; validateInput later rejects the save while this is blank.
        draft.setProductId(productId+"");

        //清空之前的本地地址
        draft.setPicPaths(new ArrayList<String>());
        // Both picture lists are reset so that no picture from a previously chosen product is
        // shown or uploaded.
        draft.setNewPicPaths(new ArrayList<String>());

        //加载款号
        view.setProductName(NameLookup.getProductNo(productId));

        // Thumbnails are shown and stored as newPicPaths; the full-size URLs below are downloaded
        // for the upload.
        List<String> items = NameLookup.getGalleryThumbUrls(productId);

        List<String> bigUrls = NameLookup.getGalleryFullUrls(productId);

        // 先显示小图，再逐张下载大图保存到本地
        imageUrlMap = new HashMap<>();
        // Old copies are deleted from disk. The new map assigned just above makes late downloads
        // for an earlier product discard their results, because loadImage compares the map it
        // captured with the current field.
        File file = new File(imageCacheDir);
        // 清空本地图片缓存目录
        FileUtils.deleteDirectory(file);
        if(bigUrls!=null&&!bigUrls.isEmpty()) {
            for(int i=0;i<bigUrls.size();i++){
                // 映射值在下载完成后替换为本地路径
                imageUrlMap.put(bigUrls.get(i).replace("big_","small_"), "imageUrlMap");
                // The index is passed so that files written in the same millisecond still get
                // distinct names.
                loadImage(bigUrls.get(i),i);
            }
        }else {
            // 产品没有图片
            needsSecondSave = true;
        }

        // The cast assumes NameLookup hands back an ArrayList.
        draft.setNewPicPaths((ArrayList<String>)items);
        // 默认显示小图
        view.showPhotos(items);

    }

    /**
     * 加载图片到file转为path路径临时保存起来
     * @param url
     */
    private void loadImage(String url,int pos) {
        // 获取图片并储存到本地
        final Map<String, String> targetMap = imageUrlMap;
        // Glide downloads the file into its own cache; onResourceReady then copies it into
        // imageCacheDir.
        Glide.with(view)
                .downloadOnly()
                .load(url)
                .into(new com.bumptech.glide.request.target.SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File file, @Nullable com.bumptech.glide.request.transition.Transition<? super File> transition) {
                        // Results that arrive after loadProduct has replaced imageUrlMap fail this
                        // identity check and are dropped.
                        if(file!=null && targetMap == imageUrlMap) {
                            try {
                                File folder = new File(imageCacheDir);
                                if (!folder.exists()) {
                                    // The folder is recreated here because loadProduct deleted it
                                    // before starting the downloads.
                                    folder.mkdirs();
                                }
                                String filename = System.currentTimeMillis() + "_" + pos + ".png"; // 获取当前时间戳作为PNG文件名
                                // The file is named from the current time in milliseconds and the
                                // image's position. On a successful copy, the placeholder for this
                                // thumbnail key is replaced with the absolute local path.
                                File filePath = new File(folder, filename);
                                //复制一个文件到本地
                                if(FileUtils.copyFile(file, filePath)) {
                                    // 保存成功，记录本地路径
                                    imageUrlMap.put(url.replace("big_","small_"), filePath.getAbsolutePath());
                                }
                            }catch (Exception e){
                                // Copy errors are only logged; the entry keeps its placeholder, so
                                // that picture is left out of the save.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        // A failed download leaves the placeholder in the map, so this picture is
                        // skipped when savePattern collects the local paths.
                        super.onLoadFailed(drawable);
                    }
                });
    }

    /*---------------------------------- 款式明细 -----------------------------------------------------*/

    public void setClothList(List<PatternClothList> clothLists){
        // The same list object goes to both the draft and the view; totals are not recomputed
        // here.
        draft.setClothList(clothLists);

        view.setClothList(clothLists);
    }

    public void setAccessoryList(List<PatternAccessoryList> accessoryLists){
        draft.setAccessoryList(accessoryLists);
        view.setAccessoryList(accessoryLists);
    }

    // 排序后保存并显示
    public void setCostSettingList(List<PatternCostSettingList> costSettingLists){
        // Sorts the caller's list in place, which requires PatternCostSettingList to be
        // Comparable, before storing and displaying it.
        Collections.sort(costSettingLists);
        draft.setCostSettingList(costSettingLists);
        view.setOtherCostList(costSettingLists);
    }


    public void setCostClassList(List<PatternCostClassList> costClassLists){
        //全选
        for (PatternCostClassList costClassList :
                costClassLists) {
            // Every process starts selected; validateInput only checks that the list is not empty.
            costClassList.setSelect(true);
        }
        draft.setCostClassList(costClassLists);
        view.setProcessList(costClassLists);
    }

    //获取样板备注信息
    public String getComments() {
        return draft.getComments();
    }

    public void setComments(String comments) {
        draft.setComments(comments);
        // The view is updated with the same text that was stored.
        view.setPatternComment(comments);
    }

    public boolean isLoading() {
        // True only while loadPatternData runs, or until the next refreshCostSummary clears it.
        return loading;
    }

    //获取合计报价
    public String getTotalCost() {
        return draft.getTotalCost();
    }

    public boolean isSyncInstockPrice() {
        return syncInstockPrice;
    }

    public void setSyncInstockPrice(boolean syncInstockPrice) {
        // Read by buildSaveParams in quote modes, where it is sent as "1" or "0".
        this.syncInstockPrice = syncInstockPrice;
    }

    public String getPatternRate() {
        return draft.getPatternRate();
    }

    //获取咨询报价
    public String getTotalPrice() {
        // totalPrice is null until the first refreshCostSummary; callers then get "".
        return totalPrice == null ? "" : this.totalPrice;
    }

    public void setKeepTotal(boolean keepTotal) {
        // Must be set before a refresh to keep a manually entered actual quotation for that one
        // recalculation.
        this.keepTotal = keepTotal;
    }

    public String getActualQuotation() {
        return draft.getActualQuotation();
    }

    //设置实际报价
    public void setActualQuotation(String actualQuotation) {
        // Writes the draft only; the summary shown on the page changes on the next
        // refreshCostSummary.
        draft.setActualQuotation(actualQuotation);
    }

    /**
     * 设置样板提成比例
     */
    public void setPatternRate(String patternRate) {
        // The new rate takes effect only on the next refreshCostSummary.
        draft.setPatternRate(patternRate);
    }

    /**
     * 根据产品查询样板并加载详情
     * @param productId
     */
    public void loadPatternByProduct(long productId) {
        //如果获取为0就没必要加载了
        if (productId == 0){
            // Id 0 means no product is chosen, so no request is sent.
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Bracketed form key for the product filter of the index query.
        params.put("main[query][product_id]", productId+"");

        // The feature flag chooses between the pattern index and the quotation index.
        String url = PatternFeatures.canIndexPattern()?ApiUrls.getPatternIndexUrl():ApiUrls.getPatternOfferIndexUrl();

        NetManager.doPost(url, params, new ApiCallback2() {

            @Override
            public void onSuccess(String resultValue) {
                // Dismisses loading even though this method does not show it.
                view.dismissLoading();
                PatternList list = JsonUtils.fromJson(resultValue, PatternList.class);
                if(list!=null&&list.getList()!=null && list.getList().getList()!=null
                        && !list.getList().getList().isEmpty()) {
                    // Only the first match is used; "select_product" makes loadPatternDetail fill
                    // the model field and clear the pattern number.
                    String patternId = list.getList().getList().get(0).getId();
                    loadPatternDetail(patternId,"select_product");
                }
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    /**
     * 从网络获取样板详情并填充页面
     */
    public void loadPatternDetail(String patternIdValue, String action) {
        // A blank id returns before any loading indicator is shown.
        if (StringUtils.isBlank(patternIdValue)) return;
        String url = PatternFeatures.canIndexPattern()?ApiUrls.getPatternViewUrl()+"/id/"+patternIdValue:ApiUrls.getPatternOfferViewUrl()+"/id/"+patternIdValue;

        view.showLoading();
        view.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading",""));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String resultValue) {
                view.dismissLoading();
                PatternDetail patternDetail = JsonUtils.fromJson(resultValue, PatternDetail.class);
                if(patternDetail!=null) {
                    // 状态值说明：1表示成功，其余为失败
                    if(patternDetail.getStatus() == 1) {
                        if (patternDetail.getRs() != null){
                            String patternQuotationState = patternDetail.getRs().getPattern_state();
                            setClothList(PatternListUtils.buildClothLists(patternDetail.getRs().getCloth(), patternQuotationState));
                            setAccessoryList(PatternListUtils.buildAccessoryLists(patternDetail.getRs().getAccessory(), patternQuotationState));
                            // cost_setting and cost_class are dereferenced without null checks, so
                            // the detail must contain both.
                            List<PatternCostSettingList> costSettingList = patternDetail.getRs().getCost_setting().getList();

                            //pattern_state为1时，使用费用设置的价格
                            if (!StringUtils.isBlank(patternQuotationState) && patternQuotationState.equals("1")){
                                // State "1" copies each setting's cost_setting_price into
                                // dml_price; a setting priced 12.5 makes its line's price 12.5, so
                                // the sums use the setting price.
                                for (int i=0 ;  i<costSettingList.size() ; i++) {
                                    PatternCostSettingList cost_setting = costSettingList.get(i);
                                    cost_setting.setDml_price(StringUtils.formatNumber(cost_setting.getCost_setting_price()));
                                }
                            }
                            // The lists are set before refreshCostSummary; loading is false here,
                            // so the actual quotation follows the computed total.
                            setCostSettingList(costSettingList);
                            setCostClassList(patternDetail.getRs().getCost_class().getList());
                            refreshCostSummary();

                            //根据action设置款号and样板单号
                            if (action.equals("select_product")){
                                // "select_product" shows the product number and clears the pattern
                                // number; any other action shows the pattern number and clears the
                                // model.
                                view.setModel(patternDetail.getRs().getProduct_no());

                                view.setPatternNo("");
                            }else {
                                view.setPatternNo(patternDetail.getRs().getPattern_no());
                                view.setModel("");
                            }
                        }

                    }else {
                        // 其他状态值处理
                        patternDetail.getStatus();
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                view.dismissLoading();
            }
        });
    }


    /*------------------------------------清单删除操作----------------------------*/

    public void removeClothAt(int position) {
        // Removes by index. Totals are not recomputed, so callers refresh the summary themselves.
        draft.getClothList().remove(position);
        view.setClothList(draft.getClothList());
    }

    //删除一个集合内部其中一个
    public void removeClothItem(int position, int detailIndex) {
        // A group with a single item is removed whole, so no empty group stays in the list;
        // otherwise only the item at detailIndex goes.
        if (draft.getClothList().get(position).getItemList().size() == 1){
            removeClothAt(position);
        }else {
            draft.getClothList().get(position).getItemList().remove(detailIndex);
        }
        view.setClothList(draft.getClothList());
    }

    public void removeAccessoryAt(int position) {
        draft.getAccessoryList().remove(position);
        view.setAccessoryList(draft.getAccessoryList());
    }

    public void removeAccessoryItem(int position, int detailIndex) {
        // Same rule as for cloth: removing the last item removes the whole accessory group.
        if (draft.getAccessoryList().get(position).getItemList().size() == 1){
            removeAccessoryAt(position);
        }else {
            draft.getAccessoryList().get(position).getItemList().remove(detailIndex);
        }
        view.setAccessoryList(draft.getAccessoryList());
    }

    public void removeCostSettingAt(int position) {
        // Removes one other-cost line; its money leaves the totals on the next refreshCostSummary.
        draft.getCostSettingList().remove(position);
        view.setOtherCostList(draft.getCostSettingList());
    }


    /*------------------------------------图片处理部分----------------------------------------*/

    private void refreshImages() {
        // 当前样板所有的图片
        List<String> allImages = new ArrayList<>();
        // 合并之前的图片 + 新导入的图片
        allImages.addAll(draft.getPicPaths());
        // The order here (picPaths, then newPicPaths, then gallery pictures) defines the positions
        // that removeImage receives.
        allImages.addAll(draft.getNewPicPaths());
        //网络图片转换为完整地址
        for(Gallery item:draft.getPics()){
            // Gallery entries are turned into full URLs with UrlBuilder.patternImageUrl, using
            // size argument 1.
            allImages.add(UrlBuilder.patternImageUrl(item.getFile_url(),1));
        }
        view.showPhotos(allImages);
    }

    /**
     * 更换图片列表后刷新页面显示
     * @param urls
     */
    public void setNewImages(ArrayList<String> urls) {
        // Replaces only picPaths; newPicPaths and gallery pictures stay.
        draft.setPicPaths(urls);
        refreshImages();
    }

    /**
     * 在列表开头新增一张照片
     * @param imagePath
     */
    public void addImage(String imagePath) {
        // Inserted at index 0 so that the newest picture is shown first.
        draft.getPicPaths().add(0, imagePath);
        refreshImages();
    }

    /**
     * 删除照片
     * 囊括了多种图片状态的删除，数据库图片的删除，本地图片删除，新增图片删除
     * @param position
     */
    public void removeImage(int position) {
        // With 2 picPaths, 3 newPicPaths and 4 gallery pictures: position 1 removes picPaths[1];
        // position 4 gives offset 2 and removes newPicPaths[2]; outside "new" modes, position 6
        // gives offset 4, which is not below 3, so it removes pics[4 − 3 = 1].
        if(position<draft.getPicPaths().size()) {
            draft.getPicPaths().remove(position);
        }else {
            //计算新的索引
            position = position-draft.getPicPaths().size();
            // In new modes, or when the offset falls within newPicPaths, the offset indexes
            // newPicPaths, whose entries are thumbnail URLs.
            // Their mapping is dropped too, so a removed product picture is not collected at save
            // time.
            if (view.getMode().contains("new") || position < draft.getNewPicPaths().size()){
                //同时移除本地缓存图片的映射
                if(imageUrlMap.containsKey(draft.getNewPicPaths().get(position))) {
                    imageUrlMap.remove(draft.getNewPicPaths().get(position));
                }
                draft.getNewPicPaths().remove(position);
            }else {
                // Otherwise the offset, less the newPicPaths size, indexes the gallery pictures. The
                // removed Gallery entry is moved into attachments and passed to the image upload as
                // the attachment list.
                draft.getAttachments().add(draft.getPics().remove(position - draft.getNewPicPaths().size()));
            }
        }
        refreshImages();
    }

    public ArrayList<String> getPicPaths() {
        return draft.getPicPaths();
    }

    /**
     * 保存样板或样板报价单
     * @param action
     */
    public void savePattern(String action) {
        //校验必填项
        if(!validateInput()) {
            // validateInput has already shown the reason in a toast.
            return;
        }
        // The URL stays empty if the action matches none of the four known values.
        String url = "";

        // 样板表单数据
        Map<String, String> params = buildSaveParams();


        if(action.equals("new_pattern")) {
            url = ApiUrls.getPatternInsertUrl();
        }
        if(action.equals("edit_pattern")) {
            url = ApiUrls.getPatternUpdateUrl();
            // Editing a pattern sends patternId, while editing a quote sends the draft's sourceId.
            params.put("id",draft.getPatternId());
        }
        // Both quote actions add the quotation date and send pattern_state "2".
        if(action.contains("quote")) {
            // 样板报价单的报价时间
            params.put("quotation_date", draft.getQuotationDate());

            // 样板报价单默认状态
            params.put("pattern_state", "2");

            if(action.equals("new_quote")) {
                url = ApiUrls.getPatternOfferInsertUrl();
            }
            if(action.equals("edit_quote")) {
                url = ApiUrls.getPatternOfferUpdateUrl();
                params.put("id", draft.getSourceId());
            }
        }

        view.showLoading();

        view.updateLoadingMessage(NameLookup.getLangValue("Saving"));

        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String resultValue) {
                PatternEdit patternEdit = JsonUtils.fromJson(resultValue, PatternEdit.class);
                if (patternEdit != null && patternEdit.getStatus() == 1) {
                    // Only blank ids and numbers are replaced, so edits keep their own and new
                    // records take the server's.
                    if (StringUtils.isBlank(patternNo)) {
                        // 新增时使用返回的编号
                        patternNo = patternEdit.getPattern_no();
                    }
                    if (StringUtils.isBlank(patternId)) {
                        patternId = patternEdit.getId()+"";
                    }
                    //收集已下载到本地的产品图片
                    ArrayList<String> list = new ArrayList<>();
                    // Gathers local paths of downloaded product pictures and skips unfinished
                    // placeholders; these replace newPicPaths, which held thumbnail URLs, before
                    // the upload.
                    for (Map.Entry<String, String> entry : imageUrlMap.entrySet()) {
                        if (!entry.getValue().equals("imageUrlMap")){
                            list.add(entry.getValue());
                        }
                    }
                    draft.setNewPicPaths(list);

                    // With nothing to upload, the sync starts at once; otherwise the pictures go
                    // to the new pattern with action "2".
                    if (draft.getAttachments().isEmpty() && draft.getPicPaths().isEmpty() && draft.getNewPicPaths().isEmpty()){
                        returnToList();
                    }else {
                        uploadImages(patternEdit.getId()+"","2");
                    }
                } else {
                    // A failed status only dismisses the loading indicator; no message is shown.
                    view.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                view.dismissLoading();
                ToastUtils.showNoNetworkToast();
            }
        });
    }

    /**
     * 检查必填项
     * @return
     */
    private boolean validateInput() {
        // 1.产品信息是必须的  2.布料信息是必须的 3.工序信息至少有一道被选中
        if(StringUtils.isBlank(draft.getProductId())) {
            // Checks run in order: product first, then cloth, then processes. The first failure
            // shows its toast and stops.
            ToastUtils.showToast("请添加产品");
            return false;
        }
        if(draft.getClothList().isEmpty()) {
            ToastUtils.showToast("布料信息不能为空");
            return false;
        }
        // Only checks that the process list is not empty; the per-item selection flag is not read.
        if(draft.getCostClassList().isEmpty()) {
            ToastUtils.showToast("请至少再选择一道工序");
            return false;
        }
        return true;
    }


    /**
     * 组装保存的参数
     * @return
     */
    private Map<String,String> buildSaveParams() {
        // A TreeMap sends the parameters in sorted key order.
        Map<String, String> params = new TreeMap<>();

        params.put("product_id",draft.getProductId());

        // 添加留言
        params.put("comments",StringUtils.nullToEmpty(draft.getComments()));

        // 样板日期
        params.put("pattern_date",draft.getPatternDate());

        // 以下均为报价参数
        if(view.getMode().contains("quote")) {
            // Only quote modes send the sync flag, total cost, rate and formatted actual
            // quotation.
            if (syncInstockPrice) {
                params.put("sync_product_instock_price", "1");
            }else{
                params.put("sync_product_instock_price", "0");
            }

            params.put("total_cost", draft.getTotalCost());

            params.put("pattern_rate", draft.getPatternRate());

            params.put("actual_quotation", StringUtils.formatAmount(draft.getActualQuotation()));
        }

        // 布料参数
        List<PatternClothList> clothlList = PatternListUtils.flattenClothItems(draft.getClothList());
        for(int i=0; i<clothlList.size(); i++) {
            // Indexes start at 10000, e.g. cloth[10000][cloth_id], cloth[10001][cloth_id]; with a
            // fixed five-digit index, the TreeMap's string order matches list order up to index
            // 99999.
            int index = i + 10000;
            PatternClothList item = clothlList.get(i);
            params.put("cloth["+index+"][cloth_id]", item.getCloth_id());
            params.put("cloth["+index+"][color_id]", item.getColor_id());
            params.put("cloth["+index+"][quantity]", item.getDml_pattern_quantity());
            // The cloth groups are flattened first, so each item is sent as its own indexed entry
            // with id, color, quantity and price.
            params.put("cloth["+index+"][price]", item.getDml_price());
        }

        // 辅料参数
        List<PatternAccessoryList> accessoryLists = PatternListUtils.flattenAccessoryItems(draft.getAccessoryList());
        for(int i=0; i<accessoryLists.size(); i++) {
            // Same 10000-based indexing for each flattened accessory item.
            int index = i + 10000;
            PatternAccessoryList item = accessoryLists.get(i);
            params.put("accessory["+index+"][accessory_id]", item.getAccessory_id());
            params.put("accessory["+index+"][color_id]", item.getColor_id());
            params.put("accessory["+index+"][quantity]", item.getDml_pattern_quantity());
            params.put("accessory["+index+"][price]", item.getDml_price());
        }

        // 其他费用
        for(int i=0; i<draft.getCostSettingList().size(); i++) {
            // Other costs are sent unflattened, each with id, quantity and price.
            int index = i + 10000;
            PatternCostSettingList item = draft.getCostSettingList().get(i);
            params.put("cost_setting["+index+"][cost_setting_id]", item.getCost_setting_id());
            params.put("cost_setting["+index+"][quantity]", item.getDml_pattern_quantity());
            params.put("cost_setting["+index+"][price]", item.getDml_price());
        }

        // 选中工序
        for(int i=0; i<draft.getCostClassList().size(); i++) {
            int index = i + 10000;
            PatternCostClassList item = draft.getCostClassList().get(i);
            // Only the id is sent for every process in the list.
            params.put("cost_class["+index+"][cost_class_id]", item.getCost_class_id());
        }

        return params;
    }

    /**
     * 上传图片
     * @param patternId
     */
    private void uploadImages(String patternId,String action) {
        // A blank id returns at once, so neither an upload nor a sync follows.
        if(StringUtils.isBlank(patternId)) {
            return;
        }

        // 合并之前的图片 + 新导入的图片
        List<String> newImages = new ArrayList<>();
        newImages.addAll(draft.getPicPaths());
        newImages.addAll(draft.getNewPicPaths());

        // Removed gallery pictures (attachments) are passed along with the new pictures. Action
        // "2" targets the pattern and "1" targets the product.
        ImageUploadUtils.getInstance().upload(view, draft.getAttachments(), newImages, patternId, action, new ImageUploadUtils.ImageUploadCallback() {

            @Override
            public void onStart() {
                view.showLoading();
                view.updateLoadingMessage(NameLookup.getLangValue("Uploading images"));
            }

            @Override
            public void onFailure() {

                // A failed upload still dismisses loading and starts the sync.
                ToastUtils.showToast(NameLookup.getLangValue("Image upload failed"));
                view.dismissLoading();
                returnToList();
            }

            @Override
            public void onSuccess() {
                // After the pattern upload, a product that had no pictures gets the same pictures;
                // the flag is then cleared.
                if(needsSecondSave) {
                    uploadImages(draft.getProductId(), "1");
                    // 标识已经经过处理
                    needsSecondSave = false;
                }else{
                    // On the last successful upload the sync starts and the local image copies are
                    // deleted.
                    returnToList();
                    File file = new File(imageCacheDir);
                    FileUtils.deleteDirectory(file);
                    view.updateLoadingMessage(NameLookup.getLangValue("Upload successful."));
                }
            }

            @Override
            public void onComplete() {
                // With no new pictures, completion starts the sync.
                if (newImages.isEmpty()) {
                    returnToList();
                }
            }
        });
    }

    /**
     * 手动同步数据
     */
    public void returnToList() {
        // Only starts a manual sync with the activity as context; the page itself is not closed
        // here.
        SyncScheduler.startManualSync(view);
    }


    /*------------------分享相关--------------------*/

    public void showSaveSuccess() {
        view.dismissLoading();

        //保存成功弹窗
        new StorageSaveSuccessDialog(view)
                .setPatternNo(patternNo)
                .setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
                    @Override
                    public void onPrint(View v) {
                        printPattern();
                    }

                    @Override
                    public void onBackToList(View v) {
                        // The source decides whether the pattern list is opened before the page
                        // finishes.
                        String mode = view.getSource();
                        // Opened from home, the page opens the pattern list before it closes.
                        if (mode.equals("home")){
                            view.openPatternList();
                        }

                        view.finish();
                    }

                    @Override
                    public void onShare(View v) {
                        sharePattern();
                    }

                    @Override
                    public void onContinueAdd(View v) {
                        // The cache is cleared first because resetToNew reloads the draft from it.
                        PatternDetailCache.getInstance().reset();
                        resetToNew();
                    }

                    @Override
                    public void onDetail() {
                        // Passing false re-fetches the detail and opens the product info without
                        // its info flag.
                        reloadDetail(false);
                    }
                })
                .show();
    }

    public void sharePattern(){
        String url = "";
        // The relative view path depends on the mode; a mode with neither "pattern" nor "quote"
        // leaves it empty.
        if (view.getMode().contains("pattern")){
            url = "Pattern/view/id/" + patternId;
        }else if (view.getMode().contains("quote")){
            url = "PatternOffer/view/id/" + patternId;
        }

        view.showLoading();
        view.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading",""));
        NetManager.doGet(ApiUrls.getCloudOnlyPrintSharedUrl(url), new ApiCallback2() {

            @Override
            public void onSuccess(String resultValue) {
                PatternDetail detail = JsonUtils.fromJson(resultValue, PatternDetail.class);
                view.dismissLoading();
                if (detail != null && detail.getStatus() == 1) {
                    String clientCurrency = StringUtils.formatCurrency(SalesRules.getClientCurrency());

                    String title = "";
                    String desc = "";
                    String productNo = "";
                    // The product number comes from the local database; unique() yields the single
                    // match or null, and null leaves it blank.
                    String productId = detail.getRs().getProduct_id();
                    if (!StringUtils.isBlank(productId)) {
                        Product dbProduct = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
                        if (dbProduct != null){
                            productNo = dbProduct.getProduct_no();
                        }
                    }

                    // Pattern mode uses the product number as the description. Quote mode adds
                    // total cost and actual quotation with the currency text, e.g. "A12", "100C",
                    // "115C" on three lines.
                    if (view.getMode().contains("pattern")){
                        title = "样板单";
                        desc = productNo;
                    }else if (view.getMode().contains("quote")){
                        title = "样板报价单";
                        desc = productNo + "\n" + detail.getRs().getDml_total_cost() + clientCurrency + "\n" + detail.getRs().getDml_actual_quotation() + clientCurrency;
                    }
                    // The pattern number is appended after a colon to whichever title was chosen.
                    title+=":"+ detail.getRs().getPattern_no();

                    if (detail.getRs().getPics() != null && detail.getRs().getPics().size()>0){
                        shareImageUrl = UrlBuilder.patternImageUrl(detail.getRs().getPics().get(0).getFile_url(), 1);
                    }

                    // Sends the server's share URL, the title, the description and the image URL
                    // to WxShareUtils.share.
                    WxShareUtils.share(view, detail.getShare_url(), title, desc, shareImageUrl);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                view.dismissLoading();
            }
        });
    }

    // 重置为新建
    private void resetToNew(){
        // Flags return to their starting values before the form is rebuilt.
        syncInstockPrice = true;
        loading = false;
        keepTotal = false;
        needsSecondSave = false;

        // 重新生成表单数据
        loadPatternData();
        // loadPatternData reads the cache reset just before this call; loadAddData then fetches
        // defaults asynchronously and refreshes again when they arrive.
        loadAddData();

        refreshCostSummary();
        // The mode becomes the "new" variant of the same kind, pattern or quote, before the view
        // rebuilds its layout.
        if (view.getMode().contains("pattern")){
            view.setMode("new_pattern");
        }else {
            view.setMode("new_quote");
        }

        view.initModeView();
    }


    /**
     * 重新获取样板详情并缓存
     */
    public void reloadDetail(boolean openInfo) {
        // Uses patternId; a mode with neither "pattern" nor "quote" leaves the URL empty.
        String url = "";
        if (view.getMode().contains("pattern")){
            url = ApiUrls.getPatternViewUrl() + "/id/" + patternId;
        }else if (view.getMode().contains("quote")){
            url = ApiUrls.getPatternOfferViewUrl() + "/id/" + patternId;
        }

        view.showLoading();
        view.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading",""));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String resultValue) {
                // 重置表单数据
                new Runnable() {
                    @Override
                    public void run() {
                        // The Runnable runs on the callback's thread; applyDetail moves the
                        // parsing work to an io thread.
                        applyDetail(resultValue, openInfo);
                    }
                }.run();



            }

            @Override
            public void onFailure(Throwable error) {
                view.dismissLoading();
            }
        });
    }

    /**
     * 解析详情并缓存，然后打开详情
     * @param json
     */
    private void applyDetail(String json, final boolean openInfo) {
        // The detail is parsed and cached on an io thread, then delivered on the main thread.
        Observable.just(json).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                map(new io.reactivex.functions.Function<String, PatternDetail>() {
                    @Override
                    public PatternDetail apply(String json) throws Exception {

                        PatternDetail detail = JsonUtils.fromJson(json, PatternDetail.class);

                        if (detail != null && detail.getRs() != null) {
                            // Only a detail with a non-null result is stored in the cache.
                            PatternDetailCache.getInstance().setPattern(detail.getRs());
                        }
                        return detail;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<PatternDetail>() {
            @Override
            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(@NonNull PatternDetail detail) {
                if (detail != null && detail.getRs() != null) {
                    // The view opens the product info with the flag; this path leaves dismissing
                    // the loading indicator to the view.
                    view.openProductInfo(openInfo);
                }else {
                    view.dismissLoading();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.dismissLoading();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    //打印样板
    public void printPattern() {
        String url = "";
        if (view.getMode().contains("pattern")){
            url = "Pattern/view/id/" + patternId;
        }else if (view.getMode().contains("quote")){
            url = "PatternOffer/view/id/" + patternId;
        }

        // Prints the cloud print URL for the same relative path used by sharing, with the document
        // kind "pattern".
        PrintUtils.printDocument(view,ApiUrls.getCloudOnlyPrintUrl(url), "pattern", new PrintUtils.PrintCallback() {

            @Override
            public void onNoPrinter() {
                // With no printer, the detail is reloaded and opened with true.
                reloadDetail(true);
            }

            @Override
            public void onStart() {
                view.showLoading();
                view.updateLoadingMessage(NameLookup.getLangValue("Printing"));
            }

            @Override
            public void onSuccess() {
                view.dismissLoading();
            }

            @Override
            public void onError() {
                view.dismissLoading();
            }
        });
    }



    /*---------------------------------- 其他方法 ------------------------------------------*/

    public boolean isUnchanged() {
        if(view.getMode().contains("new")) {
            // New modes compare the draft's JSON with a blank form; other modes compare it with a
            // form built from the cached detail. Any difference in the serialized fields counts as
            // a change.
            return JsonUtils.toJson(draft).equals(JsonUtils.toJson(new PatternForm()));
        }
        return JsonUtils.toJson(draft).equals(JsonUtils.toJson(new PatternForm(patternDetail)));
    }

    public String getProductId() {
        return draft.getProductId();
    }
}
