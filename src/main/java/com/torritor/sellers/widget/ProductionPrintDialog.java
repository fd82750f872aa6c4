/*
 * Bottom dialog for choosing the printer address. The address is either an IP typed by hand or the
 * one PrintUtils already reports, which is shown read-only. The two selector images toggle
 * manualIpSelected. Confirm checks the chosen address as dotted IPv4, saves the choice through
 * AppPreferences and notifies the SaveListener. Views are bound in onCreate and released in
 * dismissDialog(), which a successful confirm and an outside touch both reach.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductionPrintDialog extends Dialog {

    @BindView(R.id.tv_title_name)
    TextView title_tv;

    // 打印机IP
    @BindView(R.id.ll_print_ip)
    LinearLayout ll_print_ip;
    @BindView(R.id.tv_print_ip_tag)
    TextView tv_print_ip_tag;
    @BindView(R.id.edit_print_ip)
    ClearEditText edit_print_ip;
    @BindView(R.id.iv_print_ip)
    ImageView iv_print_ip;
    // 配置IP
    @BindView(R.id.ll_config_ip)
    LinearLayout ll_config_ip;
    @BindView(R.id.tv_config_ip_tag)
    TextView tv_config_ip_tag;
    @BindView(R.id.tv_config_ip)
    TextView tv_config_ip;
    @BindView(R.id.iv_config_ip)
    ImageView iv_config_ip;
    @BindView(R.id.iv_config_ip_line)
    ImageView iv_config_ip_line;

    @BindView(R.id.btn_confirm)
    TextView btn_confirm;

    /**
     * False by default, so the configured address is the one saved unless the manual selector is
     * tapped; the selector images start however the layout draws them.
     */
    private boolean manualIpSelected;

    /**
     * Set only by the constructor that takes a context; the no-argument one leaves it null.
     */
    private Context context;

    private Unbinder unbinder;

    private SaveListener listener;

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams dialogParams = getWindow().getAttributes();
        dialogParams.gravity = Gravity.BOTTOM;
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(dialogParams);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print2);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        initTexts();
    }

    protected void initTexts() {
        title_tv.setText(NameLookup.getLangValue("Set the printer address"));
        btn_confirm.setText(NameLookup.getLangValue("Confirm"));
        edit_print_ip.setHint(NameLookup.getLangValue("IP"));
        // The read-only option shows whatever address PrintUtils currently returns.
        tv_config_ip.setText(PrintUtils.getPrinterIp());
    }

    @OnClick
        // 获取焦点，弹起软键盘
    void focusable() {
        ViewUtils.requestEditFocus(edit_print_ip);
        ViewUtils.showSoftInput2(context, edit_print_ip);
    }

    @OnClick
        // 点击手动输入IP
    void printIp() {
        // Guarded so repeated taps on the already selected option change nothing.
        if (!manualIpSelected) {
            manualIpSelected = true;
            iv_print_ip.setImageResource(R.mipmap.ic_ip_selected);
            iv_config_ip.setImageResource(R.mipmap.ic_ip_unselected);
        }
    }

    @OnClick
        // 点击配置IP
    void configIp() {
        if (manualIpSelected) {
            manualIpSelected = false;
            iv_print_ip.setImageResource(R.mipmap.ic_ip_unselected);
            iv_config_ip.setImageResource(R.mipmap.ic_ip_selected);
        }
    }

    @OnClick
        // 确认按钮
    void btnConfirm() {
        saveIp();
    }

    private void saveIp() {
        // The text is trimmed, so an IP typed with surrounding spaces still passes and an
        // all-space entry counts as empty.
        String ip = "";
        if (manualIpSelected) {
            ip = edit_print_ip.getText().toString().trim();
        } else {
            ip = tv_config_ip.getText().toString().trim();
        }
        if (TextUtils.isEmpty(ip)) {
            ToastUtils.showToast(NameLookup.getLangValue("Set the printer address"));
            return;
        }
        String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(ip);
        if (matcher.matches()) {
            // Only a manual entry is stored as the address. The mode flag is stored either way, so
            // choosing the configured address keeps whatever IP was stored before.
            if (manualIpSelected)
                AppPreferences.setPrintIp(ip);
            AppPreferences.setPrintSelect(manualIpSelected);
            ToastUtils.showToast(NameLookup.getLangValue("Save success") + "!");
            if (listener != null)
                listener.onSaved();
            // Reached only on success; an empty or invalid address leaves the dialog open with a
            // toast.
            dismissDialog();
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("IP address error"));
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Dismisses when the touch lies outside the decor view by more than the scaled window
        // touch slop.
        if (isOutsideTouch(getContext(), event)) {
            dismissDialog();
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutsideTouch(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop)
                || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public void dismissDialog() {
        ViewUtils.hideSoftInput(context, edit_print_ip);
        // After unbind the bound fields are null, so no method here may touch the views once the
        // dialog is dismissed.
        unbinder.unbind();
        cancel();
    }

    protected ProductionPrintDialog() {
        super(null);
    }

    protected ProductionPrintDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The listener is called after a successful save, just before the dialog closes.
     */
    public void setSaveListener(SaveListener listener) {
        this.listener = listener;
    }

    public interface SaveListener {
        void onSaved();
    }

}
