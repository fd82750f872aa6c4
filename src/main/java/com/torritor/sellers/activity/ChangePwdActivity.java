/*
 * Runs the change-password screen. initViews fills the title, the three hints and the button label
 * with localized strings from NameLookup, and initData masks all three inputs as passwords.
 * initEvents creates the presenter. A click on the button trims the three entries and passes them
 * to ChangePwdPresenter.changePassword, while the title bar's left button closes the screen.
 */
package com.torritor.sellers.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.ChangePwdPresenter;

public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.edit_changePwd_oldPwd)
    EditText oldPwd_et;
    @BindView(R.id.edit_changePwd_newPwd)
    EditText newPwd_et;
    @BindView(R.id.edit_changePwd_checkPwd)
    EditText checkPwd_et;
    @BindView(R.id.btn_changePwd)
    Button btn_changePwd;

    /**
     * Created in initEvents; changePwd calls it directly, so it must be set before the button can
     * be clicked.
     */
    private ChangePwdPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initViews() {
        setTitleText(NameLookup.getLangValue("Modify password"));
        oldPwd_et.setHint(NameLookup.getLangValue("The Old Password"));
        newPwd_et.setHint(NameLookup.getLangValue("New Password"));
        checkPwd_et.setHint(NameLookup.getLangValue("Re-enter the new password"));
        btn_changePwd.setText(NameLookup.getLangValue("reset password"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The text class plus the password variation hides the typed characters; each of the three
        // fields gets the same type.
        oldPwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        checkPwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void initEvents() {
        presenter = new ChangePwdPresenter(this);
    }

    /**
     * initViews uses it for the localized title. Being public, other code holding the activity can
     * also change the title.
     */
    public void setTitleText(String value) {
        title_tv.setText(value);
    }

    @OnClick(R.id.btn_changePwd)
    void changePwd() {
        // Each value is trimmed, so spaces typed around a password are dropped and an all-space
        // entry arrives as an empty string. Any checking, such as whether the two new entries
        // match, is left to the presenter.
        presenter.changePassword(oldPwd_et.getText().toString().trim(),
                newPwd_et.getText().toString().trim(),
                checkPwd_et.getText().toString().trim());
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }
}
