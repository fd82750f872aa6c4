/*
 * Read-only detail screen for a pattern sample or its quote, built on the pattern edit layout with
 * its add, edit and import controls hidden. initData picks the mode from the "mode" intent extra
 * and creates the cloth, accessory, other-cost, process and photo adapters. initEvents then
 * creates a PatternInfoPresenter and asks it to refresh, and the public setters fill the adapters
 * and text views. The setters need the adapters and mode that initData sets up. Header taps
 * collapse or expand each section, and onDestroy resets PatternDetailCache, destroys the WebView
 * and detaches the presenter.
 */
package com.torritor.sellers.activity.pattern;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.cache.PatternDetailCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.pattern.PatternInfoPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.PhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternClothAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternClothChildAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternProcessAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.List;

public class PatternInfoActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        // This layout also holds edit controls; initData hides them so the screen can only be
        // viewed.
        return R.layout.activity_pattern_edit;
    }
    @Override
    protected void initViews() {

    }
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right_share;
    @BindView(R.id.rl_edit_photo)
    RelativeLayout rl_edit_photo;
    @BindView(R.id.layout_pattern_edit_import_model)
    RelativeLayout rl_import_model;
    @BindView(R.id.layout_pattern_edit_import)
    RelativeLayout rl_import;
    @BindView(R.id.iv_edit_photo)
    ImageView iv_edit_photo;
    @BindView(R.id.iv_add_cloth)
    ImageView iv_add_cloth;
    @BindView(R.id.iv_add_accessory)
    ImageView iv_add_accessory;
    @BindView(R.id.iv_add_process)
    ImageView iv_add_process;
    @BindView(R.id.iv_add_other_cost)
    ImageView iv_add_other_cost;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.rv_pattern_edit_photo)
    RecyclerView photo_list_rv;
    @BindView(R.id.recycler_cloth)
    RecyclerView recycler_cloth;
    @BindView(R.id.recycler_excipient)
    RecyclerView recycler_excipient;
    @BindView(R.id.recycler_process)
    RecyclerView recycler_process;

    @BindView(R.id.web)
    WebView web;
    private PatternClothAdapter clothAdapter;

    @BindView(R.id.tv_pattern_edit_cloth_total_tag)
    TextView tv_cloth_total_tag;
    @BindView(R.id.tv_pattern_edit_cloth_total_num)
    TextView tv_cloth_total_num;
    @BindView(R.id.tv_pattern_edit_cloth_total_money)
    TextView tv_cloth_total_money;
    @BindView(R.id.rl_pattern_edit_cloth_total)
    RelativeLayout rl_cloth_total;
    /**
     * Only showOrHideCloth changes this flag, and it flips only when the cloth list is not empty.
     */
    private boolean clothCollapsed = false;


    @BindView(R.id.tv_pattern_edit_accessory_total_tag)
    TextView tv_accessory_total_tag;
    @BindView(R.id.tv_pattern_edit_accessory_total_num)
    TextView tv_accessory_total_num;
    @BindView(R.id.tv_pattern_edit_accessory_total_money)
    TextView tv_accessory_total_money;
    @BindView(R.id.rl_pattern_edit_accessory_total)
    RelativeLayout rl_accessory_total;
    private boolean accessoryCollapsed = false;


    private PatternClothAdapter accessoryAdapter;
    private PatternProcessAdapter processAdapter;
    /**
     * Either "pattern" or "patternQuote", set in initData; the setters compare against these exact
     * strings. If the extra contains neither word, mode stays null.
     */
    private String mode;
    private PhotoAdapter photoAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        ViewUtils.setImageDrawableById(btn_title_right_print,R.mipmap.ic_print);
        ViewUtils.setImageDrawableById(btn_title_right_share,R.mipmap.ic_share);
        // Both checks run in order, so an extra that contains both words, such as "pattern_quote",
        // ends in quote mode. contains is case-sensitive.
        String modeTmp = getIntent().getStringExtra("mode");
        // Defaults to false when the extra is absent; it is exposed through isPrint().
        isPrint=getIntent().getBooleanExtra("isPrint",false);
        if (modeTmp.contains("pattern")) {
            mode = "pattern";
            tv_title_name.setText(NameLookup.getLangValue("Sample details"));
            ll_bottom.setVisibility(View.GONE);
        }
        if (modeTmp.contains("quote")) {
            mode = "patternQuote";
            tv_title_name.setText(NameLookup.getLangValue("Offer details"));
            ll_bottom.setVisibility(View.VISIBLE);
        }

        // Hides every add and edit control so the screen only shows data.
        iv_add.setVisibility(View.GONE);
        iv_edit_photo.setVisibility(View.GONE);
        iv_add_cloth.setVisibility(View.GONE);
        iv_add_accessory.setVisibility(View.GONE);
        iv_add_other_cost.setVisibility(View.GONE);
        iv_add_process.setVisibility(View.GONE);

        rl_import_model.setVisibility(View.GONE);
        rl_import.setVisibility(View.GONE);
        photo_list_rv.setLayoutManager(LayoutManagerFactory.getLinearLayoutManager(context));
        recycler_cloth.setLayoutManager(new LinearLayoutManager(this));
        recycler_excipient.setLayoutManager(new LinearLayoutManager(this));
        recycler_other_cost.setLayoutManager(new LinearLayoutManager(this));
        // The process items appear in a three-column grid, while the other lists stack vertically.
        recycler_process.setLayoutManager(LayoutManagerFactory.getGridLayoutManager(context, 3));
        // The adapter is given mode when it is built, so mode must be decided above first. On this
        // screen only picture taps act; the delete callbacks have empty bodies.
        clothAdapter = new PatternClothAdapter(this, "cloth", mode, false);
        clothAdapter.setListener(new PatternClothAdapter.OnItemActionListener() {

            @Override
            public void onPicClick(String picUrl) {
                showPicture(picUrl);
            }

            @Override
            public void onDelete(int position) {

            }

            @Override
            public void onChildDelete(int parentPosition, int childPosition) {

            }
        });
        recycler_cloth.setAdapter(clothAdapter);
        // The same adapter class is used for accessories; the "accessory" tag tells it which list
        // it holds.
        accessoryAdapter = new PatternClothAdapter(this, "accessory", mode, false);
        accessoryAdapter.setListener(new PatternClothAdapter.OnItemActionListener() {

            @Override
            public void onPicClick(String picUrl) {
                showPicture(picUrl);
            }

            @Override
            public void onDelete(int position) {

            }

            @Override
            public void onChildDelete(int parentPosition, int childPosition) {

            }
        });
        recycler_excipient.setAdapter(accessoryAdapter);
        // Other costs use the child-row adapter, with no parent grouping.
        otherCostAdapter = new PatternClothChildAdapter(this, "otherCost", mode, false);
        recycler_other_cost.setAdapter(otherCostAdapter);
        processAdapter = new PatternProcessAdapter(this);
        recycler_process.setAdapter(processAdapter);
        photoAdapter = new PhotoAdapter(context, "view");
        photo_list_rv.setAdapter(photoAdapter);

    }

    /**
     * Opens the product picture dialog for the URL.
     */
    private void showPicture(String url) {
        ViewUtils.showProductPicDialog(this,url);
    }

    @Override
    protected void initEvents() {

        // The presenter must exist before print, share or onDestroy run, because each of them
        // calls it.
        presenter = new PatternInfoPresenter(this);
        presenter.refreshView();

    }
    @BindView(R.id.tv_pattern_edit_product)
    TextView tv_product;

    public void setProductText(String productNo) {
        tv_product.setText(productNo);
    }
    @BindView(R.id.tv_total_cost)
    TextView tv_total_cost;

    public void setTotalCostText(String totalAll) {
        tv_total_cost.setText(totalAll);

    }
    @BindView(R.id.tv_profit_rate)
    TextView tv_profit_rate;

    public void setProfitRateText(String profit) {
        tv_profit_rate.setText(profit);
    }
    @BindView(R.id.tv_consult_offer_money)
    TextView tv_consult_offer_money;

    public void setConsultOfferMoneyText(String consultOfferMoney) {
        tv_consult_offer_money.setText(consultOfferMoney);
    }
    @BindView(R.id.tv_actual_quotation)
    TextView tv_actual_quotation;

    public void setActualQuotationText(String actualQuotation) {
        tv_actual_quotation.setText(actualQuotation);

    }

    public void setClothList(List<PatternClothList> clothList) {
        clothAdapter.setClothList(clothList);

    }

    public void setAccessoryList(List<PatternAccessoryList> accessoryList) {
        accessoryAdapter.setAccessoryList(accessoryList);
    }

    public void setProcessList(List<PatternCostClassList> costClassList) {
        processAdapter.setCostClasses(costClassList);
    }

    /**
     * Showing a total always makes the row visible. The money text is filled only in quote mode,
     * so in "pattern" mode totalPrice is ignored and the money view is hidden.
     */
    public void setClothTotal(String quantity, String totalPrice) {
        setClothTotalVisible(true);
        tv_cloth_total_num.setText(quantity);
        if (mode.equals("pattern")) {
            tv_cloth_total_money.setVisibility(View.GONE);
        } else if (mode.equals("patternQuote")) {
            tv_cloth_total_money.setVisibility(View.VISIBLE);
            tv_cloth_total_money.setText(totalPrice);
        }
    }

    public void setClothTotalVisible(boolean b) {
        ViewUtils.setVisibleOrGone(rl_cloth_total, b);
    }

    /**
     * Works like setClothTotal, but for the accessory total row.
     */
    public void setAccessoryTotal(String quantity, String totalPrice) {
        setAccessoryTotalVisible(true);
        tv_accessory_total_num.setText(quantity);
        if (mode.equals("pattern")) {
            tv_accessory_total_money.setVisibility(View.GONE);
        } else if (mode.equals("patternQuote")) {
            tv_accessory_total_money.setVisibility(View.VISIBLE);
            tv_accessory_total_money.setText(totalPrice);
        }
    }

    public void setAccessoryTotalVisible(boolean b) {
        ViewUtils.setVisibleOrGone(rl_accessory_total, b);

    }
    @BindView(R.id.tv_pattern_comment)
    TextView tv_pattern_comment;

    public void setPatternComment(String comment) {
        tv_pattern_comment.setText(comment);
    }
    /**
     * Starts at "0" and folds each row's quantity into the running string with DecimalUtils.add2;
     * an empty list returns "0".
     */
    private String sumDosage(List<PatternCostSettingList> costSettings) {
        String dosage = "0";
        for(PatternCostSettingList costSettingList:costSettings){
          dosage =DecimalUtils.add2(costSettingList.getDml_pattern_quantity(),dosage);
        }
        return dosage;
    }

    /**
     * Adds each row's quantity multiplied by its price to the running total, starting from "0", so
     * an empty list gives "0".
     */
    private String sumPrice(List<PatternCostSettingList> costSettings) {
        String price = "0";
        for(PatternCostSettingList costSettingList:costSettings){
            price =DecimalUtils.add2(price,DecimalUtils.multiply2(costSettingList.getDml_pattern_quantity(),costSettingList.getDml_price()));
        }
        return price;

    }
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.recycler_other_cost)
    RecyclerView recycler_other_cost;
    @BindView(R.id.rl_other_cost)
    RelativeLayout rl_other_cost;
    private PatternClothChildAdapter otherCostAdapter;
    @BindView(R.id.tv_dosage)
    TextView tv_dosage;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_other_cost_price)
    LinearLayout ll_other_cost_price;
    private PatternInfoPresenter presenter;

    /**
     * The adapter receives the list even when it is null or empty. The summary section then hides,
     * and otherwise it shows the summed dosage and price. The price row is visible only in quote
     * mode.
     */
    public void setOtherCostList(List<PatternCostSettingList> costSettingLists) {
        otherCostAdapter.setCostSettings(costSettingLists);
        if(costSettingLists==null||costSettingLists.isEmpty()){
            rl_other_cost.setVisibility(View.GONE);
        }else{
            rl_other_cost.setVisibility(View.VISIBLE);
            tv_dosage.setText(StringUtils.formatDosage(sumDosage(costSettingLists)));
            tv_price.setText(StringUtils.formatPrice(sumPrice(costSettingLists)));
            if(mode.equals("patternQuote")){
                ll_other_cost_price.setVisibility(View.VISIBLE);
            }else{
                ll_other_cost_price.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored; request code 42 starts print() again.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 42:
                print();
                break;
        }
    }
    @OnClick
    void showOrHideOtherCost() {

        // The section collapses only when it is visible and has items. Any other tap expands the
        // recycler, and the summary header comes back only if there are cost rows.
        if(recycler_other_cost.getVisibility()  == View.VISIBLE&&!otherCostAdapter.getCostSettings().isEmpty()){
            recycler_other_cost.setVisibility(View.GONE);
            rl_other_cost.setVisibility(View.GONE);
        }else{
            recycler_other_cost.setVisibility(View.VISIBLE);
            if(!otherCostAdapter.getCostSettings().isEmpty()){
                rl_other_cost.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick
    void showOrHideProcess() {
        // With an empty process list, the grid stays visible on every tap.
        if (recycler_process.getVisibility() == View.VISIBLE&&!processAdapter.getCostClasses().isEmpty()) {
            recycler_process.setVisibility(View.GONE);
        } else {
            recycler_process.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    void showOrHideAccessories() {
        // With no accessories, taps do nothing. Otherwise the flag flips, and the list and its
        // total row hide or show together.
        if(!accessoryAdapter.getAccessoryList().isEmpty()) {
            if (accessoryCollapsed) {
                accessoryCollapsed = false;
                recycler_excipient.setVisibility(View.VISIBLE);
                rl_accessory_total.setVisibility(View.VISIBLE);
            } else {
                accessoryCollapsed = true;
                recycler_excipient.setVisibility(View.GONE);
                rl_accessory_total.setVisibility(View.GONE);
            }
        }
    }

    @OnClick
    void showOrHideCloth() {

        if(!clothAdapter.getClothList().isEmpty()){
            if (clothCollapsed) {
                clothCollapsed = false;
                recycler_cloth.setVisibility(View.VISIBLE);
                rl_cloth_total.setVisibility(View.VISIBLE);
            } else {
                clothCollapsed = true;
                recycler_cloth.setVisibility(View.GONE);
                rl_cloth_total.setVisibility(View.GONE);
            }
        }

    }

    public void setPhotoList(List<String> photoList) {
        // An empty list hides the photo area but is still handed to the adapter, so the adapter's
        // data matches what is shown.
        if(photoList.isEmpty()){
            rl_edit_photo.setVisibility(View.GONE);
        }else{
            rl_edit_photo.setVisibility(View.VISIBLE);
        }
        photoAdapter.setData(photoList);
    }

    @OnClick
    void toBack() {
        finish();
    }

    private boolean isPrint;



    @OnClick
    public void print() {
        // print asks the presenter for a print only when ClickThrottle.isFastClick() does not
        // report a rapid repeat tap. It is reached both from a tap and from onActivityResult.
        if (!ClickThrottle.isFastClick()) {
            presenter.printPattern(mode);
        }
    }

    @OnClick
    void share() {
        presenter.sharePattern(mode);
    }

    /**
     * Returns the "isPrint" intent extra read in initData; it is false when that extra is missing.
     */
    public boolean isPrint() {
        return isPrint;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared PatternDetailCache is reset when this screen goes away, so the next screen
        // that uses it starts from a cleared cache.
        PatternDetailCache.getInstance().reset();
        ((ViewGroup) web.getParent()).removeView(web);
        // The WebView is detached from its parent before destroy(), because a WebView still
        // in a window should not be destroyed.
        web.destroy();
        // The presenter is detached last, after the WebView teardown.
        presenter.detachView();
    }
}
