/*
 * Backs a material picker that lists cloths or accessories from the local database, takes
 * per-color quantities, and keeps a separate selected list (the cart) whose totals are shown at
 * the bottom of the fragment. A load call runs a SQL query on an io thread. Back on the main
 * thread it clears the shown list, sorts it into letter groups with a side-bar index, copies cart
 * quantities onto it, and hands it to the fragment together with item listeners. Quantity edits
 * and deletes change the shown items, then rebuild the cart from each item whose quantity is above
 * zero and recompute both totals. The index letters and positions are shared by both material
 * kinds and are rebuilt only after clearData has emptied them.
 */
package com.torritor.sellers.process;

import android.database.Cursor;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.process.material.ProcessAccessory;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.bean.process.material.ProcessCloth;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.fragment.process.ProcessAddMaterialClothFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCarFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.LogUtils;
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
 * Presenter for one material kind, chosen by the type string given at construction; it holds both
 * the shown lists and the carts for cloths and accessories.
 */
public class MaterialSelectPresenter extends BaseBinder {

    /**
     * Set in bind and cleared by detachView; each view update in this class goes through it.
     */
    private ProcessAddMaterialClothFragment fragment;
    private PinyinHelper pinyinTool;
    /**
     * Rows currently shown, lettered names first and the rest after; the image and quantity
     * callbacks receive positions in this list.
     */
    private List<ProcessClothList> clothList = new ArrayList<>();
    /**
     * Cart of cloths with a positive quantity; the delete callbacks receive positions in this
     * list, and after a merge it can hold the same item objects as clothList.
     */
    private List<ProcessClothList> selectedClothList = new ArrayList<>();
    /**
     * Maps "clothId#colorId" to the price first read from the database; it is filled once, while
     * empty, and read back when an item is deleted. clearData does not empty it.
     */
    private Map<String, String> clothPriceMap = new HashMap<>();
    private List<ProcessAccessoryList> accessoryList = new ArrayList<>();
    private List<ProcessAccessoryList> selectedAccessoryList = new ArrayList<>();
    private Map<String, String> accessoryPriceMap = new HashMap<>();
    /**
     * Side-bar letters in order of first appearance in the sorted list, with "#" last when some
     * names do not start with A–Z.
     */
    private List<String> indexLetters = new ArrayList<>();
    /**
     * Letter to the position of its first row; "#" maps to the first row after the lettered rows.
     */
    private Map<String, Integer> indexPositions = new HashMap<>();
    /**
     * Not changed in this class, so an empty result is handled as an empty first page.
     */
    private int pageNo = 0;//请求页码
    /**
     * Compared with "cloth" and "accessory"; any other value makes clearData reset only the index.
     */
    private String type;
    boolean searching = false;
    /**
     * clothLoaded is false from subscription until a cloth result arrives; accessoryLoaded is set
     * true only when an accessory result arrives with op "search".
     */
    boolean clothLoaded, accessoryLoaded;
    //rxjava集合
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Only the type is stored here; the fragment itself is taken in bind.
     */
    public MaterialSelectPresenter(Object view, String type) {
        super(view);
        this.type = type;
    }

