/*
 * Lists received payments or made payments, depending on the "from" intent extra ("collect" or
 * "payment"), using a CollectedPresenter for loading, deleting and filtering. The presenter feeds
 * results back through `setListData`, `setHeaderTitles`, `finishLoading` and `openDetail`.
 * Pull-to-refresh, load-more, onResume and filter results all re-enable load-more and call
 * `fetchList`, most of them after `refresh(false)`. Filtering uses either a single client/supplier
 * picker dialog or a slide-in CollectFilterFragment panel. Both report back through
 * `handleSelectResult`, which keeps the "select all" reset button enabled only while some filter
 * is set. The static `needRefresh` flag makes onResume reload after a new entry is added.
 */
package com.torritor.sellers.activity.collect;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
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
import com.torritor.sellers.bean.collect.CollectFilter;
import com.torritor.sellers.bean.collect.CollectedBean;
import com.torritor.sellers.collect.CollectedPresenter;
import com.torritor.sellers.fragment.collect.CollectFilterFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.recyclerview.DividerItemDecoration;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.CollectedAdapter;
import com.torritor.sellers.util.ActivityStack;
import com.torritor.sellers.util.ClickThrottle;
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

public class CollectedActivity extends BaseActivity {

	@BindView(R.id.tv_title_name)
	TextView title_tv;
	@BindView(R.id.view_list_title_bar)
	View view_list_title_bar;
	@BindView(R.id.btn_title_add)
	ImageButton btn_title_add;

	@BindView(R.id.tv_list_search)
	TextView tv_list_search;
	@BindView(R.id.tv_list_select_all)
	TextView tv_list_select_all;

	@BindView(R.id.rv_list)
	RecyclerView rv_list;
	@BindView(R.id.rl_refresh)
	RefreshLayout rl_refresh;

	@BindView(R.id.fl_list_filter)
	FrameLayout fl_list_filter;
	@BindView(R.id.fl_list_filter_bg)
	FrameLayout fl_list_filter_bg;

	private CollectedPresenter presenter;
	private String from;

	private CollectedAdapter listAdapter;
	private RecyclerAdapterWithHF wrapperAdapter;
	private DividerItemDecoration dividerDecoration;
	private SelectSingleFragment clientSelectFragment;
	private Fragment filterFragment;

