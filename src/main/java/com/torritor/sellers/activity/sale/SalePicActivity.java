/*
 * Shows sale order attachment images in a swipeable pager, with a "current/total" title, and lets
 * the user delete the image on screen. In "view" mode the image list comes from the intent. In any
 * other mode it is built from the order model in SaleInfoCache: remote gallery URLs first, then
 * local picture names. Deletion runs only in "edit" mode. It goes from a confirmation dialog to
 * confirmDelete, which either calls the server first (deleteRemote, then onDeleteResult) or drops
 * a local picture directly. Either way it ends in removeLocalPic, which edits both picPaths and
 * the cached model.
 */
package com.torritor.sellers.activity.sale;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.PicturePagerAdapter;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.model.SaleOrderInfo;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SalePicActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.tv_title_right)
    TextView delete_tv;
    @BindView(R.id.vp_image_view)
    ViewPager pic_vp;

    private PicturePagerAdapter picAdapter;
    private SaleOrderInfo saleData;
    /**
     * Only the exact value "edit" enables deletion, but every value other than "view" takes the
     * cache branch when the list is built.
     */
    private String mode;
    /**
     * Page order of the pager; the index into this list is the pager position, so currentIndex
     * addresses it directly.
     */
    private ArrayList<String> picPaths;
    /**
     * Follows the selected page and picks both the title number and the image to delete.
     */
    private int currentIndex = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The extras must carry "mode"; initEvents reads the same field.
        mode = getIntent().getExtras().getString("mode");

        // When either condition fails, the right title view gets no text and no listener, so the
        // screen is view-only.
        if (mode.equals("edit") && SalesRules.hasAppSyncDeleteAttachment()) {
            delete_tv.setText(NameLookup.getLangValue("delete"));
            delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog();
                }
            });
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

        if (mode.equals("view")) {
            picPaths = getIntent().getExtras().getStringArrayList("data");
        } else {
            picPaths = new ArrayList<>();
            saleData = SaleInfoCache.getInstance().getModel();
            Gallery gallery;
            for (int i = 0; i < saleData.getPictures().size(); i++) {
                gallery = saleData.getPictures().get(i);
                // confirmDelete and removeLocalPic rebuild URLs with the same arguments, so their
                // string comparisons only match if this call stays identical.
                picPaths.add(UrlBuilder.saleOrderImageUrl(gallery.getFile_url(), 4));
            }
            // Local names come after the remote URLs, so with 3 gallery entries and 2 local names,
            // pages 0 to 2 are remote and pages 3 to 4 are local.
            picPaths.addAll(saleData.getPictureNames());
        }

        // With 5 images the first page shows "1/5".
        title_tv.setText((currentIndex + 1) + "/" + picPaths.size());

        picAdapter = new PicturePagerAdapter(context);
        pic_vp.setAdapter(picAdapter);
        picAdapter.setData(picPaths);

        pic_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Deletion targets this index, so it must follow every page change.
                currentIndex = position;
                title_tv.setText((currentIndex + 1) + "/" + picPaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Remote gallery entries are checked first, and a match goes to the server. A match among
     * local names is removed without a network call. A path matching neither list is left
     * untouched.
     */
    private void confirmDelete() {
        for (Gallery gallery : saleData.getPictures()) {
            if (UrlBuilder.saleOrderImageUrl(gallery.getFile_url(), 4).equals(picPaths.get(currentIndex))) {
                // The gallery id is turned into a string by concatenation because the request map
                // holds only strings.
                deleteRemote(gallery.getId() + "");
                return;
            }
        }
        for (String s : saleData.getPictureNames()) {
            if (s.equals(picPaths.get(currentIndex))) {
                removeLocalPic();
                return;
            }
        }
    }

    private void deleteRemote(String id) {
        String url = ApiUrls.getAttachmentDeleteUrl();
        Map<String, String> map = new HashMap<>();
        // Only one id is sent, under the array-style key "list[]".
        map.put("list[]", id);
        showLoading();
        updateLoadingMessage(NameLookup.getLangValue("Saving") + "...");
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                SalePic salePic = JsonUtils.fromJson(json, SalePic.class);
                // A response counts as a success only when its parsed list is non-null; the
                // payload itself is not inspected further.
                boolean ok = salePic.getList() != null;
                onDeleteResult(ok);
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure is reported exactly like a rejected delete, and the picture
                // stays on screen.
                onDeleteResult(false);
            }
        });
    }

    private void onDeleteResult(boolean ok) {
        if (ok) {
            showMessageThenDismiss(NameLookup.getLangValue("deleted successfully"), 500L);
            // The pager list and the cached model change only after the server confirms the
            // delete.
            removeLocalPic();
        } else {
            showMessageThenDismiss(NameLookup.getLangValue("Failed to delete"), 500L);
        }
    }

    private void showDeleteDialog() {
        new HintDialog(context)
                .setMessage(NameLookup.getLangValue("Are you sure you want to delete this image"))
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDelete();
                    }
                })
                .show();
    }

    private void removeLocalPic() {
        // Removal by int index returns the removed path, which is then used to find the matching
        // model entry.
        String picPath = picPaths.remove(currentIndex);
        for (Gallery gallery : saleData.getPictures()) {
            if (picPath.equals(UrlBuilder.saleOrderImageUrl(gallery.getFile_url(), 4))) {
                // The loop breaks right after removing the entry, so the for-each iterator never
                // advances over the changed list.
                saleData.getPictures().remove(gallery);
                break;
            }
        }
        for (String pic : saleData.getPictureNames()) {
            if (picPath.equals(pic)) {
                // Removes only the first equal name, so a duplicate local name stays in the model.
                saleData.getPictureNames().remove(pic);
                break;
            }
        }

        // Deleting the last page moves back one: with 3 images and index 2, the list shrinks to 2,
        // the index becomes 1, and the title reads "2/2".
        if (currentIndex == picPaths.size()) {
            currentIndex--;
        }

        // No pages left, so report RESULT_OK and close.
        if (currentIndex == -1) {
            // Returning RESULT_OK lets the caller know the model in the cache has changed.
            setResult(RESULT_OK);
            finish();
        }

        title_tv.setText((currentIndex + 1) + "/" + picPaths.size());

        // Lets the adapter know that pages were removed after the list changed in place.
        picAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_pic;
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }
}
