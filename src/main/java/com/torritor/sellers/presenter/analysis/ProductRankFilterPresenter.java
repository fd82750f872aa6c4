/*
 * Builds the data for the ranking filter screen: a flat list of product classes that acts as an
 * expandable tree, and a list of visible quarters, both handed to ProductRankFilterActivity. bind
 * loads the level 1 classes and then the quarters. toggleClass inserts a class's children right
 * after it, or removes the deeper rows that follow it, so the list stays in depth-first order.
 * Each row is flagged selected when it has no visible children, and the position-based getters
 * read from the same lists the activity displays.
 */
package com.torritor.sellers.presenter.analysis;

import com.torritor.sellers.activity.product.ProductRankFilterActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.model2.FilterState;
import com.torritor.sellers.model2.KeyValueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜过滤视图树数据控制器
 *
 * <p>管理产品分类树（一级分类展开/折叠）与季度列表的数据加载</p>
 * <p>所有逻辑均通过 DaoUtils 实现，无 SQL</p>
 */
public class ProductRankFilterPresenter extends BaseBinder {

    /** 关联的视图树 Activity */
    private ProductRankFilterActivity activity;
    /** 产品分类状态列表 */
    private List<FilterState> classItems;
    /** 季度键值列表 */
    private List<KeyValueItem> quarterItems;

    public ProductRankFilterPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        // Throws ClassCastException if the view is not a ProductRankFilterActivity; both lists are
        // loaded as soon as the view is bound.
        activity = (ProductRankFilterActivity) view;
        loadClasses();
        loadQuarters();
    }

    /**
     * 加载一级产品分类列表
     */
    public void loadClasses() {
        // quarterItems is also emptied here, so loadQuarters must run after this to refill the
        // season list, as bind does.
        classItems = new ArrayList<>();
        quarterItems = new ArrayList<>();
        List<ProductClass> list = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Class_level.eq(1))
                .list();
        for (ProductClass pc : list) {
            classItems.add(toClassItem(pc));
        }
        activity.setProductList(classItems);
    }

    /**
     * 加载季度列表
     */
    public void loadQuarters() {
        quarterItems = new ArrayList<>();
        List<Quarter> quarters = DaoUtils.getQuarterManager().getQueryBuilder()
                .where(QuarterDao.Properties.To_hide.eq(1))
                .list();
        // Each quarter's id is stored as the item's serial, which getQuarterId reads back.
        for (Quarter q : quarters) {
            KeyValueItem item = new KeyValueItem();
            item.setText(q.getQuarter_name());
            item.setSerial(q.getId());
            quarterItems.add(item);
        }
        activity.setSeasonList(quarterItems);
    }

    /**
     * 切换分类展开/折叠，同时加载或移除其子分类列表
     *
     * @param position 被点击的分类索引
     * @return true 若已切换展开状态（数据已更新），false 若为叶子节点
     */
    public boolean toggleClass(int position) {
        // A selected row is a leaf, so there is nothing to expand and the list is left untouched.
        if (classItems.get(position).isSelected()) {
            return false;
        }
        long parentId = classItems.get(position).getClassId();
        List<ProductClass> children = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(parentId))
                .orderDesc(ProductClassDao.Properties.Id)
                .list();
        // The active flag is flipped first, and its new value decides whether to expand or
        // collapse.
        classItems.get(position).setActive(!classItems.get(position).isActive());
        if (classItems.get(position).isActive()) {
            for (ProductClass pc : children) {
                // Each child is inserted at position + 1, so children fetched by descending id end
                // up in ascending order under the parent: ids 9, 7, 5 are shown as 5, 7, 9.
                classItems.add(position + 1, toClassItem(pc));
            }
        } else {
            // Collapsing removes every following row with a deeper level, including grandchildren
            // expanded beneath it, and stops at the next row of the same or a shallower level.
            while (position + 1 < classItems.size()
                    && classItems.get(position + 1).getClassLevel() > classItems.get(position).getClassLevel()) {
                classItems.remove(position + 1);
            }
        }
        activity.setProductList(classItems);
        return true;
    }

    /** 判断某分类是否没有下级子分类 */
    private boolean hasNoChildren(long parentId) {
        return DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(parentId))
                .list().isEmpty();
    }

    /** ProductClass → FilterState 转换 */
    private FilterState toClassItem(ProductClass pc) {
        FilterState item = new FilterState();
        item.setClassId(pc.getId());
        item.setLabel(pc.getClass_name());
        item.setClassLevel(pc.getClass_level());
        // One extra query per class sets the leaf flag that toggleClass checks.
        item.setSelected(hasNoChildren(pc.getId()));
        return item;
    }

    /**
     * 获取指定索引分类的 ID
     *
     * @param position 列表索引
     * @return 分类 ID
     */
    public long getClassId(int position) {
        // Positions refer to the current expanded list, so they shift after each toggleClass.
        return classItems.get(position).getClassId();
    }

    /**
     * 获取指定索引季度的 ID
     *
     * @param position 列表索引
     * @return 季度 ID
     */
    public long getQuarterId(int position) {
        return quarterItems.get(position).getSerial();
    }

    /**
     * 获取指定索引分类的名称
     *
     * @param position 列表索引
     * @return 分类名称
     */
    public String getClassName(int position) {
        return classItems.get(position).getLabel();
    }

    /**
     * 获取指定索引季度的名称
     *
     * @param position 列表索引
     * @return 季度名称
     */
    public String getQuarterName(int position) {
        return quarterItems.get(position).getText();
    }

    /**
     * 获取指定索引分类的层级
     *
     * @param position 列表索引
     * @return 层级值
     */
    public int getClassLevel(int position) {
        return classItems.get(position).getClassLevel();
    }
}
