/*
 * Runs the seller login screen. It picks one of four app languages from the device locale,
 * restores the saved district choice and shows a privacy dialog on first launch. It passes the
 * typed username and password to a LoginPresenter, and public setters such as setUsername,
 * setPassword, setRemembered and clearLoginForm let other code fill or reset the form. A
 * SyncBroadcastReceiver registered in initData listens for the first-sync start and finish
 * broadcasts and updates the loading message. After the finish broadcast it continues through
 * checkGestureAndGoHome to HomeActivity or CreateGestureActivity, reapplying the language field
 * chosen in getLayoutId before this screen finishes.
 */
package com.torritor.sellers.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.ContactUsActivity;
import com.torritor.sellers.activity.other.PrivatePolicyActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.database.DaoHelper;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.i18n.DataCleaner;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.LoginPresenter;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.DialogWidgets;
import com.torritor.sellers.widget.HintDialog;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Locale;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.edit_login_username) EditText username_et;
    @BindView(R.id.edit_login_password) EditText pwd_et;
    @BindView(R.id.iv_login_remeber_pwd) ImageView remeber_pwd_iv;
    @BindView(R.id.ll_select_district) LinearLayout ll_select_district;
    @BindView(R.id.ll_login) LinearLayout ll_login;
    @BindView(R.id.ll_district) LinearLayout ll_district;
    @BindView(R.id.tv_district) TextView tv_district;
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.iv_europe) ImageView iv_europe;
    @BindView(R.id.iv_china) ImageView iv_china;
    @BindView(R.id.iv_other) ImageView iv_other;


    /**
     * Assigned only in registerSyncReceiver; initData can return before that call, which is why
     * onDestroy checks for null.
     */
    SyncBroadcastReceiver syncReceiver;

    private LoginPresenter presenter;
    /**
     * Built lazily by showDistrict in the order Europe, China, Other, so indexes 0, 1 and 2 match
     * selectEurope, selectChina and selectOther.
     */
    ArrayList<ImageView> districtIcons;
    /**
     * Holds the short code picked in getLayoutId (cn, en, de or it); checkGestureAndGoHome
     * reapplies it with setLocale before leaving this screen.
     */
    private String language = "";

    /**
     * Besides returning the layout id, this picks the app language, resets stored data after a
     * flagged database upgrade and finishes a duplicate instance.
     */
    @Override
    protected int getLayoutId() {
        // From API 24 (N) the first entry of the locale list is used; older releases read the
        // single Configuration.locale.
        language = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getResources().getConfiguration().getLocales().get(0).getLanguage().toLowerCase() : getResources().getConfiguration().locale.getLanguage().toLowerCase();

        // Substring checks map the device language to one of four codes. For example, a French
        // device reports fr, which matches no branch, so the else branch uses en. Each branch also
        // stores the code, because setLocale calls AppPreferences.setLangSet.
        if (language.contains("zh")) {
            language = "cn";
            setLocale(language);
        } else if (language.contains("en")) {
            language = "en";
            setLocale(language);
        }else if (language.contains("de")) {
            language = "de";
            setLocale(language);
        }else if (language.contains("it")) {
            language = "it";
            setLocale(language);
        }else {
            language = "en";
            setLocale(language);
        }
        // isUpdate is a static flag and is reset first, so the database is cleared once per
        // flagged upgrade. The stored system id is emptied and setNewSys(true) marks the next sync
        // as a new system.
        if (DaoHelper.isUpdate) {
            DaoHelper.isUpdate = false;
            DaoManager.getInstance().clearDB();
            AppPreferences.setNewSys(true);
            AppPreferences.setSysId("");
        }

        // When the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance
        // finishes; initData repeats the test and returns before any setup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }

        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // When ClickThrottle reports it is disabled, request data held by DataCleaner is cleared
        // before anything else runs.
        if (ClickThrottle.isDisabled())
            DataCleaner.clearRequestData();
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The dialog shows only while AppPreferences still reports a first launch; its confirm
        // button clears that flag.
        if (AppPreferences.isFirstTime())
            showPrivacyDialog();
        restoreDistrict();
        // With no loginType extra and a stored gesture password, the gesture login screen is
        // started through startActivityClearTask. This method still goes on to register the
        // receiver and style the screen.
        if (getIntent() != null && TextUtils.isEmpty(getIntent().getStringExtra("loginType")) && !TextUtils.isEmpty(AppPreferences.getGesturePwd())) {
            IntentUtils.startActivityClearTask(this, GestureLoginActivity.class);
        }
        registerSyncReceiver();
        // StatusBarUtil's third argument is the status bar alpha, here 31 out of 255.
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.activity_background), 31);
        // Combining the text class with the password variation makes the field mask its input.
        pwd_et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);


    }

    private void showPrivacyDialog() {
        // Posting to root_view defers building the dialog until the view's message queue runs it,
        // after the current setup returns.
        root_view.post(new Runnable() {
            @Override
            public void run() {
                // Touching outside cannot dismiss the dialog. Confirm records that the first
                // launch is over, and the two policy rows open PrivatePolicyActivity while the
                // dialog stays open. Cancel finishes this activity, so login cannot continue
                // without confirming.
                new DialogWidgets.DialogBuilder(LoginActivity.this)
                        .setContentLayout(R.layout.pop_private)
                        .setWidthRatio(0.7f)
                        .setCancelableOnTouchOutside(false)
                        .setGravity2(Gravity.CENTER)
                        .setClickListener(R.id.tv_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppPreferences.setFirstTime(false);
                            }
                        })
                        .setClickListenerKeepOpen(R.id.rl_private, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(LoginActivity.this, PrivatePolicyActivity.class);
                                intent.putExtra("title", "服务协议");
                                startActivity(intent);
                            }
                        })
                        .setClickListenerKeepOpen(R.id.private_policy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(LoginActivity.this, PrivatePolicyActivity.class);
                                intent.putExtra("title", "隐私政策");
                                startActivity(intent);
                            }
                        }).setClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .show();
            }
        });
    }

    // Restores the last selected district, Europe by default
    private void restoreDistrict() {
        // Each select method writes its district back, so this call rewrites the stored value. Any
        // unrecognised value is replaced by euro, and the login form is made visible.
        String visitDistrict = AppPreferences.getVisitDistrict();
        if (visitDistrict.equals("euro")) {
            selectEurope();
        } else if (visitDistrict.equals("china")) {
            selectChina();
        } else if (visitDistrict.equals("other")) {
            selectOther();
        } else {
            selectEurope();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        // The presenter is assigned only here, and remeberPwd, login and loginTestCount
        // dereference it.
        presenter = new LoginPresenter(this);
        presenter.checkVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The version text is refreshed on each resume from the package's versionName, prefixed
        // with V; for example 1.2.0 shows as V1.2.0.
        tv_version.setText("V" + getVersionName(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Both action strings are matched in SyncBroadcastReceiver.onReceive. On API 33 (TIRAMISU) and
     * later, the receiver is registered as not exported, so other apps cannot deliver these
     * actions to it.
     */
    private void registerSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torritor.sellers.fristUpdateStart");
        intentFilter.addAction("com.torritor.sellers.fristUpdateFinish");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(syncReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(syncReceiver, intentFilter);
        }
    }


    /**
     * Declared as an inner, non-static class so it can reach the activity's loading dialog and
     * checkGestureAndGoHome.
     */
    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The start action only changes the text of the loading message.
            if ("com.torritor.sellers.fristUpdateStart".equals(intent.getAction())) {
                LoginActivity.this.updateLoadingMessage(LoginActivity.this.getResources().getString(R.string.sych));
            }
            if ("com.torritor.sellers.fristUpdateFinish".equals(intent.getAction())) {
                // The new-system flag is cleared as soon as the finish broadcast arrives, before
                // the delayed UI work runs.
                AppPreferences.setNewSys(false);

                // A missing result extra counts as success, so only an explicit false shows the
                // failure toast.
                final boolean success = intent.getBooleanExtra("result", true);
                // The Handler binds to the main looper that delivers this broadcast. The 500 ms
                // delay lets the completed message show briefly before the dialog is dismissed and
                // navigation starts.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoginActivity.this.updateLoadingMessage(LoginActivity.this.getResources().getString(R.string.update_completed));
                        LoginActivity.this.dismissLoading();
                        if (!success) {
                            ToastUtils.showToast(LoginActivity.this.getResources().getString(R.string.sych_fail));
                        }
                        checkGestureAndGoHome();
                    }
                }, 500);
            }
        }
    }

    public void setUsername(String username) {
        username_et.setText(username);
        // The caret is moved to the end of the text; username must not be null, because its length
        // is read.
        username_et.setSelection(username.length());
    }

    public void setPassword(String password) {
        pwd_et.setText(password);
        // Unlike setUsername, an empty or null password skips setSelection.
        if (!TextUtils.isEmpty(password)) {
            pwd_et.setSelection(password.length());
        }
    }

    @OnClick void remeberPwd() {
        // Only forwards the click; the checkbox image changes when setRemembered is called.
        presenter.toggleRemember();
    }

    public void setRemembered(boolean remembered) {
        if (remembered) {
            ViewUtils.setImageDrawableById(remeber_pwd_iv, R.drawable.ic_checkbox_selected);
        } else {
            ViewUtils.setImageDrawableById(remeber_pwd_iv, R.drawable.ic_checkbox_unselect);
        }
    }

    @OnClick void login() {
        // Both fields are read at click time and passed unchanged to LoginPresenter.login.
        presenter.login(username_et.getText().toString(), pwd_et.getText().toString());
    }

    /**
     * The user is asked about gesture login only when no gesture password is stored and the
     * gesture option is still on. Confirm opens CreateGestureActivity. Cancel opens HomeActivity
     * and turns the option off, so the question does not come up again. Every path reapplies
     * language and finishes this screen.
     */
    public void checkGestureAndGoHome(){
        String gesturePwd = AppPreferences.getGesturePwd();
        boolean isOpenGesturePwd = AppPreferences.isOpenGesturePwd();
        if(TextUtils.isEmpty(gesturePwd) && isOpenGesturePwd) {
            new HintDialog(context)
                    .setHintText(NameLookup.getLangValue("Whether to enable gesture login"))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IntentUtils.startActivity(context, CreateGestureActivity.class);
                            setLocale(language);
                            finish();
                        }
                    }).setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setLocale(language);
                            IntentUtils.startActivity(context, HomeActivity.class);
                            AppPreferences.setOpenGesturePwd(false);
                            finish();
                        }
                    }).show();
        }else {
            IntentUtils.startActivity(context,HomeActivity.class);
            setLocale(language);
            finish();
        }
    }


    /**
     * Bound to the test_count view; this logs in with fixed credential strings through the same
     * presenter call as login.
     */
    @OnClick public void loginTestCount(){
        presenter.login("TEST_USERNAME","TEST_PASSWORD");
    }

    @OnClick public void toContactUsActivity() {
        IntentUtils.startActivity(this, ContactUsActivity.class);
    }

    /**
     * Empties both fields and resets the remember checkbox to its unselected image.
     */
    public void clearLoginForm() {
        username_et.setText("");
        pwd_et.setText("");
        ViewUtils.setImageDrawableById(remeber_pwd_iv, R.drawable.ic_checkbox_unselect);
        setRemembered(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initData can return early without registering, so the receiver may still be null here.
        if (syncReceiver != null) {
            unregisterReceiver(syncReceiver);
        }
    }

    /**
     * The short code is stored first, then cn is expanded to zh_CN. For example, cn yields
     * Locale(zh, CN) and de yields Locale(de). Updating the shared Resources configuration affects
     * strings fetched afterwards; views already showing text are not refreshed by this call.
     */
    private void setLocale(String lang) {

        AppPreferences.setLangSet(lang);

        if(lang.contains("cn")){
            lang = "zh_CN";
        }

        Locale myLocale = lang.equals("zh_CN") ? new Locale("zh", "CN") : new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @OnClick
    public void selectDistrict() {
        // Toggles between the district list and the login form, so exactly one of the two is
        // visible after each call.
        if (ll_district.getVisibility() == View.GONE) {
            ll_district.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.GONE);
        } else {
            ll_district.setVisibility(View.GONE);
            ll_login.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    public void selectEurope() {
        // restoreDistrict also calls this at startup, so the preference is written even when
        // nothing changed.
        showDistrict(0);
        tv_district.setText(getResources().getString(R.string.europe));
        AppPreferences.setVisitDistrict("euro");
    }

    @OnClick
    public void selectChina() {
        showDistrict(1);
        tv_district.setText(getResources().getString(R.string.china));
        AppPreferences.setVisitDistrict("china");
    }

    @OnClick
    public void selectOther() {
        showDistrict(2);
        tv_district.setText(getResources().getString(R.string.other));
        AppPreferences.setVisitDistrict("other");
    }

    /**
     * i must be 0, 1 or 2. All tick icons are hidden, the chosen one is shown and the login form
     * replaces the district list.
     */
    private void showDistrict(int i) {
        if (districtIcons == null) {
            districtIcons = new ArrayList<>();
            districtIcons.add(iv_europe);
            districtIcons.add(iv_china);
            districtIcons.add(iv_other);
        }
        for (ImageView icon : districtIcons) {
            icon.setVisibility(View.GONE);
        }
        districtIcons.get(i).setVisibility(View.VISIBLE);
        ll_district.setVisibility(View.GONE);
        ll_login.setVisibility(View.VISIBLE);
    }

    @OnClick void privatePolicy(){
        // Opens PrivatePolicyActivity with a title extra; userPolicy below does the same with the
        // other title, matching the two rows in the privacy dialog.
        Intent intent = new Intent(this, PrivatePolicyActivity.class);
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }
    @OnClick void userPolicy(){
        Intent intent = new Intent(this, PrivatePolicyActivity.class);
        intent.putExtra("title", "服务协议");
        startActivity(intent);
    }

    /**
     * Static, so it needs only a Context. Any failure in the package lookup is logged, and null is
     * returned.
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }
}
