/*
 * Lets the user pick one of four interface languages and apply it. initData checks the radio
 * button that matches the stored language code, and each radio click records a locale tag in
 * selectedLanguage. saveSetting turns that tag into a Locale, pushes it into the app's Resources
 * configuration, stores a short code through AppPreferences and closes with RESULT_OK.
 */
package com.torritor.sellers.activity.other;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.ToastUtils;

import java.util.Locale;

public class LanguageActivity extends BaseActivity {


    @BindView(R.id.tv_title_name)
    TextView   tv_title;
    @BindView(R.id.btn_save)
    TextView   btn_save;
    @BindView(R.id.rbt_cn)
    RadioButton rbt_cn;
    @BindView(R.id.rbt_en)
    RadioButton rbt_en;
    @BindView(R.id.rbt_de) RadioButton rbt_de;
    @BindView(R.id.rbt_it) RadioButton rbt_it;

    /**
     * Empty until a radio button is clicked on this screen. The radio that initData checks does
     * not count as a choice, so saving without a click does nothing.
     */
    private String               selectedLanguage = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String langSet = AppPreferences.getLangSet();
        // The checks use contains and run in this order, so the stored code only has to include
        // the language fragment; "cn" and "zh" both select the Chinese radio.
        if (langSet.contains("cn")||langSet.contains("zh")) {
            rbt_cn.setChecked(true);
        } else if (langSet.contains("en")) {
            rbt_en.setChecked(true);
        } else if (langSet.contains("de")) {
            rbt_de.setChecked(true);
        } else if (langSet.contains("it")) {
            rbt_it.setChecked(true);
        }
    }

    @Override
    protected void initViews() {
        btn_save.setText(NameLookup.getLangValue("Preservation"));
        tv_title.setText(NameLookup.getLangValue("language"));
    }



    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void changeToCn() {
        selectedLanguage = "zh_CN";
    }

    @OnClick
    void changeToEn() {
        selectedLanguage = "en";
    }
    @OnClick
    void changeToDe() {
        selectedLanguage = "de";
    }
    @OnClick
    void changeToIt() {
        selectedLanguage = "it_IT";
    }

    @OnClick
    void saveSetting() {
        if (TextUtils.isEmpty(selectedLanguage)) {
            return;
        }
        // A tag with an underscore becomes a language plus a country: "zh_CN" gives
        // Locale("zh","CN") and "it_IT" gives Locale("it","IT"). "en" and "de" give language-only
        // locales.
        String[] parts     = selectedLanguage.split("_");
        Locale   locale    = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        Resources resources = getResources();
        DisplayMetrics dm        = resources.getDisplayMetrics();
        Configuration  config    = resources.getConfiguration();
        // Changes the configuration object of this Resources instance, then re-applies it together
        // with the current display metrics.
        config.locale = locale;
        resources.updateConfiguration(config, dm);
        // Maps the tag back to the short code that initData reads: "zh_CN" yields "cn" and "it_IT"
        // yields "it".
        String langSet = "";
        if (selectedLanguage.contains("cn")||selectedLanguage.contains("zh")) {
            langSet = "cn";
        }else if (selectedLanguage.contains("en")) {
            langSet = "en";
        }else if (selectedLanguage.contains("de")) {
            langSet = "de";
        }else if (selectedLanguage.contains("it")) {
            langSet = "it";
        }

        // Stored after the locale has been applied, so the next visit to this screen checks the
        // matching radio.
        AppPreferences.setLangSet(langSet);

        ToastUtils.showToast(NameLookup.getLangValue("Saved successfully"));
        // Signals RESULT_OK with no data, so the caller learns only that a change was saved.
        setResult(RESULT_OK);
        finish();
    }

}
