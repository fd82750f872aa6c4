/*
 * Holds a pattern and its cost breakdown for display and editing: cloth, accessory, cost-setting
 * and cost-class lists, plus totals and rates. Both constructors copy a PatternDetailRs. The cloth
 * and accessory lists are built by PatternListUtils using the pattern state. Cost settings come
 * from the response, get a dml_price derived from cost_setting_price when the state is "1", and
 * are then sorted. The two-argument constructor can first set every price to "0". The date getters
 * fill an empty date with today, and the money and rate getters format their values on each read.
 */
package com.torritor.sellers.model;

import android.text.TextUtils;

import com.torritor.sellers.bean.pattern.PatternDetailRs;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.i18n.PatternListUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PatternForm {
    private String productNo = "";
    private String patternNo= "";
    private String productId = ""; //产品id
    private String patternDate = ""; //打版日期
    private String quotationDate = ""; //报价日期
    private String comments = ""; //备注
    private String patternId = "";
    private String sourceId = "";
    private String totalCost="";
    private String patternRate="";
    private String consultOfferMoney="";
    private String actualQuotation="";
    private String lockVersion = "";

    /**
     * pics comes from the response. picPaths and newPicPaths are separate path lists that only
     * callers set, through their setters.
     */
    private List<Gallery> pics = new ArrayList<>();

    private ArrayList<String> picPaths = new ArrayList<>();

    private ArrayList<String> newPicPaths = new ArrayList<>();

    private List<Gallery> attachments = new ArrayList<>(); //附件

    //成本细则数据
    private List<PatternClothList> clothList = new ArrayList<>(); //面料
    private List<PatternAccessoryList> accessoryList = new ArrayList<>(); //辅料
    private List<PatternCostSettingList> costSettingList = new ArrayList<>(); //成本设置
    private List<PatternCostClassList> costClassList = new ArrayList<>(); //成本分类

    public PatternForm() {
    }

    /**
     * A null response keeps every default. For a non-null response, getCost_setting() and
     * getCost_class() must not be null, because getList() is called on each of them with no check.
     */
    public PatternForm(PatternDetailRs patternDetailRs) {
        if (patternDetailRs != null) {
            productNo = patternDetailRs.getProduct_no();
            productId = patternDetailRs.getProduct_id();
            patternId = patternDetailRs.getId();
            // patternId and sourceId both take the response id, so they hold the same value after
            // construction.
            sourceId = patternDetailRs.getId();
            comments = patternDetailRs.getComments();
            patternDate = patternDetailRs.getFmd_pattern_date();
            quotationDate = patternDetailRs.getFmd_quotation_date();
            pics = patternDetailRs.getPics();
            patternNo = patternDetailRs.getPattern_no();
            totalCost = patternDetailRs.getDml_total_cost();
            patternRate = patternDetailRs.getDml_pattern_rate();
            consultOfferMoney = patternDetailRs.getDml_consult_offer_money();
            actualQuotation = patternDetailRs.getDml_actual_quotation();
            lockVersion = patternDetailRs.getLock_version();
            String patternState = patternDetailRs.getPattern_state();

            // Both builders receive the pattern state, so what they return can depend on it.
            clothList = PatternListUtils.buildClothLists(patternDetailRs.getCloth(),patternState);
            accessoryList = PatternListUtils.buildAccessoryLists(patternDetailRs.getAccessory(),patternState);
            costSettingList = patternDetailRs.getCost_setting().getList();
            // Only state "1" derives dml_price. Each cost setting's cost_setting_price is passed
            // through StringUtils.formatDecimal and stored as its dml_price.
            if (!StringUtils.isEmpty(patternState)&&patternState.equals("1")){
                for (int i = 0; i < costSettingList.size(); i++) {
                    PatternCostSettingList costSetting=costSettingList.get(i);
                    costSetting.setDml_price(StringUtils.formatDecimal(costSetting.getCost_setting_price()));
                }

            }
            // Collections.sort uses the natural ordering of PatternCostSettingList. It runs after
            // dml_price is set, so the price step above sees the list in its original order.
            Collections.sort(costSettingList);
            costClassList = patternDetailRs.getCost_class().getList();
        }
    }



    /**
     * Works like the one-argument constructor, but when actionFromProduct is true and the state is
     * "1", it first sets every cloth, accessory and cost-setting price in the response to "0". For
     * example, a cost setting priced "12.5" ends up with dml_price equal to formatDecimal("0").
     */
    public PatternForm(PatternDetailRs patternDetailRs,boolean actionFromProduct) {
        if (patternDetailRs != null) {
            productNo = patternDetailRs.getProduct_no();
            productId = patternDetailRs.getProduct_id();
            patternId = patternDetailRs.getId();
            sourceId = patternDetailRs.getId();
            comments = patternDetailRs.getComments();
            patternDate = patternDetailRs.getFmd_pattern_date();
            quotationDate = patternDetailRs.getFmd_quotation_date();
            pics = patternDetailRs.getPics();
            patternNo = patternDetailRs.getPattern_no();
            totalCost = patternDetailRs.getDml_total_cost();
            patternRate = patternDetailRs.getDml_pattern_rate();
            consultOfferMoney = patternDetailRs.getDml_consult_offer_money();
            actualQuotation = patternDetailRs.getDml_actual_quotation();
            lockVersion = patternDetailRs.getLock_version();
            String patternState = patternDetailRs.getPattern_state();

            // Writing "1".equals(patternState) keeps a null state from throwing here. A null state
            // simply skips the zeroing.
            if (actionFromProduct&&"1".equals(patternState)){
                // The zeroing path also needs getCloth() and getAccessory() and all three lists to
                // be non-null.
                List<PatternClothList> clothLists = patternDetailRs.getCloth().getList();
                List<PatternAccessoryList> accessoryLists = patternDetailRs.getAccessory().getList();
                List<PatternCostSettingList> costSettingLists = patternDetailRs.getCost_setting().getList();
                for (PatternClothList clothList: clothLists) {
                    clothList.setCloth_price("0");
                }
                for (PatternAccessoryList accessoryList: accessoryLists) {
                    accessoryList.setAccessory_price("0");
                }
                for (PatternCostSettingList costSettingList: costSettingLists) {
                    costSettingList.setCost_setting_price("0");
                }
            }

            // The lists are built after the zeroing loops have changed the response objects. Built
            // in the reverse order, they would still show the original prices.
            clothList = PatternListUtils.buildClothLists(patternDetailRs.getCloth(),patternState);
            accessoryList = PatternListUtils.buildAccessoryLists(patternDetailRs.getAccessory(),patternState);
            costSettingList = patternDetailRs.getCost_setting().getList();
            if (!StringUtils.isEmpty(patternState)&&patternState.equals("1")){
                for (int i = 0; i < costSettingList.size(); i++) {
                    PatternCostSettingList costSetting=costSettingList.get(i);
                    costSetting.setDml_price(StringUtils.formatDecimal(costSetting.getCost_setting_price()));
                }

            }
            Collections.sort(costSettingList);
            costClassList = patternDetailRs.getCost_class().getList();
        }
    }

    public ArrayList<String> getPicPaths() {
        return picPaths;
    }

    public void setNewPicPaths(ArrayList<String> newPicPaths) {
        this.newPicPaths = newPicPaths;
    }

    public ArrayList<String> getNewPicPaths() {
        // A null newPicPaths gives a fresh empty list on each call, and that list is not stored in
        // the form.
        if (newPicPaths == null){
            return new ArrayList<>();
        }
        return newPicPaths;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getQuotationDate() {
        // An empty or null quotation date is replaced by today's date and stored in the field. The
        // first read changes the form, and later reads return that same date.
        if (TextUtils.isEmpty(quotationDate)){
            quotationDate = DateUtils.getCurrentDateShort();
        }
        return quotationDate;
    }

    public String getProductId() {
        return productId;
    }

    public String getPatternDate() {
        // The pattern date follows the same rule: it is filled with today on the first read when
        // it is empty, and that value is kept.
        if (TextUtils.isEmpty(patternDate)){
            patternDate = DateUtils.getCurrentDateShort();
        }
        return patternDate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPatternId() {
        return patternId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setPicPaths(ArrayList<String> picPaths) {
        this.picPaths = picPaths;
    }

    public List<Gallery> getPics() {
        return pics;
    }

    public List<Gallery> getAttachments() {
        return attachments;
    }

    public List<PatternClothList> getClothList() {
        return clothList;
    }

    public void setClothList(List<PatternClothList> clothList) {
        this.clothList = clothList;
    }

    public List<PatternAccessoryList> getAccessoryList() {
        return accessoryList;
    }

    public void setAccessoryList(List<PatternAccessoryList> accessoryList) {
        this.accessoryList = accessoryList;
    }

    public List<PatternCostSettingList> getCostSettingList() {
        return costSettingList;
    }

    public void setCostSettingList(List<PatternCostSettingList> costSettingList) {
        this.costSettingList = costSettingList;
    }

    public List<PatternCostClassList> getCostClassList() {
        return costClassList;
    }

    public void setCostClassList(List<PatternCostClassList> costClassList) {
        this.costClassList = costClassList;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getPatternNo() {
        return patternNo == null ? "" : patternNo ;
    }

    public String getTotalCost() {
        // The field keeps the raw string and formatMoney runs on each read. So getTotalCost
        // returns formatted text, while setTotalCost stores whatever it is given.
        return totalCost == null ? "" : StringUtils.formatMoney(totalCost);
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getPatternRate() {
        // The pattern rate is formatted with formatDecimal, not formatMoney.
        return patternRate == null ? "" : StringUtils.formatDecimal(patternRate);
    }

    public void setPatternRate(String patternRate) {
        this.patternRate = patternRate;
    }

    public String getConsultOfferMoney() {
        return consultOfferMoney == null ? "" : StringUtils.formatMoney(consultOfferMoney);
    }

    public void setConsultOfferMoney(String consultOfferMoney) {
        this.consultOfferMoney = consultOfferMoney;
    }

    public String getActualQuotation() {
        // The actual quotation comes back unformatted, unlike the total cost and the consult offer
        // money.
        return actualQuotation == null ? "" : actualQuotation;
    }

    public void setActualQuotation(String actualQuotation) {
        this.actualQuotation = actualQuotation;
    }
}
