/*
 * Shows product classes as an expandable tree held in one flat list of FilterState rows.
 * setClassType stores the type and reloads; only "class" loads level-1 classes whose To_hide is 1,
 * and any other type shows an empty list. A row's selected flag is set when its class has no such
 * children. toggleChildren uses that flag to refuse to expand leaves, and otherwise inserts or
 * removes child rows directly below the parent.
 */
package com.torritor.sellers.presenter2;

import com.torritor.sellers.activity.other.ListShrinkActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.model2.FilterState;

import java.util.ArrayList;
import java.util.List;

public class ProductClassPresenter extends BaseBinder
{
    private ListShrinkActivity activity;
    private List<FilterState> items;
    /**
     * Starts empty, so nothing is shown until setClassType("class") is called.
     */
    private String classType = "";

    public ProductClassPresenter(Object view)
    {
        super(view);
    }

    @Override protected void bind(Object view)
    {
        activity = (ListShrinkActivity) view;
    }

    public void loadClasses()
    {
        items = new ArrayList<>();
        if (classType.equals("class"))
        {
            List<ProductClass> list = DaoUtils.getProductClassManager()
                    .getQueryBuilder()
                    .where(ProductClassDao.Properties.To_hide.eq(1))
                    .where(ProductClassDao.Properties.Class_level.eq(1))
                    .list();
            for (ProductClass productClass : list)
            {
                FilterState item = toItem(productClass);
                items.add(item);
            }
        }
        activity.setItems(items);
    }

    /**
     * Runs one query per row; a class counts as a leaf when no row whose To_hide is 1 names it as
     * parent.
     */
    private boolean isLeaf(long classId)
    {
        List<ProductClass> childList = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(classId))
                .list();
        return childList.isEmpty();
    }

    private FilterState toItem(ProductClass productClass)
    {
        FilterState item = new FilterState();
        item.setClassId(productClass.getId());
        item.setLabel(productClass.getClass_name());
        item.setClassLevel(productClass.getClass_level());
        // Here selected marks a leaf, not a user choice.
        item.setSelected(isLeaf(productClass.getId()));
        return item;
    }

    /**
     * Returns false for a leaf and changes nothing; otherwise it flips the row's active flag and
     * returns true. Children are queried by descending id and each is inserted at position + 1, so
     * ids 9, 7, 4 end up shown as 4, 7, 9.
     */
    public boolean toggleChildren(int position)
    {
        if (items.get(position).isSelected())
        {
            return false;
        }
        List<ProductClass> list = DaoUtils.getProductClassManager()
                .getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(items.get(position).getClassId()))
                .orderDesc(ProductClassDao.Properties.Id)
                .list();

        items.get(position).setActive(!items.get(position).isActive());
        for (ProductClass productClass : list)
        {
            // The flag was flipped above, so active here means the row is now expanding.
            if (items.get(position).isActive())
            {
                items.add(position + 1, toItem(productClass));
            }
            else
            {
                // Collapsing removes every row below the parent with a deeper level, which covers
                // the children and any rows expanded beneath them.
                while (position + 1 < items.size()
                        && items.get(position + 1).getClassLevel() > items.get(position).getClassLevel())
                {
                    items.remove(position + 1);
                }
            }
        }
        activity.setItems(items);
        return true;
    }

    public long getItemId(int position)
    {
        return items.get(position).getClassId();
    }

    public void setClassType(String classType)
    {
        this.classType = classType;
        loadClasses();
    }
}
