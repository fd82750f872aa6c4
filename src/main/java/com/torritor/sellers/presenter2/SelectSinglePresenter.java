/*
 * Backs a single-choice list. initFromBundle maps the "type" extra to one suggestion source
 * wrapped in SingleSelectWrapper and shows the source's initial items. search and loadMore fetch
 * filtered results and move the page of the six paged source classes. The position getters read an
 * id or text from items. addProperty and addQuarter post a new entry to the server, save it to the
 * local database on success, and pass it to fragment.returnCustom as a KeyValueItem.
 */
package com.torritor.sellers.presenter2;

import android.os.Bundle;

import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.options.LanguageOptions;
import com.torritor.sellers.options.PrintSizeOptions;
import com.torritor.sellers.options.PrintStyleOptions;
import com.torritor.sellers.options.PrinterOptions;
import com.torritor.sellers.suggest.ClientCurrencyProvider;
import com.torritor.sellers.suggest.CompanyCurrencyProvider;
import com.torritor.sellers.suggest.CompanyNameProvider;
import com.torritor.sellers.suggest.CorporateNameProvider;
import com.torritor.sellers.suggest.CostClassProvider;
import com.torritor.sellers.suggest.CountryProvider;
import com.torritor.sellers.suggest.CustomerProvider;
import com.torritor.sellers.suggest.CustomerSource;
import com.torritor.sellers.suggest.DistrictByParentProvider;
import com.torritor.sellers.suggest.ExpenseCategorySource;
import com.torritor.sellers.suggest.FactoryCompanySource;
import com.torritor.sellers.suggest.FactoryCurrencyProvider;
import com.torritor.sellers.suggest.IncomeCategorySource;
import com.torritor.sellers.suggest.LogisticsCompanySource;
import com.torritor.sellers.suggest.ManufacturerProvider;
import com.torritor.sellers.suggest.ManufacturerSource;
import com.torritor.sellers.suggest.ProductActiveSource;
import com.torritor.sellers.suggest.ProductNameNoSource;
import com.torritor.sellers.suggest.ProductNoSource;
import com.torritor.sellers.suggest.ProductPatternSource;
import com.torritor.sellers.suggest.PropertiesValueSource;
import com.torritor.sellers.suggest.QuarterSource;
import com.torritor.sellers.suggest.SalesmanProvider;
import com.torritor.sellers.suggest.SingleSelectWrapper;
import com.torritor.sellers.suggest.UnitSource;
import com.torritor.sellers.suggest.WarehouseProvider;
import com.torritor.sellers.util.ParseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter：通用单选
 * <p>
 * 根据 type 创建 provider → 加载数据 → 搜索 / 分页 / 添加属性或季度。
 */
public class SelectSinglePresenter extends BaseBinder {
    private SelectSingleFragment fragment;

    /**
     * Set only by initFromBundle, which must run before search, loadMore or getRequestCode.
     */
    private SingleSelectWrapper provider;
    /**
     * Not assigned by initFromBundle. It is filled by search or setItems and extended by loadMore,
     * and the position getters index into it.
     */
    private List<KeyValueItem> items;

    private String type = "";
    /**
     * Read from the bundle only for the "custom" type and 0 otherwise. addProperty and
     * saveProperty both use it.
     */
    private long propertiesId = 0;

