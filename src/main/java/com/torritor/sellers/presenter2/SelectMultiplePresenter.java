/*
 * Backs a multi-select list. initFromBundle picks a SelectorSource from the "type" extra and wraps
 * it in a SelectorHolder, and loadItems puts the holder's ViewState rows into items and into the
 * fragment. replaceItems swaps in search results, and addItems and addProperty put new rows at the
 * top. An enabled row counts as chosen: the getters near the end turn items, combined with
 * selections the holder already keeps, into id arrays or lists. sortItems orders rows by title,
 * using pinyin for a Chinese first character, and builds the side-bar letter index only on its
 * first call with data.
 */
package com.torritor.sellers.presenter2;

import android.os.Bundle;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.fragment.production.SelectMultipleFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.options.ColorOptions;
import com.torritor.sellers.options.ColorSelector;
import com.torritor.sellers.options.PrintContentOptions;
import com.torritor.sellers.options.PrintFieldOptions;
import com.torritor.sellers.options.PropertyValueOptions;
import com.torritor.sellers.options.SelectorHolder;
import com.torritor.sellers.options.SelectorSource;
import com.torritor.sellers.options.SizeOptions;
import com.torritor.sellers.options.SizeSelector;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter：通用多选，数据获取由 SelectorHolder 统一代理。
 */
public class SelectMultiplePresenter extends BaseBinder {
    private SelectMultipleFragment fragment;

    /**
     * Set only by initFromBundle. Every later method reads it, so initFromBundle must run first.
     */
    private SelectorHolder provider;
    /**
     * Rows shared with the fragment. The selection getters read each row's enabled flag, and each
     * row's timestamp is used as its id.
     */
    private List<ViewState> items;
    private String type = "";
    /**
     * Read from the bundle only for the "custom" type and stays 0 otherwise. addProperty sends it
     * as the owning property id.
     */
    private long propertiesId = 0;

    /**
     * Side-bar letters in first-seen order, with "#" last when there are non-letter titles. Filled
     * once by sortItems and never cleared here.
     */
    private List<String> indexLetters = new ArrayList<>();
    /**
     * Maps each side-bar letter to the index of the first row that starts with it in the list
     * sortItems returns.
     */
    private Map<String, Integer> letterPositions = new HashMap<>();
    private PinyinHelper pinyinHelper;

