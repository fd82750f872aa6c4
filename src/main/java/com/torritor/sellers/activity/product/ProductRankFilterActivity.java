/*
 * Shows a filter screen for the product ranking with three choices: a category list, a quarter
 * list, and 7, 15 or 30 days. Tapping a choice's row reveals or hides its options. Labels come
 * from NameLookup by English key. The two lists receive their rows through setProductList and
 * setSeasonList, and row taps ask ProductRankFilterPresenter for names and ids. The choices stay
 * in four fields until back returns them to the caller as an Intent result.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.model2.FilterState;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.analysis.ProductRankFilterPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ShrinkAdapter;
import com.torritor.sellers.recyclerview.adapter.SingleSelectAdapter;

import java.util.List;

public class ProductRankFilterActivity extends BaseActivity {

    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_season)
    RecyclerView rv_season;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_season)
    TextView tv_season;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_title_name)
    TextView title_tv;

    @BindView(R.id.tv_day_tag)
    TextView tv_day_tag;

    @BindView(R.id.tv_product_type)
    TextView tv_product_type;
    @BindView(R.id.tv_season_name)
    TextView tv_season_name;
    @BindView(R.id.tv_7day)
    TextView tv_7day;
    @BindView(R.id.tv_15day)
    TextView tv_15day;
    @BindView(R.id.tv_30day)
    TextView tv_30day;
    @BindView(R.id.ll_day)
    LinearLayout ll_day;

    private ProductRankFilterPresenter presenter;
    private ShrinkAdapter productAdapter;
    private SingleSelectAdapter seasonAdapter;

    /**
     * These four fields are the selection state that back sends out. The ids and level stay 0
     * until a row is picked, and dayCount starts at 30 unless the caller passes dayType.
     */
    private long selectedClassId = 0;
    private long selectedSeasonId = 0;
    private int classLevel = 0;
    private int dayCount = 30;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_rank_filter;
    }

    @Override
    protected void initViews() {
        title_tv.setText(NameLookup.getLangValue("Refine"));
        tv_product_type.setText(NameLookup.getLangValue("Product Category"));
        tv_product.setText(NameLookup.getLangValue("All"));
        tv_season_name.setText(NameLookup.getLangValue("Quarter"));
        tv_season.setText(NameLookup.getLangValue("All"));
        tv_day_tag.setText(NameLookup.getLangValue("Hot days"));

        // Day labels are a number followed by the localized word with no space between them, e.g.
        // "7" + day.
        String day = NameLookup.getLangValue("Day");
        tv_7day.setText("7" + day);
        tv_15day.setText("15" + day);
        tv_30day.setText("30" + day);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list listeners read presenter only when a row is tapped, not while they are being
        // attached here.
        initProductList();
        initSeasonList();
        // An intent extra type of "unsalable" switches the day label to the unsalable wording. Any
        // other value, or none, keeps "Hot days".
        if ("unsalable".equals(getIntent().getStringExtra("type"))) {
            tv_day_tag.setText(NameLookup.getLangValue("The number of unsalable days is greater than"));
        }
        // A non-empty dayType overrides the default of 30. For example, "15" gives dayCount 15,
        // and tv_day shows 15 followed by the Day word. A non-numeric value makes parseInt throw
        // NumberFormatException, and the value is not checked against 7, 15 or 30.
        String day = getIntent().getStringExtra("dayType");
        if (!TextUtils.isEmpty(day)) {
            dayCount = Integer.parseInt(day);
        }
        tv_day.setText(dayCount + NameLookup.getLangValue("Day"));
    }

    private void initProductList() {
        rv_product.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        productAdapter = new ShrinkAdapter(context);
        rv_product.setAdapter(productAdapter);
        productAdapter.setListener(new ShrinkAdapter.ShrinkListener() {
            @Override
            public void onItemClick(int position) {
                // toggleClass decides whether the tapped row is taken as the choice. Only when it
                // returns false does the list close and the row's name, id and level become the
                // selection. When it returns true, the stored selection is unchanged.
                if (!presenter.toggleClass(position)) {
                    rv_product.setVisibility(View.GONE);
                    tv_product.setText(presenter.getClassName(position));
                    selectedClassId = presenter.getClassId(position);
                    classLevel = presenter.getClassLevel(position);
                }
            }
        });
    }

    private void initSeasonList() {
        rv_season.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        seasonAdapter = new SingleSelectAdapter(context);
        rv_season.setAdapter(seasonAdapter);
        seasonAdapter.setListener(new SingleSelectAdapter.SingleSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Any tap on a quarter row is final: the list closes, and the row's name and id
                // replace the previous choice.
                rv_season.setVisibility(View.GONE);
                tv_season.setText(presenter.getQuarterName(position));
                selectedSeasonId = presenter.getQuarterId(position);
            }
        });
    }

    @Override
    protected void initEvents() {
        presenter = new ProductRankFilterPresenter(this);
    }

    /**
     * These are entry points for the list rows. This activity keeps no list of its own, and the
     * tap handlers resolve positions through the presenter.
     */
    public void setProductList(List<FilterState> list) {
        productAdapter.setItems(list);
    }

    public void setSeasonList(List<KeyValueItem> list) {
        seasonAdapter.setItems(list);
    }

    /**
     * Always reports RESULT_OK with all four values, so leaving by this button applies the filter.
     * Untouched choices go out as 0 for the ids and level, plus the current dayCount. productId
     * and season are sent as long, class_level and day as int.
     */
    @OnClick(R.id.btn_title_left)
    void back() {
        Intent intent = new Intent();
        intent.putExtra("productId", selectedClassId);
        intent.putExtra("class_level", classLevel);
        intent.putExtra("season", selectedSeasonId);
        intent.putExtra("day", dayCount);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The three row handlers only switch visibility between VISIBLE and GONE. A list also closes
     * on its own after a pick.
     */
    @OnClick(R.id.ll_select_product)
    void selectProduct() {
        if (rv_product.getVisibility() == View.VISIBLE) {
            rv_product.setVisibility(View.GONE);
        } else {
            rv_product.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_select_season)
    void selectSeason() {
        if (rv_season.getVisibility() == View.VISIBLE) {
            rv_season.setVisibility(View.GONE);
        } else {
            rv_season.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_select_day)
    void selectDay() {
        if (ll_day.getVisibility() == View.VISIBLE) {
            ll_day.setVisibility(View.GONE);
        } else {
            ll_day.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the three rows to 7, 15 and 30 days. For example, rl_day2 shows 15 plus the Day word
     * and sets dayCount to 15. Any other id changes nothing but still closes the day panel.
     */
    @OnClick({R.id.rl_day1, R.id.rl_day2, R.id.rl_day3})
    void selectDay(View v) {
        String day = NameLookup.getLangValue("Day");
        switch (v.getId()) {
            case R.id.rl_day1:
                tv_day.setText("7" + day);
                dayCount = 7;
                break;
            case R.id.rl_day2:
                tv_day.setText("15" + day);
                dayCount = 15;
                break;
            case R.id.rl_day3:
                tv_day.setText("30" + day);
                dayCount = 30;
                break;
            default:
                break;
        }
        ll_day.setVisibility(View.GONE);
    }
}
