/*
 * Form for creating a cloth or accessory item. The "from" and "mode" extras, which createIntent
 * sets, choose the title, the name label and whether the specs row shows. Each text field, picker
 * and dialog passes its value into a PatternStuffPresenter2, which receives this activity when it
 * is created. Picker screens run as child activities, and their results come back through
 * onActivityResult, matched by request code. The public setters redraw parts of the form. The save
 * button calls presenter.save(); when the sync service reports success, the activity hands the
 * presenter's saved id back to its caller under "stuff_id".
 */
package com.torritor.sellers.activity.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectMultipleActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.ImagePathHolder;
import com.torritor.sellers.pattern.PatternStuffPresenter2;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.PhotoAdapter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CommentDialog;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.PhotoEditDialog;

import java.util.List;

public class PatternNewStuffActivity extends BaseActivity {
    @BindView(R.id.tv_title_name) TextView tv_title_name;
    @BindView(R.id.iv_take_photo) ImageView take_photo_iv;
    @BindView(R.id.rv_photo) RecyclerView photo_list_rv;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.et_name) CursorEditText et_name;
    @BindView(R.id.tv_unit_tag) TextView tv_unit_tag;
    @BindView(R.id.tv_unit) TextView tv_unit;
    @BindView(R.id.rl_specs) RelativeLayout rl_specs;
    @BindView(R.id.tv_specs_tag) TextView tv_specs_tag;
    @BindView(R.id.et_specs) CursorEditText et_specs;
    @BindView(R.id.tv_factory_tag) TextView tv_factory_tag;
    @BindView(R.id.tv_factory) TextView tv_factory;
    @BindView(R.id.tv_default_factory) TextView tv_default_factory;
    @BindView(R.id.tv_extended_info_tag) TextView tv_extended_info_tag;
    @BindView(R.id.tv_color_tag) TextView tv_color_tag;
    @BindView(R.id.tv_color) TextView tv_color;
    @BindView(R.id.tv_price_tag) TextView tv_price_tag;
    @BindView(R.id.et_price) CursorEditText et_price;
    @BindView(R.id.tv_currency) TextView tv_currency;
    @BindView(R.id.tv_ingredient_tag) TextView tv_ingredient_tag;
    @BindView(R.id.et_ingredient) CursorEditText et_ingredient;
    @BindView(R.id.tv_notice_tag) TextView tv_notice_tag;
    @BindView(R.id.tv_notice) TextView tv_notice;
    @BindView(R.id.tv_title_right) TextView tv_title_right;

    private PatternStuffPresenter2 presenter;
    private PhotoAdapter photoAdapter;
    /**
     * Both are copied from the intent in initViews; initData and selectFactory read from, and
     * getFrom/getMode return "" in place of null.
     */
    private String from;
    private String mode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern_new_stuff;
    }

    @Override
    protected void initViews() {
        // Both extras must be present, as createIntent puts them, because equals is called on them
        // directly just below.
        from = getIntent().getStringExtra("from");
        mode = getIntent().getStringExtra("mode");
        // Cloth and accessory differ here only in title, name label and, for accessory, a hint on
        // the unit row; any other "from" value keeps the layout's own text for those views.
        if (from.equals("cloth")) {
            if (mode.equals("add")) {
                tv_title_name.setText("新布料");
            } else if (mode.equals("edit")) {

            }
            tv_name.setText("布料名称");
        } else if (from.equals("accessory")) {
            if (mode.equals("add")) {
                tv_title_name.setText("新辅料");
            } else if (mode.equals("edit")) {

            }
            tv_name.setText("辅料名称");
            tv_unit.setHint("此项必填");

        }
        et_name.setHint("此项必填");
        tv_unit_tag.setText("单位");
        tv_specs_tag.setText("规格");
        tv_factory_tag.setText("供应商");
        tv_extended_info_tag.setText("扩展信息");
        tv_color_tag.setText("颜色");
        tv_price_tag.setText("入库单价");
        // The price field shows whatever currency symbol the app config holds, rather than a fixed
        // one.
        tv_currency.setText(AppConfigHolder.getCurrencySymbol());
        tv_ingredient_tag.setText("成分");
        tv_notice_tag.setText("注意事项");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title_right.setText("保存");
        // Only cloth hides the specs row; accessory and every other value show it. This reads
        // from, so initViews must already have run.
        if (from.equals("cloth")) {
            rl_specs.setVisibility(View.GONE);
        } else {
            rl_specs.setVisibility(View.VISIBLE);
        }
        // The cursor starts in the name field, which carries the required-field hint, and the
        // keyboard opens with it.
        ViewUtils.focusAndShowKeyboard(et_name);
    }

    @Override
    protected void initEvents() {
        // The presenter is created here, so every handler below that calls presenter depends on
        // initEvents having run.
        presenter = new PatternStuffPresenter2(this);
        photo_list_rv.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        photoAdapter = new PhotoAdapter(context);
        // A delete tap goes to the presenter by position; the adapter's list is only replaced
        // later, in updatePhotos.
        photoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDelete(int position) {
                presenter.removePhoto(position);
            }
        });
        photo_list_rv.setAdapter(photoAdapter);

        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // On a successful sync the screen closes and returns the id the presenter recorded
                // for the saved item.
                finishWithStuffId(presenter.getSavedId());

            }

            @Override
            public void onFailure() {
                // Called while an automatic sync runs (a failed sync calls onFinish): the manual
                // sync starts again 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.finishActivity();

                    }
                }, 500);
            }

            @Override
            public void onFinish() {
                // onFinish only shows a toast; it neither closes the screen nor retries.
                ToastUtils.showToast("更新失败，请手动同步");
            }
        });

    }

    @OnClick(R.id.iv_take_photo)
    void photoClick() {
        // Taps that come too close together are dropped, so a double tap opens one dialog, not
        // two.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        new PhotoEditDialog(context, 2)
                .setListener(new PhotoEditDialog.PhotoEditListener() {
                    @Override
                    public void onView() {
                    }

                    @Override
                    public void onDelete() {
                    }

                    // Of the dialog's actions, only the album choice does anything: it opens the
                    // multi-picker with the photos the presenter already holds.
                    @Override
                    public void onAlbum() {
                        launchMultiPicker(presenter.getAddPhotos());
                    }
                }).show();
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_title_right)
    void save() {
        presenter.save();
    }

    /**
     * afterTextChanged fires on every edit, so the presenter always holds the field's current text
     * and save never reads the view.
     */
    @OnTextChanged(value = R.id.et_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void stuffName(Editable s) {
        presenter.setName(s.toString());
    }

    @OnTextChanged(value = R.id.et_specs, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void specs(Editable s) {
        presenter.setSpecs(s.toString());
    }

    @OnClick(R.id.layout_unit)
    void selectUnit() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "unit");
        // Request code 46 pairs with the unit branch of onActivityResult, which reads a long id
        // from the "data" extra.
        startActivityForResult(intent, 46);
    }

    @OnClick(R.id.layout_factory)
    void selectFactory() {
        Intent intent = new Intent(context, SelectMultipleActivity.class);
        intent.putExtra("type", "factory");
        // The picker gets the current factory ids as a long[], the source type and the current
        // default id; its result returns under request code 0.
        intent.putExtra("data", ParseUtils.toLongArray(presenter.getFactoryIds()));
        intent.putExtra("from", from);
        intent.putExtra("default_id", presenter.getDefaultFactory());
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.layout_color)
    void selectColor() {
        Intent intent = new Intent(context, SelectMultipleActivity.class);
        intent.putExtra("type", "color");
        // The currently chosen color ids go to the picker as a long[]; its result returns under
        // request code 1.
        intent.putExtra("data", ParseUtils.toLongArray(presenter.getColorIds()));
        startActivityForResult(intent, 1);
    }

    @OnTextChanged(value = R.id.et_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void storagePrice(Editable s) {
        presenter.setPrice(s.toString());
    }

    @OnTextChanged(value = R.id.et_ingredient, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void ingredient(Editable s) {
        presenter.setIngredient(s.toString());
    }

    @OnClick(R.id.layout_notice)
    void notice() {
        // The dialog opens with the presenter's current comments, and a submit stores the new text
        // back in the presenter; the notice row is redrawn only through setNotice.
        CommentDialog dialog = new CommentDialog(this, presenter.getComments());
        dialog.setOnSubmitListener(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                presenter.setComments(content);

            }
        }).show();
    }

    public void updatePhotos(List<String> photos) {
        // An empty list shows the take-photo icon and hides the strip; with one or more paths the
        // edit icon shows and the strip becomes visible.
        if (photos.isEmpty()) {
            ViewUtils.setImageDrawableById(take_photo_iv, R.mipmap.product_take_photo);
            photo_list_rv.setVisibility(View.GONE);
        } else {
            ViewUtils.setImageDrawableById(take_photo_iv, R.mipmap.product_edit_photo);
            photo_list_rv.setVisibility(View.VISIBLE);
        }
        photoAdapter.setData(photos);
    }

    public void setUnit(String name) {
        tv_unit.setText(name);

    }

    /**
     * The default factory and the others are shown side by side. With default "A" and others
     * "B,C", the views read "A" and ",B,C", which appear together as "A,B,C". With others empty,
     * only "A" shows. With no default, its view is hidden and cleared, and the others show without
     * a leading comma.
     */
    public void setFactory(String others, String defaultFactory) {
        if (StringUtils.isEmpty(defaultFactory)) {
            tv_default_factory.setVisibility(View.GONE);
            tv_default_factory.setText("");
            tv_factory.setText(others);
        } else {
            tv_default_factory.setVisibility(View.VISIBLE);
            tv_default_factory.setText(defaultFactory);
            if (!StringUtils.isEmpty(others)) {
                tv_factory.setText("," + others);
            } else {
                tv_factory.setText("");
            }
        }
    }

    public void setColor(String s) {
        tv_color.setText(s);

    }

    public void setNotice(String s) {
        tv_notice.setText(s);
    }

    public String getFrom() {
        // Returns "" instead of null so callers can compare the value without a null check.
        return from == null ? "" : from;
    }

    public String getMode() {
        return mode == null ? "" : mode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker leaves the form as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 21) {
            // This code reads the image path from ImagePathHolder, not from any extra in data.
            presenter.addPhoto(ImagePathHolder.getCurrentImagePath());
        } else if (requestCode == 26) {
            presenter.setAddPhotos(data.getStringArrayListExtra("selector_results"));
        } else if (requestCode == 0) {
            // When the picker sends no "default", 0 is passed as the default id.
            presenter.setFactories(data.getLongArrayExtra("data"), data.getLongExtra("default", 0));
        } else if (requestCode == 1) {
            presenter.setColors(ParseUtils.toLongList(data.getLongArrayExtra("data")));
        } else if (requestCode == 46) {
            // The unit id comes back as a long and is passed on as text; a missing extra becomes
            // "0".
            presenter.setUnit("" + data.getLongExtra("data", 0));
        }

    }

    /**
     * The caller reads the new item's id from the "stuff_id" extra of an OK result.
     */
    public void finishWithStuffId(String savedId) {
        Intent intent = new Intent();
        intent.putExtra("stuff_id", savedId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds the only intent form that initViews expects: "from" and "mode" extras, both read with
     * equals.
     */
    public static Intent createIntent(Context context, String from, String mode) {
        Intent intent = new Intent(context, PatternNewStuffActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("mode", mode);
        return intent;
    }

}
