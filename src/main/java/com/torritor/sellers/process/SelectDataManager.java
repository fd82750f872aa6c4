/*
 * Backs a fragment that lets the user pick several colours or sizes. loadFromBundle wraps a
 * ColorOptions or SizeSelector source, chosen by the "type" argument, in a SelectorHolder. refresh
 * and applyFilter load the shown items from that holder. groupByInitial sorts items into letter
 * sections, using pinyin for Chinese titles, and records where each section starts. addSelected
 * and the id getters combine the enabled state of the shown items with the holder's id lists.
 * loadFromBundle has to run before refresh or applyFilter, and items must be loaded before
 * addSelected or any id getter.
 */
package com.torritor.sellers.process;

import android.os.Bundle;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.fragment.process.ProcessSelectMultipleColorSizeFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.options.ColorOptions;
import com.torritor.sellers.options.SelectorHolder;
import com.torritor.sellers.options.SelectorSource;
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

public class SelectDataManager extends BaseBinder {

    // 数据源
    private SelectorHolder dataSource;
    /**
     * The list last sent to the view. addSelected inserts into it, and the id getters read each
     * entry's enabled state and timestamp as its id.
     */
    private List<ViewState> items;
    private ProcessSelectMultipleColorSizeFragment view;

    // 视图类型
    private String type = "";

    // 拼音处理
    private PinyinHelper pinyinHelper;
    /**
     * sectionTitles and sectionIndex are filled only by the first groupByInitial call that finds
     * both empty, and are then kept.
     */
    private List<String> sectionTitles = new ArrayList<>();
    private Map<String, Integer> sectionIndex = new HashMap<>();

    public SelectDataManager(Object target) {
        super(target);

    }

    @Override
    protected void bind(Object target) {
        this.view = (ProcessSelectMultipleColorSizeFragment) target;
        pinyinHelper = PinyinHelper.getInstance();
    }

    /**
     * The "data" long array is turned into a List<Long> and given to the chosen source's
     * constructor. The add button follows the holder's canInsert.
     */
    public void loadFromBundle(Bundle arguments) {
        type = arguments.getString("type");
        if (type.equals("storage_color")) {
            dataSource = new SelectorHolder(new ColorOptions(ParseUtils.toLongList(arguments.getLongArray("data"))));
            view.setSearchHint(NameLookup.getLangValue("Colour"));
        } else if (type.equals("storage_size")) {
            dataSource = new SelectorHolder(new SizeSelector(ParseUtils.toLongList(arguments.getLongArray("data"))));
            view.setSearchHint(NameLookup.getLangValue("Size"));
        }
        view.setAddButtonVisible(dataSource.canInsert());
    }

    public void refresh() {
        items = dataSource.getItems();
        view.setData(items);
    }

    /**
     * Example: titles "b", "A" and "3x". "3x" moves to others, the rest sort without regard to
     * case as "A", "b", and the sections become A at 0, B at 1 and # at 2. The returned list is
     * "A", "b", "3x".
     */
    public List<ViewState> groupByInitial(List<ViewState> items) {
        if (!items.isEmpty()) {
            List<ViewState> others = new ArrayList();

            int i;
            String title;
            for (i = 0; i < items.size(); ++i) {
                ViewState data = items.get(i);
                title = data.getTitle();
                if (!StringUtils.isEmpty(title)) {
                    String first = title.substring(0, 1);
                    // 中文标题前临时加上拼音首字母，便于排序
                    if (first.matches("[\\u4e00-\\u9fa5]+")) {
                        // A Chinese title is prefixed with the uppercased pinyin of its first
                        // character and "~", and the item's title is changed in place so the sort
                        // sees the prefix.
                        title = pinyinHelper.getPinyin(first).toUpperCase() + "~" + title;
                        data.setTitle(title);
                    }

                    // Titles not starting with a letter move to others. The index steps back after
                    // removal so the next element is not skipped. Empty titles stay in the sorted
                    // part.
                    if (!title.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                        others.add(items.get(i));
                        items.remove(i);
                        --i;
                    }
                }
            }

            Collections.sort(items, new Comparator<ViewState>() {
                @Override
                public int compare(ViewState o1, ViewState o2) {
                    return this.compareByName(o1, o2);
                }

                public int compareByName(ViewState c1, ViewState c2) {
                    String name1 = c1.getTitle().toUpperCase();
                    String name2 = c2.getTitle().toUpperCase();
                    return name1.compareTo(name2);
                }
            });
            String key;
            // Sections are built only on the first call, so later calls (for example after
            // filtering) keep the first indexes and do not call setLetterList again.
            if (sectionIndex.isEmpty() && sectionTitles.isEmpty()) {
                for (i = 0; i < items.size(); ++i) {
                    if (StringUtils.isEmpty(items.get(i).getTitle())) continue;
                    key = items.get(i).getTitle().substring(0, 1).toUpperCase();
                    if (!this.sectionIndex.containsKey(key)) {
                        this.sectionIndex.put(key, i);
                    }

                    if (!this.sectionTitles.contains(key)) {
                        sectionTitles.add(key);
                    }
                }

                if (!others.isEmpty()) {
                    sectionTitles.add("#");
                    // "#" points at the index where the non-letter items will start once they are
                    // appended below.
                    sectionIndex.put("#", items.size());
                }

                view.setLetterList(sectionTitles);
            }

            if (!others.isEmpty()) {
                items.addAll(others);
            }

            // 去掉排序时加上的拼音前缀
            for (i = 0; i < items.size(); ++i) {
                ViewState data = items.get(i);
                title = data.getTitle();
                // Only titles with "~" at index 1 lose their first two characters; any other title
                // is left as it is.
                if (!StringUtils.isEmpty(title) && title.contains("~") && title.indexOf("~") == 1) {
                    data.setTitle(title.substring(2));
                }
            }
        }

        return items;
    }

