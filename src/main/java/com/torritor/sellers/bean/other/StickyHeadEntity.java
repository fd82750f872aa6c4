package com.torritor.sellers.bean.other;

/**
 * One row of a sticky-header list: its item type (which layout shows it), the data it shows and,
 * for a header row, the header's name.
 */
public class StickyHeadEntity<T> {
    private T data;
    private int itemType;
    private String stickyHeadName;
    /** The price shown for the group, chosen by the screen that builds the list. */
    private String max_price;
    /** A collapsed group hides its rows. */
    private boolean close;
    /** A row that is not shown. */
    private boolean noShow;

    public StickyHeadEntity(T data, int itemType, String stickyHeadName) {
        this.data = data;
        this.itemType = itemType;
        this.stickyHeadName = stickyHeadName;
    }

    public T getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }

    public String getStickyHeadName() {
        return stickyHeadName;
    }

    public String getMax_price() {
        return max_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public boolean isNoShow() {
        return noShow;
    }

    public void setNoShow(boolean noShow) {
        this.noShow = noShow;
    }
}
