/*
 * Lets the user pick pattern materials. It loads non-hidden cloths, accessories and other cost
 * settings from the local database, sorts them into a letter-indexed list, and keeps for each kind
 * a selected list of the entries that have a positive quantity. Each load method rebuilds the full
 * list, folds earlier selections back in, and installs a listener whose callbacks edit either the
 * full list or the selected list, depending on the activity's view mode. After each edit an update
 * method rebuilds the selected list, drops zero quantities and calls recalculateTotals, which
 * pushes counts and sums to the activity.
 */
package com.torritor.sellers.pattern;

import android.database.Cursor;
import android.widget.TextView;

import com.torritor.sellers.activity.pattern.PatternAddStuffActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessory;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternCloth;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.PatternListUtils;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.NumericKeyboardPopup;
import com.torritor.sellers.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The category given to the constructor only decides which list resetList clears. Every load
 * method, callback and update method works directly on its own kind's fields, so one instance can
 * hold state for all three kinds at once.
 */
public class PatternStuffPresenter extends BaseBinder {
    /**
     * Set in bind. Load, refresh and update methods push lists, the letter index and totals to it.
     * Its isStuffViewMode result decides whether callbacks edit the full list or the selected
     * list, and which of the two the activity is shown.
     */
    private PatternAddStuffActivity activity;
    /**
     * Full cloth list as last loaded and sorted. Each group holds items that carry a cloth id, a
     * colour id and a key. resetList replaces it, and loadClothList reassigns it from the result
     * of sortAndIndexCloth.
     */
    private List<PatternClothList> clothList = new ArrayList<>();
    /**
     * Cloth groups holding only items with a positive quantity, rebuilt by updateSelectedCloth and
     * shown when the activity is not in stuff view mode. Its items can be the very objects held in
     * clothList, so setting a field through one list can change the other.
     */
    private List<PatternClothList> selectedClothList = new ArrayList<>();
    /**
     * Price per "clothId#colourId" key as first loaded. It is filled only while empty, so only the
     * first non-empty cloth load records prices. resetClothItem reads it to undo a price edit when
     * an item is deselected.
     */
    private Map<String, String> clothPriceMap = new HashMap<>();
    /**
     * Full accessory list, kept in the same way as clothList but filled by loadAccessoryList.
     */
    private List<PatternAccessoryList> accessoryList = new ArrayList<>();
    /**
     * Accessory groups with positive-quantity items, rebuilt by updateSelectedAccessory. Like the
     * cloth lists, it can share item objects with accessoryList.
     */
    private List<PatternAccessoryList> selectedAccessoryList = new ArrayList<>();
    /**
     * Price per "accessoryId#colourId" key, filled only while the map is empty, which means once,
     * on the first non-empty accessory load.
     */
    private Map<String, String> accessoryPriceMap = new HashMap<>();
    /**
     * Full cost setting list. Each entry is a single row with its own quantity and price, with no
     * item list.
     */
    private List<PatternCostSettingList> costSettingList = new ArrayList<>();
    /**
     * Cost settings with a positive quantity. updateSelectedCostSetting places the same objects
     * here that costSettingList holds, not copies.
     */
    private List<PatternCostSettingList> selectedCostSettingList = new ArrayList<>();
    /**
     * Price per cost setting id, filled only while empty. resetting a cost's quantity also
     * restores its price from here.
     */
    private Map<String, String> costPriceMap = new HashMap<>();
    /**
     * Shared pinyin helper. The sort methods use it to give names that start with a CJK ideograph
     * a letter prefix.
     */
    private PinyinHelper pinyin;
    /**
     * Letters for the side index in display order, with "#" last when some names don't start with
     * A-Z. All three kinds share this list, and resetList clears it.
     */
    private List<String> indexLetters = new ArrayList<>();
    /**
     * First list position of each index letter. "#" maps to the position where the block of
     * letterless entries begins.
     */
    private Map<String, Integer> indexPositions = new HashMap<>();
    /**
     * Read only in the empty-result branch of the load methods. At 0 the shown list is cleared and
     * a "no record" message appears; any other value only shows a "no more data" message.
     */
    private int pageIndex = 0;
    /**
     * Compared in resetList with "cloth", "accessory" and "otherCost". It must not be null there.
     * Any other value makes resetList clear only the letter index.
     */
    private String category;

    /**
     * The screen object goes to BaseBinder. The category is stored after the super call, and only
     * resetList reads it.
     */
    public PatternStuffPresenter(Object obj, String category) {
        super(obj);
        this.category = category;
    }

    /**
     * Casts the bound object to PatternAddStuffActivity, so binding any other type throws
     * ClassCastException. It also fetches the pinyin helper, which the sort methods need before
     * any list is loaded.
     */
    @Override
    protected void bind(Object obj) {
        activity = (PatternAddStuffActivity) obj;
        pinyin = PinyinHelper.getInstance();
    }

    /**
     * Gives the current category a new empty list and shows it, then clears the shared letter
     * index. Selected lists and price maps are left intact, so earlier choices survive a new
     * search and are merged back by the load that follows.
     */
    public void resetList() {
        if (category.equals("cloth")) {
            clothList = new ArrayList<>();
            activity.setClothList(clothList);
        } else if (category.equals("accessory")) {
            accessoryList = new ArrayList<>();
            activity.setAccessoryList(accessoryList);
        } else if (category.equals("otherCost")) {
            costSettingList = new ArrayList<>();
            activity.setCostList(costSettingList);
        }
        // Each sort method builds the index only when both structures are empty. Clearing both
        // here is what lets the next sort rebuild them for the new result.
        indexPositions.clear();
        indexLetters.clear();
    }