	/**
	 * Static flag set by `newCollect` before opening NewCollectActivity. `onResume` reads it and
	 * clears it before reloading, so each set flag triggers one reload.
	 */
	public static boolean needRefresh = false;
	/**
	 * True from `initViews` until `onDestroy`. It is static, so it is shared by every instance of
	 * this activity.
	 */
	public static boolean isAlive = false;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_collected;
	}


	@Override
	protected void initViews() {
		isAlive = true;
		// If "from" is neither "collect" nor "payment" (including null), neither branch runs and
		// the hint and title keep their layout values.
		from = getIntent().getStringExtra("from");
		if ("collect".equals(from)) {
			tv_list_search.setHint(NameLookup.getLangValue("Customer name"));
			title_tv.setText(NameLookup.getLangValue("Received payment"));
		} else if ("payment".equals(from)) {
			tv_list_search.setHint(NameLookup.getLangValue("Manufacturer"));
			title_tv.setText(NameLookup.getLangValue("Paid"));
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		ViewUtils.setTransparentStatusBar(this);
		// Under the transparent status bar set above, this spacer view is sized to the status
		// bar's height so the title bar content sits below the status bar.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		params.height = ViewUtils.getStatusBarHeight(context);
		view_list_title_bar.setLayoutParams(params);

		btn_title_add.setVisibility(View.VISIBLE);
		ViewUtils.setBackgroundDrawableById(btn_title_add, R.mipmap.ic_add2);
		// Starts disabled because no client, supplier or filter is applied yet.
		setSelectAllEnabled(false);

		initRecyclerView();
		initRefreshLayout();

	}

	private void initRecyclerView() {
		rv_list.setLayoutManager(LayoutManagerFactory.create(context));
		listAdapter = new CollectedAdapter(context);
		// The adapter is wrapped in RecyclerAdapterWithHF, the header/footer adapter of the
		// pull-to-refresh library, and the wrapper is what the RecyclerView shows. Item data still
		// goes to `listAdapter`, and positions in callbacks index its items.
		wrapperAdapter = new RecyclerAdapterWithHF(listAdapter);

		rv_list.setAdapter(wrapperAdapter);

		rv_list.setHasFixedSize(true);

		// recyclerview设置分割线
		dividerDecoration = new DividerItemDecoration
				(this, getResources().getColor(R.color.line), 1f, 1f);
		// Group headers are drawn by this decoration in a 28dp band. Their texts arrive later
		// through `setHeaderTitles` as a map keyed by integer.
		dividerDecoration.setTitleHeight(DimenUtils.dpToPx(28.0f));
		dividerDecoration.setTitleBackgroundColor(Color.parseColor("#EBF5FE"));
		rv_list.addItemDecoration(dividerDecoration);

		// recyclerview优化
		rv_list.setHasFixedSize(true);
	}

	@Override
	protected void initEvents() {
		rl_refresh.setLoadMoreEnable(true);
		// `setType(from)` runs before the first `fetchList`, so the presenter knows the mode
		// before its first request.
		presenter = new CollectedPresenter(this);
		presenter.setType(from);
		presenter.fetchList();

		listAdapter.setListener(new CollectedAdapter.CollectedListener() {
			@Override
			public void onCollectedClick(int position) {
				// `position` indexes `listAdapter.getItems()`. Only the item's id goes to the
				// presenter.
				presenter.openDetail(listAdapter.getItems().get(position).getId());
			}

			@Override
			public void onCollectedDelete(final int position) {
				// Deletion happens only when the dialog is confirmed. `position` is captured when
				// the dialog opens and passed to `presenter.deleteItem` unchanged.
				new HintDialog(context).setMessage(NameLookup.getLangValue("Are you sure you want to delete it")).setConfirmListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						presenter.deleteItem(position);
					}
				}).show();
			}
		});
	}

	/**
	 * Called with a raw response string, which is forwarded as-is, together with "from", so the
	 * detail screen can run in the same mode.
	 */
	public void openDetail(String response) {
		Bundle bundle = new Bundle();
		bundle.putString("response", response);
		bundle.putString("from", from);
		IntentUtils.startActivityWithBundle(CollectedActivity.this, CollectedDetailActivity.class, bundle);
	}

	private void initRefreshLayout() {
		rl_refresh.setRefreshEnable(true);
		rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
			@Override
			public void onRefresh(PtrFrameLayout refreshLayout) {
				// `refresh(false)` runs before `fetchList`, the same pairing used in `onResume`
				// and the picker branches of `handleSelectResult`. Load-more is re-enabled because
				// `finishLoading` may have turned it off. The spinner is stopped at once, not when
				// the fetch returns.
				presenter.refresh(false);
				presenter.fetchList();
				rl_refresh.setLoadMoreEnable(true);
				rl_refresh.refreshComplete();
			}
		});

		rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Asks for the next batch and closes the footer right away. `scrollBy(0, -1)` then
				// moves the list back by one pixel.
				presenter.fetchList();
				rl_refresh.loadMoreComplete();
				rv_list.scrollBy(0, -1);
			}
		});

		rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
	}

	public void setHeaderTitles(Map<Integer, String> headerMap) {
		dividerDecoration.setTitles(headerMap);
	}

	public void setListData(List<CollectedBean> items) {
		listAdapter.setItems(items);
	}

	/**
	 * Turns load-more off. It stays off until a refresh, `showAll`, `onResume` after
	 * `needRefresh`, or a result in `handleSelectResult` turns it on again.
	 */
	public void finishLoading() {
		rl_refresh.loadMoreComplete();
		rl_refresh.setLoadMoreEnable(false);
	}

	@OnClick(R.id.tv_list_select_all)
	void showAll() {
		rl_refresh.setLoadMoreEnable(true);
		tv_list_search.setText("");
		setSelectAllEnabled(false);
		presenter.reset();
	}

	@OnClick(R.id.btn_title_left)
	void back() {
		// Also closes ShouldCollectActivity and ShouldCollectDetailActivity through the activity
		// stack, so leaving this screen leaves those as well.
		ActivityStack.getInstance().finishActivity(ShouldCollectActivity.class);
		ActivityStack.getInstance().finishActivity(ShouldCollectDetailActivity.class);
		finish();
	}


	@OnClick(R.id.btn_title_add)
	void newCollect() {
		Bundle data = new Bundle();
		data.putString("from", from);
		data.putString("basic_id", presenter.getBasicId());
		IntentUtils.startActivityWithBundle(this, NewCollectActivity.class, data);
		needRefresh = true;
	}

	@OnClick(R.id.iv_filter)
	void filter() {
		// `ClickThrottle.isFastClick` makes a rapid second tap do nothing, so only one filter
		// panel is built.
		if (!ClickThrottle.isFastClick()) {
			showFilter();
		}
	}

	@OnClick(R.id.fl_list_filter_bg)
	void clickOutSide() {
		toggleFilterPanel(false);
	}

	@OnClick(R.id.tv_list_search)
	void clientSearch() {
		if (!ClickThrottle.isFastClick()) {
			// A new picker is made on each tap and kept in `clientSelectFragment` so
			// `dismissClientSelect` can close it. "type" picks clients in collect mode and
			// suppliers in payment mode. If "from" matches neither, no type is set.
			clientSelectFragment = new SelectSingleFragment();
			Bundle bundle = new Bundle();
			if ("collect".equals(from)) {
				bundle.putString("type", "client");
			} else if ("payment".equals(from)) {
				bundle.putString("type", "supplier");
			}
			bundle.putString("hide_add", "hide_add");
			clientSelectFragment.setArguments(bundle);
			clientSelectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
		}
	}

	public void dismissClientSelect() {
		if (clientSelectFragment != null) {
			clientSelectFragment.dismiss();
		}
	}

	/**
	 * The panel takes 75% of the screen width, right-aligned; for example, a 1080px-wide screen
	 * gives 810px. A fresh CollectFilterFragment replaces the container's content each time. It
	 * gets the current filter as JSON so it can show what is already applied. "showCompany" is
	 * sent only in collect mode when the basic id is "0".
	 */
	protected void showFilter() {
		fl_list_filter.setVisibility(View.VISIBLE);
		Bundle bundle = new Bundle();
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
		params.width = (int) (ScreenMetrics.getScreenWidth() * 0.75);
		params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		fl_list_filter.setLayoutParams(params);
		if ("collect".equals(from)) {
			if ("0".equals(presenter.getBasicId())) {
				bundle.putBoolean("showCompany", true);
			}
			bundle.putString("type", "collect_filter");
		} else if ("payment".equals(from)) {
			bundle.putString("type", "payment_filter");
		}
		if(presenter.getFilter() != null) {
			bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
		}
		filterFragment = new CollectFilterFragment();
		filterFragment.setArguments(bundle);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(fl_list_filter.getId(), filterFragment);
		transaction.commit();
		toggleFilterPanel(true);
	}

	/**
	 * On show, the background and panel become visible before the right-to-left slide starts. On
	 * hide, they stay visible while the slide-out plays. They become GONE and the fragment is
	 * removed only in `onAnimationEnd`.
	 */
	private void toggleFilterPanel(final boolean show) {
		Animation anim;
		if (show) {
			fl_list_filter_bg.setVisibility(View.VISIBLE);
			fl_list_filter.setVisibility(View.VISIBLE);
			anim = AnimationUtils.loadAnimation(this, R.anim.anim_right2left);
		} else {
			anim = AnimationUtils.loadAnimation(this, R.anim.anim_left2right);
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
					FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
					if (filterFragment != null) {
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

	/**
	 * The "type" extra says which picker or panel produced the intent, and load-more is re-enabled
	 * for every result. In both picker branches the id defaults to 0 when "data" is missing. The
	 * filter fields are written after `refresh(false)` and before `fetchList`. Clients get their
	 * name through `getCompanyNameById` with the id as a string, and suppliers through
	 * `getCompanyName` with the long id.
	 */
	public void handleSelectResult(Intent intent) {
		rl_refresh.setLoadMoreEnable(true);
		switch (intent.getStringExtra("type")) {
			case "client":
				dismissClientSelect();
				long clientId = intent.getLongExtra("data", 0);
				tv_list_search.setText(NameLookup.getCompanyNameById(clientId + ""));
				setSelectAllEnabled(true);
				presenter.refresh(false);
				presenter.getFilter().setClient_id(clientId + "");
				presenter.getFilter().setClient_name(NameLookup.getCompanyNameById(clientId + ""));
				presenter.fetchList();
				break;
			case "supplier":
				dismissClientSelect();
				long supplierId = intent.getLongExtra("data", 0);
				tv_list_search.setText(NameLookup.getCompanyName(supplierId));
				setSelectAllEnabled(true);
				presenter.refresh(false);
				presenter.getFilter().setSupplier_id(supplierId + "");
				presenter.getFilter().setSupplier_name(NameLookup.getCompanyName(supplierId));
				presenter.fetchList();
				break;
			case "collect_filter":
				String filterjson = intent.getStringExtra("filter");
				if (!StringUtils.isEmpty(filterjson)) {
					CollectFilter filter = JsonUtils.fromJson(filterjson, CollectFilter.class);
					if (filter != null) {
						// "Select all" stays enabled if any one of client name, show date, pay
						// type or basic id is non-empty. For example, a filter with only a show
						// date still enables it. The payment branch below checks supplier name,
						// show date and pay type, and leaves out basic id.
						if (StringUtils.isEmpty(filter.getClient_name()) && StringUtils.isEmpty(filter.getShow_date())
								&& StringUtils.isEmpty(filter.getPay_type_id()) && StringUtils.isEmpty(filter.getBasic_id())) {
							setSelectAllEnabled(false);
						} else {
							setSelectAllEnabled(true);
						}
						toggleFilterPanel(false);
						presenter.applyFilter(filter);
						// The search box is filled from the presenter's filter after
						// `applyFilter`, not directly from the parsed one.
						tv_list_search.setText(presenter.getFilter().getClient_name());
					}
				}
				break;
			case "payment_filter":
				String filterjson2 = intent.getStringExtra("filter");
				if (!StringUtils.isEmpty(filterjson2)) {
					CollectFilter filter = JsonUtils.fromJson(filterjson2, CollectFilter.class);
					if (filter != null) {
						if (StringUtils.isEmpty(filter.getSupplier_name()) && StringUtils.isEmpty(filter.getShow_date())
								&& StringUtils.isEmpty(filter.getPay_type_id())) {
							setSelectAllEnabled(false);
						} else {
							setSelectAllEnabled(true);
						}
						toggleFilterPanel(false);
						presenter.applyFilter(filter);
						tv_list_search.setText(presenter.getFilter().getSupplier_name());
					}
				}
				break;
			default:
				break;
		}
	}

	private void setSelectAllEnabled(boolean enabled) {
		// Switches the icon and clickability together, so the disabled icon never accepts a tap.
		if (!enabled) {
			tv_list_select_all.setBackgroundResource(R.mipmap.ic_unselect_all);
			tv_list_select_all.setClickable(false);
		} else {
			tv_list_select_all.setBackgroundResource(R.mipmap.ic_select_all);
			tv_list_select_all.setClickable(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (needRefresh) {
			needRefresh = false;
			rl_refresh.setLoadMoreEnable(true);
			rl_refresh.setRefreshEnable(true);
			presenter.refresh(false);
			presenter.fetchList();
		}
	}

	@Override
	public void onBackPressed() {
		// While the filter panel is showing, back slides it closed instead of leaving the
		// activity.
		if (filterFragment instanceof CollectFilterFragment && !filterFragment.isHidden() && fl_list_filter.getVisibility() == View.VISIBLE) {
			toggleFilterPanel(false);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared after `super.onDestroy()`. Because the flag is static, this is the value that
		// other instances also read.
		isAlive = false;
	}
}
