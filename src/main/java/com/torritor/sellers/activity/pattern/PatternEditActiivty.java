/*
 * Runs the screen for creating or editing either a pattern or a pattern quote, where the user
 * picks a product, attaches photos and builds lists of cloth, accessories, other costs and
 * processes. The "mode" and "source" extras set by createIntent drive everything: initModeView
 * derives patternType and section visibility from mode, initData builds four adapters with that
 * type, and initEvents creates PatternEditPresenter and asks it to load either blank or existing
 * data. Picking is done in child screens started with startActivityForResult, whose JSON results
 * onActivityResult decodes and hands to the presenter. Deletions and dialog edits also go to the
 * presenter rather than straight to the adapters, and the public setters lower down take data back
 * in and redraw lists, totals and the quote summary.
 */
package com.torritor.sellers.activity.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.cache.PatternDetailCache;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.PatternFeatures;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.ImagePathHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.pattern.PatternEditPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.PhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternClothAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternClothChildAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternProcessAdapter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CommentDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PatternQuoteDialog;
import com.torritor.sellers.widget.PhotoEditDialog;

import java.util.Collections;
import java.util.List;

/**
 * Presenter-backed activity; the click handlers below reach the presenter lazily, so they rely on
 * initEvents having created it before any user interaction.
 */
