package com.torritor.sellers.util;

import android.content.Context;

import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.UploadParts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Brings a saved document's pictures in line with the screen: attachments the user removed are
 * deleted on the server, then the local images are uploaded against the document.
 */
public class ImageUploadUtils {
    private static final ImageUploadUtils INSTANCE = new ImageUploadUtils();

    public interface ImageUploadCallback {
        void onStart();

        void onSuccess();

        void onFailure();

        /** Called instead of onStart when there is no image to upload. */
        void onComplete();
    }

    public static ImageUploadUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @param removed      attachments to delete, may be empty
     * @param imagePaths   local image files to upload
     * @param relationId   the saved document's id
     * @param relationType the gallery relation type of the document
     */
    public void upload(Context context, List<Gallery> removed, final List<String> imagePaths,
                       final String relationId, final String relationType, final ImageUploadCallback callback) {
        if (removed == null || removed.isEmpty()) {
            sendImages(imagePaths, relationId, relationType, callback);
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < removed.size(); i++) {
            params.put("list[" + i + "]", removed.get(i).getId() + "");
        }
        // The upload goes ahead whether or not the deletion got through.
        NetManager.doPost(ApiUrls.getAttachmentDeleteUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                sendImages(imagePaths, relationId, relationType, callback);
            }

            @Override
            public void onFailure(Throwable error) {
                sendImages(imagePaths, relationId, relationType, callback);
            }
        });
    }

    private void sendImages(List<String> imagePaths, String relationId, String relationType, final ImageUploadCallback callback) {
        if (imagePaths == null || imagePaths.isEmpty()) {
            callback.onComplete();
            return;
        }
        callback.onStart();
        NetManager.uploadFiles(ApiUrls.getAttachmentUploadUrl(),
                UploadParts.createGalleryPartsList(relationId, imagePaths, relationType), new ApiCallback2() {
                    @Override
                    public void onSuccess(String response) {
                        // The reply lists the stored attachments; an empty or missing list means
                        // nothing was stored.
                        JSONArray stored = null;
                        try {
                            stored = new JSONObject(response).optJSONArray("list");
                        } catch (JSONException ignored) {
                            // not the expected reply
                        }
                        if (stored != null && stored.length() > 0) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        callback.onFailure();
                    }
                });
    }
}
