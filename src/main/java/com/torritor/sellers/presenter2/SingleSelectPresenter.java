/*
 * Backs a single-choice picker: initFromIntent maps the intent's "type" extra to one suggestion
 * source wrapped in SingleSelectWrapper, shows its items and search hint, and adds paging
 * listeners only for paged sources. search rewinds the page of the four source classes it has page
 * controls for and replaces items, and loadMore advances their page and appends the results. items
 * is the shared list that getItemId and getItemName read by position. initFromIntent never assigns
 * it, so it comes from search, loadMore or setItems.
 */
package com.torritor.sellers.presenter2;

import android.content.Intent;

import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.suggest.ClientCurrencyProvider;
import com.torritor.sellers.suggest.CompanyCurrencyProvider;
import com.torritor.sellers.suggest.CorporateNameProvider;
import com.torritor.sellers.suggest.CostClassProvider;
import com.torritor.sellers.suggest.CountryProvider;
import com.torritor.sellers.suggest.CustomerProvider;
import com.torritor.sellers.suggest.CustomerSource;
import com.torritor.sellers.suggest.DistrictByParentProvider;
import com.torritor.sellers.suggest.ExpenseCategorySource;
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
import com.torritor.sellers.suggest.SalesmanProvider;
import com.torritor.sellers.suggest.SingleSelectWrapper;
import com.torritor.sellers.suggest.UnitSource;

import java.util.List;

public class SingleSelectPresenter extends BaseBinder
{
    private SelectSingleActivity activity;
    /**
     * Stays "" until initFromIntent runs; getType returns the raw extra.
     */
    private String type = "";
    /**
     * Only the "custom" type sets this, from "properties_id"; other types leave it at 0.
     */
    private long customPropertiesId = 0L;
    private SingleSelectWrapper wrapper;
    /**
     * Must be set by search or setItems before getItemId, getItemName or loadMore run, since
     * loadMore appends to it.
     */
    private List<KeyValueItem> items;

    public SingleSelectPresenter(Object view)
    {
        super(view);
    }

    @Override protected void bind(Object view)
    {
        this.activity = (SelectSingleActivity) view;
    }

    public void initFromIntent(Intent intent)
    {
        // Each branch builds a new source for one type string, and the strings must match exactly
        // as written, including "logistics_companye".
        type = intent.getStringExtra("type");

        if (type.equals("factory")) {
            wrapper = new SingleSelectWrapper(new ManufacturerProvider());
        }
        else if (type.equals("country")) {
            wrapper = new SingleSelectWrapper(new CountryProvider());
        }
        else if (type.equals("city")) {
            // The city list is scoped by the "country_id" extra, which is passed to the provider
            // as a string.
            String countryId = intent.getStringExtra("country_id");
            wrapper = new SingleSelectWrapper(new DistrictByParentProvider(countryId));
        }
        else if (type.equals("currency")) {
            wrapper = new SingleSelectWrapper(new ClientCurrencyProvider());
        }
        else if (type.equals("factory_currency")) {
            wrapper = new SingleSelectWrapper(new FactoryCurrencyProvider());
        }
        else if (type.equals("client")) {
            wrapper = new SingleSelectWrapper(new CustomerProvider());
        }
        else if (type.equals("new_collect_client")) {
            wrapper = new SingleSelectWrapper(new CustomerSource());
        }
        else if (type.equals("product")) {
            wrapper = new SingleSelectWrapper(new ProductNoSource());
        }
        else if (type.equals("product_name_code")) {
            wrapper = new SingleSelectWrapper(new ProductNameNoSource());
        }
        else if (type.equals("company")) {
            wrapper = new SingleSelectWrapper(new CorporateNameProvider());
        }
        else if (type.equals("employee")) {
            wrapper = new SingleSelectWrapper(new SalesmanProvider());
        }
        else if (type.equals("custom")) {
            customPropertiesId = intent.getLongExtra("properties_id", 0);
            String hint = intent.getStringExtra("hint");
            // Custom properties pass the intent's hint and the properties id to the source.
            wrapper = new SingleSelectWrapper(new PropertiesValueSource(hint, customPropertiesId));
        }
        else if (type.equals("income")) {
            wrapper = new SingleSelectWrapper(new IncomeCategorySource());
        }
        else if (type.equals("pay")) {
            wrapper = new SingleSelectWrapper(new ExpenseCategorySource());
        }
        else if (type.equals("company_currency")) {
            wrapper = new SingleSelectWrapper(new CompanyCurrencyProvider());
        }
        else if (type.equals("logistics_companye")) {
            wrapper = new SingleSelectWrapper(new LogisticsCompanySource());
        }
        else if (type.equals("supplier")) {
            wrapper = new SingleSelectWrapper(new ManufacturerSource());
        }
        else if (type.equals("unit")) {
            wrapper = new SingleSelectWrapper(new UnitSource());
        }
        else if (type.equals("cost_class")) {
            wrapper = new SingleSelectWrapper(new CostClassProvider());
        }
        else if (type.equals("pattern")) {
            wrapper = new SingleSelectWrapper(new ProductPatternSource());
        }
        else if (type.equals("unpattern")) {
            wrapper = new SingleSelectWrapper(new ProductActiveSource());
        }

        // The first page goes straight to the activity and is not stored in items.
        activity.setItems(wrapper.getItems());
        //只有建立分页的类型才会加listener
        if(wrapper.getSource().isPaged()){
            activity.initListeners();
        }

        // The hint comes from the wrapper, so each source supplies its own.
        activity.setSearchHint(wrapper.getHint());
    }

