/*
 * Runs paged greenDAO queries over companies with comp_type 1 and hands the growing result list to
 * a ClientActivity. Filters live in fields and their setters only store values, which take effect
 * on the next loadClients. Each loadClients call fetches the next page of 20 and appends it, while
 * resetPaging starts over without loading and resetFilters clears the filters and loads the first
 * page at once.
 */
package com.torritor.sellers.client;

import android.text.TextUtils;

import com.torritor.sellers.activity.client.ClientActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ClientListPresenter extends BaseBinder {
    private ClientActivity activity;
    private List<Company> clients;
    /**
     * Empty or "0" means no basic_id condition is added to the query.
     */
    private String basicIdFilter;
    private String defaultBasicId;

    private int detailTypeFilter = 0;
    private String codeFilter = "";
    private String nameFilter = "";
    private String countryFilter = "";
    /**
     * Starts at 1, so until changed, queries keep only rows with to_hide 1; 0 turns the condition
     * off, and resetFilters sets 0.
     */
    private int hideFilter = 1;
    private int page = 0;

    public ClientListPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        activity = (ClientActivity) target;
        clients = new ArrayList<>();
    }

    public void resetPaging() {
        page = 0;
        // A new list is made, so the list already given to the activity is left as it was.
        clients = new ArrayList<>();
    }

    public void loadClients(String keyword) {
        QueryBuilder<Company> qb = DaoUtils.getCompanyManager().getQueryBuilder();
        qb.where(CompanyDao.Properties.Comp_type.eq(1));

        if (!TextUtils.isEmpty(basicIdFilter) && !"0".equals(basicIdFilter)) {
            qb.where(CompanyDao.Properties.Basic_id.eq(basicIdFilter));
        }

        if (detailTypeFilter != 0) {
            qb.where(CompanyDao.Properties.Detail_type.eq(detailTypeFilter));
        }

        // With no keyword, code and name filters each add an AND substring match; with a keyword,
        // name OR number must contain it and the code and name filters are ignored. Each value
        // goes through StringUtils.escapeSql before being wrapped in % wildcards.
        if (TextUtils.isEmpty(keyword)) {
            if (!TextUtils.isEmpty(codeFilter)) {
                qb.where(CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeSql(codeFilter) + "%"));
            }
            if (!TextUtils.isEmpty(nameFilter)) {
                qb.where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeSql(nameFilter) + "%"));
            }
        } else {
            qb.whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeSql(keyword) + "%"),
                    CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeSql(keyword) + "%"));
        }
        if (!TextUtils.isEmpty(countryFilter)) {
            // The country filter joins District on country_id and matches the district name, not
            // the stored id.
            qb.join(CompanyDao.Properties.Country_id, District.class, DistrictDao.Properties.Id)
                    .where(DistrictDao.Properties.District_name.like("%" + StringUtils.escapeSql(countryFilter) + "%"));
        }
        if (hideFilter != 0) qb.where(CompanyDao.Properties.To_hide.eq(hideFilter));
        // page is read, then incremented: the first call uses offset 0 and leaves page at 1, the
        // second uses offset 20, so page == 1 below means the very first page came back empty.
        List<Company> list = qb.offset(page++ * 20).limit(20).list();
        if (list.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists") + "!");
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data") + "!");
            }
        }
        // An empty page is still passed on, so the activity gets the whole accumulated list on
        // every call.
        clients.addAll(list);
        activity.setClients(clients);
    }

    public void resetFilters() {
        detailTypeFilter = 0;
        codeFilter = "";
        nameFilter = "";
        countryFilter = "";
        hideFilter = 0;
        page = 0;
        // Unlike resetPaging, this clears the existing list in place, which also empties the list
        // the activity holds.
        clients.clear();
        // basicIdFilter falls back to defaultBasicId, or to no filter when the default is empty or
        // "0".
        if (TextUtils.isEmpty(defaultBasicId) || "0".equals(defaultBasicId)) {
            basicIdFilter = "";
        } else {
            basicIdFilter = defaultBasicId;
        }
        loadClients("");
    }

    public void setDetailTypeFilter(int detailType) {
        this.detailTypeFilter = detailType;
    }

    public void setCodeFilter(String code) {
        this.codeFilter = code;
    }

    public void setNameFilter(String name) {
        this.nameFilter = name;
    }

    public void setCountryFilter(String country) {
        this.countryFilter = country;
    }

    public void setHideFilter(int hide) {
        this.hideFilter = hide;
    }

    public void setBasicIdFilter(String basicId) {
        // Null or empty input is ignored and the old filter kept; "0" is stored and removes the
        // basic_id condition from the query.
        if (!TextUtils.isEmpty(basicId)) {
            basicIdFilter = basicId;
        }
    }

    public String getDefaultBasicId() {
        return defaultBasicId;
    }

    public void setDefaultBasicId(String defaultBasicId) {
        this.defaultBasicId = defaultBasicId;
        // An empty or "0" default is stored but leaves the current basicIdFilter unchanged.
        if (!TextUtils.isEmpty(defaultBasicId) && !"0".equals(defaultBasicId)) {
            basicIdFilter = defaultBasicId;
        }
    }
}
