/*
 * Creates or edits a logistics record. initViews reads the "mode" extra to set the title, and
 * initEvents builds a LogisticsEditPresenter with that mode, so initViews must have run first.
 * Each text field pushes its text to a presenter setter on every change. Country and comments come
 * back from SelectSingleActivity and EditActivity through onActivityResult, keyed by request codes
 * 7 and 4. The title's right button hands off to presenter.submit, and the sync callback installed
 * in initEvents hides loading and notifies the presenter on success, or retries through
 * startManualSync on failure. finishWithId returns a saved id to the caller, and both back paths
 * pass through confirmExit.
 */
package com.torritor.sellers.activity.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.logistics.LogisticsEditPresenter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;

public class LogisticsEditActivity extends BaseActivity {

    @BindView(R.id.tv_title_name) TextView tv_title_name;
    @BindView(R.id.tv_title_right) TextView tv_title_right;
    @BindView(R.id.rl_logistics_edit_name) RelativeLayout rl_name;
    @BindView(R.id.et_logistics_edit_name) CursorEditText et_name;
    @BindView(R.id.rl_logistics_edit_tax) RelativeLayout rl_tax;
    @BindView(R.id.et_logistics_edit_tax) CursorEditText et_tax;
    @BindView(R.id.rl_logistics_edit_iva) RelativeLayout rl_iva;
    @BindView(R.id.et_logistics_edit_iva) CursorEditText et_iva;
    @BindView(R.id.rl_logistics_edit_repayment_days) RelativeLayout rl_repayment_days;
    @BindView(R.id.et_logistics_edit_repayment_days) CursorEditText et_repayment_days;
    @BindView(R.id.et_edit_contact) CursorEditText et_contact;
    @BindView(R.id.et_edit_street1) CursorEditText et_street1;
    @BindView(R.id.et_edit_street2) CursorEditText et_street2;
    @BindView(R.id.tv_edit_country) TextView tv_country;
    @BindView(R.id.et_edit_city) CursorEditText et_cityt;
    @BindView(R.id.et_edit_provinces) CursorEditText et_provinces;
    @BindView(R.id.et_edit_post_code) CursorEditText et_post_code;
    @BindView(R.id.et_edit_phone) CursorEditText et_phone;
    @BindView(R.id.et_edit_mobile) CursorEditText et_mobile;
    @BindView(R.id.et_edit_email) CursorEditText et_email;
    @BindView(R.id.rl_logistics_edit_comments) RelativeLayout rl_comments;
    @BindView(R.id.tv_logistics_edit_comments) TextView tv_comments;
    @BindView(R.id.scroll_logistics_edit) NestedScrollView scroll_logistics_edit;

    /**
     * Holds the form's state: every field edit and picker result is written into it, and submit,
     * the exit check and sync retries all go through it.
     */
    private LogisticsEditPresenter presenter;
    /**
     * Read from the "mode" extra. Only the value "edit" selects the edit title and loads
     * logisticsId; any other value is treated as a new record.
     */
    private String mode;
    /**
     * Stays 0 unless mode is "edit"; in edit mode a missing "id" extra also gives 0.
     */
    private long logisticsId;


    @Override
    protected int getLayoutId() {
        // One layout serves both new and edit modes, and only the title text set in initViews
        // tells them apart.
        return R.layout.activity_logistics_add;
    }

