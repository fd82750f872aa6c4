/*
 * Shows photo URLs as thumbnails. Each thumbnail has a delete icon that reports its position to an
 * OnPhotoActionListener, and tapping the thumbnail opens a dialog with the large picture. The mode
 * given at construction decides whether the delete icon is shown.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductEditPhotoHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ViewUtils;

public class PhotoAdapter extends BaseRecyclerAdapter<String, ProductEditPhotoHolder> {
    public OnPhotoActionListener listener;
    /**
     * Defaults to empty, so the one-argument constructor gives the editable mode with delete
     * visible.
     */
    private String mode = "";

    @NonNull
    @Override
    public ProductEditPhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_product_edit_photo, parent, false);
        return new ProductEditPhotoHolder(v);
    }

    public PhotoAdapter(Context context) {
        super(context);
    }

    public PhotoAdapter(Context context, String mode) {
        super(context);
        this.mode = mode;
    }

    public void setOnPhotoActionListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(final ProductEditPhotoHolder holder, final String url, final int position) {
        if ("view".equals(mode)) {
            // INVISIBLE rather than GONE keeps the icon's space, so thumbnails are laid out the
            // same in both modes.
            holder.delete_iv.setVisibility(View.INVISIBLE);
        } else {
            holder.delete_iv.setVisibility(View.VISIBLE);
        }

        ImageUtils.loadImageWithPlaceholder(context, url, R.drawable.ic_picture_loading, holder.photo_iv);
        holder.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Removing the photo is left to the listener; the adapter does not change its
                    // data here.
                    listener.onDelete(position);
                }
            }
        });

        // Show the large version of the picture
        holder.photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every occurrence of small_ in the URL becomes big_; for example .../small_a.jpg
                // opens .../big_a.jpg, and a URL without that text is shown unchanged.
                String bigUrl = url.replace("small_", "big_");
                ViewUtils.showProductPicDialog(context, bigUrl);
            }
        });
    }

    public interface OnPhotoActionListener {
        void onDelete(int position);
    }
}
