/*
 * Shows a paged list of either "other income" or "other expense" records, chosen by the raw
 * "title" intent extra, and lets the user filter, refresh, page, delete and create records. The
 * activity owns the views and an OtherExpensesPresenter that holds the filter and paging state;
 * taps, pulls and picks are turned into presenter calls, and public methods here push rows,
 * group-header texts, search text and load-more state back into the views. initEvents uses the
 * adapter built in initData and creates the presenter, so initData must run first. A right-side
 * filter fragment receives the current filter as JSON, and applyFilterIntent takes an edited
 * filter back, closes the panel and searches.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesBean;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesFilter;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.fragment.otherExpenses.OtherExpensesFilterFragment;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.otherexpenses.presenter.OtherExpensesPresenter;
import com.torritor.sellers.recyclerview.DividerItemDecoration;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.OtherExpensesAdapter;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;
import java.util.Map;

/**
 * 其他收支列表
 */

public class OtherExpensesActivity extends BaseActivity {
	/** 标题 */
	@BindView(R.id.tv_title_name)
	TextView title_tv;
	/** 新建按钮 */
	@BindView(R.id.btn_title_add)
	ImageButton btn_title_add;
	/** 标题栏 */
	@BindView(R.id.view_other_expenses_list_title_bar)
	View view_list_title_bar;
	/** 显示所有 */
	@BindView(R.id.tv_other_expenses_list_select_all)
	TextView tv_list_select_all;
	/** 搜索处内容 */
	@BindView(R.id.tv_other_expenses_list_search)
	TextView tv_list_search;
	/** 刷新 */
	@BindView(R.id.rfl_other_expenses_list)
	RefreshLayout rl_refresh;
	/** 列表 */
	@BindView(R.id.rv_other_expenses_list)
	RecyclerView rv_list;
	/** 筛选背景 */
	@BindView(R.id.fl_other_expenses_list_filter_bg)
	FrameLayout fl_list_filter_bg;

	/** 筛选布局 */
	@BindView(R.id.fl_other_expenses_list_filter)
	FrameLayout fl_list_filter;
	/**
	 * Raw "title" extra; compared against the literals "其他收入" and "其他支出" to pick the title, the
	 * filter type and the create flow, so any other value leaves the title unset and creation does
	 * nothing.
	 */
	private String listType;
	private OtherExpensesPresenter presenter;
	private DividerItemDecoration itemDecoration;
	private RecyclerAdapterWithHF refreshAdapter;
	private OtherExpensesAdapter adapter;
	/**
	 * The fragment currently placed in fl_list_filter; a fresh one replaces it on every open and
	 * it is removed only when the close animation ends.
	 */
	private Fragment filterFragment;

	/**
	 * Set before leaving to create a record; onResume consumes it once so the list reloads on
	 * return.
	 */
	private boolean needRefresh = false;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_other_expenses;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		ViewUtils.setTransparentStatusBar(this);
		// 根据状态栏的高度，设置标题栏的高度
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The status bar is made transparent so content draws under it; this spacer's height
		// equals the status bar height to keep the title row below it.
		params.height = ViewUtils.getStatusBarHeight(context);
		view_list_title_bar.setLayoutParams(params);

		btn_title_add.setVisibility(View.VISIBLE);
		ViewUtils.setBackgroundDrawableById(btn_title_add,R.mipmap.ic_add2);

		// No filter is active at start, so the show-all button begins greyed and unclickable.
		setSelectAllState(false);

