/*
 * Lets the user view and edit print settings: the printer's IP and name, a paper size for each of
 * five document kinds, a print style, the sales print language, and which content items each
 * document kind prints. A presenter loads the stored configuration, fills the screen through the
 * public setters, and later reads it back through the getters when saving or exiting. Each
 * selector row opens a single- or multi-choice picker. Its result comes back through handleResult,
 * which updates both the label and the config bean returned by presenter.getRsBean(). A WebView
 * page supplies the printer and paper-size lists, either as the result of evaluateJavascript or
 * through the jsCallNativeLookThread bridge method. The pendingAction field decides what that
 * bridge call does with the names it receives.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.PrintConfigBean;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.fragment.production.SelectMultipleFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.presenter.PrintSettingPresenter;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.ClearEditText;
import com.jaeger.library.StatusBarUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * 打印
 */
public class PrintActivity extends BaseActivity {
    /**
     * Picker type keys: each is sent to a picker as "type" and read back in handleResult.
     * handleResult's case labels repeat these literals instead of using the constants, so renaming
     * a key means changing the matching case label as well.
     */
    final String keyPrintNameSelect = "print_name_select";
    final String keyLanguage = "print_language";
    final String keyPaperSizeType = "print_paper_size_type";

    /**
     * Paper size keys, one per document kind. Each one routes a picker result to its own label and
     * to its own user-config setter.
     */
    final String keyPaperSize = "print_paper_size";
    final String keyOrderPaperSize = "print_order_paper_size";
    final String keyProductionPaperSize = "print_production_paper_size";
    final String keyDeliveryPaperSize = "print_delivery_paper_size";
    final String keyOtherPaperSize = "print_other_paper_size";

    /**
     * Content keys for the multi-choice pickers. Each one selects a group of include flags in the
     * app config.
     */
    final String keySaleContent = "print_sale_content";
    final String keyOrderContent = "print_order_content";
    final String keyProductionContent = "print_production_content";
    final String keyDeliveryContent = "print_delivery_content";
    final String keyOtherContent = "print_other_content";