    public void search(String keyword)
    {
        // Page state lives in the source, so a new keyword must rewind it before searching; other
        // sources are searched with no reset. The checks are independent ifs.
        if (wrapper.getSource() instanceof CustomerProvider) {
            ((CustomerProvider) wrapper.getSource()).resetPage();
        }
        if (wrapper.getSource() instanceof CustomerSource) {
            ((CustomerSource) wrapper.getSource()).resetPage();
        }
        if (wrapper.getSource() instanceof ProductActiveSource) {
            ((ProductActiveSource) wrapper.getSource()).resetPage();
        }
            if (wrapper.getSource() instanceof ProductNameNoSource) {
            ((ProductNameNoSource) wrapper.getSource()).resetPage();
        }


        // The result replaces items, so positions from the previous list no longer apply.
        items = wrapper.search(keyword);
        activity.setItems(items);
    }

    /**
     * Advances the page on the same source classes that search rewinds, then appends the results
     * for the same keyword. Assumes items already holds the earlier results.
     */
    public void loadMore(String keyword)
    {
        if (wrapper.getSource() instanceof CustomerProvider) {
            ((CustomerProvider) wrapper.getSource()).nextPage();
        }
        if (wrapper.getSource() instanceof CustomerSource) {
            ((CustomerSource) wrapper.getSource()).nextPage();
        }
        if (wrapper.getSource() instanceof ProductActiveSource) {
            ((ProductActiveSource) wrapper.getSource()).nextPage();
        }
        if (wrapper.getSource() instanceof ProductNameNoSource) {
            ((ProductNameNoSource) wrapper.getSource()).nextPage();
        }


        items.addAll(wrapper.search(keyword));
        activity.setItems(items);
    }

    public long getItemId(int position)
    {
        // The row id is its getSerial() value.
        return items.get(position).getSerial();
    }

    public String getItemName(int position)
    {
        return items.get(position).getText();
    }

    public String getType()
    {
        return type;
    }

    public long getCustomPropertiesId()
    {
        return customPropertiesId;
    }

    /**
     * Returns the wrapper's own type code, not the type string from the intent.
     */
    public int getSourceType()
    {
        return wrapper.getType();
    }

    public void setItems(List<KeyValueItem> items)
    {
        this.items = items;
    }
}