    public SelectMultiplePresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        this.fragment = (SelectMultipleFragment) view;
        pinyinHelper = PinyinHelper.getInstance();
    }

    /**
     * 根据 type 初始化 Provider
     */
    public void initFromBundle(Bundle bundle) {
        type = bundle.getString("type");

        // The "color" and "size" types turn off excludeSelected on their sources. The "storage_"
        // types instead set a search hint, and the four print content types share
        // PrintContentOptions and pass type through to tell themselves apart.
        if (type.equals("color")) {
            ArrayList<Long> data = ParseUtils.toLongList(bundle.getLongArray("data"));
            ColorSelector source = new ColorSelector(data);
            source.setExcludeSelected(false);
            provider = new SelectorHolder(source);
        } else if (type.equals("size")) {
            ArrayList<Long> data = ParseUtils.toLongList(bundle.getLongArray("data"));
            SizeOptions source = new SizeOptions(data);
            source.setExcludeSelected(false);
            provider = new SelectorHolder(source);
        } else if (type.equals("storage_color")) {
            ArrayList<Long> data = ParseUtils.toLongList(bundle.getLongArray("data"));
            provider = new SelectorHolder(new ColorOptions(data));
            fragment.setSearchHint(NameLookup.getLangValue("Colour"));
        } else if (type.equals("storage_size")) {
            ArrayList<Long> data = ParseUtils.toLongList(bundle.getLongArray("data"));
            provider = new SelectorHolder(new SizeSelector(data));
            fragment.setSearchHint(NameLookup.getLangValue("Size"));
        } else if (type.equals("custom")) {
            propertiesId = bundle.getLong("properties_id", 0);
            String layout = bundle.getString("layout");
            String[] data = bundle.getStringArray("data");
            provider = new SelectorHolder(new PropertyValueOptions(layout, data, propertiesId));
        } else if (type.equals("print_order_content")) {
            ArrayList<Long> data = ParseUtils.toLongList(bundle.getLongArray("data"));
            provider = new SelectorHolder(new PrintFieldOptions(data));
        } else if (type.equals("print_production_content")) {
            ArrayList<Long> data = ParseUtils.toLongList(bundle.getLongArray("data"));
            provider = new SelectorHolder(new PrintContentOptions(data, type));
        } else if (type.equals("print_sale_content")) {
            ArrayList<Long> data = ParseUtils.toLongList(bundle.getLongArray("data"));
            provider = new SelectorHolder(new PrintContentOptions(data, type));
        } else if (type.equals("print_other_content")) {
            ArrayList<Long> data = ParseUtils.toLongList(bundle.getLongArray("data"));
            provider = new SelectorHolder(new PrintContentOptions(data, type));
        } else if (type.equals("print_delivery_content")) {
            ArrayList<Long> data = ParseUtils.toLongList(bundle.getLongArray("data"));
            provider = new SelectorHolder(new PrintContentOptions(data, type));
        }

        // Every branch above assigns provider, and these two calls read the title and the insert
        // permission from it.
        fragment.setTitleTag(provider.getTitle());
        fragment.setAddButtonVisible(provider.canInsert());
    }

    public void loadItems() {
        items = provider.getItems();
        fragment.setItems(items);
    }

    // ==================== 排序 ====================

    public List<ViewState> sortItems(List<ViewState> datas) {
        // The list passed in is changed in place and also returned. Chinese titles gain a pinyin
        // prefix while sorting, and that prefix is removed again at the end.
        if (datas.isEmpty()) return datas;

        List<ViewState> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ViewState nameData = datas.get(i);
            String title = nameData.getTitle();
            if (StringUtils.isEmpty(title)) continue;
            String firstName = title.substring(0, 1);
            if (firstName.matches("[\\u4e00-\\u9fa5]+")) {
                title = pinyinHelper.toPinyin(firstName).toUpperCase() + "~" + title;
                nameData.setTitle(title);
            }
            firstName = title.substring(0, 1).toUpperCase();
            // Titles not starting with A-Z move to list. i-- makes up for the removal so the next
            // element is not skipped. Titles that are empty stay in datas and are not checked.
            if (!firstName.matches("[A-Z]")) {
                list.add(datas.get(i));
                datas.remove(i);
                i--;
            }
        }

        // The comparison is case-insensitive and runs on the prefixed titles, so Chinese titles
        // sort among the Latin ones by their pinyin.
        Collections.sort(datas, new Comparator<ViewState>() {
            @Override
            public int compare(ViewState o1, ViewState o2) {
                return compareItems(o1, o2);
            }

            public int compareItems(ViewState a, ViewState b) {
                return a.getTitle().toUpperCase().compareTo(b.getTitle().toUpperCase());
            }
        });

        // The index is built only while both collections are empty, so later calls, such as
        // sorting search results, keep the first index and do not call setSideBarLetters again.
        // Example: sorted titles Apple, Banana and Blue, plus one title "1x", give A→0, B→1 and
        // #→3.
        if (letterPositions.isEmpty() && indexLetters.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                String title = datas.get(i).getTitle();
                if (StringUtils.isEmpty(title)) continue;
                String letter = title.substring(0, 1).toUpperCase();
                if (!letterPositions.containsKey(letter)) {
                    letterPositions.put(letter, i);
                }
                if (!indexLetters.contains(letter)) {
                    indexLetters.add(letter);
                }
            }
            if (!list.isEmpty()) {
                indexLetters.add("#");
                // "#" points at datas.size() before the non-letter rows are appended, which is
                // exactly where those rows start.
                letterPositions.put("#", datas.size());
            }
            fragment.setSideBarLetters(indexLetters);
        }

        if (!list.isEmpty()) {
            datas.addAll(list);
        }

        for (int i = 0; i < datas.size(); i++) {
            ViewState nameData = datas.get(i);
            String title = nameData.getTitle();
            if (!StringUtils.isEmpty(title) && title.contains("~")) {
                // Only a "~" at index 1 counts as the sort prefix, and it is removed by dropping
                // the first two characters. Other titles that contain "~" are left as they are.
                if (title.indexOf("~") == 1) {
                    nameData.setTitle(title.substring(2));
                }
            }
        }
        return datas;
    }

    public PinyinHelper getPinyinHelper() {
        return pinyinHelper;
    }

    public Map<String, Integer> getLetterPositions() {
        return letterPositions;
    }

    // ==================== 搜索/添加 ====================

    public void replaceItems(String key, ArrayList<Long> selection) {
        // Each check is separate. A source that matches none of the five types leaves items and
        // the shown list unchanged.
        SelectorSource data = provider.getSource();
        if (data instanceof ColorSelector) {
            items = provider.searchColors(key, selection);
            fragment.setItems(items);
        }
        if (data instanceof SizeOptions) {
            items = provider.searchSizeOptions(key, selection);
            fragment.setItems(items);
        }
        if (data instanceof ColorOptions) {
            items = provider.searchColorOptions(key, selection);
            fragment.setItems(items);
        }
        if (data instanceof SizeSelector) {
            items = provider.searchSizeSelector(key, selection);
            fragment.setItems(items);
        }
        if (data instanceof PropertyValueOptions) {
            items = provider.searchPropertyValues(key, selection);
            fragment.setItems(items);
        }
    }

    /**
     * Rows are inserted one at a time at index 0, so ids [5, 6] end up with 6 above 5. items must
     * already be loaded, and the list is refreshed once after the loop.
     */
    public void addItems(long[] ids) {
        for (long id : ids) {
            ViewState item = provider.findItem(id);
            // For these three types a newly added row starts out enabled, which means chosen.
            if (type.equals("storage_color") || type.equals("storage_size") || type.equals("custom")) {
                item.setEnabled(true);
            }
            items.add(0, item);
        }
        fragment.refreshList();
    }

    // ==================== 提交 ====================

    public long[] getChosenIds() {
        // The result is enabled rows first, in list order. Then come the holder's selected ids
        // that are neither in the excluded list nor shown here as disabled. Example: selected
        // [1,2,3], excluded [3], and rows 1 on, 2 off, 4 on give [1,4].
        ArrayList<Long> chosenIds = new ArrayList<>();
        ArrayList<Long> excluded = provider.getColorOptionsSelectedIds();
        List<Long> preSelect = provider.getColorOptionsExcludedIds();
        for (Long id : preSelect) {
            if (excluded.contains(id)) {
                excluded.remove(id);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEnabled()) {
                chosenIds.add(items.get(i).getTimestamp());
            } else {
                long id = items.get(i).getTimestamp();
                if (excluded.contains(id)) {
                    // Long.valueOf makes this call remove(Object), which removes the value. With a
                    // plain long the index overload would not be chosen in the same way.
                    excluded.remove(Long.valueOf(id));
                }
            }
        }
        // Selected ids that do not appear among the rows are kept, and the contains check prevents
        // duplicates.
        for (Long id : excluded) {
            if (!chosenIds.contains(id)) chosenIds.add(id);
        }
        return ParseUtils.toLongArray(chosenIds);
    }

    /**
     * Same merge as getChosenIds, using the size selector's current ids minus its original ids as
     * the carried-over selection.
     */
    public long[] getChosenSizeIds() {
        ArrayList<Long> chosenIds = new ArrayList<>();
        ArrayList<Long> exceptIds = provider.getSizeSelectorCurrentIds();
        List<Long> selectIds = provider.getSizeSelectorOriginalIds();
        for (Long id : selectIds) {
            if (exceptIds.contains(id)) {
                exceptIds.remove(id);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEnabled()) {
                chosenIds.add(items.get(i).getTimestamp());
            } else {
                long id = items.get(i).getTimestamp();
                if (exceptIds.contains(id)) {
                    exceptIds.remove(Long.valueOf(id));
                }
            }
        }
        for (Long id : exceptIds) {
            if (!chosenIds.contains(id)) chosenIds.add(id);
        }
        return ParseUtils.toLongArray(chosenIds);
    }

    /**
     * Only enabled rows count. Ids held by the holder but not shown are ignored, unlike in the
     * chosen and retained getters.
     */
    public long[] getSelectedIds() {
        ArrayList<Long> setIds = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEnabled()) {
                setIds.add(items.get(i).getTimestamp());
            }
        }
        return ParseUtils.toLongArray(setIds);
    }

    public ArrayList<String> getSelectedNames() {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEnabled()) {
                names.add(items.get(i).getTitle());
            }
        }
        return names;
    }

    /**
     * The starting list depends on the source type and stays empty for any other source. Rows then
     * override it: an enabled id is added if it is missing, and a disabled id is removed. Any ids
     * that are not shown are kept.
     */
    public ArrayList<Long> getMergedIds() {
        ArrayList<Long> mergedIds = new ArrayList<>();
        SelectorSource data = provider.getSource();
        if (data instanceof ColorOptions) {
            mergedIds = provider.getColorOptionsSelectedIds();
        } else if (data instanceof SizeSelector) {
            mergedIds = provider.getSizeSelectorCurrentIds();
        } else if (data instanceof ColorSelector) {
            mergedIds = provider.getColorSelection();
        } else if (data instanceof SizeOptions) {
            mergedIds = provider.getSizeOptionsSelection();
        } else if (data instanceof PropertyValueOptions) {
            mergedIds = provider.getPropertyValueSelection();
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEnabled()) {
                if (!mergedIds.contains(items.get(i).getTimestamp())) {
                    mergedIds.add(items.get(i).getTimestamp());
                }
            } else {
                Long id = items.get(i).getTimestamp();
                if (mergedIds.contains(id)) {
                    mergedIds.remove(id);
                }
            }
        }
        return mergedIds;
    }

    /**
     * Enabled rows come first, followed by the color selection minus ids shown as disabled.
     * getRetainedSizeIds and getRetainedCustomIds repeat this with the size and property-value
     * selections.
     */
    public long[] getRetainedIds() {
        ArrayList<Long> selected = provider.getColorSelection();
        ArrayList<Long> setIds = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEnabled()) {
                setIds.add(items.get(i).getTimestamp());
            } else {
                long id = items.get(i).getTimestamp();
                if (selected.contains(id)) {
                    selected.remove(Long.valueOf(id));
                }
            }
        }
        for (Long id : selected) {
            if (!setIds.contains(id)) setIds.add(id);
        }
        return ParseUtils.toLongArray(setIds);
    }

    public long[] getRetainedSizeIds() {
        ArrayList<Long> selected = provider.getSizeOptionsSelection();
        ArrayList<Long> setIds = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEnabled()) {
                setIds.add(items.get(i).getTimestamp());
            } else {
                long id = items.get(i).getTimestamp();
                if (selected.contains(id)) {
                    selected.remove(Long.valueOf(id));
                }
            }
        }
        for (Long id : selected) {
            if (!setIds.contains(id)) setIds.add(id);
        }
        return ParseUtils.toLongArray(setIds);
    }

    public long[] getRetainedCustomIds() {
        ArrayList<Long> selected = provider.getPropertyValueSelection();
        ArrayList<Long> setIds = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEnabled()) {
                setIds.add(items.get(i).getTimestamp());
            } else {
                long id = items.get(i).getTimestamp();
                if (selected.contains(id)) {
                    selected.remove(Long.valueOf(id));
                }
            }
        }
        for (Long id : selected) {
            if (!setIds.contains(id)) setIds.add(id);
        }
        return ParseUtils.toLongArray(setIds);
    }

    public String getType() {
        return type;
    }

    public long getPropertiesId() {
        return propertiesId;
    }

    public List<ViewState> getItems() {
        return items;
    }

    /**
     * The callbacks in addProperty check for a null fragment, so a response that arrives after
     * detaching is ignored.
     */
    public void detachView() {
        fragment = null;
    }

    // ==================== 添加属性 ====================

    public void addProperty(String name) {
        // The request sends the value name and the owning property id under "properties[0]". The
        // loading indicator stays up until one of the two callbacks hides it.
        Map<String, String> param = new HashMap<>();
        param.put("pv_name", name);
        param.put("properties[0]", "" + propertiesId);
        fragment.showLoading();

        NetManager.doPost(ApiUrls.getPropertiesValueInsertUrl(), param, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                // Skipped once the fragment is detached or no longer added.
                if (fragment != null && fragment.isAdded()) {
                    fragment.hideLoading();
                    BaseRequest request = JsonUtils.fromJson(json, BaseRequest.class);
                    if (request != null && request.getStatus() == 1) {
                        // A status of 1 is the only success case. The fragment gets the new id
                        // first, and then addItems puts the matching row at the top, enabled for
                        // the "custom" type.
                        fragment.insertPropertyValue(request.getId());
                        ArrayList<Long> ids = new ArrayList<>();
                        ids.add(Long.valueOf(request.getId()));
                        addItems(ParseUtils.toLongArray(ids));
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (fragment != null && fragment.isAdded()) {
                    fragment.hideLoading();
                }
            }
        });
    }
}
