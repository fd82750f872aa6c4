/*
 * Loads one company row by id from the local greenDAO database and feeds it, field by field, into
 * a ClientInfoDataFragment as label/value pairs. bind casts the target to that fragment,
 * setClientId stores the id, and loadClientInfo then queries and pushes rows into two sections:
 * base info through addBaseInfo and contact info through addContactInfo. Labels are resolved
 * through NameLookup.getLangValue, and some rows depend on ConfigFlags and SalesRules switches.
 */
package com.torritor.sellers.client;

import android.text.TextUtils;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.fragment.client.ClientInfoDataFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;

import org.greenrobot.greendao.query.QueryBuilder;

public class ClientInfoPresenter extends BaseBinder {
    private ClientInfoDataFragment clientInfoFragment;
    private Company company;
    /**
     * Stays 0 until setClientId is called; loadClientInfo queries with whatever value is here, so
     * it must be set first.
     */
    private long clientId;

    public ClientInfoPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        // A target of any other type fails here with a ClassCastException.
        clientInfoFragment = (ClientInfoDataFragment) target;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void loadClientInfo() {
        QueryBuilder<Company> qb = DaoUtils.getCompanyManager().getQueryBuilder();
        qb.where(CompanyDao.Properties.Id.eq(clientId));
        // Matching on the primary key gives at most one row; unique returns null when none
        // matches.
        company = qb.unique();
        // With no matching row nothing is added, so the fragment keeps whatever it showed before.
        if (company == null) {
            return;
        }
        String str = NameLookup.getLangValue("Customer type");
        // The customer type row exists only with the multi-client flag on; detail_type 1, 2 and 3
        // map to wholesale, retail and other, and any other value, such as 0, still adds the row
        // with an empty value.
        if (ConfigFlags.isMultiClient()) {
            switch (company.getDetail_type()) {
                case 1:
                    clientInfoFragment.addBaseInfo(str, NameLookup.getLangValue("wholesale"));
                    break;
                case 2:
                    clientInfoFragment.addBaseInfo(str, NameLookup.getLangValue("retail"));
                    break;
                case 3:
                    clientInfoFragment.addBaseInfo(str, NameLookup.getLangValue("Other"));
                    break;
                default:
                    clientInfoFragment.addBaseInfo(str, "");
                    break;
            }
        }
        if (ConfigFlags.isClientNoAuto()) {
            clientInfoFragment.addBaseInfo(NameLookup.getLangValue("Customer number"), company.getComp_no());
        }
        clientInfoFragment.addBaseInfo(NameLookup.getLangValue("Customer name"), company.getComp_name());
        // Only exactly 1 counts as default; 0 or any other number shows no.
        if (company.getIs_default() == 1) {
            clientInfoFragment.addBaseInfo(NameLookup.getLangValue("whether is default?"), NameLookup.getLangValue("yes"));
        } else {
            clientInfoFragment.addBaseInfo(NameLookup.getLangValue("whether is default?"), NameLookup.getLangValue("no"));
        }

        if (SalesRules.isShowManyBasic()) { // 显示帐套
            // basic_id is resolved to a display name through NameLookup rather than shown raw.
            String basicName = NameLookup.getBasicNameByKey(company.getBasic_id());
            clientInfoFragment.addBaseInfo(NameLookup.getLangValue("company_name"), basicName);
        }
        clientInfoFragment.addBaseInfo(NameLookup.getLangValue("company_name2"), company.getCorporate_name());
        clientInfoFragment.addBaseInfo(NameLookup.getLangValue("URL"), company.getWeb_url());
        // Appending "" turns the number into text, e.g. 30 becomes "30".
        clientInfoFragment.addBaseInfo(NameLookup.getLangValue("Dunning days"), company.getRemind_day() + "");
        clientInfoFragment.addBaseInfo(NameLookup.getLangValue("Line of credit"), StringUtils.formatNumber(company.getRemind_money()));
        // Rates go through formatNumber and then get a " %" suffix appended to the text.
        clientInfoFragment.addBaseInfo(NameLookup.getLangValue("Profit margin"), StringUtils.formatNumber(company.getProfit_rate()) + " %");
        clientInfoFragment.addBaseInfo(NameLookup.getLangValue("order_money_rate"), StringUtils.formatNumber(company.getDeposit_rate()) + " %");
        clientInfoFragment.addBaseInfo(NameLookup.getLangValue("quantity_different_rate"), StringUtils.formatNumber(company.getAcceptable_quantity_diff_rate()) + " %");
        clientInfoFragment.addBaseInfo(NameLookup.getLangValue("bank_info"), StringUtils.toDisplayText(company.getBank_info()));

        // Contact rows are added in this order even when a value is null or empty; only the notice
        // row further down is conditional.
        clientInfoFragment.addContactInfo(NameLookup.getLangValue("Contacts"), company.getContact());
        clientInfoFragment.addContactInfo(NameLookup.getLangValue("Street one"), company.getAddress_street1());
        clientInfoFragment.addContactInfo(NameLookup.getLangValue("Street two"), company.getAddress_street2());
        clientInfoFragment.addContactInfo(NameLookup.getLangValue("City"), company.getAddress_city());
        clientInfoFragment.addContactInfo(NameLookup.getLangValue("Province"), company.getAddress_provinces());
        // The company stores a country id, which is turned into a district name here.
        clientInfoFragment.addContactInfo(NameLookup.getLangValue("Country"), NameLookup.getDistrictName(company.getCountry_id()));
        clientInfoFragment.addContactInfo(NameLookup.getLangValue("Zip code"), company.getPost_code());
        clientInfoFragment.addContactInfo(NameLookup.getLangValue("Phone number"), company.getPhone());
        clientInfoFragment.addContactInfo(NameLookup.getLangValue("Mobilephone"), company.getMobile());
        // This label is a fixed string and is not looked up for translation.
        clientInfoFragment.addContactInfo("E-mail", company.getEmail());

        if (!TextUtils.isEmpty(company.getComments())) {
            clientInfoFragment.addContactInfo(NameLookup.getLangValue("notice"), company.getComments());
        }
    }
}
