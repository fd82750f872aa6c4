/*
 * Shows the product class tree in one of two modes chosen by the "type" argument: picking an
 * existing class, or picking the parent for a new class whose name is typed in et_search2.
 * changeSearchKey builds a four-level self-join query from the trimmed search text. queryClassTree
 * flattens each result row into unique ProductClass entries, limited by the configured class
 * depth, and these become Node objects handed to ProductClassAdapter. In select mode an item click
 * reports the chosen id to ProductEditActivity and asks the AddClassListener to dismiss; in add
 * mode it shows the chosen parent and folds the list away through clickSelectedClass. The adapter
 * and the dataLoaded flag outlast a single initData call, so a page shown again reuses the tree it
 * already loaded.
 */
package com.torritor.sellers.fragment.product;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.drag.OnItemClickListener;
import com.torritor.sellers.recyclerview.adapter.ProductClassAdapter;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 添加类别
 */

public class AddClassFragment extends BaseFragment {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.et_search2)
    EditText et_search2;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.ll_search)
    View ll_search;
    @BindView(R.id.ll_search2)
    View ll_search2;
    @BindView(R.id.rl_selected_class)
    View rl_selected_class;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_product_class_name)
    TextView tv_product_class_name;
    @BindView(R.id.tv_product_class_name_tag)
    TextView tv_product_class_name_tag;
    @BindView(R.id.et_searh_tag)
    TextView et_searh_tag;
    /**
     * Created on the first initData and reattached to the RecyclerView on later calls;
     * getSelectedClass and the item click listener read the current selection from it.
     */
    private ProductClassAdapter classAdapter;
    /**
     * Set only when the "type" argument is "add"; it hides the add button, drops the deepest
     * configured level from the query result, and changes what an item click does.
     */
    private boolean addMode;
    private AddClassListener listener;
    /**
     * Replaced with a fresh list on every changeSearchKey run before being passed to the adapter;
     * the list created in initData is only the adapter's starting data.
     */
    private List<Node> treeNodes;
    // 是否已经加载过列表
    private boolean dataLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_class;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // 多语言设置名称
        String className = NameLookup.getLangValue("Class name");
        et_searh_tag.setText(className);
        et_search.setHint(className);
        tv_product_class_name_tag.setText(NameLookup.getLangValue("Higher category"));
        tv_product_class_name.setText(NameLookup.getLangValue("First-level category"));
        et_search2.setHint(NameLookup.getLangValue("Please enter a category name"));

        // Any value other than "add" (ClassFragment passes "singleSelect") shows the search field
        // and the list and puts focus and the keyboard on et_search. "add" shows the new-name
        // field and the parent chooser, with the list hidden.
        String type = getArguments().getString("type");
        if (type.equals("add")) {
            iv_add.setVisibility(View.GONE);
            addMode = true;
            // 新建分类模式，初始显示父产品类别选择栏
            ll_search2.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.GONE);
            rl_selected_class.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            // false means the parent list is hidden and the next clickSelectedClass call will show
            // it.
            searchCollapsed = false;
        } else {
            ViewUtils.focusAndShowKeyboard(et_search);
            ll_search2.setVisibility(View.GONE);
            ll_search.setVisibility(View.VISIBLE);
            rl_selected_class.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        }


        // On the first call the adapter is built, the class from the "selectId" argument is marked
        // as selected, and the tree is loaded. Later calls, such as when the pager recreates this
        // page's view, only reattach the existing adapter, so the loaded list and the selection
        // survive.
        if (!dataLoaded) {

            treeNodes = new ArrayList<>();
            classAdapter = new ProductClassAdapter(recycler, getActivity(),
                    treeNodes, 0, R.mipmap.ic_arrow_down, R.mipmap.ic_arrow_right);
            classAdapter.setSelectMode(type);
            recycler.setAdapter(classAdapter);
            // When no id is passed the default 0 is looked up; getClassById returns null when no
            // class has that id, and the adapter then starts with a null selection.
            long selectId = getArguments().getLong("selectId", 0);
            classAdapter.setSelectedProductClass(getClassById(selectId));

            classAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object data, int position) {
                    // In select mode a click ends the dialog: the adapter's selected class id goes
                    // to ProductEditActivity, then the listener is asked to dismiss.
                    if (!addMode) {
                        if (getActivity() instanceof ProductEditActivity) {
                            ((ProductEditActivity) getActivity()).onSingleSelected(classAdapter.getSelectedProductClass().getId());
                        }
                        if (listener != null) {
                            listener.onDismissRequested();
                        }
                    } else {
                        // A null data item restores the first-level label. The clickSelectedClass
                        // call that follows toggles the list, and since a GONE list cannot be
                        // clicked, that toggle hides it and brings back the name field.
                        ProductClass selectedProductClass = (ProductClass) data;
                        if (selectedProductClass != null) {
                            tv_product_class_name.setText(selectedProductClass.getClass_name());
                        } else {
                            tv_product_class_name.setText(NameLookup.getLangValue("First-level category"));
                        }
                        // 收缩父产品类别列表
                        clickSelectedClass();
                    }

                }
            });

            // Loads the tree once here; et_search's text watcher calls the same method again on
            // each later edit.
            changeSearchKey();
        } else {
            recycler.setAdapter(classAdapter);
            classAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示搜索过滤后的产品类别
     */
    @OnTextChanged(R.id.et_search)
    void changeSearchKey() {

        // In add mode the list is loaded only once, so later edits or a second initData do not
        // rebuild it and the picked parent stays shown.
        if (addMode && dataLoaded) {
            // 新增模式下，又回到本界面，不需要需要重新加载列表
            return;
        }

        treeNodes = new ArrayList<>();
        // The trimmed key is escaped and placed inside '%...%' for each of the four joined levels;
        // an empty key matches every non-null name, so all top-level classes and their descendants
        // come back.
        final String key = et_search.getText().toString().trim();

        // Each row is one path from a top-level class (parent_id 0) down through up to three more
        // levels via LEFT JOINs, with four columns per level in the order level, name, id, parent
        // id; queryClassTree relies on that column order. Rows are sorted by top-level id, and a
        // class with several descendants appears in several rows.
        ArrayList<ProductClass> classList = queryClassTree("SELECT t1.class_level AS level1,t1.class_name AS name1\n,t1.id AS id1,t1.parent_id as pid1\n\n,t2.class_level AS level2,t2.class_name AS name2\n,t2.id AS id2,t2.parent_id as pid2\n\n,t3.class_level AS level3,t3.class_name AS name3\n,t3.id AS id3,t3.parent_id as pid3\n\n,t4.class_level AS level4,t4.class_name AS name4\n,t4.id AS id4,t4.parent_id as pid4\nFROM product_class AS t1\nLEFT JOIN product_class AS t2 ON t2.parent_id = t1.id\nLEFT JOIN product_class AS t3 ON t3.parent_id = t2.id\nLEFT JOIN product_class AS t4 ON t4.parent_id = t3.id\nWHERE \n(t1.class_name LIKE '%" + StringUtils.escapeSql(key) + "%' or t2.class_name LIKE '%" + StringUtils.escapeSql(key) + "%' or t3.class_name LIKE '%" + StringUtils.escapeSql(key) + "%'" +
                "or t4.class_name LIKE '%" + StringUtils.escapeSql(key) + "%') and t1.parent_id=0\nORDER BY t1.id;");

        // Each Node keeps the class id and parent id so the adapter can nest it, and carries the
        // ProductClass itself as its payload.
        for (ProductClass productClass : classList) {
            treeNodes.add(new Node(productClass.getId(), productClass.getParent_id(), productClass.getClass_name(), productClass));
        }

        // 搜索词为空时，按当前选中的类别展示列表
        if (TextUtils.isEmpty(key)) {
            // With no search text the list is built around the preselected class from the
            // arguments; with a key the nodes go to setTreeNodes with a fixed second argument
            // instead.
            long selectId = getArguments().getLong("selectId", 0);
            ProductClass selectClass = getClassById(selectId);
            classAdapter.selectProductClass(treeNodes, 0 , selectClass);
        } else {
            classAdapter.setTreeNodes(treeNodes, 5);
        }

        // Set after the first load; it enables the add-mode early return above and the reuse
        // branch in initData.
        dataLoaded = true;
    }

    /**
     * Turns the rows of the tree query into a flat list in first-seen order, so within a row a
     * parent is listed before its child. Each of the four column groups becomes a ProductClass
     * that is kept only if its id is non-zero (an unmatched LEFT JOIN level reads as id 0), its id
     * is not already in the list, and its level is within the configured depth. In add mode the
     * deepest level is also dropped: with a configured depth of 3, select mode keeps levels 1 to 3
     * and add mode keeps 1 and 2.
     */
    private ArrayList<ProductClass> queryClassTree(String sql) {
        int configLevel = ParseUtils.parseInt(AppConfigHolder.getConfig().getProduct_class_level());
        ArrayList<ProductClass> list = new ArrayList<>();
        Set<Long> idSet = new HashSet<>();

        // 每行包含最多四级类别，按 id 去重，并过滤超出配置层级的类别
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        // An exception while reading is printed, and the classes collected so far are still
        // returned; the cursor is closed either way.
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ProductClass productClass = new ProductClass();
                    productClass.setClass_level(cursor.getInt(0));
                    productClass.setClass_name(cursor.getString(1));
                    productClass.setId(cursor.getLong(2));
                    productClass.setParent_id(cursor.getLong(3));
                    // idSet prevents duplicates, because a top-level or middle class repeats on
                    // every row of its subtree; the three checks below apply the same test to
                    // columns 4-7, 8-11 and 12-15.
                    if (productClass.getId() != 0 && !idSet.contains(productClass.getId()) && !(addMode && configLevel == productClass.getClass_level()) && configLevel >= productClass.getClass_level()) {
                        list.add(productClass);
                        idSet.add(productClass.getId());
                    }

                    ProductClass productClass2 = new ProductClass();
                    productClass2.setClass_level(cursor.getInt(4));
                    productClass2.setClass_name(cursor.getString(5));
                    productClass2.setId(cursor.getLong(6));
                    productClass2.setParent_id(cursor.getLong(7));
                    if (productClass2.getId() != 0 && !idSet.contains(productClass2.getId()) && !(addMode && configLevel == productClass2.getClass_level()) && configLevel >= productClass2.getClass_level()) {
                        list.add(productClass2);
                        idSet.add(productClass2.getId());
                    }

                    ProductClass productClass3 = new ProductClass();
                    productClass3.setClass_level(cursor.getInt(8));
                    productClass3.setClass_name(cursor.getString(9));
                    productClass3.setId(cursor.getLong(10));
                    productClass3.setParent_id(cursor.getLong(11));
                    if (productClass3.getId() != 0 && !idSet.contains(productClass3.getId()) && !(addMode && configLevel == productClass3.getClass_level()) && configLevel >= productClass3.getClass_level()) {
                        list.add(productClass3);
                        idSet.add(productClass3.getId());
                    }

                    ProductClass productClass4 = new ProductClass();
                    productClass4.setClass_level(cursor.getInt(12));
                    productClass4.setClass_name(cursor.getString(13));
                    productClass4.setId(cursor.getLong(14));
                    productClass4.setParent_id(cursor.getLong(15));
                    if (productClass4.getId() != 0 && !idSet.contains(productClass4.getId()) && !(addMode && configLevel == productClass4.getClass_level()) && configLevel >= productClass4.getClass_level()) {
                        list.add(productClass4);
                        idSet.add(productClass4.getId());
                    }

                } while (cursor.moveToNext());


            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Reachable only in select mode, because initData hides iv_add in add mode; ClassFragment's
     * listener then switches the pager to the add page.
     */
    @OnClick(R.id.iv_add)
    void add() {
        if (listener != null) {
            listener.onAddRequested();
        }
    }


    /**
     * In add mode this is the name typed for the new class; ClassFragment skips the callback when
     * it is empty.
     */
    public String getSearchText() {
        return et_search2.getText().toString().trim();
    }

    public ProductClass getSelectedClass() {
        return classAdapter.getSelectedProductClass();
    }

    /**
     * Looks up one ProductClass by primary id through the DAO query builder and returns null when
     * no row matches.
     */
    public ProductClass getClassById(long classId) {
        ProductClass productClass = DaoUtils.getProductClassManager().getQueryBuilder().where(ProductClassDao.Properties.Id.eq(classId)).unique();
        if (productClass != null) {
            return productClass;
        }
        return null;
    }

    /**
     * Callbacks to the hosting dialog: onAddRequested comes from the add button, and
     * onDismissRequested follows a select-mode pick.
     */
    public interface AddClassListener {
        void onAddRequested();
        void onDismissRequested();
    }

    public void setAddClassListener(AddClassListener listener) {
        this.listener = listener;
    }


    /**
     * false: the list is hidden and the next clickSelectedClass call shows it. true: the list is
     * shown and the next call hides it.
     */
    private boolean searchCollapsed;
    /**
     * Each call does the opposite of the previous one, switching between the parent list and the
     * new-name field. The flag flip at the end must stay paired with the view changes, or the
     * arrow, list and keyboard fall out of step.
     */
    @OnClick(R.id.rl_selected_class)
    void clickSelectedClass() {
        // 展开或收起父产品类别列表
        if (!searchCollapsed) {
            iv_arrow.setImageResource(R.mipmap.ic_arrow_down);
            recycler.setVisibility(View.VISIBLE);
            // 隐藏新增分类名称文本框，目的是显示更多目录层级
            ll_search2.setVisibility(View.GONE);
            // 隐藏软键盘，选择父产品类别时，不需要使用键盘；目的是将更多分类层级显示出来，更方便查看
            ViewUtils.toggleSoftInput(getActivity());
        } else {
            iv_arrow.setImageResource(R.mipmap.ic_arrow_right);
            recycler.setVisibility(View.GONE);
            ll_search2.setVisibility(View.VISIBLE);
            // 由于收缩的是父目录列表，切换到分类名称文本输入，所以需要自动显示软键盘
            ViewUtils.showSoftInput2(getActivity(), et_search2);
        }
        searchCollapsed = !searchCollapsed;
    }
}