    /**
     * Title bar buttons: the left one exits through presenter.confirmExit, the right one saves,
     * and the second right button re-syncs the configuration with the "reset" action.
     */
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_app_tag)
    TextView tv_app_tag;
    @BindView(R.id.tv_pc_tag)
    TextView tv_pc_tag;
    /**
     * Container for the settings rows; setLayoutHidden hides or shows all of it at once.
     */
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * Page host used in two ways: it is handed to the presenter when the printer list is loaded,
     * and paper-size lists are requested from it with evaluateJavascript.
     */
    @BindView(R.id.web)
    WebView web;


    /**
     * IP row. Any edit to et_ip clears the chosen printer and its sizes (see ipChanged).
     */
    @BindView(R.id.layout_ip)
    LinearLayout layoutIp;
    @BindView(R.id.tv_ip_tag)
    TextView tvIpTag;
    @BindView(R.id.et_ip)
    ClearEditText et_ip;


    /**
     * Printer row. An empty tvSelect counts as "no printer chosen", and the paper-size selectors
     * check that before opening.
     */
    @BindView(R.id.layout_select)
    LinearLayout layoutSelect;
    @BindView(R.id.tv_select_tag)
    TextView tvSelectTag;
    @BindView(R.id.tv_select)
    TextView tvSelect;


    /**
     * Sales paper size row. The order, production, delivery and other size rows below follow the
     * same label/value pattern.
     */
    @BindView(R.id.layout_size)
    LinearLayout layoutSize;
    @BindView(R.id.tv_size_tag)
    TextView tvSizeTag;
    @BindView(R.id.tv_size)
    TextView tvSize;


    @BindView(R.id.tv_order_size_tag)
    TextView tvOrderSizeTag;
    @BindView(R.id.tv_order_size)
    TextView tvOrderSize;


    @BindView(R.id.tv_production_size_tag)
    TextView tvProductionSizeTag;
    @BindView(R.id.tv_production_size)
    TextView tvProductionSize;


    @BindView(R.id.tv_delivery_size_tag)
    TextView tvDeliverySizeTag;
    @BindView(R.id.tv_delivery_size)
    TextView tvDeliverySize;


    @BindView(R.id.tv_other_size_tag)
    TextView tvOtherSizeTag;
    @BindView(R.id.tv_other_size)
    TextView tvOtherSize;


    /**
     * Print style row. Its value label only shows the text mapped by setPaperSizeType, or the
     * picker's choice.
     */
    @BindView(R.id.tv_size_type_tag)
    TextView tvSizeTypeTag;
    @BindView(R.id.tv_size_type)
    TextView tvSizeType;


    @BindView(R.id.layout_language)
    LinearLayout layoutLanguage;
    @BindView(R.id.tv_language_tag)
    TextView tvLanguageTag;
    @BindView(R.id.tv_language)
    TextView tvLanguage;


    /**
     * Content rows. Each value label shows the chosen items joined by commas, while the matching
     * id array keeps the ids that are re-checked when the picker opens again.
     */
    @BindView(R.id.layout_sale_content)
    LinearLayout layoutSaleContent;
    @BindView(R.id.tv_sale_content_tag)
    TextView tvSaleContentTag;
    @BindView(R.id.tv_sale_content)
    TextView tvSaleContent;


    @BindView(R.id.layout_production_content)
    LinearLayout layoutProductionContent;
    @BindView(R.id.tv_production_content_tag)
    TextView tvProductionContentTag;
    @BindView(R.id.tv_production_content)
    TextView tvProductionContent;


    @BindView(R.id.tv_order_content_tag)
    TextView tvOrderContentTag;
    @BindView(R.id.tv_order_content)
    TextView tvOrderContent;


    @BindView(R.id.tv_delivery_content_tag)
    TextView tvDeliveryContentTag;
    @BindView(R.id.tv_delivery_content)
    TextView tvDeliveryContent;


    @BindView(R.id.tv_other_content_tag)
    TextView tvOtherContentTag;
    @BindView(R.id.tv_other_content)
    TextView tvOtherContent;

    /**
     * Created in initEvents. Every sync, save, load and exit call goes through it, and its
     * getRsBean() result is the config object that handleResult mutates in place.
     */
    private PrintSettingPresenter presenter;

    /**
     * -1 means no printer is chosen. It is otherwise the id returned by the printer picker, or the
     * index of the saved name in the bridge's name list. It is sent to the page as a quoted
     * string, e.g. '-1'.
     */
    private long printerId = -1;
    /**
     * Chosen language id. Only 1, 2 and 3 map to a stored language in handleResult; -1 means none
     * is known.
     */
    private long languageId = -1;

    /**
     * Empty arrays, not null, so a content picker opened before any value is loaded gets an empty
     * selection. setXxxContent or a picker result replaces them.
     */
    private long[] saleContentIds = new long[0];
    private long[] productionContentIds = new long[0];
    private long[] orderContentIds = new long[0];
    private long[] deliveryContentIds = new long[0];
    private long[] otherContentIds = new long[0];

    /**
     * Tells jsCallNativeLookThread what to do with an incoming printer list. It is "getPrintName"
     * after the printer row is tapped, and "init" or "reset" when the presenter syncs. Only those
     * assignments change it, so it keeps its last value between calls.
     */
    String pendingAction = "";

    /**
     * Sets every label and the IP hint to the text NameLookup returns for its English key. The
     * print style label is the one fixed literal.
     */
    @Override
    protected void initViews() {
        tv_app_tag.setText(NameLookup.getLangValue("Local settings"));
        tv_pc_tag.setText(NameLookup.getLangValue("Global settings"));
        title_tv.setText(NameLookup.getLangValue("Print Settings"));
        tvIpTag.setText(NameLookup.getLangValue("IP"));
        tvSelectTag.setText(NameLookup.getLangValue("Select printer"));
        tvSizeTag.setText(NameLookup.getLangValue("Sales print size"));
        tvOrderSizeTag.setText(NameLookup.getLangValue("Pre order print size"));
        tvDeliverySizeTag.setText(NameLookup.getLangValue("Delivery list print size"));
        tvProductionSizeTag.setText(NameLookup.getLangValue("Production order print size"));
        tvOtherSizeTag.setText(NameLookup.getLangValue("Other print size"));
        tvSizeTypeTag.setText("打印样式");
        tvLanguageTag.setText(NameLookup.getLangValue("Sales and order language"));
        tvSaleContentTag.setText(NameLookup.getLangValue("Sales Print content"));
        tvOrderContentTag.setText(NameLookup.getLangValue("Pre order Print content"));
        tvProductionContentTag.setText(NameLookup.getLangValue("Production print"));
        tvDeliveryContentTag.setText(NameLookup.getLangValue("Delivery list Print content"));
        tvOtherContentTag.setText(NameLookup.getLangValue("Other Print content"));
        et_ip.setHint(NameLookup.getLangValue("IP"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        ViewUtils.setImageDrawableById(btn_title_right, R.mipmap.ic_save);
    }

    @Override
    protected void initEvents() {
        presenter = new PrintSettingPresenter(this);
        pendingAction = "init";
        presenter.syncPrintConfig(pendingAction);
    }


    /**
     * Paper sizes belong to the chosen printer, so changing the IP drops the printer, its id and
     * all five sizes. This runs only when a printer name is shown. setIp also fires this listener,
     * because setText on an EditText notifies text watchers, so the IP has to be filled in before
     * the printer name or the name is cleared again.
     */
    @OnTextChanged(value = R.id.et_ip, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void ipChanged(Editable s) {
        if (!TextUtils.isEmpty(tvSelect.getText().toString())) {
            tvSelect.setText("");
            tvSize.setText("");
            tvOrderSize.setText("");
            tvProductionSize.setText("");
            tvDeliverySize.setText("");
            tvOtherSize.setText("");
            printerId = -1;
        }
    }

    @OnClick(value = {
            R.id.layout_select, R.id.layout_size, R.id.layout_size_type, R.id.layout_language, R.id.layout_sale_content,
            R.id.layout_production_content, R.id.layout_order_content, R.id.layout_delivery_content, R.id.layout_other_content,
            R.id.btn_title_right, R.id.btn_title_right2,
            R.id.layout_order_size, R.id.layout_production_size, R.id.layout_delivery_size, R.id.layout_other_size
    })
    public void onViewClicked(View view) {
        // A tap that ClickThrottle reports as fast is dropped, so one tap opens one dialog.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_title_right2:
                // Re-syncs the configuration with the "reset" action. A printer list that arrives
                // afterwards is matched against the shown name instead of opening the picker.
                pendingAction = "reset";
                presenter.syncPrintConfig(pendingAction);
                break;
            case R.id.btn_title_right:
                presenter.savePrinterConfig();
                break;
            case R.id.layout_select:
                // pendingAction must be set before the page loads, so that the bridge call it
                // triggers opens the printer picker instead of doing the silent name match.
                pendingAction = "getPrintName";
                searchPrinters();
                break;
            case R.id.layout_size:
                showPaperSizeSelector(tvSize, keyPaperSize);
                break;
            case R.id.layout_order_size:
                showPaperSizeSelector(tvOrderSize, keyOrderPaperSize);
                break;
            case R.id.layout_production_size:
                showPaperSizeSelector(tvProductionSize, keyProductionPaperSize);
                break;
            case R.id.layout_delivery_size:
                showPaperSizeSelector(tvDeliverySize, keyDeliveryPaperSize);
                break;
            case R.id.layout_other_size:
                showPaperSizeSelector(tvOtherSize, keyOtherPaperSize);
                break;
            case R.id.layout_size_type:
                // Print style picker. It sends only the current label as the selected value and no
                // id, because this choice is kept as text.
                SelectSingleFragment layout_size_type = new SelectSingleFragment();
                Bundle layout_size_type_bundle = new Bundle();
                layout_size_type_bundle.putString("type", keyPaperSizeType);
                layout_size_type_bundle.putBoolean("isRequire", false);
                layout_size_type_bundle.putBoolean("isCanCancle", false);
                layout_size_type_bundle.putString("selectedValue", tvSizeType.getText().toString());
                layout_size_type_bundle.putString("hind_search_title", "hind_search_title");
                layout_size_type.setArguments(layout_size_type_bundle);
                layout_size_type.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
                break;
            case R.id.layout_language:
                // Language picker. It sends both the current id and the label so the picker can
                // mark the current choice.
                SelectSingleFragment layout_language = new SelectSingleFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", keyLanguage);
                bundle.putBoolean("isRequire", false);
                bundle.putBoolean("isCanCancle", false);
                bundle.putLong("selectedId", languageId);
                bundle.putString("selectedValue", tvLanguage.getText().toString());
                bundle.putString("hind_search_title", "hind_search_title");
                layout_language.setArguments(bundle);
                layout_language.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
                break;

            case R.id.layout_sale_content:
                showContentSelector(saleContentIds, keySaleContent);
                break;
            case R.id.layout_production_content:
                showContentSelector(productionContentIds, keyProductionContent);
                break;
            case R.id.layout_order_content:
                showContentSelector(orderContentIds, keyOrderContent);
                break;
            case R.id.layout_delivery_content:
                showContentSelector(deliveryContentIds, keyDeliveryContent);
                break;
            case R.id.layout_other_content:
                showContentSelector(otherContentIds, keyOtherContent);
                break;

            default:
                break;
        }
    }

    /**
     * 显示选择的内容项目
     */
    public void showContentSelector(long[] dataIds, String keyName) {
        SelectMultipleFragment selectMultipleFragment = new SelectMultipleFragment();
        Bundle bundle = new Bundle();
        bundle.putLongArray("data", dataIds);
        bundle.putString("type", keyName);
        bundle.putString("hind_search_title", "hind_search_title");
        selectMultipleFragment.setArguments(bundle);
        selectMultipleFragment.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");
    }

    /**
     * 显示选择尺寸类型
     */
    public void showPaperSizeSelector(final TextView textView, final String keyName) {
        if (TextUtils.isEmpty(tvSelect.getText().toString())) {
            ToastUtils.showToast("请先选择打印机");
            return;
        }
        // Calls the page function with printerId inside single quotes; printerId 2 gives
        // demoCreatePagSizeList2('2'). evaluateJavascript hands back the result JSON-encoded and
        // asynchronously, so a JS string arrives wrapped in double quotes.
        web.evaluateJavascript("demoCreatePagSizeList2('" + printerId + "')"
                , new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object data) {
                        String nameList2Str = (String) data;
                        parseSizeList(nameList2Str);
                    }

                    public void parseSizeList(String nameList2Str) {
                        try {
                            // URL-decodes the returned text, which also turns '+' into a space.
                            // UTF-8 is a charset every Java platform must support, so the catch
                            // below is only there because the signature declares the exception.
                            String nameList2 = URLDecoder.decode(nameList2Str, "UTF-8");

                            LogUtils.logObject("====nameList2==" + nameList2);
                            // Only a quoted string result opens the picker. A JS null arrives as
                            // the text null, fails this test, and nothing is shown. With the
                            // quotes stripped, the whole list is passed unsplit as "nameList", and
                            // the current label is preselected.
                            if (nameList2.length() > 0 && nameList2.startsWith("\"") && nameList2.endsWith("\"")) {
                                nameList2 = nameList2.substring(1, nameList2.length() - 1);
                                SelectSingleFragment layout_size = new SelectSingleFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("type", keyName);
                                bundle.putBoolean("isRequire", false);
                                bundle.putBoolean("isCanCancle", false);
                                bundle.putString("selectedValue", textView.getText().toString());
                                bundle.putString("nameList", nameList2);
                                bundle.putString("hind_search_title", "hind_search_title");
                                layout_size.setArguments(bundle);
                                layout_size.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The presenter loads the printer list page into the WebView. The names then reach
     * jsCallNativeLookThread, where pendingAction decides what happens.
     */
    public void searchPrinters() {
        presenter.loadPrinterListPage(this, web);
    }

    /**
     * Joins the picker's "value" list with commas and drops the trailing comma. For example,
     * ["Logo", "QR"] builds "Logo,QR," and returns "Logo,QR", and an empty list returns "". The
     * "value" extra must be present, because the loop iterates it directly.
     */
    public String joinValues(Intent data) {
        ArrayList<String> values = data.getStringArrayListExtra("value");
        String joined = "";
        for (String value : values) {
            joined += value + ",";
        }
        if (joined.length() > 0) {
            joined = joined.substring(0, joined.length() - 1);
        }
        return joined;
    }


    /**
     * Applies one picker result, chosen by its "type" extra. The value always goes to the
     * on-screen label and, for most types, also to the bean from presenter.getRsBean(): printer
     * name and paper sizes go to its user config, language and content flags to its app config.
     * type must not be null, since switching on a null String throws NullPointerException. Unknown
     * types do nothing.
     */
    public void handleResult(Intent data) {
        String str_data;
        String type = data.getStringExtra("type");
        PrintConfigBean.RsBean printConfig = presenter.getRsBean();
        switch (type) {
            case "print_name_select":// 单选选择打印机
                // The picker's "data" extra becomes the new printer id, or -1 if it is absent.
                printerId = data.getLongExtra("data", -1);
                str_data = data.getStringExtra("value");
                tvSelect.setText(str_data);
                printConfig.getUser_config().setSelect_printer_name(str_data);
                // A non-empty printer choice asks the page for that printer's size list. Its first
                // entry then becomes the default for all five document kinds, which replaces any
                // sizes chosen for the old printer.
                if (!TextUtils.isEmpty(str_data)) {
                    web.evaluateJavascript("demoCreatePagSizeList2('" + printerId + "')"
                            , new ValueCallback() {
                                @Override
                                public void onReceiveValue(Object data) {
                                    String nameList2Str = (String) data;
                                    parseSizeList(nameList2Str);
                                }

                                public void parseSizeList(String nameList2Str) {
                                    try {
                                        String nameList2 = URLDecoder.decode(nameList2Str, "UTF-8");

                                        LogUtils.logObject("====nameList2==" + nameList2);
                                        if (nameList2.length() > 0 && nameList2.startsWith("\"") && nameList2.endsWith("\"")) {
                                            // Strips the JSON quotes and splits on "#,". For
                                            // example, "\"A4#,A5#,\"" becomes "A4#,A5#,", which
                                            // splits into ["A4", "A5"] because Java's split drops
                                            // trailing empty pieces, so "A4" goes to every size
                                            // label. An empty quoted result gives [""] and clears
                                            // the labels.
                                            String[] sizelist = nameList2.substring(1, nameList2.length() - 1).split("#,");
                                            tvSize.setText(sizelist[0]);
                                            tvOrderSize.setText(sizelist[0]);
                                            tvProductionSize.setText(sizelist[0]);
                                            tvDeliverySize.setText(sizelist[0]);
                                            tvOtherSize.setText(sizelist[0]);
                                        }
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
                break;

            // Each paper-size result updates its own label and its own user-config field, so the
            // five kinds stay independent after the printer default is applied.
            case "print_paper_size":
                str_data = data.getStringExtra("value");
                tvSize.setText(str_data);
                printConfig.getUser_config().setPaper_size_saleorder(str_data);
                break;
            case "print_order_paper_size":
                str_data = data.getStringExtra("value");
                tvOrderSize.setText(str_data);
                printConfig.getUser_config().setPaper_size_appsaleorder(str_data);
                break;
            case "print_production_paper_size":
                str_data = data.getStringExtra("value");
                tvProductionSize.setText(str_data);
                printConfig.getUser_config().setPaper_size_productionorder(str_data);
                break;
            case "print_delivery_paper_size":
                str_data = data.getStringExtra("value");
                tvDeliverySize.setText(str_data);
                printConfig.getUser_config().setPaper_size_delivery(str_data);
                break;
            case "print_other_paper_size":
                str_data = data.getStringExtra("value");
                tvOtherSize.setText(str_data);
                printConfig.getUser_config().setPaper_size_others(str_data);
                break;
            // Only the label changes here; nothing is written to the bean, and getPaperSizeType
            // returns the label text.
            case "print_paper_size_type"://选择打印样式
                str_data = data.getStringExtra("value");
                tvSizeType.setText(str_data);
                break;
            case "print_language":
                // The id picks the stored language code: 1 gives "cn", 2 gives "en", and 3 gives
                // "system". Any other id, including the -1 default, updates the label but leaves
                // the stored language as it was.
                languageId = data.getLongExtra("data", -1);
                str_data = data.getStringExtra("value");
                tvLanguage.setText(str_data);
                if (1 == languageId) {
                    printConfig.getApp_config().setSale_print_lang("cn");
                } else if (2 == languageId) {
                    printConfig.getApp_config().setSale_print_lang("en");
                } else if (3 == languageId) {
                    printConfig.getApp_config().setSale_print_lang("system");
                }


                break;
            case "print_sale_content":
                // The picker returns the complete selection, not a change. Every flag is therefore
                // reset to "0" first, and only the ids present are set to "1", so unchecked items
                // are cleared.
                saleContentIds = data.getLongArrayExtra("data");
                str_data = joinValues(data);
                tvSaleContent.setText(str_data);
                // 设置默认值
                printConfig.getApp_config().setSaleorder_include_basic_name("0");
                printConfig.getApp_config().setSaleorder_include_basic_logo("0");
                printConfig.getApp_config().setSaleorder_include_basic_basic_address("0");
                printConfig.getApp_config().setSaleorder_include_comments("0");
                printConfig.getApp_config().setSaleorder_include_doc_make("0");
                printConfig.getApp_config().setSaleorder_include_qrcode("0");
                printConfig.getApp_config().setSaleorder_include_payment_qrcode("0");
                // Ids 1 to 7 map in order to name, logo, address, comments, doc_make, QR code and
                // payment QR code, and other ids are ignored. For example, ids {2, 6} leave only
                // logo and qrcode at "1". The production, delivery and other cases below use the
                // same mapping on their own flag sets.
                for (int i = 0; i < saleContentIds.length; i++) {
                    if (1 == saleContentIds[i]) {
                        printConfig.getApp_config().setSaleorder_include_basic_name("1");
                    } else if (2 == saleContentIds[i]) {
                        printConfig.getApp_config().setSaleorder_include_basic_logo("1");
                    } else if (3 == saleContentIds[i]) {
                        printConfig.getApp_config().setSaleorder_include_basic_basic_address("1");
                    } else if (4 == saleContentIds[i]) {
                        printConfig.getApp_config().setSaleorder_include_comments("1");
                    } else if (5 == saleContentIds[i]) {
                        printConfig.getApp_config().setSaleorder_include_doc_make("1");
                    } else if (6 == saleContentIds[i]) {
                        printConfig.getApp_config().setSaleorder_include_qrcode("1");
                    } else if (7 == saleContentIds[i]) {
                        printConfig.getApp_config().setSaleorder_include_payment_qrcode("1");
                    }
                }
                break;
            case "print_production_content":
                productionContentIds = data.getLongArrayExtra("data");
                str_data = joinValues(data);
                tvProductionContent.setText(str_data);
                // 设置默认值
                printConfig.getApp_config().setProductionorder_include_basic_name("0");
                printConfig.getApp_config().setProductionorder_include_basic_logo("0");
                printConfig.getApp_config().setProductionorder_include_basic_basic_address("0");
                printConfig.getApp_config().setProductionorder_include_comments("0");
                printConfig.getApp_config().setProductionorder_include_doc_make("0");
                printConfig.getApp_config().setProductionorder_include_qrcode("0");
                printConfig.getApp_config().setProductionorder_include_payment_qrcode("0");
                for (int i = 0; i < productionContentIds.length; i++) {
                    if (1 == productionContentIds[i]) {
                        printConfig.getApp_config().setProductionorder_include_basic_name("1");
                    } else if (2 == productionContentIds[i]) {
                        printConfig.getApp_config().setProductionorder_include_basic_logo("1");
                    } else if (3 == productionContentIds[i]) {
                        printConfig.getApp_config().setProductionorder_include_basic_basic_address("1");
                    } else if (4 == productionContentIds[i]) {
                        printConfig.getApp_config().setProductionorder_include_comments("1");
                    } else if (5 == productionContentIds[i]) {
                        printConfig.getApp_config().setProductionorder_include_doc_make("1");
                    } else if (6 == productionContentIds[i]) {
                        printConfig.getApp_config().setProductionorder_include_qrcode("1");
                    } else if (7 == productionContentIds[i]) {
                        printConfig.getApp_config().setProductionorder_include_payment_qrcode("1");
                    }
                }
                break;
            case "print_order_content":
                orderContentIds = data.getLongArrayExtra("data");
                str_data = joinValues(data);
                tvOrderContent.setText(str_data);
                // 设置默认值
                printConfig.getApp_config().setAppsaleorder_include_basic_name("0");
                printConfig.getApp_config().setAppsaleorder_include_basic_logo("0");
                printConfig.getApp_config().setAppsaleorder_include_basic_basic_address("0");
                printConfig.getApp_config().setAppsaleorder_include_comments("0");
                printConfig.getApp_config().setAppsaleorder_include_doc_make("0");
                printConfig.getApp_config().setAppsaleorder_include_qrcode("0");
                printConfig.getApp_config().setAppsaleorder_include_payment_qrcode("0");
                printConfig.getApp_config().setAppsaleorder_include_product_fabric_composition("0");
                printConfig.getApp_config().setAppsaleorder_include_product_load_tac("0");
                printConfig.getApp_config().setAppsaleorder_include_product_pic("0");
                printConfig.getApp_config().setAppsaleorder_include_product_class_name("0");
                // Ids 1 to 7 match the sales mapping. Ids 8 to 11 map to product_pic,
                // product_fabric_composition, product_load_tac and product_class_name, in that
                // order, which is not the order of the resets above.
                for (int i = 0; i < orderContentIds.length; i++) {
                    if (1 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_basic_name("1");
                    } else if (2 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_basic_logo("1");
                    } else if (3 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_basic_basic_address("1");
                    } else if (4 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_comments("1");
                    } else if (5 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_doc_make("1");
                    } else if (6 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_qrcode("1");
                    } else if (7 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_payment_qrcode("1");
                    } else if (8 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_product_pic("1");
                    } else if (9 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_product_fabric_composition("1");
                    } else if (10 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_product_load_tac("1");
                    } else if (11 == orderContentIds[i]) {
                        printConfig.getApp_config().setAppsaleorder_include_product_class_name("1");
                    }
                }
                break;
            case "print_delivery_content":
                deliveryContentIds = data.getLongArrayExtra("data");
                str_data = joinValues(data);
                tvDeliveryContent.setText(str_data);
                // 设置默认值
                printConfig.getApp_config().setDelivery_include_basic_name("0");
                printConfig.getApp_config().setDelivery_include_basic_logo("0");
                printConfig.getApp_config().setDelivery_include_basic_basic_address("0");
                printConfig.getApp_config().setDelivery_include_comments("0");
                printConfig.getApp_config().setDelivery_include_doc_make("0");
                printConfig.getApp_config().setDelivery_include_qrcode("0");
                printConfig.getApp_config().setDelivery_include_payment_qrcode("0");
                for (int i = 0; i < deliveryContentIds.length; i++) {
                    if (1 == deliveryContentIds[i]) {
                        printConfig.getApp_config().setDelivery_include_basic_name("1");
                    } else if (2 == deliveryContentIds[i]) {
                        printConfig.getApp_config().setDelivery_include_basic_logo("1");
                    } else if (3 == deliveryContentIds[i]) {
                        printConfig.getApp_config().setDelivery_include_basic_basic_address("1");
                    } else if (4 == deliveryContentIds[i]) {
                        printConfig.getApp_config().setDelivery_include_comments("1");
                    } else if (5 == deliveryContentIds[i]) {
                        printConfig.getApp_config().setDelivery_include_doc_make("1");
                    } else if (6 == deliveryContentIds[i]) {
                        printConfig.getApp_config().setDelivery_include_qrcode("1");
                    } else if (7 == deliveryContentIds[i]) {
                        printConfig.getApp_config().setDelivery_include_payment_qrcode("1");
                    }
                }
                break;
            case "print_other_content":
                otherContentIds = data.getLongArrayExtra("data");
                str_data = joinValues(data);
                tvOtherContent.setText(str_data);
                // 设置默认值
                printConfig.getApp_config().setOthers_include_basic_name("0");
                printConfig.getApp_config().setOthers_include_basic_logo("0");
                printConfig.getApp_config().setOthers_include_basic_basic_address("0");
                printConfig.getApp_config().setOthers_include_comments("0");
                printConfig.getApp_config().setOthers_include_doc_make("0");
                printConfig.getApp_config().setOthers_include_qrcode("0");
                printConfig.getApp_config().setOthers_include_payment_qrcode("0");
                for (int i = 0; i < otherContentIds.length; i++) {
                    if (1 == otherContentIds[i]) {
                        printConfig.getApp_config().setOthers_include_basic_name("1");
                    } else if (2 == otherContentIds[i]) {
                        printConfig.getApp_config().setOthers_include_basic_logo("1");
                    } else if (3 == otherContentIds[i]) {
                        printConfig.getApp_config().setOthers_include_basic_basic_address("1");
                    } else if (4 == otherContentIds[i]) {
                        printConfig.getApp_config().setOthers_include_comments("1");
                    } else if (5 == otherContentIds[i]) {
                        printConfig.getApp_config().setOthers_include_doc_make("1");
                    } else if (6 == otherContentIds[i]) {
                        printConfig.getApp_config().setOthers_include_qrcode("1");
                    } else if (7 == otherContentIds[i]) {
                        printConfig.getApp_config().setOthers_include_payment_qrcode("1");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Only the exact string "1" hides the settings container. Any other value, including null,
     * shows it.
     */
    public void setLayoutHidden(String layout_hidden) {
        if ("1".equals(layout_hidden)) {
            ll_all.setVisibility(View.GONE);
        } else {
            ll_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the IP field, which also triggers ipChanged (see there for the required order).
     */
    public void setIp(String ip) {
        et_ip.setText(ip);
    }

    public void setPrinterName(String name) {
        tvSelect.setText(name);
    }

    public void setSalePaperSize(String textValue) {
        tvSize.setText(textValue);
    }

    public void setOrderPaperSize(String textValue) {
        tvOrderSize.setText(textValue);
    }

    public void setProductionPaperSize(String textValue) {
        tvProductionSize.setText(textValue);
    }

    public void setDeliveryPaperSize(String textValue) {
        tvDeliverySize.setText(textValue);
    }

    public void setOtherPaperSize(String textValue) {
        tvOtherSize.setText(textValue);
    }

    /**
     * Turns the stored style code into its label: "1" gives "A4", "2" gives "80", and anything
     * else, including null, clears the label.
     */
    public void setPaperSizeType(String textValue) {
        if ("1".equals(textValue)) {
            tvSizeType.setText("A4");
        } else if ("2".equals(textValue)) {
            tvSizeType.setText("80");
        } else {
            tvSizeType.setText("");
        }
    }

    public void setLanguage(String textValue) {
        tvLanguage.setText(textValue);
    }

    /**
     * Stores the id only; the language label is set separately through setLanguage.
     */
    public void setLanguageId(long languageId) {
        this.languageId = languageId;
    }


    /**
     * Sets the label and the id array together so that reopening the picker shows the same items
     * checked. The array is kept as passed, and a null array would reach the picker's "data"
     * argument as null.
     */
    public void setSaleContent(String text, long[] content) {
        this.tvSaleContent.setText(text);
        this.saleContentIds = content;
    }

    public void setProductionContent(String text, long[] content) {
        this.tvProductionContent.setText(text);
        this.productionContentIds = content;
    }

    public void setOrderContent(String text, long[] content) {
        this.tvOrderContent.setText(text);
        this.orderContentIds = content;
    }

    public void setDeliveryContent(String text, long[] content) {
        this.tvDeliveryContent.setText(text);
        this.deliveryContentIds = content;
    }

    public void setOtherContent(String text, long[] content) {
        this.tvOtherContent.setText(text);
        this.otherContentIds = content;
    }

    /**
     * The getters read the current label or field text, so they return what is on screen,
     * including edits not yet saved.
     */
    public String getIp() {
        return et_ip.getText().toString();
    }

    public String getPrinterName() {
        return tvSelect.getText().toString();
    }

    public String getSalePaperSize() {
        return tvSize.getText().toString();
    }

    public String getDeliveryPaperSize() {
        return tvDeliverySize.getText().toString();
    }

    public String getOrderPaperSize() {
        return tvOrderSize.getText().toString();
    }

    public String getPaperSizeType() {
        return tvSizeType.getText().toString();
    }

    public String getProductionPaperSize() {
        return tvProductionSize.getText().toString();
    }

    public String getOtherPaperSize() {
        return tvOtherSize.getText().toString();
    }

    /**
     * Returns -1 when no printer is chosen or the saved name matched no entry in the list.
     */
    public long getPrinterId() {
        return printerId;
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        presenter.confirmExit();
    }

    // Called from the page's JavaScript with the printer names separated by "#,", on the WebView's
    // bridge thread, so the work is handed to the UI thread.
    @JavascriptInterface
    public void jsCallNativeLookThread(final String nameList) {
        // runOnUiThread is needed because the bridge method runs off the UI thread, and the
        // dialogs, labels and printerId below all belong to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String nameList2 = nameList;
                LogUtils.logObject("====nameList==" + nameList2);
                // After a tap on the printer row, the raw list goes unsplit to the printer picker,
                // with the current id and name preselected. The picker result then comes back
                // through handleResult as "print_name_select".
                if ("getPrintName".equals(pendingAction)) {
                    SelectSingleFragment layout_select = new SelectSingleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", keyPrintNameSelect);
                    bundle.putBoolean("isRequire", false);
                    bundle.putBoolean("isCanCancle", false);
                    bundle.putLong("selectedId", printerId);
                    bundle.putString("selectedValue", tvSelect.getText().toString());
                    bundle.putString("nameList", nameList2);
                    bundle.putString("hind_search_title", "hind_search_title");
                    layout_select.setArguments(bundle);
                    layout_select.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
                } else {
                    // In any other action, the shown name is silently matched to a list index. The
                    // final character is dropped before splitting on "#,", so "A#,B#,C," becomes
                    // "A#,B#,C", which splits into A, B and C. An empty list gives no names, and
                    // printerId keeps its old value.
                    if (nameList2.length() > 0) {
                        nameList2 = nameList2.substring(0, nameList2.length() - 1);
                    }
                    String[] printerNames = new String[0];
                    if (!TextUtils.isEmpty(nameList2)) {
                        printerNames = nameList2.split("#,");
                    }
                    // The first match wins, and printerId becomes the index of that name in the
                    // list. If nothing matches, printerId is left unchanged.
                    for (int i = 0; i < printerNames.length; i++) {
                        if (tvSelect.getText().toString().equals(printerNames[i])) {
                            printerId = i;
                            break;
                        } else {
                            // Fallback when the names differ. If the shown name contains two
                            // consecutive backslashes and does not end with one, only the text
                            // after its last backslash is compared. For example, \\host\P2 is
                            // compared as P2, so it matches "P2" at index 1 and sets printerId to
                            // 1.
                            if (tvSelect.getText().toString().contains("\\\\") && !tvSelect.getText().toString().endsWith("\\")) {
                                String namePrinter = tvSelect.getText().toString().substring(tvSelect.getText().toString().lastIndexOf("\\") + 1);
                                if (namePrinter.equals(printerNames[i])) {
                                    printerId = i;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy(), so it is not destroyed while
        // still in the view tree. The presenter is detached last, after which it must not call
        // back into this screen.
        super.onDestroy();
        ((ViewGroup) web.getParent()).removeView(web);
        web.destroy();
        presenter.detachActivity();
    }
}