    /**
     * The cast throws ClassCastException unless the view is a ProcessAddMaterialClothFragment; the
     * pinyin helper comes from its shared instance.
     */
    @Override
    protected void bind(Object view) {
        this.fragment = (ProcessAddMaterialClothFragment) view;
        pinyinTool = PinyinHelper.getInstance();
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // The list field is replaced by a new empty instance and passed to the fragment; the
        // loaders call this before showing each result, so rows from earlier loads never pile up.
        if (type.equals("cloth")) {
            clothList = new ArrayList<>();
            fragment.setClothList(clothList);
        } else if (type.equals("accessory")) {
            accessoryList = new ArrayList<>();
            fragment.setAccessoryList(accessoryList);
        }
        // Emptying both index structures is what lets the next sortAndIndex call rebuild the side
        // bar, since that step runs only while both are empty.
        indexPositions.clear();
        indexLetters.clear();
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    /**
     * Queries visible cloths, filtered by keyword when one is given, and shows them. args is a
     * cloth id to scroll to, and op "search" also resets the side bar. Each call starts a new
     * subscription, and its result replaces the current list rather than appending to it.
     */
    public void loadClothList(final String keyword, final String args, String op) {
        Observable.create(new ObservableOnSubscribe<List<ProcessClothList>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ProcessClothList>> e) throws Exception {
                // Inner query c keeps cloths with to_hide = 1, with their unit name and one
                // gallery row of relation type 5 per cloth. Colors come from the union of stocked
                // colors (material_type 1) and cloth_color, so a cloth yields one row per color,
                // and stock is joined by cloth and color. Through the left joins, a cloth with no
                // color still yields one row, with null color and stock columns.
                String sql = "select c.id, c.cloth_name, c.price, c.unit_id, c.unit_name, c.file_url, ms.quantity, mcc.color_id, mcc.color_name from "
                        + "(select c.id, c.cloth_name, c.price, c.unit_id, u.unit_name, g.file_url, c.to_hide from cloth as c "
                        + "left join unit as u on u.id = c.unit_id "
                        + "left join (select * from gallery where relation_type = 5 group by relation_id order by target_id asc,id desc) as g on g.relation_id = c.id "
                        + "where c.to_hide = 1 group by c.id ) as c "
                        + "left join (select mc.cloth_id, mc.color_id, co.color_name from "
                        + "(select color_id, material_id as cloth_id from material_storage where material_type=1 "
                        + "union select color_id, cloth_id from cloth_color ) as mc "
                        + "left join color as co on co.id = mc.color_id) as mcc on mcc.cloth_id = c.id "
                        + "left join material_storage as ms on ms.material_id = c.id and ms.color_id = mcc.color_id and ms.material_type = 1 "
                        + "where c.to_hide=1 ";

                // With no keyword the query runs unfiltered, with an empty argument array.
                String[] selectionArgs = new String[]{};
                // The keyword is bound as a parameter after StringUtils.escapeLike and wrapped in
                // %, so it matches anywhere in the name; for example "silk" is bound as "%silk%"
                // when escapeLike leaves it unchanged.
                if (!StringUtils.isEmpty(keyword)) { //搜索结果
                    sql = sql + " and ( c.cloth_name like ?) ";
                    selectionArgs = new String[]{"%" + StringUtils.escapeLike(keyword) + "%"};
                }

                // One list is emitted, then completion; an exception thrown before the row reading
                // begins is routed to the observer's onError.
                e.onNext(queryClothList(sql, selectionArgs));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProcessClothList>>() {
                    // The subscription is tracked for dispose only while the composite exists and
                    // is not disposed; once dispose has nulled it, new loads run untracked.
                    @Override
                    public void onSubscribe(Disposable compositeDisposable1) {
                        if (MaterialSelectPresenter.this.compositeDisposable != null && !MaterialSelectPresenter.this.compositeDisposable.isDisposed()) {
                            MaterialSelectPresenter.this.compositeDisposable.add(compositeDisposable1);
                        }
                        clothLoaded = false;
                    }

                    @Override
                    public void onNext(List<ProcessClothList> list) {
                        LogUtils.logObject("=====onNext");
                        clothLoaded = true;
                        // clearData empties clothList and the index before showClothList appends,
                        // so the shown list holds only this result.
                        clearData();
                        //显示布料列表
                        showClothList(list, args);

                        // "search".equals is null-safe, so a null op just skips the side-bar
                        // reset.
                        if ("search".equals(op)) {
                            //显示字母列表
                            fragment.resetSideBar();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposing cancels tracked loads so their results stop arriving; the field is then set to
     * null, which the onSubscribe checks test for.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * 显示布料列表
     */
    public void showClothList(List<ProcessClothList> dataList, String clothId) {
        // An empty result returns here, leaving the cart and listener untouched. On the first page
        // the shown list is emptied and the looked-up "No record exists" text is toasted; on a
        // later page only "No more data" is toasted.
        if (dataList.isEmpty()) {//暂无数据
            if (pageNo == 0) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                clothList.clear();
                fragment.setClothList(clothList);
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
            return;
        }
        // clothList was just emptied by clearData in the loader, so after this it holds exactly
        // dataList's groups.
        clothList.addAll(dataList);
        // sortAndIndexCloths reorders the list in place and returns it, or returns a new empty
        // list when given an empty one, so the field is reassigned.
        clothList = sortAndIndexCloths(clothList);// 排序

        // Prices are cached only on the first non-empty load; later loads, such as search results,
        // reuse those entries and add none for cloths that were missing from it.
        if (clothPriceMap.isEmpty()) {
            for (int i = 0; i < clothList.size(); i++) {
                ProcessClothList clothInfo = clothList.get(i);
                for (int j = 0; j < clothInfo.getItemList().size(); j++) {
                    ProcessClothListItem item = clothInfo.getItemList().get(j);
                    clothPriceMap.put(item.getCloth_id() + "#" + item.getColor_id(), item.getDml_price());
                }
            }
        }

        //将已选布料的数量合并到布料列表
        mergeClothItems(clothList, selectedClothList, false);

        // The merge just above runs before the list is handed over. Rows already in the cart show
        // their quantities, and cart items of a shown cloth that this result lacks are appended to
        // that cloth's group.
        fragment.setClothList(clothList);
        // A non-empty id scrolls to that cloth's row, or to row 0 when the cloth is not shown.
        if(!StringUtils.isEmpty(clothId)){
            fragment.scrollToItem(findClothPosition(clothId));
        }

        // The listener is replaced on each non-empty load. Its callbacks read the fields when they
        // run, so they act on the lists current at that moment.
        fragment.setClothItemListener(new ClothActionListener() {
            // groupIndex is a position in the shown list; the image URL is built from that row's
            // image path with the argument 3.
            @Override
            public void onImageClick(int groupIndex) {
                String picUrl = UrlBuilder.clothImageUrl(clothList.get(groupIndex).getImageUrl(), 3);
                ViewUtils.showProductPicDialog(fragment.getContext(), picUrl);
            }

            // groupIndex is a position in the cart. When the cloth is also shown, each shown item
            // of it is reset to an empty quantity and its cached price, and the rebuild then drops
            // those items and the emptied group. When it is not shown, the group is removed from
            // the cart directly.
            @Override
            public void onGroupDelete(int groupIndex) {
                ProcessClothList clothInfo = selectedClothList.get(groupIndex);
                boolean isRefresh = false;
                for (int i = 0; i < clothList.size(); i++) {
                    ProcessClothList cloth = clothList.get(i);
                    if (clothInfo.getCloth_id().equals(cloth.getCloth_id())) {
                        List<ProcessClothListItem> itemList = cloth.getItemList();
                        for (int j = 0; j < itemList.size(); j++) {
                            ProcessClothListItem item = itemList.get(j);
                            resetClothItem(item);
                        }
                        isRefresh = true;
                    }
                }
                if (!isRefresh) {
                    selectedClothList.remove(groupIndex);
                }
                updateSelectedCloths();

            }

            // The cart item's key is searched for across every shown cloth. A match is reset and
            // later dropped by the rebuild. An item not on screen is removed directly, and its
            // group goes too when it was the last item.
            @Override
            public void onItemDelete(int groupIndex, int childIndex) {
                List<ProcessClothListItem> itemList = selectedClothList.get(groupIndex).getItemList();
                String selectedKey = itemList.get(childIndex).getKey();
                boolean isRefresh = false;
                for (int i = 0; i < clothList.size(); i++) {
                    List<ProcessClothListItem> itemList1 = clothList.get(i).getItemList();
                    for (int j = 0; j < itemList1.size(); j++) {
                        ProcessClothListItem item = itemList1.get(j);
                        if (selectedKey.equals(item.getKey())) {
                            resetClothItem(item);
                            isRefresh = true;
                        }
                    }
                }
                if (!isRefresh) {
                    itemList.remove(childIndex);
                    if(itemList.isEmpty()){
                        selectedClothList.remove(groupIndex);
                    }
                }
                updateSelectedCloths();
            }

            // Indices here are positions in the shown list. addNum is read from the fragment
            // tagged ProcessShoppingCarFragment, which is found among the child fragments of the
            // one tagged ProcessAddProductFragment; a value that parses to zero or less leaves the
            // keypad closed.
            @Override
            public void onQuantityEdit(TextView textView, final int groupIndex, final int childIndex) {
                String addNum = ((ProcessShoppingCarFragment)fragment.getActivity().getSupportFragmentManager()
                        .findFragmentByTag("ProcessAddProductFragment")
                        .getChildFragmentManager()
                        .findFragmentByTag("ProcessShoppingCarFragment")).getAddNum();
                double addNumValue = ParseUtils.parseDouble(addNum);
                if(addNumValue <= 0){
                    return;
                }
                // The keypad cap is the number StringUtils.maxValueByLength gives for the
                // configured quantity length, and search focus is dropped before the popup opens.
                double quantityLength = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                fragment.searchFocusChange(false);
                ViewUtils.showPricePopupWithFlag(fragment.getContext(), textView, true, false, quantityLength, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // The entered value becomes the pattern quantity, and value divided by
                        // addNum becomes the current single dosage; for example, 12 with addNum 4
                        // gives a dosage of 3. The view refresh comes before the cart rebuild, and
                        // the totals then reflect the new quantity.
                        String dosage= DecimalUtils.divideHalfUp(value + "", addNum);
                        clothList.get(groupIndex).getItemList().get(childIndex).setDml_single_dosage_now(dosage);
                        clothList.get(groupIndex).getItemList().get(childIndex).setDml_pattern_quantity(StringUtils.formatQuantity(value + ""));
                        refreshClothView();
                        updateSelectedCloths();
                    }
                });
            }
        });


    }

    /**
     * Clearing the quantity is what makes the rebuild treat the item as unselected. The price is
     * restored from the cache, and it becomes null when this cloth and color pair was never
     * cached.
     */
    private void resetClothItem(ProcessClothListItem item) {
        item.setDml_pattern_quantity("");
        item.setDml_price(clothPriceMap.get(item.getCloth_id()+"#"+item.getColor_id()));
    }

    /**
     * Linear search by id that returns the first match, or 0 when the list is empty or no row
     * matches.
     */
    private int findClothPosition(String clothId) {
        if(!clothList.isEmpty()){
            for (int i = 0; i < clothList.size(); i++) {
                if(clothId.equals(clothList.get(i).getCloth_id())){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 查询布料列表
     */
    private List<ProcessClothList> queryClothList(String sql) {
        // Same query path without bound arguments.
        return queryClothList(sql, new String[]{});
    }

    /**
     * Called from the loader, so it runs on the io thread. Each cursor row is one cloth and color
     * pair read by column position, so indices 0 to 8 must follow the SELECT column order.
     */
    private List<ProcessClothList> queryClothList(String sql, String[] selectionArgs) {
        List<ProcessClothList> clothList = new ArrayList<>();
        ProcessCloth processCloth = new ProcessCloth();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, selectionArgs);
        // An exception while reading rows is printed and the rows read so far are kept; the cursor
        // is closed in finally either way.
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ProcessClothList cloth = new ProcessClothList();
                    cloth.setCloth_id(cursor.getString(0));
                    cloth.setCloth_name(cursor.getString(1));
                    // The price column passes through StringUtils.normalizeNumber before it is
                    // stored.
                    cloth.setDml_price(StringUtils.normalizeNumber(cursor.getString(2)));
                    cloth.setUnit_id(cursor.getString(3));
                    cloth.setUnit_name(cursor.getString(4));
                    cloth.setImageUrl(cursor.getString(5));
                    cloth.setStock(cursor.getString(6));
                    cloth.setColor_id(cursor.getString(7));
                    cloth.setColor_name(cursor.getString(8));
                    clothList.add(cloth);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Only a non-empty flat list is passed to ProcessDataHelper.buildClothList with "0", and
        // its result replaces the flat list; an empty read is returned as it is.
        if (!clothList.isEmpty()) {
            processCloth.setList(clothList);
            clothList = ProcessDataHelper.buildClothList(processCloth, "0");
        }

        return clothList;
    }

    /**
     * Pushes the current list to the fragment again and hides the sticky title when nothing is
     * shown.
     */
    public void refreshClothView(){
        if(clothList != null){
            fragment.setClothList(clothList);
            if(clothList.isEmpty()){
                fragment.setStickyTitleVisible(false);
            }
        }
    }

    /**
     * Rebuilds the cart from the shown list and ends by recomputing totals. With nothing shown,
     * the cart is left untouched and only the totals refresh.
     */
    public void updateSelectedCloths() {
        if (clothList == null || clothList.isEmpty()) {
            updateTotalQuantity();
            return;
        }
        // For each shown cloth, its items with quantity above 0 are gathered and sorted into a new
        // ProcessClothList built from that cloth; cloths with no such item are skipped.
        List<ProcessClothList> tempList = new ArrayList<>();
        for (int i = 0; i < clothList.size(); i++) {
            ProcessClothList cloth = clothList.get(i);
            List<ProcessClothListItem> list = new ArrayList<>();
            List<ProcessClothListItem> itemList = cloth.getItemList();
            if (itemList != null && !itemList.isEmpty()) {
                for (ProcessClothListItem item : itemList) {
                    // An empty quantity counts as 0; any other text goes to Float.parseFloat, so
                    // it has to be numeric.
                    float quantity = StringUtils.isEmpty(item.getDml_pattern_quantity()) == true ? 0 : Float.parseFloat(item.getDml_pattern_quantity());
                    if (quantity > 0)
                        list.add(item);
                }
            }
            if (!list.isEmpty()) {
                ProcessClothList processClothList = new ProcessClothList(cloth);
                Collections.sort(list);
                processClothList.setItemList(list);
                tempList.add(processClothList);
            }
        }
        // An empty cart takes the new groups as they are. Otherwise the cart is first merged from
        // the shown list with onlyUseExist true, so matching cart items take the shown quantities
        // and dosages while no items are added.
        if (selectedClothList.isEmpty()) {
            selectedClothList.addAll(tempList);
        } else {
            //已选列表也需要merge一下
            mergeClothItems(selectedClothList, clothList, true);
            // Each cart group whose cloth id matches a new group is replaced by it in place, and
            // that group is taken out of tempList. For example, cart [A, B] with new groups [B',
            // C] becomes [A, B'], and C is left for the append below.
            for (int i = 0; i < tempList.size(); i++) {
                ProcessClothList currentCloth = tempList.get(i);
                for (int j = 0; j < selectedClothList.size(); j++) {
                    ProcessClothList selectedCloth = selectedClothList.get(j);
                    if (currentCloth.getCloth_id().equals(selectedCloth.getCloth_id())) {
                        selectedClothList.set(j, currentCloth);
                        tempList.remove(i);
                        i--;
                    }
                }
            }

            // Groups left in tempList are cloths not yet in the cart and are appended at its end.
            if(!tempList.isEmpty()){
                selectedClothList.addAll(tempList);
            }
        }
        //移除已选列表中数量不大于0的布料
        for (int i = 0; i < selectedClothList.size(); i++) {
            // Final pass: items at 0 or below are removed from each cart group, and a group
            // emptied by this pass is removed too, with the index stepped back. A group that was
            // already empty is skipped and kept.
            List<ProcessClothListItem> items = selectedClothList.get(i).getItemList();
            if (items.isEmpty()) {
                continue;
            }
            for (int n = 0; n < items.size(); n++) {
                ProcessClothListItem item = items.get(n);
                float quantity = StringUtils.isEmpty(item.getDml_pattern_quantity()) == true ? 0 : Float.parseFloat(item.getDml_pattern_quantity());
                if (quantity <= 0) {
                    items.remove(n);
                    n--;
                }
            }
            if(items.isEmpty()){
                selectedClothList.remove(i);
                i--;
            }
        }


        //刷新总数量
        updateTotalQuantity();
    }

    /**
     * Copies cart state from changeList onto clothList for cloths with matching ids. Items pair up
     * by getKey, and a matching item takes its partner's pattern quantity, plan dosage, single
     * dosage and current single dosage. Unless onlyUseExist is set, change items whose keys the
     * target lacks are appended as the same objects, so both lists then share those instances.
     */
    private void mergeClothItems(List<ProcessClothList> clothList, List<ProcessClothList> changeList, boolean onlyUseExist) {
        // A null or empty change list leaves the target as it is.
        if (changeList == null || changeList.isEmpty()) {
            return;
        }
        // Nested scan whose cost grows with shown cloths times cart cloths times items per cloth.
        for (int i = 0; i < clothList.size(); i++) {
            ProcessClothList currentCloth = clothList.get(i);
            for (int j = 0; j < changeList.size(); j++) {
                ProcessClothList changeCloth = changeList.get(j);
                if (currentCloth.getCloth_id().equals(changeCloth.getCloth_id())) {
                    List<ProcessClothListItem> currentItems = currentCloth.getItemList();
                    List<ProcessClothListItem> changeItems = changeCloth.getItemList();

                    List<String> currentKeys = new ArrayList<>();
                    List<String> prefix = new ArrayList<>();
                    for (int k = 0; k < currentItems.size(); k++) {
                        ProcessClothListItem currentItem = currentItems.get(k);
                        currentKeys.add(currentItem.getKey());
                        prefix.add(currentItem.getCloth_id() + "#" + currentItem.getColor_id() + "#");
                        for (int l = 0; l < changeItems.size(); l++) {
                            ProcessClothListItem changeItem = changeItems.get(l);
                            if (currentItem.getKey().equals(changeItem.getKey())) {
                                currentItem.setDml_pattern_quantity(changeItem.getDml_pattern_quantity());
                                currentItem.setDml_plan_dosage(changeItem.getDml_plan_dosage());
                                currentItem.setDml_single_dosage(changeItem.getDml_single_dosage());
                                currentItem.setDml_single_dosage_now(changeItem.getDml_single_dosage_now());
                            }
                        }
                    }
                    // With onlyUseExist the target's item set stays fixed and only field values
                    // change.
                    if (onlyUseExist) {
                        continue;
                    }
                    // The LinkedHashMap keeps change items by key in list order; when a key
                    // repeats, the later item wins.
                    Map<String, ProcessClothListItem> map = new LinkedHashMap<>();
                    List<String> changeKeys = new ArrayList<>();
                    for (int n = 0; n < changeItems.size(); n++) {
                        ProcessClothListItem changeItem = changeItems.get(n);
                        changeKeys.add(changeItem.getKey());
                        map.put(changeItem.getKey(), changeItem);
                    }
                    // Leaves only keys the target cloth lacks. For target keys k1, k2 and change
                    // keys k2, k3, this leaves k3, whose item is appended.
                    changeKeys.removeAll(currentKeys);

                    if (!changeKeys.isEmpty()) {
                        List<ProcessClothListItem> addItemList = new ArrayList<>();
                        // Moves each leftover key's item into addItemList in order, which leaves
                        // changeKeys empty.
                        while (changeKeys.size() > 0) {
                            addItemList.add(map.get(changeKeys.get(0)));
                            changeKeys.remove(0);
                        }
                        if (!changeKeys.isEmpty()) {
                            for (int k = 0; k < prefix.size(); k++) {
                                String pref = prefix.get(k);
                                for (int l = 0; l < changeKeys.size(); l++) {
                                    String changeKey = changeKeys.get(l);
                                    if (changeKey.contains(pref)) {
                                        addItemList.add(map.get(changeKey));
                                    }
                                }
                            }
                        }
                        // Appended items are sorted together with the existing ones, in the item
                        // type's natural order.
                        currentItems.addAll(addItemList);
                        Collections.sort(currentItems);
                    }
                }
            }
        }
    }

    /**
     * 排序并获取下标
     */
    public List<ProcessClothList> sortAndIndexCloths(List<ProcessClothList> list) {
        // An empty input returns a new list. Otherwise the input list itself is reordered, and
        // names are changed during sorting and restored afterwards.
        if(list.isEmpty()){
            return new ArrayList<>();
        }
        // other collects items whose name is empty or does not start with A–Z after the pinyin
        // step; they end up after the lettered items, unsorted.
        List<ProcessClothList> other = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ProcessClothList clothInfo = list.get(i);
            String name = clothInfo.getCloth_name();
            if(StringUtils.isEmpty(name)){
                other.add(list.get(i));
                list.remove(i);
                --i;
                continue;
            }
            String initial = name.substring(0, 1);
            if (initial.matches("[\\u4e00-\\u9fa5]+")) {
                initial = pinyinTool.getPinyin(initial).toUpperCase();
                name = initial + "#" + name;
                clothInfo.setCloth_name(name);
            }
            // Digits, punctuation and letters outside A–Z fail this test and move to other, so
            // they get no index letter of their own.
            if (!name.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                other.add(list.get(i));
                list.remove(i);
                --i;
            }
        }
        // Lettered items are sorted in the element type's natural order.
        Collections.sort(list);
        //保存字母索引
        if (indexPositions.isEmpty() && indexLetters.isEmpty()) {
            // Letters and positions come from this sorted list only while both structures are
            // empty, that is, after clearData. Sorted names A…, A…, C… plus one other item give
            // letters A, C, # with A→0, C→2 and #→3.
            for (int i = 0; i < list.size(); i++) {
                String letter = list.get(i).getCloth_name().substring(0, 1).toUpperCase();
                //获取每个字母索引第一次出现的位置
                if (!indexPositions.containsKey(letter)) {
                    indexPositions.put(letter, i);
                }
                if (!indexLetters.contains(letter)) {
                    indexLetters.add(letter);
                }
            }
            if (!other.isEmpty()) {
                indexLetters.add("#");
                indexPositions.put("#", list.size());
            }
            // The side bar is updated only when the index was rebuilt here.
            fragment.setLetters(indexLetters);
        }

        // Other items go after the lettered ones, which is why "#" was mapped to the list size
        // from before this append.
        list.addAll(other);
        for (int i = 0; i < list.size(); i++) {
            ProcessClothList clothInfo = list.get(i);
            String name = clothInfo.getCloth_name();
            // Strips the first two characters wherever "#" sits at index 1, so "B#name" returns to
            // "name" once sorting and indexing are done.
            if (!StringUtils.isEmpty(name) && name.contains("#") && name.indexOf("#") == 1) {
                name = name.substring(2);
                clothInfo.setCloth_name(name);
            }
        }

        return list;
    }

    /**
     * Accessory counterpart of loadClothList, with the same threading, tracking, clearing and op
     * handling.
     */
    public void loadAccessoryList(final String keyword, final String args, String op) {
        Observable.create(new ObservableOnSubscribe<List<ProcessAccessoryList>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ProcessAccessoryList>> e) throws Exception {
                // Same shape as the cloth query: gallery relation type 6, stock rows with
                // material_type 2, and colors also taken from accessory_color, giving one row per
                // accessory and color.
                String sql = "select a.id, a.accessory_name, a.price, a.unit_id, a.unit_name, a.file_url, ms.quantity, mcc.color_id, mcc.color_name from "
                        + "(select a.id, a.accessory_name, a.price, a.unit_id, u.unit_name, g.file_url, a.to_hide from accessory as a "
                        + "left join unit as u on u.id = a.unit_id "
                        + "left join (select * from gallery where relation_type = 6 group by relation_id order by target_id asc,id desc) as g on g.relation_id = a.id "
                        + "where a.to_hide = 1 group by a.id ) as a "
                        + "left join (select mc.accessory_id, mc.color_id, co.color_name from "
                        + "(select color_id, material_id as accessory_id from material_storage where material_type = 2 "
                        + "union select color_id, accessory_id from accessory_color ) as mc "
                        + "left join color as co on co.id = mc.color_id) as mcc on mcc.accessory_id = a.id "
                        + "left join material_storage as ms on ms.material_id = a.id and ms.color_id = mcc.color_id and ms.material_type = 2 "
                        + "where a.to_hide=1 ";

                // An empty keyword means no filter; otherwise the escaped keyword is bound inside
                // % to the accessory name LIKE.
                String[] selectionArgs = new String[]{};
                if (!StringUtils.isEmpty(keyword)) { //搜索结果
                    sql = sql + " and ( a.accessory_name like ?) ";
                    selectionArgs = new String[]{"%" + StringUtils.escapeLike(keyword) + "%"};
                }

                e.onNext(queryAccessoryList(sql, selectionArgs));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProcessAccessoryList>>() {
                    @Override
                    public void onSubscribe(Disposable compositeDisposable1) {
                        if (MaterialSelectPresenter.this.compositeDisposable != null && !MaterialSelectPresenter.this.compositeDisposable.isDisposed()) {
                            MaterialSelectPresenter.this.compositeDisposable.add(compositeDisposable1);
                        }
                        accessoryLoaded = false;
                    }

                    @Override
                    public void onNext(List<ProcessAccessoryList> list) {
                        // clearData empties accessoryList and the index first, so only this result
                        // is shown.
                        clearData();
                        //显示辅料列表
                        showAccessoryList(list, args);
                        // Only the search path resets the side bar and marks accessories as
                        // loaded.
                        if ("search".equals(op)) {
                            //显示字母列表
                            fragment.resetSideBar();
                            accessoryLoaded = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as showClothList; here the empty-result toasts use fixed Chinese text rather than
     * a NameLookup value.
     */
    private void showAccessoryList(List<ProcessAccessoryList> dataList, String accessoryId) {
        if (dataList.isEmpty()) {//暂无数据
            if (pageNo == 0) {
                ToastUtils.showToast("没有符合条件的记录！");
                accessoryList.clear();
                fragment.setAccessoryList(accessoryList);
            } else {
                ToastUtils.showToast("没有更多数据！");
            }
            return;
        }
        // accessoryList was emptied by clearData, so it holds only this result before sorting.
        accessoryList.addAll(dataList);
        accessoryList = sortAndIndexAccessories(accessoryList);

        // Cached once, while empty, keyed "accessoryId#colorId", for resetAccessoryItem to restore
        // prices.
        if(accessoryPriceMap.isEmpty()){
            for (int i = 0; i < accessoryList.size(); i++) {
                ProcessAccessoryList accessoryInfo = accessoryList.get(i);
                for (int j = 0; j < accessoryInfo.getItemList().size(); j++) {
                    ProcessAccessoryListItem item = accessoryInfo.getItemList().get(j);
                    accessoryPriceMap.put(item.getAccessory_id()+"#"+item.getColor_id(), item.getDml_price());
                }
            }
        }

        //将已选辅料的数量合并到辅料列表
        mergeAccessoryItems(accessoryList, selectedAccessoryList, false);

        // Cart quantities were merged in just above, before the list reaches the fragment.
        fragment.setAccessoryList(accessoryList);

        // An id that is not shown scrolls to row 0.
        if(!StringUtils.isEmpty(accessoryId)){
            fragment.scrollToItem(findAccessoryPosition(accessoryId));
        }

        // Same index rules as the cloth listener: image and quantity callbacks use positions in
        // accessoryList, delete callbacks use positions in selectedAccessoryList.
        fragment.setAccessoryItemListener(new ItemActionListener() {
            @Override
            public void onImageClick(int groupIndex) {
                String picUrl = UrlBuilder.accessoryImageUrl(accessoryList.get(groupIndex).getImageUrl(), 3);
                ViewUtils.showProductPicDialog(fragment.getContext(), picUrl);
            }

            // A shown accessory has its items reset so the rebuild drops them; a group that is not
            // shown is removed from the cart directly.
            @Override
            public void onGroupDelete(int groupIndex) {
                ProcessAccessoryList accessoryInfo = selectedAccessoryList.get(groupIndex);
                boolean isRefresh = false;
                for (int i = 0; i < accessoryList.size(); i++) {
                    ProcessAccessoryList accessory = accessoryList.get(i);
                    if (accessoryInfo.getAccessory_id().equals(accessory.getAccessory_id())) {
                        for (int j = 0; j < accessory.getItemList().size(); j++) {
                            ProcessAccessoryListItem item = accessory.getItemList().get(j);
                            resetAccessoryItem(item);
                        }
                        isRefresh = true;
                    }
                }
                if (!isRefresh) {
                    selectedAccessoryList.remove(groupIndex);
                }
                updateSelectedAccessories();
            }

            // The cart item's key is matched against every shown accessory item. A match is reset;
            // otherwise the item, and its group when left empty, is removed directly.
            @Override
            public void onItemDelete(int groupIndex, int childIndex) {
                List<ProcessAccessoryListItem> itemList = selectedAccessoryList.get(groupIndex).getItemList();
                String selectedKey = itemList.get(childIndex).getKey();
                boolean isRefresh = false;
                for (int i = 0; i < accessoryList.size(); i++) {
                    List<ProcessAccessoryListItem> itemList1 = accessoryList.get(i).getItemList();
                    for (int j = 0; j < itemList1.size(); j++) {
                        ProcessAccessoryListItem item = itemList1.get(j);
                        if (selectedKey.equals(item.getKey())) {
                            resetAccessoryItem(item);
                            isRefresh = true;
                        }
                    }
                }
                if (!isRefresh) {
                    itemList.remove(childIndex);
                    if(itemList.isEmpty()){
                        selectedAccessoryList.remove(groupIndex);
                    }
                }
                updateSelectedAccessories();
            }

            // addNum comes from the nested shopping-car fragment; a value of zero or less stops
            // before the keypad opens.
            @Override
            public void onQuantityEdit(TextView textView, final int groupIndex, final int childIndex) {
                String addNum = ((ProcessShoppingCarFragment)fragment.getActivity().getSupportFragmentManager()
                        .findFragmentByTag("ProcessAddProductFragment")
                        .getChildFragmentManager()
                        .findFragmentByTag("ProcessShoppingCarFragment")).getAddNum();
                double addNumValue = ParseUtils.parseDouble(addNum);
                if(addNumValue <= 0){
                    return;
                }
                double quantityLength = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                fragment.searchFocusChange(false);

                // The keypad limit comes from the quantity_length setting, and the dosage is the
                // entered value divided by addNum, rounded half up.
                ViewUtils.showPricePopupWithFlag(fragment.getContext(), textView, true, false, quantityLength, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // For example, 7.5 entered with addNum 3 gives a current single dosage of
                        // 2.5, while 7.5 itself is stored as the pattern quantity.
                        String dosage= DecimalUtils.divideHalfUp(value + "", addNum);
                        accessoryList.get(groupIndex).getItemList().get(childIndex).setDml_single_dosage_now(dosage);
                        accessoryList.get(groupIndex).getItemList().get(childIndex).setDml_pattern_quantity(StringUtils.formatQuantity(value + ""));
                        refreshAccessoryView();
                        updateSelectedAccessories();
                    }
                });
            }
        });
    }

    /**
     * An empty quantity makes the rebuild drop the item; the price falls back to the cached
     * first-load value, or null when the pair was never cached.
     */
    private void resetAccessoryItem(ProcessAccessoryListItem item) {
        item.setDml_pattern_quantity("");
        item.setDml_price(accessoryPriceMap.get(item.getAccessory_id()+"#"+item.getColor_id()));
    }

    /**
     * Returns the first row with this id, or 0 when there is none.
     */
    private int findAccessoryPosition(String accessoryId) {
        if (!accessoryList.isEmpty()){
            for (int i = 0; i < accessoryList.size(); i++) {
                if(accessoryId.equals(accessoryList.get(i).getAccessory_id())){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 查询辅料列表
     */
    private List<ProcessAccessoryList> queryAccessoryList(String sql) {
        // Runs the accessory query with no bound arguments.
        return queryAccessoryList(sql, new String[]{});
    }

    /**
     * Columns are read by position, 0 to 8, so they must match the accessory SELECT order.
     */
    private List<ProcessAccessoryList> queryAccessoryList(String sql, String[] selectionArgs) {
        List<ProcessAccessoryList> accessoryList = new ArrayList<>();
        ProcessAccessory processAccessory = new ProcessAccessory();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, selectionArgs);
        // A read failure is printed and keeps the rows already read; the cursor is closed in
        // finally.
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ProcessAccessoryList accessory = new ProcessAccessoryList();
                    accessory.setAccessory_id(cursor.getString(0));
                    accessory.setAccessory_name(cursor.getString(1));
                    accessory.setDml_price(StringUtils.normalizeNumber(cursor.getString(2)));
                    accessory.setUnit_id(cursor.getString(3));
                    accessory.setUnit_name(cursor.getString(4));
                    accessory.setImageUrl(cursor.getString(5));
                    accessory.setStock(cursor.getString(6));
                    accessory.setColor_id(cursor.getString(7));
                    accessory.setColor_name(cursor.getString(8));
                    accessoryList.add(accessory);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A non-empty flat list is replaced by what ProcessDataHelper.buildAccessoryList returns
        // for it with "0"; an empty list is returned as it is.
        if (!accessoryList.isEmpty()) {
            processAccessory.setList(accessoryList);
            accessoryList = ProcessDataHelper.buildAccessoryList(processAccessory, "0");
        }

        return accessoryList;
    }

    /**
     * Re-sends the shown accessories and hides the sticky title when the list is empty.
     */
    public void refreshAccessoryView(){
        if(accessoryList != null){
            fragment.setAccessoryList(accessoryList);
            if(accessoryList.isEmpty()){
                fragment.setStickyTitleVisible(false);
            }
        }
    }

    /**
     * 排序并获取下标
     */
    public List<ProcessAccessoryList> sortAndIndexAccessories(List<ProcessAccessoryList> list) {
        // Same algorithm as sortAndIndexCloths. It fills the same indexLetters and indexPositions,
        // so the side bar describes whichever kind was indexed last after a clearData.
        if(list.isEmpty()){
            return new ArrayList<>();
        }
        List<ProcessAccessoryList> other = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ProcessAccessoryList accessoryInfo = list.get(i);
            String name = accessoryInfo.getAccessory_name();
            // Empty names go to other; the else branch applies the pinyin prefix and the A–Z test.
            if(StringUtils.isEmpty(name)){
                other.add(list.get(i));
                list.remove(i);
                --i;
            }else{
                String initial = name.substring(0, 1);
                if (initial.matches("[\\u4e00-\\u9fa5]+")) {
                    initial = pinyinTool.getPinyin(initial).toUpperCase();
                    name = initial + "#" + name;
                    accessoryInfo.setAccessory_name(name);
                }
                if (!name.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                    other.add(list.get(i));
                    list.remove(i);
                    --i;
                }
            }
        }
        // Lettered accessories are sorted in their natural order.
        Collections.sort(list);
        //保存字母索引
        if (indexPositions.isEmpty() && indexLetters.isEmpty()) {
            // Runs only while both index structures are empty; each letter records the position of
            // its first row.
            for (int i = 0; i < list.size(); i++) {
                String letter = list.get(i).getAccessory_name().substring(0, 1).toUpperCase();
                //获取每个字母索引第一次出现的位置
                if (!indexPositions.containsKey(letter)) {
                    indexPositions.put(letter, i);
                }
                if (!indexLetters.contains(letter)) {
                    indexLetters.add(letter);
                }
            }
            // "#" points at the first row after the lettered ones, where the other items are
            // appended below.
            if (!other.isEmpty()) {
                indexLetters.add("#");
                indexPositions.put("#", list.size());
            }
            fragment.setLetters(indexLetters);
        }


        // Other items are appended, then the "X#" sort prefixes are stripped.
        list.addAll(other);
        for (int i = 0; i < list.size(); i++) {
            ProcessAccessoryList accessoryInfo = list.get(i);
            String name = accessoryInfo.getAccessory_name();
            if (!StringUtils.isEmpty(name) && name.contains("#") && name.indexOf("#") == 1) {
                name = name.substring(2);
                accessoryInfo.setAccessory_name(name);
            }
        }

        return list;
    }

    /**
     * Mirror of mergeClothItems keyed by accessory id: matching items by key take the four
     * quantity and dosage fields, and unless onlyUseExist is set, the change items that are
     * missing are appended as shared objects.
     */
    private void mergeAccessoryItems(List<ProcessAccessoryList> accessoryList, List<ProcessAccessoryList> changeList, boolean onlyUseExist) {
        if (changeList == null || changeList.isEmpty()) {
            return;
        }
        for (int i = 0; i < accessoryList.size(); i++) {
            ProcessAccessoryList currentAccessory = accessoryList.get(i);
            for (int j = 0; j < changeList.size(); j++) {
                ProcessAccessoryList changeAccessory = changeList.get(j);
                // Only accessories with equal ids are merged; others in either list are left as
                // they are.
                if (currentAccessory.getAccessory_id().equals(changeAccessory.getAccessory_id())) {
                    List<ProcessAccessoryListItem> currentItems = currentAccessory.getItemList();
                    List<ProcessAccessoryListItem> changeItems = changeAccessory.getItemList();
                    List<String> currentKeys = new ArrayList<>();
                    List<String> prefix = new ArrayList<>();
                    for (int k = 0; k < currentItems.size(); k++) {
                        ProcessAccessoryListItem currentItem = currentItems.get(k);
                        currentKeys.add(currentItem.getKey());
                        prefix.add(currentItem.getAccessory_id() + "#" + currentItem.getColor_id() + "#");
                        for (int l = 0; l < changeItems.size(); l++) {
                            ProcessAccessoryListItem changeItem = changeItems.get(l);
                            if (currentItem.getKey().equals(changeItem.getKey())) {
                                currentItem.setDml_pattern_quantity(changeItem.getDml_pattern_quantity());
                                currentItem.setDml_plan_dosage(changeItem.getDml_plan_dosage());
                                currentItem.setDml_single_dosage(changeItem.getDml_single_dosage());
                                currentItem.setDml_single_dosage_now(changeItem.getDml_single_dosage_now());
                            }
                        }
                    }
                    // With onlyUseExist the target keeps its item set.
                    if (onlyUseExist) {
                        continue;
                    }
                    List<String> changeKeys = new ArrayList<>();
                    Map<String, ProcessAccessoryListItem> map = new LinkedHashMap<>();
                    for (int n = 0; n < changeItems.size(); n++) {
                        ProcessAccessoryListItem changeItem = changeItems.get(n);
                        changeKeys.add(changeItem.getKey());
                        map.put(changeItem.getKey(), changeItem);
                    }
                    // Only keys missing from the target remain; their items are appended and the
                    // group is re-sorted.
                    changeKeys.removeAll(currentKeys);
                    if (!changeKeys.isEmpty()) {
                        List<ProcessAccessoryListItem> addItemList = new ArrayList<>();
                        while (changeKeys.size() > 0) {
                            addItemList.add(map.get(changeKeys.get(0)));
                            changeKeys.remove(0);
                        }
                        if (!changeKeys.isEmpty()) {
                            for (int k = 0; k < prefix.size(); k++) {
                                String pref = prefix.get(k);
                                for (int l = 0; l < changeKeys.size(); l++) {
                                    String changeKey = changeKeys.get(l);
                                    if (changeKey.contains(pref)) {
                                        addItemList.add(map.get(changeKey));
                                    }
                                }
                            }
                        }
                        currentItems.addAll(addItemList);
                        Collections.sort(currentItems);
                    }
                }
            }
        }
    }

    /**
     * Mirror of updateSelectedCloths: collects positive-quantity items per shown accessory, merges
     * them into the cart, drops zero items and emptied groups, then refreshes totals.
     */
    public void updateSelectedAccessories() {
        if (accessoryList == null || accessoryList.isEmpty()) {
            updateTotalQuantity();
            return;
        }
        // Each accessory with at least one positive quantity gets a new group built from it, with
        // sorted items.
        List<ProcessAccessoryList> tempList = new ArrayList<>();
        for (int i = 0; i < accessoryList.size(); i++) {
            ProcessAccessoryList accessory = accessoryList.get(i);
            List<ProcessAccessoryListItem> itemList = accessory.getItemList();
            List<ProcessAccessoryListItem> list = new ArrayList<>();
            if (itemList != null && !itemList.isEmpty()) {
                for (ProcessAccessoryListItem item : itemList) {
                    float quantity = StringUtils.isEmpty(item.getDml_pattern_quantity()) == true ? 0 : Float.parseFloat(item.getDml_pattern_quantity());
                    if (quantity > 0)
                        list.add(item);
                }
            }
            if (!list.isEmpty()) {
                ProcessAccessoryList processAccessoryList = new ProcessAccessoryList(accessory);
                Collections.sort(list);
                processAccessoryList.setItemList(list);
                tempList.add(processAccessoryList);
            }
        }

        // An empty cart takes the new groups directly; otherwise cart items first take the shown
        // values by key, with nothing appended.
        if (selectedAccessoryList.isEmpty()) {
            selectedAccessoryList.addAll(tempList);
        } else {
            //已选列表也需要merge一下
            mergeAccessoryItems(selectedAccessoryList, accessoryList, true);
            // A cart group with a matching id is replaced in place by the new group, which is then
            // removed from tempList; unmatched groups are appended afterwards.
            for (int i = 0; i < tempList.size(); i++) {
                ProcessAccessoryList currentAccessory = tempList.get(i);
                for (int j = 0; j < selectedAccessoryList.size(); j++) {
                    ProcessAccessoryList selectedAccessory = selectedAccessoryList.get(j);
                    if (currentAccessory.getAccessory_id().equals(selectedAccessory.getAccessory_id())) {
                        selectedAccessoryList.set(j, currentAccessory);
                        tempList.remove(i);
                        i--;
                    }
                }
            }

            if(!tempList.isEmpty()){
                selectedAccessoryList.addAll(tempList);
            }
        }
        //移除已选列表中数量不大于0的辅料
        for (int i = 0; i < selectedAccessoryList.size(); i++) {
            // Groups already empty are skipped and kept; items at 0 or below are removed, and
            // groups emptied by that removal are dropped.
            List<ProcessAccessoryListItem> items = selectedAccessoryList.get(i).getItemList();
            if (items.isEmpty()) {
                continue;
            }
            for (int n = 0; n < items.size(); n++) {
                ProcessAccessoryListItem item = items.get(n);
                float quantity = StringUtils.isEmpty(item.getDml_pattern_quantity()) == true ? 0 : Float.parseFloat(item.getDml_pattern_quantity());
                if (quantity <= 0) {
                    items.remove(n);
                    n--;
                }
            }
            if(items.isEmpty()){
                selectedAccessoryList.remove(i);
                i--;
            }
        }
        //刷新总数量
        updateTotalQuantity();
    }

    /**
     * Sums each positive quantity in the two carts separately, as running decimal strings via
     * DecimalUtils.add2; for example, cloth items of 1.5 and 2 give 3.5 before formatting.
     */
    private void updateTotalQuantity() {
        String clothQuantity = "0";
        String accessoryQuantity = "0";

        if(selectedClothList != null && !selectedClothList.isEmpty()){
            for (int i = 0; i < selectedClothList.size(); i++) {
                List<ProcessClothListItem> itemList = selectedClothList.get(i).getItemList();
                if(itemList != null && !itemList.isEmpty()){
                    for (ProcessClothListItem item : itemList) {
                        // StringUtils.stripNonNumeric is applied before parsing, and text that
                        // strips to empty counts as 0.
                        float quantity = StringUtils.isEmpty(StringUtils.stripNonNumeric(item.getDml_pattern_quantity())) == true ? 0 : Float.parseFloat(StringUtils.stripNonNumeric(item.getDml_pattern_quantity()));
                        if(quantity > 0){
                            clothQuantity = DecimalUtils.add2(clothQuantity, quantity + "");
                        }
                    }
                }
            }
        }

        if(selectedAccessoryList != null && !selectedAccessoryList.isEmpty()){
            for (int i = 0; i < selectedAccessoryList.size(); i++) {
                List<ProcessAccessoryListItem> itemList = selectedAccessoryList.get(i).getItemList();
                if(itemList != null && !itemList.isEmpty()){
                    for (ProcessAccessoryListItem item : itemList) {
                        float quantity = StringUtils.isEmpty(StringUtils.stripNonNumeric(item.getDml_pattern_quantity())) == true ? 0 : Float.parseFloat(StringUtils.stripNonNumeric(item.getDml_pattern_quantity()));
                        if(quantity > 0){
                            accessoryQuantity = DecimalUtils.add2(accessoryQuantity, quantity + "");
                        }
                    }
                }
            }
        }

        // Both figures are formatted and sent in one call, so any change to either cart refreshes
        // both.
        fragment.setBottomTotals(StringUtils.formatQuantity(clothQuantity), StringUtils.formatQuantity(accessoryQuantity));
    }


    /**
     * Gives callers the same helper used for sorting names.
     */
    public PinyinHelper getPinyinTool() {
        return pinyinTool;
    }

    /**
     * A null cart, which the setter allows, yields a new empty list that is not stored; otherwise
     * the live list is returned.
     */
    public List<ProcessClothList> getSelectedClothList() {
        if (selectedClothList == null) {
            return new ArrayList<>();
        }
        return selectedClothList;
    }

    /**
     * Replaces the cloth cart as a whole and refreshes totals; shown rows pick up its quantities
     * only at the next merge in showClothList or in a rebuild.
     */
    public void setSelectedClothList(List<ProcessClothList> selectedClothList) {
        this.selectedClothList = selectedClothList;
        updateTotalQuantity();
    }

    public List<ProcessAccessoryList> getSelectedAccessoryList() {
        if (selectedAccessoryList == null) {
            return new ArrayList<>();
        }
        return selectedAccessoryList;
    }

    /**
     * Replaces the accessory cart as a whole and refreshes both totals.
     */
    public void setSelectedAccessoryList(List<ProcessAccessoryList> selectedAccessoryList) {
        this.selectedAccessoryList = selectedAccessoryList;
        updateTotalQuantity();
    }

    /**
     * Returns the live map, which clearData empties and the next sort refills.
     */
    public Map<String, Integer> getIndexPositions() {
        return indexPositions;
    }

    /**
     * Clears the fragment reference; the methods in this class that update the view all
     * dereference it.
     */
    public void detachView() {
        this.fragment = null;

    }

    /**
     * Cloth row callbacks: as implemented in showClothList, onImageClick and onQuantityEdit take
     * positions in the shown list, and the delete callbacks take positions in the cart.
     */
    public interface ClothActionListener {
        void onImageClick(int position);

        void onItemDelete(int groupPosition, int childPosition);

        void onQuantityEdit(TextView textView, int groupPosition, final int childPosition);

        void onGroupDelete(int groupPosition);
    }

    /**
     * Accessory row callbacks with the same shape and the same index rules, implemented in
     * showAccessoryList.
     */
    public interface ItemActionListener {
        void onImageClick(int position);

        void onItemDelete(int groupPosition, int childPosition);

        void onQuantityEdit(TextView textView, int groupPosition, final int childPosition);

        void onGroupDelete(int groupPosition);
    }
}
