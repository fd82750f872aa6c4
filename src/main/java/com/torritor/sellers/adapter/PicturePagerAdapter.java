/*
 * Builds one ImageView per page when the pager asks and removes it when the pager drops the page.
 * Every setter and getter reads or replaces the same urls list, and getItemPosition makes the
 * pager rebuild its pages after each change.
 */
package com.torritor.sellers.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torritor.sellers.R;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of pictures, one image URL or local path each, or a product gallery's bare file name,
 * loaded as the product's big picture; an empty page shows the no-picture icon.
 */
public class PicturePagerAdapter extends PagerAdapter {
    private final Context context;
    private List<String> urls = new ArrayList<>();

    public PicturePagerAdapter(Context context) {
        this.context = context;
    }

    public void setUrls(List<String> urls) {
        // A null list becomes an empty one, so getCount returns 0; a non-null list is kept by
        // reference, not copied.
        this.urls = urls == null ? new ArrayList<String>() : urls;
        notifyDataSetChanged();
    }

    public List<String> getUrls() {
        return urls;
    }

    /**
     * setData, setList, setPages and setPictures all route to setUrls, and the matching getters to
     * getUrls, so every one of these names reaches the same list.
     */
    public void setData(List<String> urls) { setUrls(urls); }

    public List<String> getData() { return getUrls(); }

    public void setList(List<String> urls) { setUrls(urls); }

    public List<String> getList() { return getUrls(); }

    public void setPages(List<String> urls) { setUrls(urls); }

    public List<String> getPages() { return getUrls(); }

    public void setPictures(List<String> urls) { setUrls(urls); }

    public List<String> getPictures() { return getUrls(); }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the ImageView itself, so identity is the whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String page = urls.get(position);
        // A non-empty string with no slash is treated as a bare file name and rewritten through
        // UrlBuilder.productImageUrl with 3. For example, "pic.jpg" is rewritten, while
        // "/storage/pic.jpg" is passed as it is. Null or empty strings pass through unchanged.
        if (!TextUtils.isEmpty(page) && !page.contains("/")) page = UrlBuilder.productImageUrl(page, 3);
        ImageUtils.loadImageWithCallback(context, page, R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture, imageView);
        // MATCH_PARENT in both directions makes the picture fill the page.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the ImageView that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    /**
     * Rebuilds every page on notifyDataSetChanged, so a removed picture disappears.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