    /**
     * Queries cloths whose name matches filterText, then sorts and indexes them, restores earlier
     * selections into them, shows them, optionally scrolls to selectId, and installs the cloth
     * listener. The query yields one row per cloth and colour. Colours come from the union of
     * stored cloth stock and cloth_color, stock quantity is joined per colour, and the gallery
     * subquery supplies an image file for each cloth.
     */
    public void loadClothList(String filterText, String selectId) {
        resetList();
        // ${keyword} receives the name filter. For a filter that escapeSql leaves unchanged, such
        // as silk, it becomes "( c.cloth_name like '%silk%') ". An empty filter removes the whole
        // "and ${keyword}" fragment, so the where clause ends after to_hide=1.
        String sql = "select c.id, c.cloth_name, c.price, c.unit_id, c.unit_name, c.file_url, ms.quantity, mcc.color_id, mcc.color_name \n" +
                "from \n" +
                "(select c.id, c.cloth_name, c.price, c.unit_id, u.unit_name, g.file_url, c.to_hide from cloth as c left join unit as u on u.id = c.unit_id left join \n" +
                "(select * from gallery where relation_type = 5 group by relation_id order by target_id asc,id desc) as g on g.relation_id = c.id where c.to_hide = 1 group by c.id\n" +
                " ) as c\n" +
                "left join \n" +
                "(select mc.cloth_id, mc.color_id, co.color_name from (select color_id, material_id as cloth_id from material_storage where material_type=1 union select color_id, cloth_id from cloth_color ) as mc left join color as co on co.id = mc.color_id) as mcc\n" +
                "on mcc.cloth_id = c.id left join  material_storage as ms\n" +
                "on ms.material_id = c.id and ms.color_id = mcc.color_id and ms.material_type = 1 \n" +
                "where c.to_hide=1  and ${keyword}\n";

        StringBuilder rawSql = new StringBuilder();
        if (!StringUtils.isEmpty(filterText)) {
            rawSql.append("( c.cloth_name like '%").append(StringUtils.escapeSql(filterText)).append("%') ");
        }

        String KH_Sql = rawSql.toString();
        if (StringUtils.isEmpty(rawSql.toString())) {
            // The whole fragment, including "and", is dropped first so that no dangling "and"
            // stays in the SQL. The replace on the next line then finds nothing left to
            // substitute.
            sql = sql.replace("and ${keyword}", "");
        }
        sql = sql.replace("${keyword}", KH_Sql);

        // An empty result returns before any merge, so the selected list and the totals stay as
        // they were.
        List<PatternClothList> newList = queryClothList(sql);
        if (newList.isEmpty()) {
            if (pageIndex == 0) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                clothList.clear();
                activity.setClothList(clothList);
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
            return;
        }
        // New rows are appended, then sorted and indexed. For a non-empty list, sortAndIndexCloth
        // rearranges the list it is given and returns that same list.
        clothList.addAll(newList);
        clothList = sortAndIndexCloth(clothList);
        // Prices are cached only on the first non-empty load. Later resets therefore restore
        // first-load prices, not prices from a later query or any edited value.
        if (clothPriceMap.isEmpty()) {
            for (int i = 0; i < clothList.size(); i++) {
                PatternClothList clothListBean = clothList.get(i);
                for (int j = 0; j < clothListBean.getItemList().size(); j++) {
                    PatternClothListItem bean = clothListBean.getItemList().get(j);
                    clothPriceMap.put(bean.getCloth_id() + "#" + bean.getColor_id(), bean.getDml_price());
                }
            }
        }
        // Copies the quantities and prices the user already set back onto items with equal keys.
        // It also re-adds selected items, such as copies, that the new query lacks. Without this
        // step, every search result would show all items unselected.
        mergeClothItems(clothList, selectedClothList, false);
        activity.setClothList(clothList);
        // findClothIndex falls back to 0 when selectId matches no group.
        if (!StringUtils.isEmpty(selectId)) {
            activity.scrollToStuff(findClothIndex(selectId));
        }
        // The callbacks read the list fields through the presenter when they fire, so they always
        // see the lists as last reassigned, not the lists that existed when the listener was
        // installed.
        activity.setClothCallback(new ClothListener() {
            @Override
            public void onImageClick(int position) {
                String imageUrl = "";
                if (activity.isStuffViewMode()) {
                    imageUrl = UrlBuilder.clothImageUrl(clothList.get(position).getImageUrl(), 3);
                } else {
                    imageUrl = UrlBuilder.clothImageUrl(selectedClothList.get(position).getImageUrl(), 3);
                }
                ViewUtils.showProductPicDialog(activity, imageUrl);
            }

            @Override
            public void onRemoveCloth(int position) {
                PatternClothList selectedBean = selectedClothList.get(position);
                boolean isAll = false;
                for (int j = 0; j < clothList.size(); j++) {
                    PatternClothList bean = clothList.get(j);
                    if (selectedBean.getCloth_id().equals(bean.getCloth_id())) {
                        List<PatternClothListItem> beanlist = bean.getItemList();
                        for (int i = 0; i < beanlist.size(); i++) {
                            PatternClothListItem item = beanlist.get(i);
                            resetClothItem(item);
                        }
                        isAll = true;
                    }
                }
                if (!isAll) {
                    selectedClothList.remove(position);
                }
                updateSelectedCloth();
            }

            @Override
            public void onCopyItem(int position, int index2) {

                PatternClothListItem copyItem = clothList.get(position).getItemList().get(index2);
                PatternClothListItem item2 = new PatternClothListItem(copyItem, (System.currentTimeMillis()) + "#" + index2);
                clothList.get(position).getItemList().add(index2 + 1, item2);

                activity.setClothList(clothList);
            }

            @Override
            public void onQuantityClick(TextView view, int position, int selectIndex) {
                double limit = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopupWithFlag(activity, view, false, false, limit,
                        new NumericKeyboardPopup.OnValueListener() {
                            @Override
                            public void onValue(float value) {
                                // In stuff view the full list is edited directly.
                                // updateSelectedCloth then carries the change into the selected
                                // list.
                                if (activity.isStuffViewMode()) {
                                    setClothQuantity(value, position, selectIndex, clothList);
                                } else {
                                    setClothQuantity(value, position, selectIndex, selectedClothList);
                                    mergeClothItems(clothList, selectedClothList, false);
                                }
                                refreshClothList();
                                updateSelectedCloth();
                            }
                        });
            }

            @Override
            public void onPriceClick(TextView view, int position, int selectIndex) {
                double limit = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getPrice_length()));
                ViewUtils.showPricePopupWithFlag(activity, view, true, false, limit,
                        new NumericKeyboardPopup.OnValueListener() {
                            @Override
                            public void onValue(float value) {
                                if (activity.isStuffViewMode()) {
                                    clothList.get(position).getItemList().get(selectIndex).setDml_price(StringUtils.formatPrice(value + ""));
                                } else {
                                    selectedClothList.get(position).getItemList().get(selectIndex).setDml_price(StringUtils.formatPrice(value + ""));
                                    mergeClothItems(clothList, selectedClothList, false);
                                }
                                refreshClothList();
                                updateSelectedCloth();
                            }
                        });
            }

            @Override
            public void onRemoveItem(int position, int selectIndex) {
                List<PatternClothListItem> selectedList = selectedClothList.get(position).getItemList();
                String key = selectedList.get(selectIndex).getKey();
                boolean isAll = false;
                for (int i = 0; i < clothList.size(); i++) {
                    // This local list holds the items of group i. The field of the same name is
                    // reached through PatternStuffPresenter.this.
                    List<PatternClothListItem> clothList = PatternStuffPresenter.this.clothList.get(i).getItemList();
                    for (int j = 0; j < clothList.size(); j++) {
                        PatternClothListItem item = clothList.get(j);
                        if (key.equals(item.getKey())) {
                            resetClothItem(item);
                            isAll = true;
                        }
                    }
                }
                if (!isAll) {
                    selectedList.remove(selectIndex);
                    if (selectedList.isEmpty()) {
                        selectedClothList.remove(position);
                    }
                }
                updateSelectedCloth();
            }
        });
    }

    /**
     * Clearing the quantity is how an item is deselected. The price goes back to the value cached
     * at first load, or becomes null when the key was not cached then.
     */
    private void resetClothItem(PatternClothListItem item) {
        item.setDml_pattern_quantity("");
        item.setDml_price(clothPriceMap.get(item.getCloth_id() + "#" + item.getColor_id()));
    }

    /**
     * 设置数量
     */
    private void setClothQuantity(float value, int position, int index, List<PatternClothList> list) {
        // A keypad value of 0 means deselect, and the cached price is restored. Any other value is
        // stored through formatQuantity, and the price is left as it is.
        PatternClothListItem listBean = list.get(position).getItemList().get(index);
        if (value == 0) {
            resetClothItem(listBean);
        } else {
            listBean.setDml_pattern_quantity(StringUtils.formatQuantity(value + ""));
        }
    }

    /**
     * Returns the index of the first group whose cloth id equals selectId, or 0 when none matches,
     * in which case the activity scrolls to the top. selectId must be non-null.
     */
    private int findClothIndex(String selectId) {
        int selectIndex = 0;
        if (!clothList.isEmpty()) {
            for (int i = 0; i < clothList.size(); i++) {
                PatternClothList bean = clothList.get(i);
                if (selectId.equals(bean.getCloth_id())) {
                    selectIndex = i;
                    break;
                }
            }
        }
        return selectIndex;
    }

    /**
     * Runs the raw SQL on the DAO session's database and turns each row into a flat
     * PatternClothList. Columns are read by position, so their order must match the select list in
     * loadClothList. An exception while reading is printed and the rows read so far are kept. The
     * cursor is closed in every case.
     */
    private List<PatternClothList> queryClothList(String sql) {
        List<PatternClothList> datas = new ArrayList<>();
        PatternCloth list = new PatternCloth();
        Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        PatternClothList bean = new PatternClothList();
                        bean.setCloth_id(c.getString(0));
                        bean.setCloth_name(c.getString(1));

                        // Price is formatted when read, so the cached prices and the shown prices
                        // share one format.
                        bean.setDml_price(StringUtils.formatPrice(c.getString(2)));

                        bean.setUnit_id(c.getString(3));
                        bean.setUnit_name(c.getString(4));
                        bean.setImageUrl(c.getString(5));
                        bean.setStock(c.getString(6));
                        bean.setColor_id(c.getString(7));
                        bean.setColor_name(c.getString(8));
                        datas.add(bean);
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        // The flat rows are wrapped in PatternCloth and handed to PatternListUtils.buildClothLists
        // with "2", and the result replaces the flat list. With no rows, the empty list is
        // returned as is.
        if (!datas.isEmpty()) {
            list.setList(datas);
            datas = PatternListUtils.buildClothLists(list, "2");
        }
        return datas;
    }

    /**
     * Redraws only in stuff view mode; the selected view is redrawn by updateSelectedCloth. An
     * empty list also hides the sticky header.
     */
    public void refreshClothList() {
        if (activity.isStuffViewMode() && clothList != null) {
            activity.setClothList(clothList);
            if (clothList.isEmpty()) {
                activity.setStickyVisible(false);
            }
        }
    }

    /**
     * Rebuilds selectedClothList from clothList. Copies of the groups, holding only their
     * positive-quantity items in sorted order, replace selected groups with the same cloth id, and
     * the rest are appended. Selected cloths absent from clothList keep their values. A cleanup
     * pass then drops blank or non-positive items and groups left empty. Nothing happens while
     * clothList is empty.
     */
    public void updateSelectedCloth() {
        if (clothList == null || clothList.isEmpty()) {
            return;
        }
        // The groups in newList are copies made with the copy constructor, but their items are the
        // same objects as in clothList.
        List<PatternClothList> newList = new ArrayList<>();

        for (int j = 0; j < clothList.size(); j++) {
            PatternClothList bean = clothList.get(j);
            List<PatternClothListItem> items = new ArrayList<>();
            List<PatternClothListItem> itemList = bean.getItemList();
            if (itemList != null && !itemList.isEmpty()) {
                for (PatternClothListItem item : itemList) {
                    // A blank quantity counts as 0. Any other text goes to Float.parseFloat, so it
                    // must be numeric.
                    float pattern_quantity = 0f;
                    if (!StringUtils.isEmpty(item.getDml_pattern_quantity())) {
                        pattern_quantity = Float.parseFloat(item.getDml_pattern_quantity());
                    }
                    if (pattern_quantity > 0) {
                        items.add(item);
                    }
                }
            }

            if (!items.isEmpty()) {
                PatternClothList newBean = new PatternClothList(bean);
                Collections.sort(items);
                newBean.setItemList(items);
                newList.add(newBean);
            }

        }

        // On the first selection, the positive groups are simply taken over.
        if (selectedClothList.isEmpty()) {
            selectedClothList.addAll(newList);
        } else {
            // With isMergeAll true, this only copies quantity and price from clothList onto
            // selected items with equal keys; it adds nothing.
            mergeClothItems(selectedClothList, clothList, true);
            // Each new group replaces the selected group with the same cloth id and is then
            // removed from newList. Stepping i back keeps the scan aligned. For example, selected
            // [A, B] and newList [A', C] give selected [A', B] and newList [C], which is appended
            // next.
            for (int i = 0; i < newList.size(); i++) {
                PatternClothList patternClothList = newList.get(i);
                for (int j = 0; j < selectedClothList.size(); j++) {
                    PatternClothList patternClothList2 = selectedClothList.get(j);
                    if (patternClothList.getCloth_id().equals(patternClothList2.getCloth_id())) {
                        selectedClothList.set(j, patternClothList);
                        newList.remove(i);
                        i--;
                    }
                }
            }
            if (!newList.isEmpty()) {
                selectedClothList.addAll(newList);
            }
        }
        //二次处理数据
        for (int i = 0; i < selectedClothList.size(); i++) {
            // Removing an item or group and stepping the index back keeps the loop from skipping
            // the element that slides into its place. A group whose item list is already empty on
            // entry is left in place.
            PatternClothList bean = selectedClothList.get(i);
            List<PatternClothListItem> items = bean.getItemList();
            if (!items.isEmpty()) {
                for (int j = 0; j < items.size(); j++) {
                    PatternClothListItem item = items.get(j);
                    float pattern_quantity = 0f;
                    if (!StringUtils.isEmpty(item.getDml_pattern_quantity())) {
                        pattern_quantity = Float.parseFloat(item.getDml_pattern_quantity());
                    }
                    if (pattern_quantity <= 0) {
                        items.remove(j);
                        j--;
                    }
                }
                if (items.isEmpty()) {
                    selectedClothList.remove(i);
                    i--;
                }
            }
        }

        // In the selected view, the sorted selected list becomes the shown list. In stuff view,
        // only the totals change.
        if (!activity.isStuffViewMode()) {
            Collections.sort(selectedClothList);
            activity.setClothList(selectedClothList);
        }
        // Totals are recomputed after every rebuild, in both views.
        recalculateTotals();
    }

    /**
     * 合并原数据和选中数据，并加到原数据中
     */
    private void mergeClothItems(List<PatternClothList> dataList, List<PatternClothList> mergeList, boolean isMergeAll) {
        // For each data group, finds the merge group with the same cloth id and copies quantity
        // and price from merge items onto data items with an equal key. When isMergeAll is false,
        // merge items whose keys the data group lacks are also appended and sorted in. These are
        // the same objects, so both lists share them afterwards. A null or empty mergeList changes
        // nothing.
        if (mergeList != null && !mergeList.isEmpty()) {
            //将原数据中的数量和价格替换成选中的数据
            for (int i = 0; i < dataList.size(); i++) {
                PatternClothList clothListBean = dataList.get(i);
                for (int j = 0; j < mergeList.size(); j++) {
                    PatternClothList clothListBean2 = mergeList.get(j);
                    if (clothListBean.getCloth_id().equals(clothListBean2.getCloth_id())) {
                        List<PatternClothListItem> datas = clothListBean.getItemList();
                        List<PatternClothListItem> mergeDatas = clothListBean2.getItemList();

                        //找出当前虚拟列表的key值，如果有选中虚拟key值，则赋值
                        List<String> datasKey = new ArrayList<>();
                        List<String> oldDatasKey = new ArrayList<>();
                        for (int m = 0; m < datas.size(); m++) {
                            PatternClothListItem item1 = datas.get(m);
                            String key = item1.getKey();
                            datasKey.add(key);
                            oldDatasKey.add(item1.getCloth_id() + "#" + item1.getColor_id() + "#");
                            for (int k = 0; k < mergeDatas.size(); k++) {
                                PatternClothListItem item2 = mergeDatas.get(k);
                                if (key.equals(item2.getKey())) {
                                    item1.setDml_pattern_quantity(item2.getDml_pattern_quantity());
                                    item1.setDml_price(item2.getDml_price());
                                }
                            }
                        }
                        if (!isMergeAll) {
                            //找出选中的虚拟列表Key值，和未选中的虚拟key值，然后将选中为有的，而未选中没有的数据添加到虚拟列表
                            Map<String, PatternClothListItem> mergeDatasMap = new LinkedHashMap<>();
                            List<String> mergeDatasKey = new ArrayList<>();
                            for (int m = 0; m < mergeDatas.size(); m++) {
                                PatternClothListItem item = mergeDatas.get(m);
                                String key = item.getKey();
                                mergeDatasKey.add(key);
                                mergeDatasMap.put(key, item);
                            }

                            // After removeAll, only keys the data group lacks remain. For example,
                            // data keys [k1, k2] and merge keys [k1, k3] leave [k3], and the item
                            // with key k3 is appended.
                            mergeDatasKey.removeAll(datasKey);
                            if (!mergeDatasKey.isEmpty()) {
                                List<PatternClothListItem> addDatas = new ArrayList<>();
                                // Draining the key list collects each missing item into addDatas
                                // in merge-list order.
                                while (mergeDatasKey.size() > 0) {
                                    PatternClothListItem item1 = mergeDatasMap.get(mergeDatasKey.get(0));
                                    addDatas.add(item1);
                                    mergeDatasKey.remove(0);
                                }

                                if (!mergeDatasKey.isEmpty()) {
                                    for (int k = 0; k < oldDatasKey.size(); k++) {
                                        String key1 = oldDatasKey.get(k);
                                        for (int m = 0; m < mergeDatasKey.size(); m++) {
                                            String key2 = mergeDatasKey.get(m);
                                            if (key2.contains(key1)) {
                                                addDatas.add(mergeDatasMap.get(key2));
                                            }
                                        }
                                    }
                                }
                                datas.addAll(addDatas);
                                // Sorting uses the items' natural order, so appended items are
                                // placed among the others instead of staying at the end.
                                Collections.sort(datas);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Orders the groups by name for the letter index. Names that start with a CJK ideograph get an
     * uppercase pinyin prefix and "#" so they sort by letter. Names that are empty or don't start
     * with A-Z go to a trailing block. Single-letter prefixes are stripped again after sorting.
     * The list passed in is changed and returned; an empty input returns a new empty list and
     * leaves the index untouched.
     */
    public List<PatternClothList> sortAndIndexCloth(List<PatternClothList> newList) {
        if (newList.isEmpty()) {
            return new ArrayList<>();
        }
        //排序
        List<PatternClothList> noLetterList = new ArrayList<>();
        // Removing an entry and stepping i back keeps the scan from skipping the entry that moves
        // into index i.
        for (int i = 0; i < newList.size(); i++) {
            PatternClothList bean = newList.get(i);
            String key = bean.getCloth_name();
            if (StringUtils.isEmpty(key)) {
                noLetterList.add(newList.get(i));
                newList.remove(i);
                i--;
                continue;
            }
            // Only the first character is tested, against the CJK ideograph range.
            String firstCh = key.substring(0, 1);
            if (firstCh.matches("[\\u4e00-\\u9fa5]+")) {

                // The prefix is written into the stored name. For example, if toPinyin returns "z"
                // for the first character, the name becomes "Z#" followed by the original name.
                // Only one-letter prefixes are stripped later, so a longer pinyin result stays in
                // the name.
                String firstLetter = pinyin.toPinyin(firstCh);
                key = (firstLetter.toUpperCase() + "#" + key);
                bean.setCloth_name(key);
            }
            // The first character is read again from the possibly prefixed name, so a pinyin
            // result that doesn't start with A-Z also sends the entry to the trailing block.
            firstCh = key.substring(0, 1).toUpperCase();
            if (!firstCh.matches("[A-Z]")) {
                noLetterList.add(newList.get(i));
                newList.remove(i);
                i--;
            }
        }

        // Uses the natural order of PatternClothList. The positions recorded below are valid only
        // for this sorted order.
        Collections.sort(newList);
        //排序后，获取索引才有效
        if (indexPositions.isEmpty() && indexLetters.isEmpty()) {
            //获取索引
            for (int i = 0; i < newList.size(); i++) {
                // Because the list is sorted, the first index seen for a letter is where that
                // letter starts. For example, sorted names Apple, Avocado and Berry plus one
                // letterless name give A→0, B→2 and "#"→3, with letters [A, B, #].
                PatternClothList bean = newList.get(i);
                String firstCh = bean.getCloth_name().substring(0, 1).toUpperCase();
                if (!indexPositions.containsKey(firstCh)) {
                    indexPositions.put(firstCh, i);
                }
                if (!indexLetters.contains(firstCh)) {
                    indexLetters.add(firstCh);
                }
            }

            // "#" points just past the letter entries, which is where the letterless block is
            // appended below.
            if (!noLetterList.isEmpty()) {
                indexLetters.add("#");
                indexPositions.put("#", newList.size());
            }
            // The letter list is pushed only when it is built. Later sorts before the next
            // resetList keep the existing index.
            activity.setLetterList(indexLetters);
        }

        // Letterless entries keep their relative order and always come after every lettered entry.
        if (!noLetterList.isEmpty()) {
            newList.addAll(noLetterList);
        }

        // This pass covers every entry, including the trailing block, so any name with a
        // one-letter prefix before a CJK ideograph is restored.
        for (int i = 0; i < newList.size(); i++) {
            PatternClothList bean = newList.get(i);
            String key = bean.getCloth_name();
            if (StringUtils.isEmpty(key)) {
                continue;
            }
            // The prefix is removed only when '#' is at index 1 and a CJK ideograph follows it,
            // which means a one-character prefix. The name becomes the text after that '#'.
            if (key.contains("#")) {
                if (key.indexOf("#") == 1 && key.length() > 2 && key.substring(2, 3).matches("[\\u4e00-\\u9fa5]+")) {
                    key = key.substring(2);
                    bean.setCloth_name(key);
                }

            }
        }
        return newList;
    }

    /**
     * Mirrors loadClothList for accessories. The gallery subquery uses relation_type 6. Stock and
     * colours come from material_storage rows of material_type 2 and from accessory_color. The
     * listener edits accessoryList and selectedAccessoryList. The empty-result messages are fixed
     * literal strings, not NameLookup lookups.
     */
    public void loadAccessoryList(String filterText, String selectId) {
        resetList();
        String sql = "select a.id, a.accessory_name, a.price, a.unit_id, a.unit_name, a.file_url, ms.quantity, mcc.color_id, mcc.color_name \n" +
                "from \n" +
                "(select a.id, a.accessory_name, a.price, a.unit_id, u.unit_name, g.file_url, a.to_hide from accessory as a left join unit as u on u.id = a.unit_id left join \n" +
                "(select * from gallery where relation_type = 6 group by relation_id order by target_id asc,id desc) as g on g.relation_id = a.id where a.to_hide = 1 group by a.id\n" +
                " ) as a\n" +
                "left join \n" +
                "(select mc.accessory_id, mc.color_id, co.color_name from (select color_id, material_id as accessory_id from material_storage where material_type = 2 union select color_id, accessory_id from accessory_color ) as mc left join color as co on co.id = mc.color_id) as mcc\n" +
                "on mcc.accessory_id = a.id left join  material_storage as ms\n" +
                "on ms.material_id = a.id and ms.color_id = mcc.color_id and ms.material_type = 2 \n" +
                "where a.to_hide=1  and ${keyword}\n";

        StringBuilder rawSql = new StringBuilder();
        if (!StringUtils.isEmpty(filterText)) {
            // Builds the same kind of clause on a.accessory_name. An empty filter drops "and
            // ${keyword}" before the substitution below.
            rawSql.append("( a.accessory_name like '%").append(StringUtils.escapeSql(filterText)).append("%') ");
        }

        String KH_Sql = rawSql.toString();
        if (StringUtils.isEmpty(rawSql.toString())) {
            sql = sql.replace("and ${keyword}", "");
        }
        sql = sql.replace("${keyword}", KH_Sql);


        // An empty result returns before any merge, leaving the accessory selections and totals
        // unchanged.
        List<PatternAccessoryList> newList = queryAccessoryList(sql);
        if (newList.isEmpty()) {
            if (pageIndex == 0) {
                ToastUtils.showToast("没有符合条件的记录！");
                accessoryList.clear();
                activity.setAccessoryList(accessoryList);
            } else {
                ToastUtils.showToast("没有更多数据！");
            }
            return;
        }

        accessoryList.addAll(newList);
        accessoryList = sortAndIndexAccessory(accessoryList);
        // Cached once, keyed "accessoryId#colourId", under the same first-load rule as the cloth
        // price map.
        if (accessoryPriceMap.isEmpty()) {
            for (int i = 0; i < accessoryList.size(); i++) {
                PatternAccessoryList list = accessoryList.get(i);
                for (int j = 0; j < list.getItemList().size(); j++) {
                    PatternAccessoryListItem bean = list.getItemList().get(j);
                    accessoryPriceMap.put(bean.getAccessory_id() + "#" + bean.getColor_id(), bean.getDml_price());
                }
            }
        }
        // Restores earlier accessory selections, including copies the new query lacks, into the
        // freshly loaded groups before they are shown.
        mergeAccessoryItems(accessoryList, selectedAccessoryList, false);
        activity.setAccessoryList(accessoryList);
        if (!StringUtils.isEmpty(selectId)) {
            activity.scrollToStuff(findAccessoryIndex(selectId));
        }
        activity.setAccessoryCallback(new AccessoryListener() {

            @Override
            public void onImageClick(int position) {
                String imageUrl = "";
                if (activity.isStuffViewMode()) {
                    imageUrl = UrlBuilder.accessoryImageUrl(accessoryList.get(position).getImageUrl(), 3);
                } else {
                    imageUrl = UrlBuilder.accessoryImageUrl(selectedAccessoryList.get(position).getImageUrl(), 3);
                }
                ViewUtils.showProductPicDialog(activity, imageUrl);
            }

            @Override
            public void onRemoveAccessory(int position) {
                PatternAccessoryList selectedBean = selectedAccessoryList.get(position);
                boolean isAll = false;
                for (int j = 0; j < accessoryList.size(); j++) {
                    PatternAccessoryList bean = accessoryList.get(j);
                    if (selectedBean.getAccessory_id().equals(bean.getAccessory_id())) {
                        List<PatternAccessoryListItem> beanlist = bean.getItemList();
                        for (int i = 0; i < beanlist.size(); i++) {

                            PatternAccessoryListItem item = beanlist.get(i);
                            resetAccessoryItem(item);
                        }
                        isAll = true;
                    }
                }
                if (!isAll) {
                    selectedAccessoryList.remove(position);
                }

                updateSelectedAccessory();
            }

            @Override
            public void onCopyItem(int position, int index2) {
                PatternAccessoryListItem copyItem = accessoryList.get(position).getItemList().get(index2);
                PatternAccessoryListItem item2 = new PatternAccessoryListItem(copyItem, (System.currentTimeMillis()) + "#" + index2);
                accessoryList.get(position).getItemList().add(index2 + 1, item2);

                activity.setAccessoryList(accessoryList);
            }

            @Override
            public void onQuantityClick(TextView view, int position, int selectIndex) {
                double limit = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopupWithFlag(activity, view, false, false, limit,
                        new NumericKeyboardPopup.OnValueListener() {
                            @Override
                            public void onValue(float value) {
                                if (activity.isStuffViewMode()) {
                                    setAccessoryQuantity(value, position, selectIndex, accessoryList);
                                } else {
                                    setAccessoryQuantity(value, position, selectIndex, selectedAccessoryList);
                                    mergeAccessoryItems(accessoryList, selectedAccessoryList, false);
                                }
                                refreshAccessoryList();
                                updateSelectedAccessory();
                            }
                        });
            }

            @Override
            public void onPriceClick(TextView view, int position, int selectIndex) {
                double limit = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getPrice_length()));

                ViewUtils.showPricePopupWithFlag(activity, view, true, false, limit,
                        new NumericKeyboardPopup.OnValueListener() {
                            @Override
                            public void onValue(float value) {
                                if (activity.isStuffViewMode()) {
                                    accessoryList.get(position).getItemList().get(selectIndex).setDml_price(StringUtils.formatPrice(value + ""));
                                } else {
                                    selectedAccessoryList.get(position).getItemList().get(selectIndex).setDml_price(StringUtils.formatPrice(value + ""));
                                    mergeAccessoryItems(accessoryList, selectedAccessoryList, false);
                                }
                                refreshAccessoryList();
                                updateSelectedAccessory();
                            }
                        });
            }

            @Override
            public void onRemoveItem(int position, int selectIndex) {
                List<PatternAccessoryListItem> selectedList = selectedAccessoryList.get(position).getItemList();
                String key = selectedList.get(selectIndex).getKey();
                boolean isAll = false;
                for (int i = 0; i < accessoryList.size(); i++) {
                    List<PatternAccessoryListItem> aclist = accessoryList.get(i).getItemList();
                    for (int j = 0; j < aclist.size(); j++) {
                        PatternAccessoryListItem item = aclist.get(j);
                        if (key.equals(item.getKey())) {
                            resetAccessoryItem(item);
                            isAll = true;
                        }
                    }
                }
                if (!isAll) {
                    selectedList.remove(selectIndex);
                    if (selectedList.isEmpty()) {
                        selectedAccessoryList.remove(position);
                    }
                }

                updateSelectedAccessory();
            }
        });
    }

    /**
     * Deselects by clearing the quantity, and restores the price cached at first load, or null
     * when the key was not cached.
     */
    private void resetAccessoryItem(PatternAccessoryListItem item) {
        item.setDml_pattern_quantity("");
        item.setDml_price(accessoryPriceMap.get(item.getAccessory_id() + "#" + item.getColor_id()));
    }

    /**
     * 设置数量
     */
    private void setAccessoryQuantity(float value, int position, int index, List<PatternAccessoryList> list) {
        // 0 deselects and restores the cached price. Any other value is stored through
        // formatQuantity.
        PatternAccessoryListItem listBean = list.get(position).getItemList().get(index);
        if (value == 0) {
            resetAccessoryItem(listBean);
        } else {
            listBean.setDml_pattern_quantity(StringUtils.formatQuantity(value + ""));
        }
    }

    /**
     * Returns the index of the first group whose accessory id equals selectId, or 0 when none
     * matches. selectId must be non-null.
     */
    private int findAccessoryIndex(String selectId) {
        int selectIndex = 0;
        if (!accessoryList.isEmpty()) {
            for (int i = 0; i < accessoryList.size(); i++) {
                PatternAccessoryList bean = accessoryList.get(i);
                if (selectId.equals(bean.getAccessory_id())) {
                    selectIndex = i;
                    break;
                }
            }
        }
        return selectIndex;
    }

    /**
     * Reads the columns by position, in the order of the select list in loadAccessoryList. Read
     * errors are printed and the partial rows are kept. The cursor is always closed.
     */
    private List<PatternAccessoryList> queryAccessoryList(String sql) {
        List<PatternAccessoryList> datas = new ArrayList<>();
        PatternAccessory list = new PatternAccessory();
        Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        PatternAccessoryList bean = new PatternAccessoryList();
                        bean.setAccessory_id(c.getString(0));
                        bean.setAccessory_name(c.getString(1));


                        bean.setDml_price(StringUtils.formatPrice(c.getString(2)));

                        bean.setUnit_id(c.getString(3));
                        bean.setUnit_name(c.getString(4));
                        bean.setImageUrl(c.getString(5));
                        bean.setStock(c.getString(6));
                        bean.setColor_id(c.getString(7));
                        bean.setColor_name(c.getString(8));
                        datas.add(bean);
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        if (!datas.isEmpty()) {
            list.setList(datas);
            // The flat rows are grouped by PatternListUtils.buildAccessoryLists with "2". An empty
            // result is returned ungrouped.
            datas = PatternListUtils.buildAccessoryLists(list, "2");
        }
        return datas;
    }

    /**
     * Redraws only in stuff view mode, and hides the sticky header when the list is empty.
     */
    public void refreshAccessoryList() {
        if (activity.isStuffViewMode() && accessoryList != null) {
            activity.setAccessoryList(accessoryList);
            if (accessoryList.isEmpty()) {
                activity.setStickyVisible(false);
            }
        }
    }

    /**
     * Rebuilds selectedAccessoryList the same way updateSelectedCloth rebuilds the cloth
     * selection: positive-quantity copies replace or join the selected groups, selected
     * accessories absent from accessoryList keep their values, and a cleanup pass drops
     * non-positive items and empty groups.
     */
    public void updateSelectedAccessory() {
        if (accessoryList == null || accessoryList.isEmpty()) {
            return;
        }

        List<PatternAccessoryList> newList = new ArrayList<>();

        for (int j = 0; j < accessoryList.size(); j++) {
            PatternAccessoryList bean = accessoryList.get(j);
            List<PatternAccessoryListItem> itemList = bean.getItemList();
            List<PatternAccessoryListItem> items = new ArrayList<>();
            if (itemList != null && !itemList.isEmpty()) {
                for (PatternAccessoryListItem item : itemList) {
                    float pattern_quantity = 0f;
                    if (!StringUtils.isEmpty(item.getDml_pattern_quantity())) {
                        pattern_quantity = Float.parseFloat(item.getDml_pattern_quantity());
                    }
                    if (pattern_quantity > 0) {
                        items.add(item);
                    }
                }
            }

            if (!items.isEmpty()) {
                PatternAccessoryList newBean = new PatternAccessoryList(bean);
                Collections.sort(items);
                newBean.setItemList(items);
                newList.add(newBean);
            }

        }

        // The first selection takes the positive groups as they are.
        if (selectedAccessoryList.isEmpty()) {
            selectedAccessoryList.addAll(newList);
        } else {
            // With isMergeAll true, only values of matching keys are copied onto the selected
            // items; nothing is appended.
            mergeAccessoryItems(selectedAccessoryList, accessoryList, true);
            // Replacement by accessory id: a matched new group takes the selected slot and leaves
            // newList, and the i-- keeps the scan aligned.
            for (int i = 0; i < newList.size(); i++) {
                PatternAccessoryList newBean = newList.get(i);
                for (int j = 0; j < selectedAccessoryList.size(); j++) {
                    PatternAccessoryList bean = selectedAccessoryList.get(j);
                    if (newBean.getAccessory_id().equals(bean.getAccessory_id())) {
                        selectedAccessoryList.set(j, newBean);
                        newList.remove(i);
                        i--;
                    }
                }
            }

            if (!newList.isEmpty()) {
                selectedAccessoryList.addAll(newList);
            }
        }

        // Stepping the index back after each removal keeps the next element from being skipped.
        // Groups that are already empty on entry are kept.
        for (int i = 0; i < selectedAccessoryList.size(); i++) {
            PatternAccessoryList bean = selectedAccessoryList.get(i);
            List<PatternAccessoryListItem> items = bean.getItemList();
            if (!items.isEmpty()) {
                for (int j = 0; j < items.size(); j++) {
                    PatternAccessoryListItem item = items.get(j);
                    float pattern_quantity = 0f;
                    if (!StringUtils.isEmpty(item.getDml_pattern_quantity())) {
                        pattern_quantity = Float.parseFloat(item.getDml_pattern_quantity());
                    }
                    if (pattern_quantity <= 0) {
                        items.remove(j);
                        j--;
                    }
                }
                if (items.isEmpty()) {
                    selectedAccessoryList.remove(i);
                    i--;
                }
            }
        }
        // Only the selected view shows the sorted selected list. Totals are refreshed in both
        // views.
        if (!activity.isStuffViewMode()) {
            Collections.sort(selectedAccessoryList);
            activity.setAccessoryList(selectedAccessoryList);
        }
        recalculateTotals();
    }

    /**
     * 合并原数据和选中数据，并加到原数据中
     */
    private void mergeAccessoryItems(List<PatternAccessoryList> dataList, List<PatternAccessoryList> mergeList, boolean isMergeAll) {
        // Same rules as mergeClothItems, with the groups matched by accessory id. isMergeAll false
        // appends merge items missing from the data group, and these stay shared objects.
        if (mergeList != null && !mergeList.isEmpty()) {
            //将原数据中的数量和价格替换成选中的数据
            for (int i = 0; i < dataList.size(); i++) {
                PatternAccessoryList clothListBean = dataList.get(i);
                for (int j = 0; j < mergeList.size(); j++) {
                    PatternAccessoryList clothListBean2 = mergeList.get(j);
                    if (clothListBean.getAccessory_id().equals(clothListBean2.getAccessory_id())) {
                        List<PatternAccessoryListItem> datas = clothListBean.getItemList();
                        List<PatternAccessoryListItem> mergeDatas = clothListBean2.getItemList();
                        //找出当前虚拟列表的key值，如果有选中虚拟key值，则赋值
                        List<String> datasKey = new ArrayList<>();
                        List<String> oldDatasKey = new ArrayList<>();
                        for (int m = 0; m < datas.size(); m++) {
                            PatternAccessoryListItem item1 = datas.get(m);
                            String key = item1.getKey();
                            datasKey.add(key);
                            oldDatasKey.add(item1.getAccessory_id() + "#" + item1.getColor_id() + "#");
                            for (int k = 0; k < mergeDatas.size(); k++) {
                                PatternAccessoryListItem item2 = mergeDatas.get(k);
                                if (key.equals(item2.getKey())) {
                                    item1.setDml_pattern_quantity(item2.getDml_pattern_quantity());
                                    item1.setDml_price(item2.getDml_price());
                                }
                            }
                        }
                        if (!isMergeAll) {
                            //找出选中的虚拟列表Key值，和未选中的虚拟key值，然后将选中为有的，而未选中没有的数据添加到虚拟列表
                            List<String> mergeDatasKey = new ArrayList<>();
                            Map<String, PatternAccessoryListItem> mergeDatasMap = new LinkedHashMap<>();
                            for (int m = 0; m < mergeDatas.size(); m++) {
                                PatternAccessoryListItem item = mergeDatas.get(m);
                                String key = item.getKey();
                                mergeDatasKey.add(key);
                                mergeDatasMap.put(key, item);
                            }
                            // After this, the list holds only merge keys that are absent from the
                            // data group.
                            mergeDatasKey.removeAll(datasKey);

                            if (!mergeDatasKey.isEmpty()) {
                                List<PatternAccessoryListItem> addDatas = new ArrayList<>();
                                while (mergeDatasKey.size() > 0) {
                                    PatternAccessoryListItem item1 = mergeDatasMap.get(mergeDatasKey.get(0));
                                    addDatas.add(item1);
                                    mergeDatasKey.remove(0);
                                }

                                if (!mergeDatasKey.isEmpty()) {
                                    for (int k = 0; k < oldDatasKey.size(); k++) {
                                        String key1 = oldDatasKey.get(k);
                                        for (int m = 0; m < mergeDatasKey.size(); m++) {
                                            String key2 = mergeDatasKey.get(m);
                                            if (key2.contains(key1)) {
                                                addDatas.add(mergeDatasMap.get(key2));
                                            }
                                        }
                                    }
                                }
                                datas.addAll(addDatas);
                                Collections.sort(datas);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same procedure as sortAndIndexCloth, applied to accessory names. It writes into the shared
     * letter index only when resetList has cleared it.
     */
    public List<PatternAccessoryList> sortAndIndexAccessory(List<PatternAccessoryList> newList) {
        if (newList.isEmpty()) {
            return new ArrayList<>();
        }
        //排序
        List<PatternAccessoryList> noLetterList = new ArrayList<>();
        for (int i = 0; i < newList.size(); i++) {
            PatternAccessoryList bean = newList.get(i);
            String key = bean.getAccessory_name();
            if (StringUtils.isEmpty(key)) {
                noLetterList.add(newList.get(i));
                newList.remove(i);
                i--;
                continue;
            }
            String firstCh = key.substring(0, 1);
            if (firstCh.matches("[\\u4e00-\\u9fa5]+")) {


                String firstLetter = pinyin.toPinyin(firstCh);
                key = (firstLetter.toUpperCase() + "#" + key);
                bean.setAccessory_name(key);
            }
            firstCh = key.substring(0, 1).toUpperCase();
            if (!firstCh.matches("[A-Z]")) {
                noLetterList.add(newList.get(i));
                newList.remove(i);
                i--;
            }
        }

        // The index positions below assume this sorted order, with letterless entries appended
        // after them.
        Collections.sort(newList);
        //排序后，获取索引才有效
        if (indexPositions.isEmpty() && indexLetters.isEmpty()) {
            //获取索引
            for (int i = 0; i < newList.size(); i++) {
                PatternAccessoryList bean = newList.get(i);
                // The first position of each letter becomes its index entry. "#" is added after
                // the loop when letterless entries exist.
                String firstCh = bean.getAccessory_name().substring(0, 1).toUpperCase();
                if (!indexPositions.containsKey(firstCh)) {
                    indexPositions.put(firstCh, i);
                }
                if (!indexLetters.contains(firstCh)) {
                    indexLetters.add(firstCh);
                }
            }
            if (!noLetterList.isEmpty()) {
                indexLetters.add("#");
                indexPositions.put("#", newList.size());
            }
            activity.setLetterList(indexLetters);
        }

        if (!noLetterList.isEmpty()) {
            newList.addAll(noLetterList);
        }

        for (int i = 0; i < newList.size(); i++) {
            PatternAccessoryList bean = newList.get(i);
            String key = bean.getAccessory_name();
            if (StringUtils.isEmpty(key)) {
                continue;
            }
            if (key.contains("#")) {
                if (key.indexOf("#") == 1 && key.length() > 2 && key.substring(2, 3).matches("[\\u4e00-\\u9fa5]+")) {
                    key = key.substring(2);
                    bean.setAccessory_name(key);
                }
            }
        }

        return newList;
    }

    /**
     * Loads non-hidden cost settings with their unit names. Each row is one entry, with no colours
     * or items. A filter clause is appended with its own leading "and". For example, a filter such
     * as freight, if escapeSql leaves it unchanged, adds " and ( cost_setting_name like
     * '%freight%' )".
     */
    public void loadCostSettingList(String filterText, String selectId) {
        resetList();
        String sql = "select a.id,a.cost_setting_name,a.price, b.unit_name from cost_setting as a \n" +
                "left join unit as b on a.unit_id = b.id \n" +
                "WHERE a.to_hide = 1 ";

        StringBuilder rawSql = new StringBuilder();
        if (!StringUtils.isEmpty(filterText)) {
            rawSql.append(" and ( cost_setting_name like '%").append(StringUtils.escapeSql(filterText)).append("%' )");
        }

        String KH_Sql = rawSql.toString();
        sql = sql + KH_Sql;

        List<PatternCostSettingList> newList = queryCostSettingList(sql);

        if (newList.isEmpty()) {
            if (pageIndex == 0) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                costSettingList.clear();
                activity.setCostList(costSettingList);
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
            return;
        }

        costSettingList.addAll(newList);

        // Sorts and indexes the costs by name, using the same prefix and letterless rules as the
        // other kinds.
        costSettingList = sortAndIndexCostSetting(costSettingList);
        // Cached once, keyed by cost setting id alone, because costs have no colours.
        if (costPriceMap.isEmpty()) {
            for (int i = 0; i < costSettingList.size(); i++) {
                PatternCostSettingList clothListBean = costSettingList.get(i);
                costPriceMap.put(clothListBean.getCost_setting_id(), clothListBean.getDml_price());
            }
        }
        //合并原数据和选中数据，并加到原数据中
        if (StringUtils.isEmpty(filterText)) {
            // Without a filter, isMergeAll true also appends selected costs missing from the
            // loaded list. With a filter, only the values of listed costs are restored, so
            // non-matching selections stay out of the results. Here true adds missing entries,
            // whereas in the cloth and accessory merges true prevents additions.
            mergeCostSettingItems(costSettingList, selectedCostSettingList, true);
        } else {
            mergeCostSettingItems(costSettingList, selectedCostSettingList, false);
        }
        activity.setCostList(costSettingList);
        // findCostSettingIndex sets the chosen cost's quantity to "1" before
        // updateSelectedCostSetting runs. That order is what makes the cost appear selected right
        // after loading.
        if (!StringUtils.isEmpty(selectId)) {
            activity.scrollToStuff(findCostSettingIndex(selectId));
            updateSelectedCostSetting();
        }

        activity.setCostCallback(new CostSettingListener() {
            @Override
            public void onQuantityClick(TextView view, int position) {
                double limit = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));

                ViewUtils.showPricePopupWithFlag(activity, view, false, false, limit,
                        new NumericKeyboardPopup.OnValueListener() {
                            @Override
                            public void onValue(float value) {
                                if (activity.isStuffViewMode()) {
                                    setCostQuantity(value, position, costSettingList);
                                } else {
                                    setCostQuantity(value, position, selectedCostSettingList);
                                    mergeCostSettingItems(costSettingList, selectedCostSettingList, false);
                                }
                                refreshCostSettingList();
                                updateSelectedCostSetting();

                            }
                        });
            }

            @Override
            public void onPriceClick(TextView view, int position) {
                double limit = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getPrice_length()));

                ViewUtils.showPricePopupWithFlag(activity, view, true, false, limit,
                        new NumericKeyboardPopup.OnValueListener() {
                            @Override
                            public void onValue(float value) {
                                if (activity.isStuffViewMode()) {
                                    costSettingList.get(position).setDml_price(StringUtils.formatPrice(value + ""));
                                } else {
                                    selectedCostSettingList.get(position).setDml_price(StringUtils.formatPrice(value + ""));
                                    mergeCostSettingItems(costSettingList, selectedCostSettingList, false);
                                }
                                refreshCostSettingList();
                                updateSelectedCostSetting();

                            }
                        });
            }

            @Override
            public void onRemoveCost(int position) {
                PatternCostSettingList selectedBean = selectedCostSettingList.get(position);
                boolean isAll = false;
                for (int j = 0; j < costSettingList.size(); j++) {
                    PatternCostSettingList bean = costSettingList.get(j);
                    if (selectedBean.getCost_setting_id().equals(bean.getCost_setting_id())) {
                        costSettingList.get(j).setDml_pattern_quantity("");
                        costSettingList.get(j).setDml_price(costPriceMap.get(bean.getCost_setting_id()));
                        isAll = true;
                    }
                }
                if (!isAll) {
                    selectedCostSettingList.remove(position);
                }
                updateSelectedCostSetting();
            }
        });
    }

    /**
     * Besides returning the index of the first cost with this id, or 0, it sets that cost's
     * quantity to "1", which selects it.
     */
    private int findCostSettingIndex(String selectId) {
        int selectIndex = 0;
        if (!costSettingList.isEmpty()) {
            for (int i = 0; i < costSettingList.size(); i++) {
                PatternCostSettingList bean = costSettingList.get(i);
                if (selectId.equals(bean.getCost_setting_id())) {
                    selectIndex = i;
                    bean.setDml_pattern_quantity("1");
                    break;
                }
            }
        }
        return selectIndex;
    }

    /**
     * 设置数量
     */
    private void setCostQuantity(float value, int position, List<PatternCostSettingList> list) {
        // 0 clears the quantity and restores the cached price. Other values are stored through
        // normalizePrice, whereas cloths and accessories use formatQuantity.
        PatternCostSettingList listBean = list.get(position);
        if (value == 0) {
            listBean.setDml_pattern_quantity("");
            listBean.setDml_price(costPriceMap.get(listBean.getCost_setting_id()));
        } else {
            listBean.setDml_pattern_quantity(StringUtils.normalizePrice(value + ""));
        }
    }

    /**
     * Adding the bean before its fields are set is harmless, because the list holds the reference.
     * Columns follow the select list of loadCostSettingList. Read errors are printed, and the
     * cursor is closed.
     */
    private List<PatternCostSettingList> queryCostSettingList(String sql) {
        List<PatternCostSettingList> datas = new ArrayList<>();
        Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        PatternCostSettingList bean = new PatternCostSettingList();
                        datas.add(bean);
                        bean.setCost_setting_id(c.getString(0));
                        bean.setCost_setting_name(c.getString((1)));
                        bean.setDml_price(StringUtils.formatPrice(c.getString(2)));
                        bean.setUnit_name(c.getString(3));
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return datas;
    }

    /**
     * Redraws only in stuff view mode. Unlike the other kinds, it never hides the sticky header.
     */
    public void refreshCostSettingList() {
        if (activity.isStuffViewMode() && costSettingList != null) {
            activity.setCostList(costSettingList);
        }
    }

    /**
     * Rebuilds selectedCostSettingList from the costs with a positive quantity. These are the same
     * objects, not copies. Matching ids are replaced, new costs are appended, and entries that are
     * no longer positive are removed. Nothing happens while costSettingList is empty.
     */
    public void updateSelectedCostSetting() {
        if (costSettingList == null || costSettingList.isEmpty()) {
            return;
        }
        List<PatternCostSettingList> newList = new ArrayList<>();
        for (int j = 0; j < costSettingList.size(); j++) {
            PatternCostSettingList bean = costSettingList.get(j);
            float pattern_quantity = 0f;
            if (!StringUtils.isEmpty(bean.getDml_pattern_quantity())) {
                pattern_quantity = Float.parseFloat(bean.getDml_pattern_quantity());
            }
            if (pattern_quantity > 0) {
                newList.add(bean);
            }

        }

        if (selectedCostSettingList.isEmpty()) {
            selectedCostSettingList.addAll(newList);
        } else {
            // isMergeAll false here only copies quantity and price from the full list onto
            // selected costs with equal ids.
            mergeCostSettingItems(selectedCostSettingList, costSettingList, false);
            // A matched cost takes its selected slot and leaves newList, so the costs left in
            // newList are the ones not selected before.
            for (int i = 0; i < newList.size(); i++) {
                PatternCostSettingList newBean = newList.get(i);
                for (int j = 0; j < selectedCostSettingList.size(); j++) {
                    PatternCostSettingList bean = selectedCostSettingList.get(j);
                    if (newBean.getCost_setting_id().equals(bean.getCost_setting_id())) {
                        selectedCostSettingList.set(j, newBean);
                        newList.remove(i);
                        i--;
                    }
                }
            }

            if (!newList.isEmpty()) {
                selectedCostSettingList.addAll(newList);
            }
        }

        // Stepping i back after a removal keeps the loop from skipping the entry that takes its
        // place.
        for (int i = 0; i < selectedCostSettingList.size(); i++) {
            PatternCostSettingList bean = selectedCostSettingList.get(i);

            float pattern_quantity = 0f;
            if (!StringUtils.isEmpty(bean.getDml_pattern_quantity())) {
                pattern_quantity = Float.parseFloat(bean.getDml_pattern_quantity());
            }
            if (pattern_quantity <= 0) {
                selectedCostSettingList.remove(i);
                i--;
            }

        }
        if (!activity.isStuffViewMode()) {
            Collections.sort(selectedCostSettingList);
            activity.setCostList(selectedCostSettingList);
        }
        recalculateTotals();
    }

    /**
     * 合并原数据和选中数据，并加到原数据中
     */
    private void mergeCostSettingItems(List<PatternCostSettingList> dataList, List<PatternCostSettingList> mergeList, boolean isMergeAll) {
        // Copies quantity and price from mergeList onto dataList entries with equal ids. When
        // isMergeAll is true, merge entries whose ids are absent from dataList are appended in
        // merge-list order. A null or empty mergeList changes nothing.
        if (mergeList != null && !mergeList.isEmpty()) {
            //将原数据中的数量和价格替换成选中的数据
            List<String> datasKey = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                PatternCostSettingList clothListBean = dataList.get(i);
                datasKey.add(clothListBean.getCost_setting_id());
                for (int j = 0; j < mergeList.size(); j++) {
                    PatternCostSettingList clothListBean2 = mergeList.get(j);
                    if (clothListBean.getCost_setting_id().equals(clothListBean2.getCost_setting_id())) {
                        clothListBean.setDml_pattern_quantity(clothListBean2.getDml_pattern_quantity());
                        clothListBean.setDml_price(clothListBean2.getDml_price());
                    }
                }
            }
            if (isMergeAll) {
                List<String> mergeDatasKey = new ArrayList<>();
                Map<String, PatternCostSettingList> mergeDatasMap = new LinkedHashMap<>();
                for (int i = 0; i < mergeList.size(); i++) {
                    String key = mergeList.get(i).getCost_setting_id();
                    mergeDatasKey.add(key);
                    mergeDatasMap.put(key, mergeList.get(i));
                }
                // For example, data ids [c1, c2] and merge ids [c2, c3] leave [c3], whose entry is
                // appended to dataList.
                mergeDatasKey.removeAll(datasKey);

                if (!mergeDatasKey.isEmpty()) {
                    for (int i = 0; i < mergeDatasKey.size(); i++) {
                        dataList.add(mergeDatasMap.get(mergeDatasKey.get(i)));
                    }
                }
            }

        }
    }

    /**
     * Same procedure as sortAndIndexCloth, applied to cost setting names. Names that are empty or
     * don't start with A-Z are moved after the sorted entries, under "#".
     */
    public List<PatternCostSettingList> sortAndIndexCostSetting(List<PatternCostSettingList> newList) {
        if (newList.isEmpty()) {
            return new ArrayList<>();
        }
        //排序
        List<PatternCostSettingList> noLetterList = new ArrayList<>();
        for (int i = 0; i < newList.size(); i++) {
            PatternCostSettingList bean = newList.get(i);
            String key = bean.getCost_setting_name();
            if (StringUtils.isEmpty(key)) {
                noLetterList.add(newList.get(i));
                newList.remove(i);
                i--;
                continue;
            }
            String firstCh = key.substring(0, 1);
            if (firstCh.matches("[\\u4e00-\\u9fa5]+")) {

                String firstLetter = pinyin.toPinyin(firstCh);
                key = (firstLetter.toUpperCase() + "#" + key);
                bean.setCost_setting_name(key);
            }
            firstCh = key.substring(0, 1).toUpperCase();
            if (!firstCh.matches("[A-Z]")) {
                noLetterList.add(newList.get(i));
                newList.remove(i);
                i--;
            }
        }
        // Natural order of PatternCostSettingList. The index positions recorded below depend on
        // it.
        Collections.sort(newList);
        //排序后，获取索引才有效
        if (indexPositions.isEmpty() && indexLetters.isEmpty()) {
            //获取索引
            for (int i = 0; i < newList.size(); i++) {
                PatternCostSettingList bean = newList.get(i);
                // The first position of each letter becomes its index entry. The index is built
                // only while both structures are empty.
                String firstCh = bean.getCost_setting_name().substring(0, 1).toUpperCase();
                if (!indexPositions.containsKey(firstCh)) {
                    indexPositions.put(firstCh, i);
                }
                if (!indexLetters.contains(firstCh)) {
                    indexLetters.add(firstCh);
                }
            }

            if (!noLetterList.isEmpty()) {
                indexLetters.add("#");
                indexPositions.put("#", newList.size());
            }
            activity.setLetterList(indexLetters);
        }

        if (!noLetterList.isEmpty()) {
            newList.addAll(noLetterList);
        }
        for (int i = 0; i < newList.size(); i++) {
            PatternCostSettingList bean = newList.get(i);
            String key = bean.getCost_setting_name();
            if (StringUtils.isEmpty(key)) {
                continue;
            }
            if (key.contains("#")) {
                // Strips only a one-letter prefix followed by a CJK ideograph. Longer prefixes
                // stay in the name.
                if (key.indexOf("#") == 1 && key.length() > 2 && key.substring(2, 3).matches("[\\u4e00-\\u9fa5]+")) {
                    key = key.substring(2);
                    bean.setCost_setting_name(key);
                }
            }
        }
        return newList;
    }

    /**
     * 重新计算选中的面料、辅料、其他费用总数量、总金额
     */
    private void recalculateTotals() {
        // Sums over the three selected lists. Total quantity adds each positive quantity, and
        // total amount adds price times quantity. style and stuffNum both count the cloth and
        // accessory groups with at least one positive item, plus each cost with a positive
        // quantity. For example, a cloth with items 2 at 10 and 1 at 5, plus a cost 3 at 4, gives
        // quantity 6, amount 37, and style and stuffNum of 2.
        String totalQuantity = "0";
        String totalAmount = "0";
        String style = "0";
        String stuffNum = "0";
        if (selectedClothList != null && !selectedClothList.isEmpty()) {
            for (int i = 0; i < selectedClothList.size(); i++) {
                PatternClothList selectClothListBean = selectedClothList.get(i);
                boolean isFlag = false;
                List<PatternClothListItem> selectItemList = selectClothListBean.getItemList();
                if (selectItemList != null && !selectItemList.isEmpty()) {
                    for (PatternClothListItem bean : selectItemList) {
                        float dml_quantity = 0.0f;
                        if (!StringUtils.isEmpty(bean.getDml_pattern_quantity())) {
                            dml_quantity = Float.parseFloat(bean.getDml_pattern_quantity());
                        }
                        if (dml_quantity > 0) {
                            // A quantity enters the sum as float text, such as "2.0". Cloth prices
                            // pass through normalizePrice first.
                            totalQuantity = DecimalUtils.add2(totalQuantity, dml_quantity + "");
                            totalAmount = DecimalUtils.add2(totalAmount, DecimalUtils.multiply2(StringUtils.normalizePrice(bean.getDml_price()), dml_quantity + ""));
                            isFlag = true;
                        }
                    }
                }
                // A group counts once, however many of its items are positive.
                if (isFlag){
                    style = DecimalUtils.add2(style,"1");
                    stuffNum = DecimalUtils.add2(stuffNum,"1");
                }
            }
        }

        if (selectedAccessoryList != null && !selectedAccessoryList.isEmpty()) {
            for (int i = 0; i < selectedAccessoryList.size(); i++) {
                PatternAccessoryList selectAccessoryListBean = selectedAccessoryList.get(i);
                boolean isFlag = false;
                List<PatternAccessoryListItem> selectItemList = selectAccessoryListBean.getItemList();
                if (selectItemList != null && !selectItemList.isEmpty()) {
                    for (PatternAccessoryListItem bean : selectItemList) {
                        float dml_quantity = 0.0f;
                        if (!StringUtils.isEmpty(bean.getDml_pattern_quantity())) {
                            dml_quantity = Float.parseFloat(bean.getDml_pattern_quantity());
                        }
                        if (dml_quantity > 0) {
                            totalQuantity = DecimalUtils.add2(totalQuantity, dml_quantity + "");
                            // Accessory prices go to multiply2 as stored, without normalizePrice.
                            totalAmount = DecimalUtils.add2(totalAmount, DecimalUtils.multiply2(bean.getDml_price(), dml_quantity + ""));
                            isFlag = true;
                        }
                    }
                }
                if (isFlag){
                    style = DecimalUtils.add2(style,"1");
                    stuffNum = DecimalUtils.add2(stuffNum,"1");
                }
            }
        }

        if (selectedCostSettingList != null && !selectedCostSettingList.isEmpty()) {
            for (int i = 0; i < selectedCostSettingList.size(); i++) {
                PatternCostSettingList costSettingListBean = selectedCostSettingList.get(i);
                float dml_quantity = 0.0f;
                if (!StringUtils.isEmpty(costSettingListBean.getDml_pattern_quantity())) {
                    dml_quantity = Float.parseFloat(costSettingListBean.getDml_pattern_quantity());
                }
                // Each positive cost counts as its own style and stuff entry.
                if (dml_quantity > 0) {
                    totalQuantity = DecimalUtils.add2(totalQuantity, dml_quantity + "");
                    totalAmount = DecimalUtils.add2(totalAmount, DecimalUtils.multiply2(costSettingListBean.getDml_price(), dml_quantity + ""));
                    style = DecimalUtils.add2(style,"1");
                    stuffNum = DecimalUtils.add2(stuffNum,"1");
                }
            }
        }

        //设置总数量、总金额
        activity.setSummary(style,stuffNum, StringUtils.formatQuantity(totalQuantity), StringUtils.formatAmount(totalAmount));


    }

    /**
     * Returns the helper fetched in bind, or null before bind has run.
     */
    public PinyinHelper getPinyin() {
        return pinyin;
    }


    /**
     * Returns the live list, so changes a caller makes to it change the presenter's selection
     * state.
     */
    public List<PatternClothList> getSelectedClothList() {
        if (selectedClothList == null) {
            return new ArrayList<>();
        }
        return selectedClothList;
    }

    /**
     * Stores the caller's list itself, so later merges and rebuilds edit that list. Totals are
     * recomputed at once.
     */
    public void setSelectedClothList(List<PatternClothList> selectedClothList) {
        this.selectedClothList = selectedClothList;
        recalculateTotals();
    }

    /**
     * Returns the live accessory selection, not a copy.
     */
    public List<PatternAccessoryList> getSelectedAccessoryList() {
        if (selectedAccessoryList == null) {
            return new ArrayList<>();
        }
        return selectedAccessoryList;
    }

    /**
     * Adopts the given list as the accessory selection and recomputes the totals.
     */
    public void setSelectedAccessoryList(List<PatternAccessoryList> selectedAccessoryList) {
        this.selectedAccessoryList = selectedAccessoryList;
        recalculateTotals();
    }

    /**
     * Returns the live cost selection, not a copy.
     */
    public List<PatternCostSettingList> getSelectedCostSettingList() {
        if (selectedCostSettingList == null) {
            return new ArrayList<>();
        }
        return selectedCostSettingList;
    }

    /**
     * Adopts the given list as the cost selection and recomputes the totals.
     */
    public void setSelectedCostSettingList(List<PatternCostSettingList> selectedCostSettingList) {
        this.selectedCostSettingList = selectedCostSettingList;
        recalculateTotals();
    }

    /**
     * Returns the live index map, which resetList clears and the next sort refills.
     */
    public Map<String, Integer> getIndexPositions() {
        return indexPositions;
    }

    /**
     * Implemented in loadClothList. position and selectedIndex refer to the list the activity
     * currently shows, except that onRemoveCloth and onRemoveItem always index selectedClothList
     * and onCopyItem always indexes clothList.
     */
    public interface ClothListener {


        void onImageClick(int position);

        /**
         * Duplicates the item at selectedIndex within the group at position.
         */
        void onCopyItem(int position, int selectedIndex);

        void onQuantityClick(TextView textView, int position, int selectedIndex);


        /**
         * position indexes selectedClothList.
         */
        void onRemoveCloth(int position);

        void onRemoveItem(int position, int selectedIndex);

        void onPriceClick(TextView textView, int position, int selectedIndex);
    }

    /**
     * Implemented in loadAccessoryList, with the same index rules as ClothListener.
     */
    public interface AccessoryListener {
        void onImageClick(int position);

        void onCopyItem(int position, int selectedIndex);

        void onQuantityClick(TextView textView, int position, int selectedIndex);


        void onRemoveAccessory(int position);


        /**
         * position and selectedIndex index selectedAccessoryList.
         */
        void onRemoveItem(int position, int selectedIndex);

        void onPriceClick(TextView textView, int position, int selectedIndex);
    }

    /**
     * Implemented in loadCostSettingList. Costs have no items, so one position identifies an entry
     * in whichever list is shown, while onRemoveCost always indexes selectedCostSettingList.
     */
    public interface CostSettingListener {

        void onQuantityClick(TextView textView, int position);

        void onPriceClick(TextView textView, int position);

        void onRemoveCost(int position);
    }

}