    public PinyinHelper getPinyinHelper() {
        return pinyinHelper;
    }

    public Map<String, Integer> getSectionIndex() {
        return sectionIndex;
    }

    /**
     * Colour sources filter through searchColorOptions and size sources through
     * searchSizeSelector; any other source leaves items unchanged.
     */
    public void applyFilter(String filter, ArrayList<Long> selections) {
        // When the source is neither a colour nor a size source, items and the view stay as they
        // were.
        SelectorSource source = dataSource.getSource();

        if (source instanceof ColorOptions) {
            items = dataSource.searchColorOptions(filter, selections);
            view.setData(items);
        }
        if (source instanceof SizeSelector) {
            items = dataSource.searchSizeSelector(filter, selections);
            view.setData(items);
        }

    }

    /**
     * Each id is looked up in the holder, enabled and inserted at the front, so the order is
     * reversed: [7, 9] leaves 9 before 7.
     */
    public void addSelected(long[] array) {
        for (int i = 0; i < array.length; i++) {
            ViewState data = dataSource.findItem(array[i]);
            data.setEnabled(true);
            items.add(0, data);
        }
        view.refreshAdapter();
    }

    /**
     * The carry-over list starts as the current ids minus the original ids. Enabled items are
     * added in list order, disabled ones drop out of the carry-over, and what remains is appended
     * without duplicates. Example: current [1,2,3], original [1], items 2 enabled, 3 disabled, 4
     * enabled gives [2,4].
     */
    public long[] getSelectedSizeIds() {
        ArrayList<Long> ids = new ArrayList<>();
        ArrayList<Long> notChangeIds = dataSource.getSizeSelectorCurrentIds();
        List<Long> oldIds = dataSource.getSizeSelectorOriginalIds();
        for (Long oldid : oldIds) {
            if (notChangeIds.contains(oldid)) {
                notChangeIds.remove(oldid);
            }
        }

        for (int i = 0; i < this.items.size(); i++) {
            if (items.get(i).isEnabled()) {
                ids.add(items.get(i).getTimestamp());
            } else {
                long id = items.get(i).getTimestamp();
                if (notChangeIds.contains(id)) {
                    notChangeIds.remove(Long.valueOf(id));
                }
            }
        }

        for (Long id : notChangeIds) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ParseUtils.toLongArray(ids);
    }

    /**
     * Same rules as getSelectedSizeIds, but using the colour id lists.
     */
    public long[] getSelectedColorIds() {
        ArrayList<Long> ids = new ArrayList<>();
        // Here the carry-over list starts as the selected colour ids minus the excluded colour
        // ids.
        ArrayList<Long> notChangeIds = dataSource.getColorOptionsSelectedIds();
        List<Long> oldIds = dataSource.getColorOptionsExcludedIds();
        for (Long oldid : oldIds) {
            if (notChangeIds.contains(oldid)) {
                notChangeIds.remove(oldid);
            }
        }

        for (int i = 0; i < this.items.size(); i++) {
            if (items.get(i).isEnabled()) {
                ids.add(items.get(i).getTimestamp());
            } else {
                long id = items.get(i).getTimestamp();
                if (notChangeIds.contains(id)) {
                    notChangeIds.remove(Long.valueOf(id));
                }
            }
        }

        for (Long id : notChangeIds) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ParseUtils.toLongArray(ids);
    }

    /**
     * Starts from the colour, size or plain colour-selection id list, depending on the source
     * type. Enabled items are then added if missing and disabled ones removed. Example: base
     * [5,6], item 6 disabled and item 8 enabled gives [5,8].
     */
    public ArrayList<Long> getSelectedIdList() {
        ArrayList<Long> ids = new ArrayList<>();
        SelectorSource source = dataSource.getSource();
        if (source instanceof ColorOptions) {
            ids = dataSource.getColorOptionsSelectedIds();
        } else if (source instanceof SizeSelector) {
            ids = dataSource.getSizeSelectorCurrentIds();
        } else {
            ids = dataSource.getColorSelection();
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (items.get(i).isEnabled()) {
                if (!ids.contains(items.get(i).getTimestamp()))
                    ids.add(items.get(i).getTimestamp());
            } else {
                long id = items.get(i).getTimestamp();
                if (ids.contains(id)) {
                    ids.remove(Long.valueOf(id));
                }
            }
        }
        return ids;
    }

    public String getType() {
        return type;
    }

    public List<ViewState> getItems() {
        return items;
    }

    public void detachView() {
        view = null;
    }
}
