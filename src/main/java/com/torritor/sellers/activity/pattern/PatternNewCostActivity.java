/*
 * Collects one new cost record: name, unit price, default choice, cost class, unit and comment.
 * Each value is pushed into an OtherCostPresenter as the user edits or picks it. Cost class and
 * unit are chosen in SelectSingleActivity and come back through onActivityResult by request code.
 * Save goes to the presenter, and the sync callback registered in initEvents returns the new cost
 * id to the caller through finishWithResult. onFinish shows a toast, and onFailure closes through
 * the presenter after 500 ms.
 */
package com.torritor.sellers.activity.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.pattern.OtherCostPresenter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CommentDialog;
import com.torritor.sellers.widget.CursorEditText;

/**
 * 新成本
 */
public class PatternNewCostActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_cost_name_tag)
    TextView tv_cost_name_tag;
    @BindView(R.id.tv_default_tag)
    TextView tv_default_tag;
    @BindView(R.id.tv_cost_class_tag)
    TextView tv_cost_class_tag;
    @BindView(R.id.tv_unit_price_tag)
    TextView tv_unit_price_tag;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.tv_unit_tag)
    TextView tv_unit_tag;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_comment_tag)
    TextView tv_comment_tag;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_cost_class)
    TextView tv_cost_class;
    @BindView(R.id.et_cost_name)
    CursorEditText et_cost_name;
    @BindView(R.id.et_unit_price)
    CursorEditText et_unit_price;
    @BindView(R.id.rb_default_yes)
    RadioButton rb_default_yes;
    @BindView(R.id.rb_default_no)
    RadioButton rb_default_no;

    /**
     * Created in initEvents. The text, check and click handlers all call it, so they rely on
     * initEvents having run before any input reaches them.
     */
    private OtherCostPresenter presenter;
    /**
     * The "type" extra of the starting intent, as put there by createIntent; it may be null, which
     * getCostType maps to "".
     */
    private String costType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern_new_cost;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title_name.setText("新成本");
        tv_title_right.setText("保存");
        tv_currency_tag.setText(AppConfigHolder.getCurrencySymbol());
        ViewUtils.focusAndShowKeyboard(et_cost_name);
    }

    @Override
    protected void initEvents() {
        costType = getIntent().getStringExtra("type");

        presenter = new OtherCostPresenter(this);
        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // Hands the id now held by the presenter to finishWithResult, which hides the
                // loading view and returns it.
                finishWithResult(presenter.getCostId());
            }

            @Override
            public void onFailure() {
                // Called while an automatic sync runs (a failed sync calls onFinish). A no-argument
                // Handler uses the looper of the calling thread; the manual sync starts again 500 ms later.
                new Handler()
                        .postDelayed(
                                new Runnable() {
                                    public void run() {
                                        presenter.finishActivity();
                                    }
                                },
                                500);
            }

            @Override
            public void onFinish() {
                // Shows the failure message after passing the English phrase through
                // NameLookup.getLangValue.
                ToastUtils.showToast(NameLookup.getLangValue("Update failed, please synchronize manually"));
            }
        });
    }

    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void save() {
        presenter.save();
    }

    @OnTextChanged
    void setCostName() {
        // Runs after every edit of the name field, so the presenter gets the full current text,
        // including "" when the field is cleared.
        presenter.setCostName(et_cost_name.getText().toString());
    }

    @OnCheckedChanged
    void isDefault(CompoundButton buttonView, boolean isChecked) {
        // Both radio buttons route here. An event with isChecked false is ignored, so only the
        // button being selected sets the flag: picking no sends "2" and picking yes sends "1". Any
        // other id does nothing.
        switch (buttonView.getId()) {
            case R.id.rb_default_no:
                if (isChecked) presenter.setDefault("2");
                break;

            case R.id.rb_default_yes:
                if (isChecked) presenter.setDefault("1");
                break;

            default:
        }
    }

    @OnClick
    void selectCostName() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "cost_class");
        // Request code 47 marks the cost-class pick and 46 in selectUnit marks the unit pick.
        // onActivityResult tells them apart by these numbers, so the two must stay distinct.
        startActivityForResult(intent, 47);
    }

    @OnTextChanged
    void setUnitPrice() {
        presenter.setPrice(et_unit_price.getText().toString());
    }

    @OnClick
    void selectUnit() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "unit");
        startActivityForResult(intent, 46);
    }

    @OnClick
    void selectComment() {
        new CommentDialog(this, presenter.getComments())
                .setOnSubmitListener(
                        new CommentDialog.OnSubmitListener() {
                            @Override
                            public void onSubmit(String comments) {
                                presenter.setComments(comments);
                            }
                        })
                .show();
    }

    /**
     * These three setters only put text into a view and store nothing; the activity itself never
     * calls them.
     */
    public void setCostClass(String type) {
        tv_cost_class.setText(type);
    }

    public void setUnit(String unit) {
        tv_unit.setText(unit);
    }

    public void setComment(String comment) {
        tv_comment.setText(comment);
    }

    public String getCostType() {
        return costType == null ? "" : costType;
    }

    public void finishWithResult(String costId) {
        // Hides loading, then returns costId under "other_cost_id" with RESULT_OK and closes. A
        // null costId is passed on as is.
        dismissLoading();
        Intent intent = new Intent();
        intent.putExtra("other_cost_id", costId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here before data is read. Both picks read the chosen id from
        // the long extra "data", which defaults to 0. For example, RESULT_OK with request 47
        // passes that id and the "value" string to setCostClass, while 46 passes only the id to
        // setUnit.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 47) presenter.setCostClass(data.getLongExtra("data", 0), data.getStringExtra("value"));
        else if (requestCode == 46) presenter.setUnit(data.getLongExtra("data", 0));
    }

    /**
     * The type given here is what getCostType later returns, or "" if it was null.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, PatternNewCostActivity.class);
        intent.putExtra("type", type);
        return intent;
    }
}
