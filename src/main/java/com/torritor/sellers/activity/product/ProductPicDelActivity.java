/*
 * Shows the stored images of one product in a four-column grid and lets the user delete them one
 * at a time. initData loads the product's Gallery rows from the local database, and initEvents
 * turns them into image URLs, in the same order, for the PhotoAdapter. A delete tap goes through a
 * confirmation dialog to a server request. On a successful response the item is removed from the
 * adapter, the list and the database together, and the screen closes once no images remain.
 */
package com.torritor.sellers.activity.product;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.PhotoAdapter;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 型号图片删除
 */
public class ProductPicDelActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.rv_product_pic_del)
    RecyclerView pic_rv;

    private PhotoAdapter adapter;
    /**
     * Gallery rows in display order. The adapter position is used directly as an index here, so
     * this list and the adapter's items must keep the same order and length.
     */
    private List<Gallery> galleries;
    /**
     * Read from the "product_id" intent extra.
     */
    private String productId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_pic_del;
    }

    @Override
    protected void initViews() {
        title_tv.setText(NameLookup.getLangValue("Delete image"));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        productId = getIntent().getStringExtra("product_id");
        // Selects rows whose relation id is this product and whose relation type is 1, then
        // reverses the query's order before display.
        galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(productId), GalleryDao.Properties.Relation_type.eq(1))
                .list();
        Collections.reverse(galleries);

    }

    @Override
    protected void initEvents() {
        // Assumes initData has already filled galleries. An empty list gives an empty grid and
        // does not close the screen.
        pic_rv.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 4));
        adapter = new PhotoAdapter(context);
        List<String> picList = new ArrayList<>();
        // Building picList in the same order as galleries keeps each adapter position valid as an
        // index into galleries.
        for (Gallery gallery : galleries) {
            picList.add(UrlBuilder.productImageUrl(gallery.getFile_url(), 1));
        }
        adapter.setItems(picList);

        adapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDelete(int position) {
                confirmDelete(position);
            }
        });

        pic_rv.setAdapter(adapter);
    }

    /**
     * The position is captured when the dialog opens and is used unchanged when the user confirms.
     */
    private void confirmDelete(final int position) {
        new HintDialog(context)
                .setMessage(
                        NameLookup.getLangValue("Are you sure you want to delete this image"))
                .setOnConfirmListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deletePic(position);
                            }
                        })
                .show();
    }

    private void deletePic(final int position) {
        String deleteUrl = ApiUrls.getAttachmentDeleteUrl();
        Map<String, String> params = new HashMap<>();
        // The request sends a single id, the gallery row's, under the "list[]" key.
        params.put("list[]", "" + galleries.get(position).getId());

        showLoading();
        updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));
        NetManager.doPost(deleteUrl, params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                SalePic salePic = JsonUtils.fromJson(result, SalePic.class);
                // The response counts as a success only when its parsed list is non-null. Any
                // other response is reported as a failure and changes nothing locally.
                if (salePic.getList() != null) {
                    showMessageThenDismiss(NameLookup.getLangValue("deleted successfully"), 500L);
                    // The adapter, the in-memory list and the database are all changed at the same
                    // position to keep them aligned. galleries.remove returns the removed row, and
                    // that row is what gets deleted from the database.
                    adapter.removeItem(position);
                    DaoUtils.getGalleryManager().delete(galleries.remove(position));
                    // Deleting the last image closes the screen. For example, with one image left,
                    // a successful delete leaves size 0 and finish runs.
                    if (galleries.size() == 0) {
                        finish();
                    }
                } else {
                    showMessageThenDismiss(NameLookup.getLangValue("Failed to delete"), 500L);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // A network failure leaves the list, the adapter and the database untouched.
                showMessageThenDismiss(NameLookup.getLangValue("Failed to delete"), 500L);

            }
        });
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }
}
