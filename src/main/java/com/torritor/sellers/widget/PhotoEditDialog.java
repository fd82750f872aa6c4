/*
 * Bottom sheet offering photo actions: camera, album, image review and delete, plus cancel.
 * onCreate inflates the layout, binds views through ButterKnife and sets the localized button
 * labels, then chooses which buttons show from the type passed to the constructor. Album, review
 * and delete clicks go to the optional PhotoEditListener set by setListener, while the camera
 * button is handled here. Every button then calls close(), which releases the bindings before
 * cancelling. The context must be an Activity, since the camera path casts it.
 */
package com.torritor.sellers.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.PermissionUtils;

public class PhotoEditDialog extends BottomSheetDialog {

    @BindView(R.id.btn_open)
    Button open_btn;
    @BindView(R.id.btn_view)
    Button view_btn;
    @BindView(R.id.btn_album)
    Button album_btn;
    @BindView(R.id.btn_cancel)
    Button cancel_btn;
    @BindView(R.id.btn_delete)
    Button delete_btn;
    @BindView(R.id.iv_line1)
    ImageView line1_iv;
    @BindView(R.id.iv_line2)
    ImageView line2_iv;
    @BindView(R.id.iv_line3)
    ImageView line3_iv;
    @BindView(R.id.ll_no)
    LinearLayout ll_no;

    private PhotoEditListener listener;

    private Context context;
    /**
     * Selects the button set in initViews: 1, 2 and 3 each hide some buttons, and any other value
     * leaves the layout's defaults.
     */
    private int type;

    private Unbinder unbinder;

    public PhotoEditDialog(@NonNull Context context, int type) {
        super(context, R.style.buttom_dialog);
        this.context = context;
        this.type = type;
    }

    /**
     * Returns this so it can be chained after the constructor; without a listener the album,
     * review and delete buttons only close the sheet.
     */
    public PhotoEditDialog setListener(PhotoEditListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_edit);
        // Must follow setContentView, because binding searches the content just set; the returned
        // Unbinder is what close() releases.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        Window dialogWindow = getWindow();
        // Pins the sheet's window to the bottom edge of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        initTexts();
        initViews();
    }

    private void initTexts() {
        open_btn.setText(NameLookup.getLangValue("Turn on the camera"));
        album_btn.setText(NameLookup.getLangValue("Open album"));
        view_btn.setText(NameLookup.getLangValue("Review images"));
        delete_btn.setText(NameLookup.getLangValue("Delete image"));
        cancel_btn.setText(NameLookup.getLangValue("Cancel"));

    }

    private void initViews() {

        // Type 1 keeps camera and review, type 2 keeps camera and album, and type 3 keeps camera,
        // album and delete; cancel stays in every case.
        if (type == 1) {
            album_btn.setVisibility(View.GONE);
            line1_iv.setVisibility(View.VISIBLE);
            delete_btn.setVisibility(View.GONE);
            line2_iv.setVisibility(View.GONE);
        } else if (type == 2) {
            view_btn.setVisibility(View.GONE);
            line2_iv.setVisibility(View.GONE);
            delete_btn.setVisibility(View.GONE);
            line2_iv.setVisibility(View.GONE);
        } else if (type == 3) {
            view_btn.setVisibility(View.GONE);
            line2_iv.setVisibility(View.GONE);
        }

        open_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera opens only when the storage permission check returns true, and the
                // sheet closes either way, so a failed check just dismisses it.
                if (PermissionUtils.checkStoragePermissions((Activity) context))
                    IntentUtils.openCamera((Activity) context);
                close();
            }
        });


        album_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAlbum();
                close();
            }
        });

        view_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onView();
                close();
            }
        });

        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDelete();
                close();
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * Unbinding before cancel() nulls every bound view. Only the first call unbinds; later calls
     * just cancel.
     */
    public void close() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        cancel();
    }

    /**
     * Wired to the ll_no area by the binding class; it dismisses without unbinding, unlike
     * close().
     */
    @OnClick
    public void dismissDialog() {
        dismiss();
    }

    /**
     * Callbacks for the three actions the sheet does not perform itself; each fires just before
     * the sheet closes.
     */
    public interface PhotoEditListener {
        void onAlbum();

        void onView();

        void onDelete();
    }
}