		// setupItemDecoration must run before any setHeaderMap call because it creates
		// itemDecoration, and the refresh listeners call presenter, which exists only after
		// initEvents.
		setupAdapter();
		setupRefresh();
		setupItemDecoration();
	}

	@Override
	protected void initViews() {
		tv_list_search.setHint(NameLookup.getLangValue("Select time period"));
	}

	@Override
	protected void initEvents() {


		rl_refresh.setLoadMoreEnable(true);
		rl_refresh.setRefreshEnable(true);

		listType = getIntent().getStringExtra("title");//获取页面类型，收入、支出
		if ("其他收入".equals(listType)) {
			title_tv.setText(NameLookup.getLangValue("Other income"));
		} else if ("其他支出".equals(listType)) {
			title_tv.setText(NameLookup.getLangValue("Other expenses"));
		}
		// The adapter type and presenter category get the same raw value, so rows and queries
		// always match the screen kind.
		adapter.setType(listType);
		presenter = new OtherExpensesPresenter(this);
		presenter.setCategory(listType);
		// Loads the first page; later pages come from the load-more listener.
		presenter.loadPage();

	}

	/**
	 * 设置列表分割线及分组标题样式
	 */
	private void setupItemDecoration() {
		itemDecoration = new DividerItemDecoration(this, getResources().getColor(R.color.line), 1.0F, 1.0F);
		// Group headers are bands 28dp tall in a pale blue; their texts arrive later through
		// setHeaderMap.
		itemDecoration.setHeaderHeight(DimenUtils.dpToPx(28.0F));
		itemDecoration.setHeaderColor(Color.parseColor("#EBF5FE"));
		rv_list.addItemDecoration(itemDecoration);
		rv_list.setHasFixedSize(true);
	}

	/**
	 * 设置数据适配器
	 */

	private void setupAdapter() {
		rv_list.setLayoutManager(LayoutManagerFactory.create(this));
		adapter = new OtherExpensesAdapter(this);
		// The RecyclerView gets the RecyclerAdapterWithHF wrapper while data goes into adapter, so both references
		// are kept.
		refreshAdapter = new RecyclerAdapterWithHF(adapter);
		rv_list.setAdapter(refreshAdapter);

		// The adapter reports the row position, and the record is deleted through the presenter
		// only after the user confirms in the dialog.
		adapter.setOnDeleteListener(new OtherExpensesAdapter.OnDeleteListener() {
			@Override
			public void onDelete(final int position) {
				// 显示删除提示
				new HintDialog(context)
						.setMessage(NameLookup.getLangValue("Are you sure you want to delete it"))
						.setOnConfirmListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// 删除该记录
								presenter.deleteRecord(position);
							}
						}).show();
			}
		});
	}

	private void setupRefresh() {

		rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {

			@Override
			public void onRefresh(PtrFrameLayout frame) {
				// Every reload path here (pull, time pick, return from create) calls
				// refresh(false) before loadPage.
				presenter.refresh(false);
				presenter.loadPage();
				// Load-more is re-enabled because finishLoading may have turned it off after the
				// last page.
				rl_refresh.setLoadMoreEnable(true);
				rl_refresh.finishRefresh();
			}
		});
		rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {

			@Override
			public void onLoadMore() {
				presenter.loadPage();
				rl_refresh.finishLoadMore();
				rv_list.scrollBy(0, -1);
			}
		});
	}

	public void enableLoadMore(){
		rl_refresh.setLoadMoreEnable(true);
	}

	/**
	 * Stops the footer spinner and disables further load-more until a pull, showAll or
	 * enableLoadMore turns it back on.
	 */
	public void finishLoading(){
		rl_refresh.finishLoadMore();
		rl_refresh.setLoadMoreEnable(false);
	}

	/**
	 * Header texts keyed by integer go to the divider decoration, so this needs
	 * setupItemDecoration to have run.
	 */
	public void setHeaderMap(Map<Integer, String> headerMap) {
		itemDecoration.setHeaderMap(headerMap);
	}

	public void setData(List<OtherExpensesBean> list) {
		adapter.setData(list);
	}

	@OnClick(R.id.btn_title_left)
	void back() {
		finish();
	}

	/**
	 * 新建其他收支(收/支)
	 */
	@OnClick(R.id.btn_title_add)
	void newOtherExpenses() {
		// Set before starting the create screen so onResume reloads the list when the user
		// returns.
		needRefresh = true;
		if ("其他收入".equals(listType)) {
			Bundle bundle=new Bundle();
			bundle.putString("title", "新收入");
			// The current filter's basic id is forwarded only when it is non-empty and not "0";
			// for example "12" is passed while "" or "0" are left out.
			if(!TextUtils.isEmpty(presenter.getFilterBasicId())&&!"0".equals(presenter.getFilterBasicId())){
				bundle.putString("origin_basic_id", presenter.getFilterBasicId());//basicId
			}
			// With SalesRules.isShowManyBasic the bundle goes to handleAction with "addIncome",
			// otherwise the create screen is started directly.
			if(SalesRules.isShowManyBasic()){
				handleAction("addIncome",bundle);
			}else{
				IntentUtils.startActivityWithBundle(context, NewIncomeActivity.class,bundle);
			}
		} else if ("其他支出".equals(listType)) {
			Bundle bundle=new Bundle();
			bundle.putString("title", "新支出");
			if(!TextUtils.isEmpty(presenter.getFilterBasicId())&&!"0".equals(presenter.getFilterBasicId())){
				bundle.putString("origin_basic_id", presenter.getFilterBasicId());//basicId
			}
			if(SalesRules.isShowManyBasic()){
				handleAction("addPay",bundle);
			}else{
				IntentUtils.startActivityWithBundle(context, NewIncomeActivity.class,bundle);
			}
		}
	}

	/**
	 * 显示全部
	 */
	@OnClick(R.id.tv_other_expenses_list_select_all)
	void showAll() {
		// Clears the presenter's filter and the search text and greys the button again; load-more
		// is re-enabled since a filtered list may have reached its end.
		rl_refresh.setLoadMoreEnable(true);
		presenter.reset();
		tv_list_search.setText("");
		setSelectAllState(false);
	}

	/**
	 * 选择时间
	 */
	@OnClick(R.id.ll_other_expenses_list_search)
	void selectTime() {
		// 选择时间
		DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
			@Override
			public void onDateSelected(String date) {
				// The picked string is split on " - " into from and to dates, e.g. "A - B" gives
				// from A and to B; without " - " both bounds stay empty and only pay_date carries
				// the string.
				presenter.refresh(false);


		tv_list_search.setText(date);

		String strs[]={"",""};
		if(!TextUtils.isEmpty(date)&&date.contains(" - ")){
			strs=date.split(" - ");
		}

		presenter.getFilter().setFrom_date(strs[0]);
		presenter.getFilter().setTo_date(strs[1]);
		presenter.getFilter().setPay_date(date);
		presenter.loadPage();
				// A time filter is now active, so show-all becomes clickable.
				setSelectAllState(true);
			}
		});
	}

	/**
	 * 打开筛选边栏
	 */
	@OnClick(R.id.ib_other_expenses_list_filter)
	void openFilter() {
		showFilterPanel();
	}

	@OnClick(R.id.fl_other_expenses_list_filter_bg)
	void clickOutSide() {
		animateFilterPanel(false);
	}

	protected void showFilterPanel() {
		fl_list_filter.setVisibility(View.VISIBLE);
		final Bundle bundle = new Bundle();
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
		// The panel takes three quarters of the screen width, e.g. 1080 px gives 810 px, full
		// height, pinned to the right edge.
		layoutParams.width = (int) (ScreenMetrics.getScreenWidth() * 0.75);
		layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		fl_list_filter.setLayoutParams(layoutParams);

		if("其他收入".equals(listType)){
			bundle.putString("type", "income_filter");
		}else if("其他支出".equals(listType)){
			bundle.putString("type", "pay_filter");
		}
		// The fragment is asked to show the company choice only when the presenter's basic id is
		// "0".
		if("0".equals(presenter.getBasicId())){
			bundle.putBoolean("showCompany",true);
		}

		if(presenter.getFilter()!=null){
			// The current filter is serialized so the fragment opens with the user's existing
			// choices.
			bundle.putString("filter_json",JsonUtils.toJson(presenter.getFilter()));
		}
		filterFragment = new OtherExpensesFilterFragment();
		filterFragment.setArguments(bundle);
		FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
		// replace keeps a single filter fragment in the container even if the panel is opened
		// again.
		transaction.replace(fl_list_filter.getId(), filterFragment);
		transaction.commit();
		animateFilterPanel(true);
	}


	private void animateFilterPanel(final boolean show) {
		Animation anim;
		// Showing makes the background and panel visible before sliding in from the right; hiding
		// keeps them visible while sliding out and only hides them and removes the fragment when
		// the animation ends.
		if (show) {
			fl_list_filter_bg.setVisibility(View.VISIBLE);
			fl_list_filter.setVisibility(View.VISIBLE);
			anim = AnimationUtils.loadAnimation(this,R.anim.anim_right2left);
		} else {
			anim = AnimationUtils.loadAnimation(this,R.anim.anim_left2right);
		}
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (!show) {
					fl_list_filter_bg.setVisibility(View.GONE);
					fl_list_filter.setVisibility(View.GONE);
				/*删除筛选Fragment*/
					FragmentTransaction transaction = OtherExpensesActivity.this.getSupportFragmentManager().beginTransaction();
					if (null != filterFragment) {
						transaction.remove(filterFragment).commit();
					}
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		fl_list_filter.startAnimation(anim);
	}

	public void setSearchText(String filterText) {

		tv_list_search.setText(filterText);

	}

	@Override
	protected void onResume() {
		// Reloads only after a create flow was started, and clears the flag first so later resumes
		// don't reload again.
		if(needRefresh){
			needRefresh=false;
			presenter.refresh(false);
			presenter.loadPage();
		}
		super.onResume();
	}

	public void applyFilterIntent(Intent intent) {

		String type = intent.getStringExtra("type");//筛选类型
		// Intents with any other type, an empty filter string or JSON that parses to null are
		// ignored without touching the list.
		if (!"income_filter".equals(type) && !"pay_filter".equals(type)) return;
		String filterStr = intent.getStringExtra("filter");
		if (StringUtils.isEmpty(filterStr)) return;
		OtherExpensesFilter filter = JsonUtils.fromJson(filterStr,OtherExpensesFilter.class);
		if (filter != null) {

			// The filter counts as empty when these five fields are empty and is_cost is "-2";
			// then show-all is greyed, otherwise enabled.
			if(StringUtils.isEmpty(filter.getPay_class_name())
					&&StringUtils.isEmpty(filter.getPaid_type_name())
					&&StringUtils.isEmpty(filter.getCurrency_name())
					&&StringUtils.isEmpty(filter.getPay_date())
					&&StringUtils.isEmpty(filter.getBasic_id())
					&&"-2".equals(filter.getIs_cost())
					){
				setSelectAllState(false);
			}else{
				setSelectAllState(true);
			}
			animateFilterPanel(false);
			presenter.search(filter);
			// The search box shows the filter's pay_date, matching what the time picker would
			// display.
			setSearchText(filter.getPay_date());
		}
	}

	/**
	 * Show-all is clickable only while a filter is active, so tapping it on an unfiltered list
	 * does nothing.
	 */
	public void setSelectAllState(boolean isSelected){
		// 根据条件判断,显示全部按钮的事件
		if (!isSelected) {
			tv_list_select_all.setBackgroundResource(R.mipmap.ic_unselect_all);
			tv_list_select_all.setClickable(false);
		} else {
			tv_list_select_all.setBackgroundResource(R.mipmap.ic_select_all);
			tv_list_select_all.setClickable(true);
		}
	}

}
