/*
 * Creates or edits a cloth or accessory record and uploads its new photos. activity.getFrom()
 * chooses cloth or accessory and getMode() chooses add or edit. Setters fill a StuffRs. save
 * validates it, posts the form to the matching endpoint and, on success, uploads the pending
 * photos one at a time against the returned id. When the photo queue runs out, or an upload fails,
 * a manual sync starts. The photo list shown holds pending local paths followed by server gallery
 * images, and removePhoto relies on that order.
 */
package com.torritor.sellers.pattern;

import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.bean.stuff.StuffEdit;
import com.torritor.sellers.bean.stuff.StuffRs;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UploadParts;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MultipartBody;

public class PatternStuffPresenter2 extends BaseBinder {
    private StuffRs stuffRs;
    private PatternNewStuffActivity activity;
    private String photoType;
    private String savedId = "";

    public PatternStuffPresenter2(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        stuffRs = new StuffRs();
        activity = (PatternNewStuffActivity) target;
    }

    /**
     * Replaces the whole pending list, then redraws.
     */
    public void setAddPhotos(ArrayList<String> paths) {
        stuffRs.setAddPhotoList(paths);
        refreshPhotos();
    }

    /**
     * Pending local paths come first, then server gallery URLs; removePhoto maps a position back
     * through this same order.
     */
    private void refreshPhotos() {
        List<String> urls = new ArrayList<>();
        urls.addAll(stuffRs.getAddPhotoList());
        for (Gallery gallery : stuffRs.getPhotoList()) {
            urls.add(UrlBuilder.productImageUrl(gallery.getFile_url(), 1));
        }
        activity.updatePhotos(urls);
    }

    public void finishActivity() {
        SyncScheduler.startManualSync(activity);
    }