    public SelectSinglePresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        this.fragment = (SelectSingleFragment) view;
    }

    /**
     * 根据 type 初始化 Provider。
     */
    public void initFromBundle(Bundle bundle) {
        // Some types need extra bundle keys: "city" needs country_id, "custom" needs properties_id
        // and hint, "process_factory" needs processMode, and the print size and printer types need
        // nameList. The print paper-size types share PrintSizeOptions and pass type to tell
        // themselves apart.
        type = bundle.getString("type");

        if (type.equals("factory")) {
            provider = new SingleSelectWrapper(new ManufacturerProvider());
        } else if (type.equals("country")) {
            provider = new SingleSelectWrapper(new CountryProvider());
        } else if (type.equals("city")) {
            String countryId = bundle.getString("country_id");
            provider = new SingleSelectWrapper(new DistrictByParentProvider(countryId));
        } else if (type.equals("currency")) {
            provider = new SingleSelectWrapper(new ClientCurrencyProvider());
        } else if (type.equals("factory_currency")) {
            provider = new SingleSelectWrapper(new FactoryCurrencyProvider());
        } else if (type.equals("client")) {
            provider = new SingleSelectWrapper(new CustomerProvider());
        } else if (type.equals("new_collect_client")) {
            provider = new SingleSelectWrapper(new CustomerSource());
        } else if (type.equals("product")) {
            provider = new SingleSelectWrapper(new ProductNoSource());
        } else if (type.equals("product_name_code")) {
            provider = new SingleSelectWrapper(new ProductNameNoSource());
        } else if (type.equals("company")) {
            provider = new SingleSelectWrapper(new CorporateNameProvider());
        } else if (type.equals("employee")) {
            provider = new SingleSelectWrapper(new SalesmanProvider());
        } else if (type.equals("custom")) {
            propertiesId = bundle.getLong("properties_id", 0);
            String hint = bundle.getString("hint");
            provider = new SingleSelectWrapper(new PropertiesValueSource(hint, propertiesId));
        } else if (type.equals("income")) {
            provider = new SingleSelectWrapper(new IncomeCategorySource());
        } else if (type.equals("pay")) {
            provider = new SingleSelectWrapper(new ExpenseCategorySource());
        } else if (type.equals("company_currency")) {
            provider = new SingleSelectWrapper(new CompanyCurrencyProvider());
        } else if (type.equals("logistics_companye")) {
            provider = new SingleSelectWrapper(new LogisticsCompanySource());
        } else if (type.equals("supplier")) {
            provider = new SingleSelectWrapper(new ManufacturerSource());
        } else if (type.equals("unit")) {
            provider = new SingleSelectWrapper(new UnitSource());
        } else if (type.equals("cost_class")) {
            provider = new SingleSelectWrapper(new CostClassProvider());
        } else if (type.equals("pattern")) {
            provider = new SingleSelectWrapper(new ProductPatternSource());
        } else if (type.equals("unpattern")) {
            provider = new SingleSelectWrapper(new ProductActiveSource());
        } else if (type.equals("process_factory")) {
            String processMode = bundle.getString("processMode");
            provider = new SingleSelectWrapper(new FactoryCompanySource(processMode));
        } else if (type.equals("quarter")) {
            provider = new SingleSelectWrapper(new QuarterSource());
        } else if (type.equals("print_paper_size_type")) {
            provider = new SingleSelectWrapper(new PrintStyleOptions());
        } else if (type.equals("print_paper_size")) {
            String nameList = bundle.getString("nameList");
            provider = new SingleSelectWrapper(new PrintSizeOptions(nameList, type));
        } else if (type.equals("print_other_paper_size")) {
            String nameList = bundle.getString("nameList");
            provider = new SingleSelectWrapper(new PrintSizeOptions(nameList, type));
        } else if (type.equals("print_order_paper_size")) {
            String nameList = bundle.getString("nameList");
            provider = new SingleSelectWrapper(new PrintSizeOptions(nameList, type));
        } else if (type.equals("print_production_paper_size")) {
            String nameList = bundle.getString("nameList");
            provider = new SingleSelectWrapper(new PrintSizeOptions(nameList, type));
        } else if (type.equals("print_delivery_paper_size")) {
            String nameList = bundle.getString("nameList");
            provider = new SingleSelectWrapper(new PrintSizeOptions(nameList, type));
        } else if (type.equals("print_name_select")) {
            String nameList = bundle.getString("nameList");
            provider = new SingleSelectWrapper(new PrinterOptions(nameList));
        } else if (type.equals("print_language")) {
            provider = new SingleSelectWrapper(new LanguageOptions());
        } else if (type.equals("warehouse")) {
            provider = new SingleSelectWrapper(new WarehouseProvider());
        } else if (type.equals("basic")) {
            // "basic" and "basic2" both use CompanyNameProvider.
            provider = new SingleSelectWrapper(new CompanyNameProvider());
        } else if (type.equals("basic2")) {
            provider = new SingleSelectWrapper(new CompanyNameProvider());
        }

        fragment.setSearchHint(provider.getHint());
        fragment.setTitleTag(provider.getTitle());
        // Only paged sources set up load-more.
        if (provider.getSource().isPaged()) {
            fragment.initListener();
        }
        // The initial list goes only to the fragment, and the items field is left unchanged.
        fragment.setItems(provider.getItems());
    }

    // ==================== 搜索 & 分页 ====================

    public void search(String key) {
        // The six paged source classes go back to their first page, so a new key does not continue
        // from a page an earlier loadMore reached.
        if (provider.getSource() instanceof CustomerProvider) {
            ((CustomerProvider) provider.getSource()).resetPage();
        }
        if (provider.getSource() instanceof WarehouseProvider) {
            ((WarehouseProvider) provider.getSource()).resetPage();
        }
        if (provider.getSource() instanceof CustomerSource) {
            ((CustomerSource) provider.getSource()).resetPage();
        }
        if (provider.getSource() instanceof ProductActiveSource) {
            ((ProductActiveSource) provider.getSource()).resetPage();
        }
        if (provider.getSource() instanceof ProductNameNoSource) {
            ((ProductNameNoSource) provider.getSource()).resetPage();
        }
        if (provider.getSource() instanceof FactoryCompanySource) {
            ((FactoryCompanySource) provider.getSource()).resetPage();
        }
        // Replaces items with the results of the new search.
        items = provider.search(key);
        fragment.setItems(items);
    }

    /**
     * Advances the page of the sources listed here and appends the next results to items.
     * WarehouseProvider is reset in search and advanced here like the others.
     */
    public void loadMore(String key) {
        if (provider.getSource() instanceof CustomerProvider) {
            ((CustomerProvider) provider.getSource()).nextPage();
        }
        if (provider.getSource() instanceof WarehouseProvider) {
            ((WarehouseProvider) provider.getSource()).nextPage();
        }
        if (provider.getSource() instanceof CustomerSource) {
            ((CustomerSource) provider.getSource()).nextPage();
        }
        if (provider.getSource() instanceof ProductActiveSource) {
            ((ProductActiveSource) provider.getSource()).nextPage();
        }
        if (provider.getSource() instanceof ProductNameNoSource) {
            ((ProductNameNoSource) provider.getSource()).nextPage();
        }
        if (provider.getSource() instanceof FactoryCompanySource) {
            ((FactoryCompanySource) provider.getSource()).nextPage();
        }
        // Appends to the existing items, so items must already hold earlier results. key should
        // match the key of the last search so the pages belong together.
        items.addAll(provider.search(key));
        fragment.setItems(items);
    }

    // ==================== 添加属性 ====================

    public void addProperty(String value) {
        // The same insert request as the multi-select presenter. On success the value is cached
        // locally before it is returned.
        Map<String, String> param = new HashMap<>();
        param.put("pv_name", value);
        param.put("properties[0]", "" + propertiesId);
        fragment.showLoading();

        NetManager.doPost(ApiUrls.getPropertiesValueInsertUrl(), param, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                // Unlike the multi-select version, this only checks isAdded and does not check for
                // a null fragment.
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                    BaseRequest request = JsonUtils.fromJson(json, BaseRequest.class);
                    if (request != null && request.getStatus() == 1) {
                        // The local row is saved before returnCustom so the database already holds
                        // the new value when the fragment receives it. KeyValueItem carries the
                        // text as the value and the server id as the serial.
                        saveProperty(request.getId(), value);
                        KeyValueItem data = new KeyValueItem();
                        data.setText(value);
                        data.setSerial(request.getId());
                        fragment.returnCustom(data);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                }
            }
        });
    }

    // ==================== 添加季度 ====================

    public void addQuarter(String name) {
        Map<String, String> param = new HashMap<>();
        param.put("quarter_name", name);
        // is_default is sent as "2" and saved the same way in saveQuarter, so the server and the
        // local copy agree.
        param.put("is_default", "2");
        fragment.showLoading();
        NetManager.doPost(ApiUrls.getQuarterInsertUrl(), param, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                    BaseRequest request = JsonUtils.fromJson(json, BaseRequest.class);
                    if (request != null && request.getStatus() == 1) {
                        // As in addProperty, the quarter is written locally before it is passed to
                        // returnCustom.
                        saveQuarter(request.getId(), name);
                        KeyValueItem data = new KeyValueItem();
                        data.setText(name);
                        data.setSerial(request.getId());
                        fragment.returnCustom(data);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                }
            }
        });
    }

    /**
     * Writes the value row and then links it to propertiesId through PropertiesInfo. The link uses
     * insertOrReplace, so repeating the call for the same pair overwrites it instead of adding a
     * duplicate.
     */
    public void saveProperty(long id, String value) {
        PropertiesValue propertiesValue = new PropertiesValue();
        propertiesValue.setId(id);
        propertiesValue.setPv_name(value);
        // The user id comes from the preferences as a string, defaults to "0", and is parsed to an
        // int.
        propertiesValue.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        propertiesValue.setTo_hide(1);
        DaoUtils.getPropertiesValueManager().insert(propertiesValue);

        PropertiesInfo info = new PropertiesInfo();
        info.setProperties_id(propertiesId);
        info.setProperties_value_id(id);
        info.setPropertiesValue(propertiesValue);
        DaoUtils.getPropertiesInfoManager().insertOrReplace(info);
    }

    /**
     * Saves the quarter with the server id, is_default 2, edit user 0, lock version 0 and to_hide
     * 1, so the local copy matches what addQuarter sent.
     */
    public void saveQuarter(long id, String quarterName) {
        Quarter quarter = new Quarter();
        quarter.setId(id);
        quarter.setIs_default(2);
        quarter.setQuarter_name(quarterName);
        quarter.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        quarter.setEdit_user(0);
        quarter.setTo_hide(1);
        quarter.setLock_version(0);
        DaoUtils.getQuarterManager().insert(quarter);
    }

    /**
     * position indexes items as last set by search, loadMore or setItems, so it must refer to that
     * same list.
     */
    public long getItemId(int position) {
        return items.get(position).getSerial();
    }

    public String getItemName(int position) {
        return items.get(position).getText();
    }

    public String getType() {
        return type;
    }

    public long getPropertiesId() {
        return propertiesId;
    }

    /**
     * The request code comes from the provider.
     */
    public int getRequestCode() {
        return provider.getRequestCode();
    }

    public List<KeyValueItem> getItems() {
        return items;
    }

    /**
     * Lets the fragment supply the list that the position getters and loadMore use.
     */
    public void setItems(List<KeyValueItem> items) {
        this.items = items;
    }
}
