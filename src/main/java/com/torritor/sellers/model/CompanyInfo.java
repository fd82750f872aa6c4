/*
 * Holds a company record as mostly string fields, ready to be shown or edited. The no-argument
 * constructor gives a blank record with fixed defaults. The Company constructor copies each column
 * of a stored row: it passes most text columns through StringUtils.safeString, turns zero amounts
 * and a zero remind day into empty strings, and formats the rate columns. companyId, status,
 * department, toHide and lockVersion have getters but no setters, so only the Company constructor
 * can change them after the defaults.
 */
package com.torritor.sellers.model;

import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

public class CompanyInfo {

    /**
     * These are the defaults of the no-argument constructor: companyId 0, detailType 1, status
     * "1", countryId "0", toHide 1, lockVersion 0, isDefault 2, and an empty string for every
     * other text field.
     */
    private long companyId = 0;
    private int detailType = 1;
    private String compNo = "";
    private String compName = "";
    private String corporateName = "";
    private String department = "";
    private String status = "1";
    private String taxNo = "";
    private String iva = "";
    private String webUrl = "";
    private String remindDay = "";
    private String remindMoney = "";
    private String profitRate = "";
    private String depositRate = "";
    private String acceptableQuantityDiffRate = "";
    private String bankInfo = "";
    private String contact = "";
    private String addressStreet1 = "";
    private String addressStreet2 = "";
    private String addressCity = "";
    private String addressProvinces = "";
    private String countryId = "0";
    private String postCode = "";
    private String phone = "";
    private String mobile = "";
    private String email = "";
    private String comments = "";
    private String extraInfo = "";
    private int toHide = 1;
    private int lockVersion = 0;
    private int isDefault = 2;
    private String basicId = "";

    public CompanyInfo() {
    }

    /**
     * Copies a Company row field by field. Not every column goes through safeString: taxNo,
     * countryId, mobile, phone, postCode and basicId are assigned as the row returns them. These
     * fields can therefore hold whatever the row holds, including null, while the other text
     * fields are passed through safeString first.
     */
    public CompanyInfo(Company company) {

        companyId = company.getId();
        detailType = company.getDetail_type();
        compNo = StringUtils.safeString(company.getComp_no());
        compName = StringUtils.safeString(company.getComp_name());
        department = StringUtils.safeString(company.getDepartment());
        corporateName = StringUtils.safeString(company.getCorporate_name());
        // Status does not come from the row. It is set to "1" for every company built here.
        status = "1";
        taxNo = company.getTax_no();
        // ParseUtils.parseFloat decides whether the IVA counts as zero. If it does, an empty
        // string is passed to formatNumber in place of the stored text, so a stored "0" or "0.00"
        // is not formatted as a number. Any other value is formatted as it stands.
        iva = StringUtils.formatNumber(ParseUtils.parseFloat(company.getIva()) == 0 ? "" : company.getIva());
        webUrl = StringUtils.safeString(company.getWeb_url());
        countryId = company.getCountry_id();
        // A remind day of 0 becomes an empty string, and any other value becomes its decimal text.
        // For example, 15 becomes "15".
        remindDay = company.getRemind_day() == 0 ? "" : company.getRemind_day() + "";
        // The remind amount uses the same zero-to-empty rule as the IVA before it is passed to
        // formatNumber.
        remindMoney = StringUtils.formatNumber(ParseUtils.parseFloat(company.getRemind_money()) == 0 ? "" : company.getRemind_money());
        // The three rate fields go straight to StringUtils.formatRate. Here they get no zero check
        // of their own, unlike the IVA and the remind amount.
        profitRate = StringUtils.formatRate(company.getProfit_rate());
        depositRate = StringUtils.formatRate(company.getDeposit_rate());
        acceptableQuantityDiffRate = StringUtils.formatRate(company.getAcceptable_quantity_diff_rate());
        bankInfo = StringUtils.safeString(company.getBank_info());
        contact = StringUtils.safeString(company.getContact());
        addressStreet1 = StringUtils.safeString(company.getAddress_street1());
        addressStreet2 = StringUtils.safeString(company.getAddress_street2());
        addressCity = StringUtils.safeString(company.getAddress_city());
        addressProvinces = StringUtils.safeString(company.getAddress_provinces());
        mobile = company.getMobile();
        phone = company.getPhone();
        postCode = company.getPost_code();
        email = StringUtils.safeString(company.getEmail());
        // Comments pass through formatComments first, and that result then passes through
        // safeString.
        comments = StringUtils.safeString(StringUtils.formatComments(company.getComments()));
        // toHide, lockVersion and isDefault are copied as ints. Of the three, only isDefault can
        // be changed later through a setter.
        toHide = company.getTo_hide();
        lockVersion = company.getLock_version();
        isDefault = company.getIs_default();
        basicId = company.getBasic_id();
    }

    public long getCompanyId() {
        return companyId;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getCompNo() {
        return compNo;
    }

    public void setCompNo(String compNo) {
        this.compNo = compNo;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getRemindDay() {
        return remindDay;
    }

    public void setRemindDay(String remindDay) {
        this.remindDay = remindDay;
    }

    public String getRemindMoney() {
        return remindMoney;
    }

    public void setRemindMoney(String remindMoney) {
        this.remindMoney = remindMoney;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAddressStreet1() {
        return addressStreet1;
    }

    public void setAddressStreet1(String addressStreet1) {
        this.addressStreet1 = addressStreet1;
    }

    public String getAddressStreet2() {
        return addressStreet2;
    }

    public void setAddressStreet2(String addressStreet2) {
        this.addressStreet2 = addressStreet2;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressProvinces() {
        return addressProvinces;
    }

    public void setAddressProvinces(String addressProvinces) {
        this.addressProvinces = addressProvinces;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getToHide() {
        return toHide;
    }

    public int getLockVersion() {
        return lockVersion;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public String getDepositRate() {
        return depositRate;
    }

    public void setDepositRate(String depositRate) {
        this.depositRate = depositRate;
    }

    public String getAcceptableQuantityDiffRate() {
        return acceptableQuantityDiffRate;
    }

    public void setAcceptableQuantityDiffRate(String acceptableQuantityDiffRate) {
        this.acceptableQuantityDiffRate = acceptableQuantityDiffRate;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getDepartment() {
        return department;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public String getBasicId() {
        return basicId;
    }

    public void setBasicId(String basicId) {
        this.basicId = basicId;
    }
}