    public void save() {
        if (!validate()) return;
        Map<String, String> params = buildParams();
        String url = "";
        // Only the cloth and accessory sources, each in add or edit mode, choose an endpoint; edit
        // also sends the record id.
        if (activity.getFrom().equals("cloth")) {
            if (activity.getMode().equals("add")) {
                url = ApiUrls.getClothInsertUrl();
            } else if (activity.getMode().equals("edit")) {
                url = ApiUrls.getClothEditUrl();
                params.put("id", stuffRs.getId());
            }
        } else if (activity.getFrom().equals("accessory")) {
            if (activity.getMode().equals("add")) {
                url = ApiUrls.getAccessoryInsertUrl();
            } else if (activity.getMode().equals("edit")) {
                url = ApiUrls.getAccessoryEditUrl();
                params.put("id", stuffRs.getId());
            }
        }
        activity.showLoading();
        activity.updateLoadingMessage("正在保存");
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                StuffEdit edit = JsonUtils.fromJson(response, StuffEdit.class);
                // Photos are uploaded only after a successful save, because each upload is
                // attached to the id the save returns.
                if (edit != null && edit.getStatus() == 1) {
                    savedId = edit.getId();
                    uploadPhotos(savedId);
                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        // Accessories send a name and spec; any other source is sent as a cloth name.
        if (activity.getFrom().equals("accessory")) {
            params.put("accessory_name", stuffRs.getAccessory_name());
            params.put("spec", "" + stuffRs.getSpecs());
        } else {
            params.put("cloth_name", stuffRs.getCloth_name());
        }
        params.put("unit_id", stuffRs.getUnit_id());
        params.put("price", stuffRs.getDml_price());
        params.put("ingredient", stuffRs.getIngredient());
        params.put("comments", stuffRs.getComments());
        ArrayList<Long> factoryIds = stuffRs.getFactory_id();
        // Lists are sent as indexed keys, so factories 7 and 9 become factory_id[0]=7 and
        // factory_id[1]=9. A null or empty list sends no keys.
        if (factoryIds != null && !factoryIds.isEmpty()) {
            for (int i = 0; i < factoryIds.size(); i++) {
                params.put("factory_id[" + i + "]", "" + factoryIds.get(i));
            }
        }
        ArrayList<Long> colorIds = stuffRs.getColor_id();
        if (colorIds != null && !colorIds.isEmpty()) {
            for (int i = 0; i < colorIds.size(); i++) {
                params.put("color[" + i + "]", "" + colorIds.get(i));
            }
        }
        params.put("default_factory", "" + stuffRs.getDefault_factory());
        return params;
    }

    /**
     * Cloth needs only a name. Accessory also needs a unit id that is not blank and does not parse
     * to zero, so a unit of "0" fails the second unit check.
     */
    private boolean validate() {
        if (activity.getFrom().equals("cloth")) {
            if (StringUtils.isBlank(stuffRs.getCloth_name())) {
                ToastUtils.showToast("布料名称不能为空");
                return false;
            }
        } else if (activity.getFrom().equals("accessory")) {
            if (StringUtils.isBlank(stuffRs.getAccessory_name())) {
                ToastUtils.showToast("辅料名称不能为空");
                return false;
            }
            if (StringUtils.isBlank(stuffRs.getUnit_id())) {
                ToastUtils.showToast("单位不能为空");
                return false;
            }
            if (ParseUtils.parseFloat(stuffRs.getUnit_id()) == 0.0f) {
                ToastUtils.showToast("单位不能为空");
                return false;
            }
        }
        return true;
    }

    public void uploadPhotos(String id) {
        // Reverses the pending list in place, because uploads always take index 0. Photos added by
        // addPhoto sit newest first, so they are uploaded oldest first.
        Collections.reverse(stuffRs.getAddPhotoList());
        uploadFirstPhoto(id);
    }

    // Uploads the pending photos one at a time, then closes the screen
    private void uploadFirstPhoto(final String id) {
        // Each successful upload removes the head and calls this method again; an empty list ends
        // the chain with finishActivity.
        if (stuffRs.getAddPhotoList().isEmpty()) {
            finishActivity();
            return;
        }
        // Cloth and accessory photos are uploaded with different photo type codes; any other
        // source keeps the previous value.
        if (activity.getFrom().equals("cloth")) {
            photoType = "5";
        } else if (activity.getFrom().equals("accessory")) {
            photoType = "6";
        }
        // Emits only the current head path; the emission and onNext run on an io scheduler thread.
        Observable.just(stuffRs.getAddPhotoList().get(0)).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                activity.showLoading();
                activity.updateLoadingMessage("正在上传图片");
            }

            @Override
            public void onNext(String path) {
                upload(path);
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }

            public void upload(String path) {
                // Builds the multipart parts from the record id, file path and photo type, then
                // sends them.
                submitUploadedPhoto(id, UploadParts.createGalleryParts(id, path, photoType));
            }
        });
    }

    private void submitUploadedPhoto(final String id, List<MultipartBody.Part> parts) {
        NetManager.uploadFiles(ApiUrls.getAttachmentUploadUrl(), parts, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                SalePic pic = JsonUtils.fromJson(response, SalePic.class);
                // An upload counts as done only when the reply has a non-empty list. Otherwise, or
                // on a network failure, the chain stops and the photos not yet uploaded stay in
                // the list.
                if (pic != null && pic.getList() != null && !pic.getList().isEmpty()) {
                    stuffRs.getAddPhotoList().remove(0);
                    activity.updateLoadingMessage("上传成功");
                    uploadFirstPhoto(id);
                } else {
                    activity.updateLoadingMessage("图片上传失败");
                    finishActivity();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                finishActivity();
            }
        });
    }

    public void addPhoto(String path) {
        // A new photo goes to the front, so it appears first on screen.
        stuffRs.getAddPhotoList().add(0, path);
        refreshPhotos();
    }

    public void removePhoto(int position) {
        // Positions below the pending count remove a local path. Higher ones move a gallery image
        // to the delete list: with 2 pending and 3 gallery images, position 3 removes gallery
        // index 1.
        if (position < stuffRs.getAddPhotoList().size()) {
            stuffRs.getAddPhotoList().remove(position);
        } else {
            int realPosition = position - stuffRs.getAddPhotoList().size();
            stuffRs.getDelPhotoList().add(stuffRs.getPhotoList().remove(realPosition));
        }
        refreshPhotos();
    }

    public ArrayList<String> getAddPhotos() {
        return stuffRs.getAddPhotoList();
    }

    public void setName(String name) {
        if (activity.getFrom().equals("cloth")) {
            stuffRs.setCloth_name(name);
        } else if (activity.getFrom().equals("accessory")) {
            stuffRs.setAccessory_name(name);
        }
    }

    public void setUnit(String unitId) {
        stuffRs.setUnit_id(unitId);
        activity.setUnit(NameLookup.getUnitName(unitId));
    }

    public void setSpecs(String specs) {
        stuffRs.setSpecs(specs);
    }

    /**
     * Stores the ids and default factory, then shows all factory names and the default factory's
     * name.
     */
    public void setFactories(long[] factoryIds, long defaultFactory) {
        stuffRs.setFactory_id(ParseUtils.toLongList(factoryIds));
        stuffRs.setDefault_factory(defaultFactory);
        activity.setFactory(NameLookup.getCompanyNames(factoryIds, defaultFactory),
                NameLookup.getCompanyName(defaultFactory));
    }

    public ArrayList<Long> getFactoryIds() {
        return stuffRs.getFactory_id();
    }

    public long getDefaultFactory() {
        return stuffRs.getDefault_factory();
    }

    public ArrayList<Long> getColorIds() {
        return stuffRs.getColor_id();
    }

    public void setColors(ArrayList<Long> colorIds) {
        stuffRs.setColor_id(colorIds);
        activity.setColor(NameLookup.getColorNames(colorIds));
    }

    public void setPrice(String price) {
        stuffRs.setDml_price(price);
    }

    public void setIngredient(String ingredient) {
        stuffRs.setIngredient(ingredient);
    }

    public void setComments(String comments) {
        stuffRs.setComments(comments);
        activity.setNotice(comments);
    }

    public String getComments() {
        return stuffRs.getComments();
    }

    public String getSavedId() {
        // Stays "" until a save succeeds.
        return savedId == null ? "" : savedId;
    }
}
