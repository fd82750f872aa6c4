/*
 * Screen for adding one entry to a list chosen by the "type" intent extra: color, size, factory
 * class, unit or cost class. initEvents builds an AddMultiplePresenter, gives it the type and
 * relabels the screen to match. The title-bar button calls presenter.save, and public methods
 * expose the trimmed inputs, a way to clear them, and whether the number row is shown. Leaving by
 * the back button or the back key calls returnResult, which hands any saved ID or IDs back to the
 * caller.
 */
package com.torritor.sellers.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter2.AddMultiplePresenter;
import com.torritor.sellers.util.ViewUtils;

public class AddMultipleActivity extends BaseActivity {
    /**
     * Created in initEvents. applyTypeLabels, submit and returnResult all dereference it, so they
     * assume initEvents has already run.
     */
    private AddMultiplePresenter presenter;

    @BindView(R.id.tv_title_name) TextView title_tv;
    @BindView(R.id.tv_title_right) TextView OK_tv;
    @BindView(R.id.layout_add_param_no) RelativeLayout no_layout;
    @BindView(R.id.tv_add_param_no_tag) TextView no_tag_tv;
    @BindView(R.id.tv_add_param_name_tag) TextView name_tag_tv;
    @BindView(R.id.et_add_param_no) EditText no_et;
    @BindView(R.id.et_add_param_name) EditText name_et;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_class;
    }

    @Override
    protected void initEvents() {
        presenter = new AddMultiplePresenter(this);
        // The type is whatever the caller put under "type"; applyTypeLabels compares it with fixed
        // strings.
        presenter.setType(getIntent().getStringExtra("type"));
        applyTypeLabels();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        OK_tv.setVisibility(View.VISIBLE);
        // Requests the keyboard for the name field 200 ms later on the UI thread instead of
        // immediately.
        name_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showSoftInput2(context, name_et);
            }
        }, 200);
    }

    @Override
    protected void initViews() {
        OK_tv.setText(NameLookup.getLangValue("Preservation"));
    }

    public void clearInputs() {
        no_et.setText("");
        name_et.setText("");
    }

    /**
     * A type that matches no branch leaves the title and labels as the layout defines them.
     */
    private void applyTypeLabels() {
        if (presenter.getType().equals("color")) {
            showColorLabels();
        } else if (presenter.getType().equals("size")) {
            showSizeLabels();
        } else if (presenter.getType().equals("factory_class")) {
            showFactoryClassLabels();
        } else if (presenter.getType().equals("unit")) {
            showUnitLabels();
        } else if (presenter.getType().equals("cost_class")) {
            showCostClassLabels();
        }
    }

    /**
     * The cost class and unit labels use fixed text. They are not passed through
     * NameLookup.getLangValue as the other types' labels are.
     */
    private void showCostClassLabels() {
        title_tv.setText("新增成本类别");
        name_tag_tv.setText("成本类别名称:");
    }

    private void showUnitLabels() {
        title_tv.setText("新增单位");
        name_tag_tv.setText("单位名称:");
    }

    private void showFactoryClassLabels() {
        title_tv.setText(NameLookup.getLangValue("New category of manufacturer"));
        name_tag_tv.setText(NameLookup.getLangValue("Supplier Category") + ":");
    }

    private void showColorLabels() {
        title_tv.setText(NameLookup.getLangValue("New colour"));
        name_tag_tv.setText(NameLookup.getLangValue("Color name") + ":");
        // The number row is made visible only when the color auto-number setting is not "1".
        // Together with the size branch, this is the only code here that shows the row.
        if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
            no_layout.setVisibility(View.VISIBLE);
            no_tag_tv.setText(NameLookup.getLangValue("Color number") + ":");
        }
    }

    private void showSizeLabels() {
        title_tv.setText(NameLookup.getLangValue("New size"));
        name_tag_tv.setText(NameLookup.getLangValue("Size name") + ":");
        if (!AppConfigHolder.getConfig().getSetauto_size_no().equals("1")) {
            no_layout.setVisibility(View.VISIBLE);
            no_tag_tv.setText(NameLookup.getLangValue("Size number") + ":");
        }
    }

    /**
     * Returns RESULT_OK with "data" only when something was saved, meaning a single ID greater
     * than 0 or a non-empty ID array. Unit and cost class send the single long ID, and every other
     * type sends the long[]. For example, type "color" with saved IDs {4, 9} puts long[]{4, 9}
     * under "data".
     */
    public void returnResult() {
        long id = presenter.getSavedId();
        long[] ids = presenter.getSavedIds();
        if (id > 0 || ids.length > 0) {
            Intent intent = new Intent();
            if (presenter.getType().equals("unit")) {
                intent.putExtra("data", id);
            } else if (presenter.getType().equals("cost_class")) {
                intent.putExtra("data", id);
            } else {
                intent.putExtra("data", ids);
            }
            // The caller's type is echoed back, with null replaced by "", so the extra is always a
            // String.
            String type = getIntent().getStringExtra("type");
            if (type == null) {
                type = "";
            }
            intent.putExtra("type", type);
            setResult(Activity.RESULT_OK, intent);
        }
        // Finishes whether or not a result was set. With no setResult call, the caller receives
        // the default RESULT_CANCELED.
        finish();
    }

    @OnClick(R.id.tv_title_right)
    void submit() {
        presenter.save();
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        returnResult();
    }

    public boolean isNoLayoutVisible() {
        return no_layout.getVisibility() == View.VISIBLE;
    }

    /**
     * The input is trimmed, so "  12 " gives "12", and an empty or blank field gives "".
     */
    public String getNoText() {
        return no_et.getText().toString().trim();
    }

    public String getNameText() {
        return name_et.getText().toString().trim();
    }

    /**
     * The back key sets the same result as the title-bar back button before the base class handles
     * the key.
     */
    @Override
    protected boolean handleBackKey(boolean isHandled) {
        returnResult();
        return super.handleBackKey(isHandled);
    }
}
