package com.torritor.sellers.i18n;

import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Builds multipart request bodies for gallery image uploads.
 */
public class UploadParts {

    /**
     * Creates gallery parts for a single image.
     *
     * @param relationId   relation id in server
     * @param imagePath    local image path
     * @param relationType relation type
     * @return multipart request parts
     */
    public static List<MultipartBody.Part> createGalleryParts(String relationId, String imagePath, String relationType) {
        // Every field is keyed under index 0, so a request built here carries exactly one image.
        List<MultipartBody.Part> parts = new ArrayList<>();

        // The base64 text is sent even when blank. createGalleryPartsList skips that case.
        parts.add(MultipartBody.Part.createFormData("list[0][data]", ImageUtils.fileToBase64(imagePath)));
        parts.add(MultipartBody.Part.createFormData("list[0][relation_id]", relationId));
        parts.add(MultipartBody.Part.createFormData("list[0][relation_type]", relationType));
        // The caption is the text after the last slash, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg". A
        // path without a slash is used whole, since lastIndexOf returns -1.
        parts.add(MultipartBody.Part.createFormData("list[0][cpation_name]", imagePath.substring(imagePath.lastIndexOf("/") + 1)));
        // The stored file name is random and does not depend on the local name.
        parts.add(MultipartBody.Part.createFormData("list[0][file_url]", ImageUtils.randomImageName()));
        parts.add(MultipartBody.Part.createFormData("list[0][to_hide]", "1"));
        parts.add(MultipartBody.Part.createFormData("list[0][tocken]", ""));
        parts.add(MultipartBody.Part.createFormData("list[0][upload_date]", DateUtils.getCurrentDateTime()));
        return parts;
    }

    /**
     * Creates gallery parts for multiple image paths.
     *
     * @param relationId   relation id in server
     * @param imagePaths   local image paths
     * @param relationType relation type
     * @return multipart request parts
     */
    public static List<MultipartBody.Part> createGalleryPartsList(String relationId, List<String> imagePaths, String relationType) {
        List<MultipartBody.Part> parts = new ArrayList<>();

        // imagePaths must not be null. An empty list yields no parts.
        for (int i = 0; i < imagePaths.size(); i++) {
            String imagePath = imagePaths.get(i);
            String base64Data = ImageUtils.fileToBase64(imagePath);
            // A path whose base64 text is blank is skipped, but the index still advances, so keys
            // can have gaps. For example, three paths with an unreadable second give list[0] and
            // list[2] only.
            if (!StringUtils.isBlank(base64Data)) {
                parts.add(MultipartBody.Part.createFormData("list[" + i + "][data]", base64Data));
                parts.add(MultipartBody.Part.createFormData("list[" + i + "][relation_id]", relationId));
                parts.add(MultipartBody.Part.createFormData("list[" + i + "][relation_type]", relationType));
                parts.add(MultipartBody.Part.createFormData("list[" + i + "][cpation_name]", imagePath.substring(imagePath.lastIndexOf("/") + 1)));
                parts.add(MultipartBody.Part.createFormData("list[" + i + "][file_url]", ImageUtils.randomImageName()));
                parts.add(MultipartBody.Part.createFormData("list[" + i + "][to_hide]", "1"));
                parts.add(MultipartBody.Part.createFormData("list[" + i + "][tocken]", ""));
                // The time is read once per image, so entries in one request may carry different
                // upload dates.
                parts.add(MultipartBody.Part.createFormData("list[" + i + "][upload_date]", DateUtils.getCurrentDateTime()));
            }
        }
        return parts;
    }

}