    @Override
    protected void initViews() {
        tv_title_right.setText(NameLookup.getLangValue("Preservation"));

        // The starter must supply extras with a "mode" string, since both are dereferenced here
        // without a check.
        Bundle bundle = getIntent().getExtras();
        mode = bundle.getString("mode");
        if (mode.equals("edit")) {
            tv_title_name.setText(NameLookup.getLangValue("Edit Logistics"));
            logisticsId = bundle.getLong("id", 0);
        } else {
            tv_title_name.setText(NameLookup.getLangValue("New Logistics"));
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void initEvents() {
        // The presenter is built only after initViews has set mode, so setMode receives the value
        // chosen from the extras.
        presenter = new LogisticsEditPresenter(this);
        presenter.setMode(mode);
        // On success this hides loading, scrolls to the top and lets the presenter report the
        // result. On failure it schedules a manual sync, and on finish it shows a failure toast
        // and hides loading.
        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                dismissLoading();
                scroll_logistics_edit.scrollTo(0, 0);
                presenter.notifyResult();

            }

            @Override
            public void onFailure() {
                // new Handler() binds to the calling thread's Looper, so this callback must arrive
                // on a thread that has one. presenter.startManualSync then runs 500 ms later on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.startManualSync();
                    }
                }, 500);
            }

            @Override
            public void onFinish() {
                // Loading is hidden here as well as in onSuccess, so the indicator does not stay
                // up after the sync gives up.
                ToastUtils.showToast("客户更新失败，请手动同步");
                dismissLoading();
            }

        });
    }

    @OnTextChanged(R.id.et_logistics_edit_name)
    void nameChanged(Editable editable) {
        // This fires after each edit, so the presenter's copy of the name matches the field on
        // every keystroke; the same pattern holds for all the text handlers below.
        presenter.setCompName(editable.toString());
    }

    @OnTextChanged(R.id.et_logistics_edit_tax)
    void taxChanged(Editable editable) {
        presenter.setTaxNo(editable.toString());
    }

    @OnTextChanged(R.id.et_logistics_edit_iva)
    void ivaChanged(Editable editable) {
        presenter.setIva(editable.toString());
    }

    @OnTextChanged(R.id.et_logistics_edit_repayment_days)
    void remindDayChanged(Editable editable) {
        presenter.setRemindDay(editable.toString());
    }

    @OnTextChanged(R.id.et_edit_contact)
    void contactChanged(Editable editable) {
        presenter.setContact(editable.toString());
    }

    @OnTextChanged(R.id.et_edit_street1)
    void street1Changed(Editable editable) {
        presenter.setAddressStreet1(editable.toString());
    }

    @OnTextChanged(R.id.et_edit_street2)
    void street2Changed(Editable editable) {
        presenter.setAddressStreet2(editable.toString());
    }

    @OnClick(R.id.layout_edit_country)
    void selectCountry() {
        // Opens the single-choice list with type "country". Request code 7 is what
        // onActivityResult uses to route the returned id to setCountryId.
        Intent i = new Intent(context, SelectSingleActivity.class);
        i.putExtra("type", "country");
        startActivityForResult(i, 7);
    }

    @OnTextChanged(R.id.et_edit_city)
    void cityChanged(Editable editable) {
        presenter.setAddressCity(editable.toString());
    }

    @OnTextChanged(R.id.et_edit_provinces)
    void provincesChanged(Editable editable) {
        presenter.setAddressProvinces(editable.toString());
    }

    @OnTextChanged(R.id.et_edit_post_code)
    void postCodeChanged(Editable editable) {
        presenter.setPostCode(editable.toString());
    }

    @OnTextChanged(R.id.et_edit_phone)
    void phoneChanged(Editable editable) {
        presenter.setPhone(editable.toString());
    }

    @OnTextChanged(R.id.et_edit_mobile)
    void mobileChanged(Editable editable) {
        presenter.setMobile(editable.toString());
    }

    @OnTextChanged(R.id.et_edit_email)
    void emailChanged(Editable editable) {
        presenter.setEmail(editable.toString());
    }

    @OnClick(R.id.rl_logistics_edit_comments)
    void selectComments() {

        // The current comments go out as "data" so the editor opens with them, and request code 4
        // routes the edited text back to setComments.
        Intent i = new Intent(context, EditActivity.class);
        i.putExtra("type", "comments");
        i.putExtra("data", presenter.getComments());
        startActivityForResult(i, 4);


    }

    @OnClick(R.id.tv_title_right)
    void submit() {
        presenter.submit();
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        confirmExit();
    }

    public void showCountry(String country) {
        // The raw country value is passed through StringUtils.toDisplayText before being shown.
        tv_country.setText(StringUtils.toDisplayText(country));
    }

    public void finishWithId(long id) {
        // The id goes back as a long under "data". The
        // caller's "type" extra is echoed back, or "" when it is absent, so the receiver never
        // reads null there.
        Intent i = new Intent();
        i.putExtra("data", id);
        String type = getIntent().getStringExtra("type");
        i.putExtra("type", type == null ? "" : type);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent carries nothing to apply. resultCode is not checked, so any
        // returned intent is applied.
        if (data == null) {
            return;
        }
        if (requestCode == 7) {
            // The picker returns a long id, stored as text: 42 becomes "42", and a missing extra
            // gives "0".
            presenter.setCountryId("" + data.getLongExtra("data", 0));
        } else if (requestCode == 4) {
            // May pass null when the editor returned no "data" string.
            presenter.setComments(data.getStringExtra("data"));
        }
    }

    // Leaves directly when nothing needs confirming, otherwise asks first
    private void confirmExit() {
        // When isEditable returns true the screen closes at once; when it returns false a dialog
        // is shown, and only its confirm button finishes.
        if (presenter.isEditable()) {
            finish();
        } else {
            new HintDialog(context).setMessage("是否离开").setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected boolean handleBackKey(boolean isBackBtn) {
        // The back key goes through the same exit check as the title's back button, then takes its
        // return value from the base class.
        confirmExit();
        return super.handleBackKey(isBackBtn);
    }
    
}