public class PatternEditActiivty extends BaseActivity {
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.photo_list_rv)
    RecyclerView photo_list_rv;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_add_cloth)
    ImageView iv_add_cloth;
    @BindView(R.id.tv_cloth_total_num)
    TextView tv_cloth_total_num;
    @BindView(R.id.tv_cloth_total_money)
    TextView tv_cloth_total_money;
    @BindView(R.id.rl_cloth_total)
    RelativeLayout rl_cloth_total;
    @BindView(R.id.recycler_cloth)
    RecyclerView recycler_cloth;
    @BindView(R.id.tv_accessory_total_num)
    TextView tv_accessory_total_num;
    @BindView(R.id.tv_accessory_total_money)
    TextView tv_accessory_total_money;
    @BindView(R.id.rl_accessory_total)
    RelativeLayout rl_accessory_total;
    @BindView(R.id.recycler_excipient)
    RecyclerView recycler_excipient;
    @BindView(R.id.tv_dosage)
    TextView tv_dosage;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_consult_offer_money)
    TextView tv_consult_offer_money;
    @BindView(R.id.rl_other_cost)
    RelativeLayout rl_other_cost;
    @BindView(R.id.recycler_other_cost)
    RecyclerView recycler_other_cost;
    @BindView(R.id.tv_total_cost)
    TextView tv_total_cost;
    @BindView(R.id.recycler_process)
    RecyclerView recycler_process;
    @BindView(R.id.tv_pattern_comment)
    TextView tv_pattern_comment;
    @BindView(R.id.ll_other_cost_price)
    LinearLayout ll_other_cost_price;
    @BindView(R.id.tv_pattern_no)
    TextView tv_pattern_no;
    @BindView(R.id.tv_actual_quotation)
    TextView tv_actual_quotation;
    @BindView(R.id.tv_profit_rate)
    TextView tv_profit_rate;
    @BindView(R.id.tv_cloth_total_tag)
    TextView tv_cloth_total_tag;
    @BindView(R.id.tv_accessory_total_tag)
    TextView tv_accessory_total_tag;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.rl_import_model)
    RelativeLayout rl_import_model;
    @BindView(R.id.iv_add_accessory)
    ImageView iv_add_accessory;
    @BindView(R.id.iv_add_other_cost)
    ImageView iv_add_other_cost;
    @BindView(R.id.iv_add_process)
    ImageView iv_add_process;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.rl_import)
    RelativeLayout rl_import;

    private PatternClothAdapter clothAdapter;
    /**
     * Same adapter class as cloth, but built with the "accessory" kind, so accessories share the
     * cloth row layout and delete callbacks.
     */
    private PatternClothAdapter accessoryAdapter;
    /**
     * Other costs form a flat list, so they use the child adapter directly instead of a
     * parent/child cloth adapter.
     */
    private PatternClothChildAdapter otherCostAdapter;

    private PatternProcessAdapter processAdapter;
    private PhotoAdapter photoAdapter;
    private String mode, source;   //mode 打开页面的方式   source   打开页面的页面
    /**
     * Set only in initModeView from mode and then passed to the adapters, PatternAddStuffActivity
     * and openProductInfo, so it must be set before any of them is built.
     */
    private String patternType; // "pattern" or "patternQuote"
    /**
     * Tracks a user collapse of the cloth section; it only flips when the cloth list is non-empty.
     */
    private boolean clothCollapsed = false;
    /**
     * Same collapse flag for the accessory section.
     */
    private boolean accessoryCollapsed = false;

    private PatternEditPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern_edit;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_save.setText("\u4fdd\u5b58");
        // mode must be present: initModeView calls equals on it directly, unlike getMode which
        // falls back to an empty string.
        mode = getIntent().getStringExtra("mode");
        source = getIntent().getStringExtra("source");

        // Must run before the adapters below are constructed, because it is what assigns
        // patternType, which each adapter receives at construction.
        initModeView();
        recycler_cloth.setLayoutManager(new LinearLayoutManager(this));
        recycler_excipient.setLayoutManager(new LinearLayoutManager(this));
        recycler_other_cost.setLayoutManager(new LinearLayoutManager(this));
        // Processes are laid out in a three-column grid, unlike the vertical lists above.
        recycler_process.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 3));

        clothAdapter = new PatternClothAdapter(this, "cloth", patternType, true);
        clothAdapter.setListener(new PatternClothAdapter.OnItemActionListener() {
            @Override
            public void onDelete(final int position) {
                // Deletion is confirmed first; the final position captured here is the row index
                // at tap time and is handed to the presenter only on confirm.
                new HintDialog(context).setMessage("\u662f\u5426\u5220\u9664\uff1f").setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.removeClothAt(position);
                    }
                }).show();
            }

            @Override
            public void onChildDelete(final int position, final int childPosition) {
                // Child deletion carries both the parent row and the child index so the presenter
                // can remove one entry inside a cloth group.
                new HintDialog(context).setMessage("\u662f\u5426\u5220\u9664\uff1f").setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.removeClothItem(position, childPosition);
                    }
                }).show();
            }

            @Override
            public void onPicClick(String pic) {
                ViewUtils.showProductPicDialog(PatternEditActiivty.this, pic);
            }
        });
        recycler_cloth.setAdapter(clothAdapter);

        accessoryAdapter = new PatternClothAdapter(this, "accessory", patternType, true);
        accessoryAdapter.setListener(new PatternClothAdapter.OnItemActionListener() {
            @Override
            public void onDelete(final int position) {
                // Accessory deletions mirror the cloth ones but call the accessory-specific
                // presenter methods.
                new HintDialog(context).setMessage("\u662f\u5426\u5220\u9664\uff1f").setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.removeAccessoryAt(position);
                    }
                }).show();
            }

            @Override
            public void onChildDelete(final int position, final int childPosition) {
                new HintDialog(context).setMessage("\u662f\u5426\u5220\u9664\uff1f").setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.removeAccessoryItem(position, childPosition);
                    }
                }).show();
            }

            @Override
            public void onPicClick(String pic) {
                ViewUtils.showProductPicDialog(PatternEditActiivty.this, pic);
            }
        });
        recycler_excipient.setAdapter(accessoryAdapter);

        otherCostAdapter = new PatternClothChildAdapter(this, "otherCost", patternType, true);
        otherCostAdapter.setListener(new PatternClothChildAdapter.OnChildDeleteListener() {
            @Override
            public void onDelete(int parentPosition, final int position) {
                new HintDialog(context).setMessage("\u662f\u5426\u5220\u9664\uff1f").setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.removeCostSettingAt(position);
                    }
                }).show();
            }
        });
        recycler_other_cost.setAdapter(otherCostAdapter);

        processAdapter = new PatternProcessAdapter(this);
        recycler_process.setAdapter(processAdapter);

        photo_list_rv.setLayoutManager(LayoutManagerFactory.createPhotoLayoutManager(context));
        photoAdapter = new PhotoAdapter(context);
        photoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDelete(int position) {
                // Photo removal skips the confirmation dialog the other lists use and goes
                // straight to the presenter.
                presenter.removeImage(position);
            }
        });
        photo_list_rv.setAdapter(photoAdapter);

    }

    public void initModeView() {
        // Four independent checks, not an else-if chain; a mode matching none of them leaves
        // patternType null and the views as the layout defines them.
        if (mode.equals("new_pattern")) {
            patternType = "pattern";
            tv_title_name.setText("\u65b0\u6837\u7248");
            rl_import_model.setVisibility(View.VISIBLE);
            rl_import.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            ViewUtils.setVisibleOrInvisible(iv_add,  PatternFeatures.canInsertProduct());
        }
        if (mode.equals("edit_pattern")) {
            patternType = "pattern";
            tv_title_name.setText("\u7f16\u8f91\u6837\u7248");
            rl_import_model.setVisibility(View.GONE);
            rl_import.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            // Edit modes hide the add button entirely, since the product cannot be changed once a
            // pattern exists (see selectProduct).
            iv_add.setVisibility(View.GONE);
        }
        if (mode.equals("new_quote")) {
            patternType = "patternQuote";
            tv_title_name.setText("\u65b0\u6837\u7248\u62a5\u4ef7");
            rl_import_model.setVisibility(View.VISIBLE);
            // Only the new-quote mode shows the import row; the bottom quote bar appears for both
            // quote modes.
            rl_import.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            ViewUtils.setVisibleOrInvisible(iv_add,  PatternFeatures.canInsertProduct());
        }
        if (mode.equals("edit_quote")) {
            patternType = "patternQuote";
            tv_title_name.setText("\u7f16\u8f91\u6837\u7248\u62a5\u4ef7");
            rl_import_model.setVisibility(View.GONE);
            rl_import.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
        }

        // The rights check only narrows a button the mode already made visible; an invisible or
        // gone button is left as it is, and a visible one becomes gone when product rights are
        // disabled.
        if (iv_add.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(iv_add, AnalysisPurviewRules.isProductRightsEnabled());
        }
    }

    @Override
    protected void initEvents() {
        presenter = new PatternEditPresenter(this);
        // Matches both "new_pattern" and "new_quote"; the two edit modes load the existing record
        // instead.
        if (mode.contains("new")) {
            presenter.loadAddData();
        } else {
            presenter.loadPatternData();
        }
        // Callbacks for the sync service: success shows the save result through the presenter,
        // failure returns to the list after a delay.
        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                presenter.showSaveSuccess();
            }

            @Override
            public void onFailure() {
                // The Handler is created on the thread running initEvents and delays returnToList
                // by 500 ms on that thread's queue.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.returnToList();
                    }
                }, 500);
            }

            @Override
            public void onFinish() {
                ToastUtils.showToast("\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u540c\u6b65");
            }
        });

    }

    @OnClick
    void photoClick() {
        // Ignores rapid repeat taps so two photo dialogs cannot stack.
        if (ClickThrottle.isFastClick()) return;
        PhotoEditDialog dialog = new PhotoEditDialog(context, 2).setListener(new PhotoEditDialog.PhotoEditListener() {
            @Override
            public void onView() {

            }

            @Override
            public void onAlbum() {

                // Only the album action is wired; the current picture paths are passed so the
                // picker knows what is already attached.
                launchMultiPicker(presenter.getPicPaths());
            }

            @Override
            public void onDelete() {

            }
        });
        dialog.show();
    }

    public void showPhotos(List<String> photos) {
        // An empty list hides the photo strip so no blank row is shown; the adapter is still given
        // the empty list.
        if (photos.isEmpty()) {
            photo_list_rv.setVisibility(View.GONE);
        } else {
            photo_list_rv.setVisibility(View.VISIBLE);
        }
        photoAdapter.setData(photos);
    }

    @OnClick
    void selectProduct() {
        // The product can only be chosen in new modes; both edit modes return here without opening
        // the picker.
        if (mode.contains("edit")) return;
        Intent intent = new Intent(this, SelectSingleActivity.class);
        // The "type" extra tells SelectSingleActivity which list to show; the chosen id returns
        // under request 15 as a long "data" extra.
        intent.putExtra("type", "unpattern");
        startActivityForResult(intent, 15);
    }

    public void setProductName(String name) {
        tv_product.setText(name);
    }

    @OnClick
    void selectPattern() {
        Intent intent = new Intent(this, SelectSingleActivity.class);
        // Same picker with a different type; the result comes back under request 51 and loads a
        // pattern by product.
        intent.putExtra("type", "pattern");
        startActivityForResult(intent, 51);
    }

    @OnClick
    void importPattern() {
        startActivityForResult(new Intent(this, SelectPatternActivity.class), 54);
    }
    @OnClick
    void addCloth() {
        // The current list is serialized to JSON so the child screen starts from it; it returns
        // the whole edited list, which replaces this one under request 48.
        List<PatternClothList> pattern_cloth_list = clothAdapter.getClothList();
        startActivityForResult(PatternAddStuffActivity.newIntent(this, "cloth", patternType, JsonUtils.toJson(pattern_cloth_list)), 48);
    }

    @OnClick
    void addExcipent() {
        List<PatternAccessoryList> pattern_accessory_list = accessoryAdapter.getAccessoryList();
        // Same round trip for accessories, returning under request 49 in the "accessory" extra.
        startActivityForResult(PatternAddStuffActivity.newIntent(this, "accessory", patternType, JsonUtils.toJson(pattern_accessory_list)), 49);
    }

    @OnClick
    void addOtherCost() {
        List<PatternCostSettingList> costSettings = otherCostAdapter.getCostSettings();
        // Same round trip for other costs, returning under request 50 in the "otherCost" extra.
        startActivityForResult(PatternAddStuffActivity.newIntent(this, "otherCost", patternType, JsonUtils.toJson(costSettings)), 50);

    }

    @OnClick
    void addProcess() {
        // The current process classes are sent as JSON and come back under request 53 in the
        // "ProcessData" extra.
        startActivityForResult(NewProcessActivity.newIntent(this, JsonUtils.toJson(processAdapter.getCostClasses())), 53);
    }

    @OnClick
    void newProduct() {
        Intent intent = new Intent(this, ProductEditActivity.class);
        Bundle bundle = new Bundle();
        // Opens product creation in add mode tagged as coming from a pattern; the new product id
        // returns under request 52 as a string.
        bundle.putString("mode", "add");
        bundle.putString("from", "pattern");
        intent.putExtras(bundle);
        startActivityForResult(intent, 52);
    }

    public void setModel(String model) {
        tv_model.setText(model);

    }

    public void setPatternNo(String pattern_no) {
        tv_pattern_no.setText(pattern_no);
    }


    @OnClick
    void showOrHideCloth() {
        // Does nothing while the cloth list is empty, so an empty section cannot be collapsed into
        // a hidden state.
        if (clothAdapter.getClothList().isEmpty()) return;
        if (clothCollapsed) {
            clothCollapsed = false;
            recycler_cloth.setVisibility(View.VISIBLE);
            // Expanding restores both the list and its totals row; collapsing hides both together.
            rl_cloth_total.setVisibility(View.VISIBLE);
        } else {
            clothCollapsed = true;
            recycler_cloth.setVisibility(View.GONE);
            rl_cloth_total.setVisibility(View.GONE);
        }
    }

    @OnClick
    void showOrHideAccessories() {
        // Same guard and toggle as the cloth section, driven by accessoryCollapsed.
        if (accessoryAdapter.getAccessoryList().isEmpty()) return;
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

    @OnClick
    void showOrHideOtherCost() {
        // Unlike cloth and accessories, this toggle reads the current visibility instead of a
        // flag; with an empty list it always shows the recycler and leaves the totals row alone.
        if (recycler_other_cost.getVisibility() == View.VISIBLE && !otherCostAdapter.getCostSettings().isEmpty()) {
            recycler_other_cost.setVisibility(View.GONE);
            rl_other_cost.setVisibility(View.GONE);
        } else {
            recycler_other_cost.setVisibility(View.VISIBLE);
            if (!otherCostAdapter.getCostSettings().isEmpty()) {
                rl_other_cost.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick
    void showOrHideProcess() {
        // Process toggle follows the same rule: it collapses only when visible and non-empty,
        // otherwise it shows the grid.
        if (recycler_process.getVisibility() == View.VISIBLE && !processAdapter.getCostClasses().isEmpty()) {
            recycler_process.setVisibility(View.GONE);
        } else {
            recycler_process.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    void comment() {
        // The dialog is seeded with the presenter's current remarks and writes the submitted text
        // back through setComments.
        new CommentDialog(context, presenter.getComments()).setOnSubmitListener(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String remarks) {
                presenter.setComments(remarks);
            }
        }).show();
    }

    @OnClick
    void bottom() {
        // The quote dialog is seeded from the presenter's current cost, sync flag, profit rate,
        // reference and actual quotation.
        new PatternQuoteDialog(this).setCost(presenter.getTotalCost())
                .setSyncPrice(presenter.isSyncInstockPrice())
                .setProfitRate(presenter.getPatternRate())
                .setReferMoney(presenter.getTotalPrice())
                .setActualMoney(presenter.getActualQuotation())
                .setListener(new PatternQuoteDialog.OnQuoteSubmitListener() {

                    @Override
                    public void onSubmit(String profit_rate, boolean sync_price, boolean keepTotal, String refer_money, String actual_quotation) {
                        // Submitted values are written back to the presenter first, and
                        // refreshCostSummary runs last so the summary is computed from the new
                        // rate and quotation.
                        presenter.setPatternRate(profit_rate);
                        presenter.setSyncInstockPrice(sync_price);
                        presenter.setKeepTotal(keepTotal);
                        presenter.setActualQuotation(actual_quotation);
                        presenter.refreshCostSummary();
                    }
                }).show();
    }

    @OnClick
    void submit() {
        // Saving passes the current mode so the presenter can tell creating from updating.
        presenter.savePattern(mode);
    }

    @OnClick
    void toBack() {
        // Throttled so a double tap cannot open two exit prompts.
        if (ClickThrottle.isFastClick()) return;
        confirmExit();
    }

    private void confirmExit() {
        // An unchanged form closes at once; otherwise leaving needs confirmation so edits are not
        // lost silently.
        if (presenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context).setMessage("\u662f\u5426\u79bb\u5f00?").setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        confirmExit();
        // The incoming flag is returned unchanged; whether the screen closes is decided by
        // confirmExit and its dialog.
        return isHandled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored, so every branch below only sees
        // successful results.
        if (resultCode != RESULT_OK) {
            return;
        }

        // 21: camera photo, 26: album selection
        if (requestCode == 21) {
            presenter.addImage(ImagePathHolder.getCurrentImagePath());
        } else if (requestCode == 26) {
            presenter.setNewImages(data.getStringArrayListExtra("selector_results"));
        }

        if (requestCode == 15) {
            // The picked product id arrives as a long; 0 is used when the extra is missing.
            presenter.loadProduct(data.getLongExtra("data", 0));
        }
        if (requestCode == 51) {
            long productId = data.getLongExtra("data", 0);
            presenter.loadPatternByProduct(productId);
            // The model label is filled straight away from NameLookup with the same id used to
            // load the pattern.
            setModel(NameLookup.getProductNo(productId));
        }
        if (requestCode == 54) {
            String patternId = data.getStringExtra("pattern_id");
            // The "import_pattern" tag tells the presenter this detail load is an import into the
            // current form rather than an edit.
            presenter.loadPatternDetail(patternId, "import_pattern");
        }

        if (requestCode == 52) {

            // Product creation returns its id as a string, so it is parsed to long before the same
            // loadProduct call used for request 15.
            String productid = data.getStringExtra("productId");
            presenter.loadProduct(ParseUtils.parseLong(productid));
        }

        if (requestCode == 48) {
            String s = data.getStringExtra("cloth");
            List<PatternClothList> clothList = JsonUtils.fromJsonList(s, PatternClothList.class);
            // Cloth and accessory lists are sorted by their own natural ordering before reaching
            // the presenter; other costs and processes keep the order they come back in.
            Collections.sort(clothList);

            presenter.setClothList(clothList);
        }
        if (requestCode == 49) {
            String s = data.getStringExtra("accessory");
            List<PatternAccessoryList> accessoryList = JsonUtils.fromJsonList(s, PatternAccessoryList.class);
            Collections.sort(accessoryList);
            presenter.setAccessoryList(accessoryList);
        }
        if (requestCode == 50) {
            String s = data.getStringExtra("otherCost");
            List<PatternCostSettingList> settingList = JsonUtils.fromJsonList(s, PatternCostSettingList.class);
            presenter.setCostSettingList(settingList);
        }
        if (requestCode == 53) {
            String process = data.getStringExtra("ProcessData");
            List<PatternCostClassList> classList = JsonUtils.fromJsonList(process, PatternCostClassList.class);
            presenter.setCostClassList(classList);

        }

    }

    /**
     * Sums the quantity of every other-cost item as decimal strings through DecimalUtils.add2,
     * starting from "0"; an empty list therefore yields "0".
     */
    private String totalQuantity(List<PatternCostSettingList> list) {
        String sum = "0";
        for (PatternCostSettingList item : list) {
            sum = DecimalUtils.add2(item.getDml_pattern_quantity(), sum);
        }
        return sum;
    }

    public void setClothTotal(String quantity, String cost) {
        // Supplying a total always shows the totals row, even if the section was collapsed
        // earlier.
        setClothTotalVisible(true);
        tv_cloth_total_num.setText(quantity);
        // Modes containing "pattern" (new_pattern, edit_pattern) show quantity only; quote modes
        // also show the cost.
        if (mode.contains("pattern")) {
            tv_cloth_total_money.setVisibility(View.GONE);
        } else {
            tv_cloth_total_money.setVisibility(View.VISIBLE);
            tv_cloth_total_money.setText(cost);
        }
    }

    public void setClothTotalVisible(boolean value) {
        ViewUtils.setVisibleOrGone(rl_cloth_total, value);
    }

    public void setAccessoryTotal(String quantity, String cost) {
        setAccessoryTotalVisible(true);
        tv_accessory_total_num.setText(quantity);
        // Same rule as the cloth total: plain pattern modes hide the money, quote modes show it.
        if (mode.contains("pattern")) {
            tv_accessory_total_money.setVisibility(View.GONE);
        } else {
            tv_accessory_total_money.setVisibility(View.VISIBLE);
            tv_accessory_total_money.setText(cost);
        }
    }

    public void setAccessoryTotalVisible(boolean value) {
        ViewUtils.setVisibleOrGone(rl_accessory_total, value);
    }

    /**
     * Fills the four quote-summary fields as given; any formatting is done by the caller.
     */
    public void setQuoteSummary(String totalCost ,String profitRate, String consultQuote, String actualQuote) {
        tv_total_cost.setText(totalCost);
        tv_profit_rate.setText(profitRate);
        tv_consult_offer_money.setText(consultQuote);
        tv_actual_quotation.setText(actualQuote);
    }


    public void setClothList(List<PatternClothList> clothList) {
        clothAdapter.setClothList(clothList);
        // While the presenter is still loading, the summary is not recomputed for every list it
        // fills in; outside loading, each list change refreshes it.
        if (!presenter.isLoading()){
            presenter.refreshCostSummary();
        }
    }


    public void setAccessoryList(List<PatternAccessoryList> accessoryList) {
        accessoryAdapter.setAccessoryList(accessoryList);
        if (!presenter.isLoading()){
            presenter.refreshCostSummary();
        }
    }


    public void setOtherCostList(List<PatternCostSettingList> costSettingList) {
        otherCostAdapter.setCostSettings(costSettingList);
        if (!presenter.isLoading()){
            presenter.refreshCostSummary();
        }

        // A null or empty list hides the totals row; otherwise the totals are recomputed from this
        // list, with quantity summed locally and money from the presenter.
        if (costSettingList == null || costSettingList.isEmpty()) {
            rl_other_cost.setVisibility(View.GONE);
        } else {
            rl_other_cost.setVisibility(View.VISIBLE);
            tv_dosage.setText(StringUtils.formatQuantity(totalQuantity(costSettingList)));
            tv_price.setText(StringUtils.formatMoney(presenter.sumCostSettings(costSettingList)));
            // The price part of the totals is shown only for quotes, matching how cloth and
            // accessory money is hidden for plain patterns.
            if (patternType.equals("patternQuote")) {
                ll_other_cost_price.setVisibility(View.VISIBLE);
            } else {
                ll_other_cost_price.setVisibility(View.GONE);
            }
        }
    }

    public void setProcessList(List<PatternCostClassList> classLists) {
        // Unlike the other list setters, this does not trigger a summary refresh.
        processAdapter.setCostClasses(classLists);
    }

    public String getMode() {
        // Returns an empty string instead of null so callers can test the mode without a null
        // check.
        return mode == null ? "" : mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setPatternComment(String comments) {
        tv_pattern_comment.setText(comments);
    }

    public void openProductInfo(boolean isAdd) {
        Intent intent;
        // ProductRules chooses which of the two product detail screens opens.
        if (ProductRules.isProductColorSizeType()) {
            intent = new Intent(PatternEditActiivty.this, ProductInfoActivity2.class);
        } else {
            intent = new Intent(PatternEditActiivty.this, ProductInfoActivity.class);
        }
        intent.putExtra("selectLab", "pattern");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", isAdd);
        bundle.putString("product_id", presenter.getProductId());
        // The screen type is forwarded as "new_pattern" or "new_quote" whichever mode was used, so
        // the detail screen knows which flow it came from.
        if (patternType.equals("pattern")) {
            bundle.putString("patternOrQuote", "new_pattern");
        } else {
            bundle.putString("patternOrQuote", "new_quote");
        }
        bundle.putString("tag", "view");
        intent.putExtras(bundle);
        startActivity(intent);
        // Loading is dismissed and this editor finished right after handing off, so the back stack
        // returns past it.
        dismissLoading();
        finish();
    }

    public void openPatternList() {
        // True for the pattern modes and false for the quote modes, so the list opens on the
        // matching kind.
        if (mode.contains("pattern")) {
            startActivity(PatternActivity.newIntent(this, true));
        } else {
            startActivity(PatternActivity.newIntent(this, false));
        }
    }

    /**
     * Builds the launch intent; mode should be one of the four values initModeView checks, and
     * source is kept for getSource.
     */
    public static Intent createIntent(Context context,String mode,String source) {
       Intent intent = new Intent(context, PatternEditActiivty.class);
       intent.putExtra("mode",mode);
       intent.putExtra("source",source);
       return intent;
    }

    @Override
    protected void onDestroy() {
        // Clears the shared PatternDetailCache singleton when this screen is destroyed, before the
        // base class teardown.
        PatternDetailCache.getInstance().reset();
        super.onDestroy();
    }
}
