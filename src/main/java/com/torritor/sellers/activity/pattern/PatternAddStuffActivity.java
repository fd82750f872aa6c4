/*
 * Lets the user pick cloth, accessory or other-cost items, chosen by the "mode" extra, and returns
 * the picks as JSON to the caller. initViews reads mode and from and sets the labels. initData
 * builds the one adapter for that mode and wires the scroll and side-bar listeners. initEvents
 * creates the presenter, seeds it with earlier picks and starts the first load. The presenter then
 * calls back into setClothList, setSummary, setLetterList and the other public setters. One
 * adapter serves both RecyclerViews, and stuffViewMode decides whether the whole catalog (detail
 * mode) or only the selection (list mode) is shown. The back key or back button writes the
 * selection into the result and finishes.
 */
package com.torritor.sellers.activity.pattern;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.config.PatternFeatures;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.pattern.PatternStuffPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.patterncost.PatternAccessoryAdapter;
import com.torritor.sellers.recyclerview.adapter.patterncost.PatternClothAdapter;
import com.torritor.sellers.recyclerview.adapter.patterncost.PatternOtherCostAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SideBar;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.List;

/**
 * 选择物料
 */
public class PatternAddStuffActivity extends BaseActivity {
	@BindView(R.id.ib_pattern_add_back)
	ImageButton ib_pattern_add_back;//返回按钮
	/**
	 * Views from here down that are named sticky_title form a floating header that mirrors the
	 * first visible catalog row in cloth and accessory modes.
	 */
	@BindView(R.id.iv_item_pattern_stuff_sticky_title_pic)
	ImageView iv_sticky_title_pic;
	@BindView(R.id.btn_title_add)
	ImageButton btn_title_add;//新增
	@BindView(R.id.sml_item_pattern_stuff_sticky_title)
	SwipeMenuLayout sml_sticky_title;
	@BindView(R.id.et_pattern_add_search)
	ClearEditText et_pattern_add_search;//搜索文字
	@BindView(R.id.tv_item_pattern_stuff_sticky_title_delete)
	TextView tv_sticky_title_delete;//悬浮删除
	@BindView(R.id.tv_pattern_add_view)
	TextView tv_pattern_add_view;//详情按钮
	@BindView(R.id.tv_pattern_add_list)
	TextView tv_pattern_add_list;//列表按钮
	@BindView(R.id.tv_pattern_add_num)
	TextView tv_pattern_add_num;//listView列表数量
	@BindView(R.id.tv_pattern_add_stuff_sticky_tag_1)
	TextView tv_pattern_add_stuff_sticky_tag_1;
	@BindView(R.id.tv_pattern_add_stuff_sticky_tag_2)
	TextView tv_pattern_add_stuff_sticky_tag_2;
	@BindView(R.id.tv_pattern_add_stuff_sticky_tag_3)
	TextView tv_pattern_add_stuff_sticky_tag_3;
	@BindView(R.id.tv_pattern_add_stuff_sticky_tag_4)
	TextView tv_pattern_add_stuff_sticky_tag_4;
	@BindView(R.id.tv_item_pattern_stuff_sticky_title_stuff_name)
	TextView tv_sticky_title_stuff_name;
	@BindView(R.id.tv_item_pattern_stuff_sticky_title_product_no)
	TextView tv_sticky_title_product_no;
	@BindView(R.id.tv_item_pattern_stuff_sticky_title_util_name)
	TextView tv_sticky_title_util_name;
	@BindView(R.id.tv_pattern_add_stuff_bottom_tag_1)
	TextView tv_pattern_add_stuff_bottom_tag_1;
	@BindView(R.id.tv_pattern_add_stuff_bottom_tag_2)
	TextView tv_pattern_add_stuff_bottom_tag_2;
	@BindView(R.id.tv_pattern_add_stuff_bottom_tag_3)
	TextView tv_pattern_add_stuff_bottom_tag_3;
	@BindView(R.id.tv_pattern_add_stuff_bottom_num_1)
	TextView tv_pattern_add_stuff_bottom_num_1;
	@BindView(R.id.tv_pattern_add_stuff_bottom_num_2)
	TextView tv_pattern_add_stuff_bottom_num_2;
	@BindView(R.id.tv_pattern_add_stuff_bottom_num_3)
	TextView tv_pattern_add_stuff_bottom_num_3;
	@BindView(R.id.ll_pattern_add_stuff_sticky_tag)
	LinearLayout ll_pattern_add_stuff_sticky_tag;
	@BindView(R.id.ll_pattern_add_stuff_bottom_tag)
	LinearLayout ll_pattern_add_stuff_bottom_tag;
	@BindView(R.id.ll_pattern_add_stuff_bottom_tag_3)
	LinearLayout ll_pattern_add_stuff_bottom_tag_3;
	/**
	 * Shown only in list mode; it is given the same adapter instance as rv_pattern_add_stuff_view.
	 */
	@BindView(R.id.rv_pattern_add_stuff_list)
	RecyclerView rv_pattern_add_stuff_list;
	/**
	 * Shown only in detail mode; its layout manager is cast to LinearLayoutManager by the scroll
	 * listener and by scrollToStuff.
	 */
	@BindView(R.id.rv_pattern_add_stuff_view)
	RecyclerView rv_pattern_add_stuff_view;
	/**
	 * Letter index beside the catalog, kept in step with the first visible row while no search
	 * keyword is set.
	 */
	@BindView(R.id.sb_pattern_stuff)
	SideBar sb_pattern_stuff;
	@BindView(R.id.tv_side_bar_text)
	TextView tv_side_bar_text;

	/**
	 * Only the adapter matching mode is ever created, so the other two stay null, and the branches
	 * below test for that.
	 */
	private PatternClothAdapter clothAdapter;
	private PatternAccessoryAdapter accessoryAdapter;
	private PatternOtherCostAdapter costAdapter;
	/**
	 * Created in initEvents, so it is null before then; searchStuff and the side-bar listener test
	 * for null.
	 */
	private PatternStuffPresenter stuffPresenter;
	/**
	 * Expected to be "cloth", "accessory" or "otherCost"; most methods call mode.equals directly,
	 * so the intent must carry a non-null mode.
	 */
	private String mode;
	/**
	 * The default is replaced in initViews by the intent extra, which can be null if the caller
	 * passed none.
	 */
	private String from = "pattern";     //来源页面，默认是 pattern
	/**
	 * Switched by stuffViewList and stuffAddList; read by the scroll listener, the search handlers
	 * and the presenter through isStuffViewMode.
	 */
	private boolean stuffViewMode = true;//物料显示模式：true表示详细，false表示列表
	/**
	 * Trimmed search text; while it is non-empty the side bar is hidden and the letter sync in
	 * onScrolled is skipped.
	 */
	private String searchKeyword;
	/**
	 * Earlier picks passed in by the caller, decoded into the presenter's selection before the
	 * first load.
	 */
	private String json;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_pattern_add_stuff;
	}

	@Override
	protected void initViews() {
		// Labels are set only for the three known modes; any other value leaves the layout's
		// default texts.
		mode = getIntent().getStringExtra("mode");
		from = getIntent().getStringExtra("from");
		if (!StringUtils.isEmpty(mode)) {
			if (mode.equals("cloth")) {
				tv_pattern_add_view.setText("布料");
				et_pattern_add_search.setHint("布料名称");
				tv_pattern_add_stuff_sticky_tag_1.setText("颜色");
				tv_pattern_add_stuff_sticky_tag_2.setText("库存");
				tv_pattern_add_stuff_sticky_tag_3.setText("用量");
				tv_pattern_add_stuff_sticky_tag_4.setText("单价");
				tv_pattern_add_stuff_bottom_tag_1.setText("布料数");
			} else if (mode.equals("accessory")) {
				tv_pattern_add_view.setText("辅料");
				et_pattern_add_search.setHint("辅料名称");
				tv_pattern_add_stuff_sticky_tag_1.setText("颜色");
				tv_pattern_add_stuff_sticky_tag_2.setText("库存");
				tv_pattern_add_stuff_sticky_tag_3.setText("用量");
				tv_pattern_add_stuff_sticky_tag_4.setText("单价");
				tv_pattern_add_stuff_bottom_tag_1.setText("辅料数");
			} else if (mode.equals("otherCost")) {
				tv_pattern_add_view.setText("其他成本");
				et_pattern_add_search.setHint("其他成本名称");
				tv_pattern_add_stuff_sticky_tag_1.setText("其他成本");
				tv_pattern_add_stuff_sticky_tag_2.setText("单位");
				tv_pattern_add_stuff_sticky_tag_3.setText("用量");
				tv_pattern_add_stuff_sticky_tag_4.setText("单价");
				tv_pattern_add_stuff_bottom_tag_1.setText("其他成本数");
			}
			// Labels shared by all three modes, applied whenever mode is non-empty.
			tv_pattern_add_list.setText("已选");
			tv_pattern_add_stuff_bottom_tag_2.setText("合计用量");
			tv_pattern_add_stuff_bottom_tag_3.setText("合计金额");
			tv_sticky_title_delete.setText("删除");
		}

	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// "pattern" hides the unit-price column and the total-amount cell, "patternOtherCost"
		// shows them, and any other value leaves the layout's default visibility.
		if (!StringUtils.isEmpty(from)) {
			if (from.equals("pattern")) {
				tv_pattern_add_stuff_sticky_tag_4.setVisibility(View.GONE);
				ll_pattern_add_stuff_bottom_tag_3.setVisibility(View.GONE);
			} else if (from.equals("patternOtherCost")) {
				tv_pattern_add_stuff_sticky_tag_4.setVisibility(View.VISIBLE);
				ll_pattern_add_stuff_bottom_tag_3.setVisibility(View.VISIBLE);
			}
		}
		// Each RecyclerView needs its own layout manager, since one manager cannot be attached to
		// two views.
		rv_pattern_add_stuff_view.setLayoutManager(LayoutManagerFactory.create(this));
		rv_pattern_add_stuff_list.setLayoutManager(LayoutManagerFactory.create(this));
		//根据权限设置新增按钮是否可见
		if (mode.equals("cloth")) {
			ViewUtils.setVisibleOrGone(btn_title_add, PatternFeatures.canInsertCloth());
			initClothAdapter();
		} else if (mode.equals("accessory")) {
			ViewUtils.setVisibleOrGone(btn_title_add, PatternFeatures.canInsertAccessory());
			initAccessoryAdapter();
		} else if (mode.equals("otherCost")) {
			ViewUtils.setVisibleOrGone(btn_title_add, PatternFeatures.canInsertCostSetting());
			initCostAdapter();
		}
		// On every scroll in detail mode this repositions the floating header and then highlights
		// the side-bar letter of the first visible row.
		rv_pattern_add_stuff_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				LinearLayoutManager layoutManager = (LinearLayoutManager) rv_pattern_add_stuff_view.getLayoutManager();
				// On an empty list no view is found for this position, so the branch below hides
				// the header and returns early.
				int position = layoutManager.findFirstVisibleItemPosition();
				View view = layoutManager.findViewByPosition(position);
				if (view == null || !stuffViewMode) {//列表视图情况下，直接隐藏悬浮pin
					setStickyVisible(false);
					return;
				}
				// Only cloth and accessory rows get the floating header; otherCost goes straight
				// to the letter sync.
				if (mode.equals("cloth") || mode.equals("accessory")) {
					updateStickyTitle(position);
					setStickyVisible(true);
					// Swiping is turned off so the header cannot be swiped open like a real row.
					sml_sticky_title.setSwipeEnable(false);
					int height = sml_sticky_title.getHeight();
					int bottom = view.getHeight() + view.getTop();
					// Header height 60 and first row top -30 with height 80 give bottom 50, so the
					// header moves up by 10; as the next row arrives it pushes the header out.
					if (height > bottom) {
						sml_sticky_title.setTranslationY(bottom - height);
					} else {
						sml_sticky_title.setTranslationY(0);
					}
					// Set again on each scroll so that it captures the current position; a tap on
					// the header image acts like a tap on that row's image.
					iv_sticky_title_pic.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (mode.equals("cloth")) {
								clothAdapter.getItemListener().onImageClick(position);
							} else if (mode.equals("accessory")) {
								accessoryAdapter.getItemListener().onImageClick(position);
							}
						}
					});
				}
				// A search result is filtered, so its rows do not match the side-bar index and the
				// letter is left as it was.
				if (!StringUtils.isEmpty(searchKeyword)) {
					return;
				}
				String letter = "";
				String name = "";
				// Only the adapter for the current mode exists, so the first non-empty list found
				// is the one on screen.
				if (clothAdapter != null && !clothAdapter.getClothes().isEmpty()) {
					name = clothAdapter.getClothes().get(position).getCloth_name();
				} else if (accessoryAdapter != null && !accessoryAdapter.getAccessories().isEmpty()) {
					name = accessoryAdapter.getAccessories().get(position).getAccessory_name();
				} else if (costAdapter != null && !costAdapter.getCostSettings().isEmpty()) {
					name = costAdapter.getCostSettings().get(position).getCost_setting_name();
				}
				if (!StringUtils.isEmpty(name)) {
					// A first character in the CJK range is replaced by its pinyin from the
					// presenter; e.g. "3M tape" keeps "3", which is not A–Z, so the letter becomes
					// "#".
					String py = name.substring(0, 1);
					if (py.matches("[\\u4E00-\\u9FA5]+")) {
						py = stuffPresenter.getPinyin().toPinyin(py) + "#" + name;
					} else {
						py = name;
					}
					letter = py.substring(0, 1).toUpperCase();
					if (!letter.matches("[A-Z]")) {
						letter = "#";
					}
					// Selects the side-bar entry equal to letter; if none matches, the current
					// choice stays.
					List<String> letterList = sb_pattern_stuff.getLetterList();
					if (!letterList.isEmpty()) {
						for (int i = 0; i < letterList.size(); i++) {
							if (letterList.get(i).equals(letter)) {
								sb_pattern_stuff.setChoose(i);
							}
						}
					}
				}

			}
		});
		// Looks up the first row for the touched letter in the presenter's index map, keyed by
		// upper-case first character; a missing key leaves -1 and nothing scrolls.
		sb_pattern_stuff.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onLetterTouched(String s) {
				//该字母首次出现的位置
				int position = -1;
				if (stuffPresenter == null || stuffPresenter.getIndexPositions() == null || stuffPresenter.getIndexPositions().isEmpty()) {
					return;
				}
				if (stuffPresenter.getIndexPositions().get(String.valueOf(s.charAt(0)).toUpperCase()) != null) {
					position = stuffPresenter.getIndexPositions().get(String.valueOf(s.charAt(0)).toUpperCase());
				}
				if (position != -1) {
					scrollToStuff(position);
				}
			}
		});
		sb_pattern_stuff.setTextView(tv_side_bar_text);


	}

	@Override
	protected void initEvents() {
		// Created after initData so that the adapter already exists when the presenter delivers
		// lists through setClothList and the other setters.
		stuffPresenter = new PatternStuffPresenter(this, mode);
		json = getIntent().getStringExtra("json");
		if (mode.equals("cloth")) {
			// Earlier picks are put into the presenter before the first load, which uses an empty
			// keyword and an empty id.
			if (!StringUtils.isEmpty(json)) {
				List<PatternClothList> patternClothList = JsonUtils.fromJsonList(json, PatternClothList.class);
				stuffPresenter.setSelectedClothList(patternClothList);
			}
			stuffPresenter.loadClothList("", "");
		} else if (mode.equals("accessory")) {
			if (!StringUtils.isEmpty(json)) {
				List<PatternAccessoryList> patternAccessoryLists = JsonUtils.fromJsonList(json, PatternAccessoryList.class);
				stuffPresenter.setSelectedAccessoryList(patternAccessoryLists);
			}
			stuffPresenter.loadAccessoryList("", "");
		} else if (mode.equals("otherCost")) {
			if (!StringUtils.isEmpty(json)) {
				List<PatternCostSettingList> patternCostSettingLists = JsonUtils.fromJsonList(json, PatternCostSettingList.class);
				stuffPresenter.setSelectedCostSettingList(patternCostSettingLists);
			}
			stuffPresenter.loadCostSettingList("", "");
		}
	}


	/*----------  添加布料逻辑部分 ----------*/

	private void initClothAdapter() {
		// The null guard makes repeat calls do nothing; list mode off matches the initial
		// stuffViewMode of true (detail).
		if (clothAdapter == null) {
			clothAdapter = new PatternClothAdapter(this);
			clothAdapter.setFrom(from);
			clothAdapter.setListMode(false);
			rv_pattern_add_stuff_view.setAdapter(clothAdapter);
			rv_pattern_add_stuff_list.setAdapter(clothAdapter);
		}
	}

	/**
	 * 绑定数据处理回调
	 *
	 * @param clothListener
	 */
	public void setClothCallback(PatternStuffPresenter.ClothListener clothListener) {
		clothAdapter.setListener(clothListener);
	}


	/*----------  添加辅料逻辑部分 ----------*/

	private void initAccessoryAdapter() {
		if (accessoryAdapter == null) {
			accessoryAdapter = new PatternAccessoryAdapter(this);
			accessoryAdapter.setFrom(from);
			accessoryAdapter.setListMode(false);
			rv_pattern_add_stuff_view.setAdapter(accessoryAdapter);
			rv_pattern_add_stuff_list.setAdapter(accessoryAdapter);
		}
	}

	/**
	 * 绑定数据处理回调
	 *
	 * @param accessoryListener
	 */
	public void setAccessoryCallback(PatternStuffPresenter.AccessoryListener accessoryListener) {
		// Valid only in accessory mode after initAccessoryAdapter has run.
		accessoryAdapter.setListener(accessoryListener);
	}

	/*----------  添加其他成本 ----------*/
	private void initCostAdapter() {
		if (costAdapter == null) {
			rv_pattern_add_stuff_view.setLayoutManager(LayoutManagerFactory.create(this));
			costAdapter = new PatternOtherCostAdapter(this);
			costAdapter.setFrom(from);
			costAdapter.setListMode(false);
			rv_pattern_add_stuff_view.setAdapter(costAdapter);
			rv_pattern_add_stuff_list.setAdapter(costAdapter);
		}
	}

	/**
	 * 绑定数据处理回调
	 *
	 * @param costSettingListener
	 */
	public void setCostCallback(PatternStuffPresenter.CostSettingListener costSettingListener) {
		// Valid only in otherCost mode after initCostAdapter has run.
		costAdapter.setListener(costSettingListener);
	}


	/**
	 * Fills the header from the cloth or accessory row at position; in otherCost mode it sets
	 * empty texts, and a negative position changes nothing.
	 */
	private void updateStickyTitle(int position) {
		if (position < 0) {
			return;
		}
		String stuffName = "";
		String stuffUnit = "";
		String stuffImageUrl = "";
		if (clothAdapter != null && !clothAdapter.getClothes().isEmpty()) {
			PatternClothList clothList = clothAdapter.getClothes().get(position);
			stuffName = clothList.getCloth_name();
			stuffUnit = clothList.getUnit_name();
			stuffImageUrl = UrlBuilder.clothImageUrl(clothList.getImageUrl(), 1);
		} else if (accessoryAdapter != null && !accessoryAdapter.getAccessories().isEmpty()) {
			PatternAccessoryList accessoryList = accessoryAdapter.getAccessories().get(position);
			stuffName = accessoryList.getAccessory_name();
			stuffUnit = accessoryList.getUnit_name();
			stuffImageUrl = UrlBuilder.accessoryImageUrl(accessoryList.getImageUrl(), 1);
		}
		tv_sticky_title_stuff_name.setText(stuffName);
		// The unit label is hidden rather than left blank when the row has no unit.
		if (!StringUtils.isEmpty(stuffUnit)) {
			tv_sticky_title_util_name.setVisibility(View.VISIBLE);
			tv_sticky_title_util_name.setText(stuffUnit);
		} else {
			tv_sticky_title_util_name.setVisibility(View.GONE);
		}
		ImageUtils.loadImageWithCallback(context, stuffImageUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, iv_sticky_title_pic);
	}

	/**
	 * Serializes the presenter's selection for the current mode into the result under an extra
	 * named like the mode; an unknown mode finishes with no result set.
	 */
	@OnClick
	void back() {
		// A fast repeat click is ignored, so the result is set and finish is called once.
		if (ClickThrottle.isFastClick()) {
			return;
		}
		if (mode.equals("cloth")) {
			String selectedClothJson = JsonUtils.toJson(stuffPresenter.getSelectedClothList());
			Intent intent = new Intent();
			intent.putExtra("cloth", selectedClothJson);
			setResult(Activity.RESULT_OK, intent);
		} else if (mode.equals("accessory")) {
			String selectedAccessoryJson = JsonUtils.toJson(stuffPresenter.getSelectedAccessoryList());
			Intent intent = new Intent();
			intent.putExtra("accessory", selectedAccessoryJson);
			setResult(Activity.RESULT_OK, intent);
		} else if (mode.equals("otherCost")) {
			String costJson = JsonUtils.toJson(stuffPresenter.getSelectedCostSettingList());
			Intent intent = new Intent();
			intent.putExtra("otherCost", costJson);
			setResult(Activity.RESULT_OK, intent);
		}
		finish();
	}

	@OnClick
	void addStuff() {
		// The request codes 55, 56 and 57 are matched in onActivityResult to reload the right
		// list.
		if (mode.equals("cloth")) {
			startActivityForResult(PatternNewStuffActivity.createIntent(this, "cloth", "add"), 55);
		} else if (mode.equals("accessory")) {
			startActivityForResult(PatternNewStuffActivity.createIntent(this, "accessory", "add"), 56);
		} else if (mode.equals("otherCost")) {
			startActivityForResult(PatternNewCostActivity.createIntent(this, "add"), 57);
		}
	}

	/**
	 * Switches to detail mode: catalog view shown, side bar back unless a search is active, and
	 * the list refreshed from the presenter.
	 */
	@OnClick
	void stuffViewList() {
		stuffViewMode = true;
		ViewUtils.setBackgroundDrawableById(tv_pattern_add_view, R.drawable.bg_product_all_selected);
		ViewUtils.setBackgroundDrawableById(tv_pattern_add_list, R.drawable.bg_product_select_unselect);
		ViewUtils.setTextColorById(tv_pattern_add_view, R.color.dark_blue);
		ViewUtils.setTextColorById(tv_pattern_add_list, R.color.white);
		rv_pattern_add_stuff_view.setVisibility(View.VISIBLE);
		rv_pattern_add_stuff_list.setVisibility(View.GONE);
		if (StringUtils.isEmpty(searchKeyword)) {
			sb_pattern_stuff.setVisibility(View.VISIBLE);
		}
		if (mode.equals("cloth")) {
			if (clothAdapter != null) {
				// The header is shown for cloth and accessory, while otherCost keeps it hidden
				// because its rows have none.
				setStickyVisible(true);
				clothAdapter.setListMode(false);
				stuffPresenter.refreshClothList();
			}

		} else if (mode.equals("accessory")) {
			if (accessoryAdapter != null) {
				setStickyVisible(true);
				accessoryAdapter.setListMode(false);
				stuffPresenter.refreshAccessoryList();
			}
		} else if (mode.equals("otherCost")) {
			if (costAdapter != null) {
				setStickyVisible(false);
				costAdapter.setListMode(false);
				stuffPresenter.refreshCostSettingList();
			}
		}
	}

	/**
	 * Switches to list mode: only the selection is shown, and the side bar and header are hidden
	 * because they index the full catalog.
	 */
	@OnClick
	void stuffAddList() {
		stuffViewMode = false;
		ViewUtils.setBackgroundDrawableById(tv_pattern_add_view, R.drawable.bg_product_all_unselect);
		ViewUtils.setBackgroundDrawableById(tv_pattern_add_list, R.drawable.bg_product_select_selected);
		ViewUtils.setTextColorById(tv_pattern_add_view, R.color.white);
		ViewUtils.setTextColorById(tv_pattern_add_list, R.color.dark_blue);
		rv_pattern_add_stuff_view.setVisibility(View.GONE);
		rv_pattern_add_stuff_list.setVisibility(View.VISIBLE);
		sb_pattern_stuff.setVisibility(View.GONE);
		setStickyVisible(false);
		if (mode.equals("cloth")) {
			if (clothAdapter != null) {
				clothAdapter.setListMode(true);
				stuffPresenter.updateSelectedCloth();
			}
		} else if (mode.equals("accessory")) {
			if (accessoryAdapter != null) {
				accessoryAdapter.setListMode(true);
				stuffPresenter.updateSelectedAccessory();
			}
		} else if (mode.equals("otherCost")) {
			if (costAdapter != null) {
				costAdapter.setListMode(true);
				stuffPresenter.updateSelectedCostSetting();
			}
		}
	}

	/**
	 * Every text change reloads the current mode's list with the trimmed keyword and an empty id.
	 */
	@OnTextChanged
	void searchStuff(Editable editable) {
		searchKeyword = editable.toString().trim();
		if (stuffPresenter != null) {
			if (mode.equals("cloth")) {
				stuffPresenter.loadClothList(searchKeyword, "");
			} else if (mode.equals("accessory")) {
				stuffPresenter.loadAccessoryList(searchKeyword, "");
			} else if (mode.equals("otherCost")) {
				stuffPresenter.loadCostSettingList(searchKeyword, "");
			}
			if (stuffViewMode) {
				// The filtered result is shown from the top; clearing the keyword restores the
				// side bar with its first entry chosen.
				rv_pattern_add_stuff_view.scrollToPosition(0);
				if (StringUtils.isEmpty(searchKeyword)) {
					sb_pattern_stuff.setVisibility(View.VISIBLE);
					sb_pattern_stuff.setChoose(0);
				} else {
					sb_pattern_stuff.setVisibility(View.GONE);
				}
			} else {
				sb_pattern_stuff.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Focusing the search box while in list mode switches back to detail mode, where search
	 * results are shown.
	 */
	@OnFocusChange
	void searchFocusChange(boolean focus) {
		if (!stuffViewMode && focus) {
			stuffViewList();
		}
	}

	/**
	 * The presenter passes ready-made strings, and they are shown as given.
	 */
	public void setSummary(String itemCount, String stuffCount, String totalQuantity, String totalAmount) {
		tv_pattern_add_num.setText(itemCount);
		tv_pattern_add_stuff_bottom_num_1.setText(stuffCount);
		tv_pattern_add_stuff_bottom_num_2.setText(totalQuantity);
		tv_pattern_add_stuff_bottom_num_3.setText(totalAmount);
	}

	/**
	 * The current display mode is passed to the adapter before the data, so the rows are drawn for
	 * that mode.
	 */
	public void setClothList(List<PatternClothList> clothList) {
		clothAdapter.setViewMode(stuffViewMode);
		clothAdapter.setDataList(clothList);
	}

	public void setAccessoryList(List<PatternAccessoryList> accessoryList) {
		accessoryAdapter.setViewMode(stuffViewMode);
		accessoryAdapter.setDataList(accessoryList);
	}

	/**
	 * Unlike the other two setters, no view mode is passed to the cost adapter.
	 */
	public void setCostList(List<PatternCostSettingList> costList) {
		costAdapter.setDataList(costList);
	}

	public boolean isStuffViewMode() {
		return stuffViewMode;
	}

	/**
	 * 设置sideBarList
	 */
	public void setLetterList(List<String> letterList) {
		sb_pattern_stuff.setLetterList(letterList);
	}

	/**
	 * Offset 0 puts the row at the top; the header is updated at once for that position.
	 */
	public void scrollToStuff(int position) {
		LinearLayoutManager manager = (LinearLayoutManager) rv_pattern_add_stuff_view.getLayoutManager();
		manager.scrollToPositionWithOffset(position, 0);
		updateStickyTitle(position);
	}

	public void setStickyVisible(boolean visible) {
		ViewUtils.setVisibleOrGone(sml_sticky_title, visible);
	}

	/**
	 * Any result other than RESULT_OK is ignored; after a new item is created the screen returns
	 * to detail mode and reloads the matching list with an empty keyword and the new item's id.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		String stuffId;
		if (requestCode == 55) {
			if (!stuffViewMode) {
				stuffViewList();
			}
			stuffId = data.getStringExtra("stuff_id");
			stuffPresenter.loadClothList("", stuffId);
		} else if (requestCode == 56) {
			if (!stuffViewMode) {
				stuffViewList();
			}
			stuffId = data.getStringExtra("stuff_id");
			stuffPresenter.loadAccessoryList("", stuffId);
		} else if (requestCode == 57) {
			if (!stuffViewMode) {
				stuffViewList();
			}
			// Other-cost results carry their id under a different extra key from cloth and
			// accessory.
			stuffId = data.getStringExtra("other_cost_id");
			stuffPresenter.loadCostSettingList("", stuffId);
		}
	}

	/**
	 * back() sets the result and finishes first; the base class then gets the same flag.
	 */
	@Override
	protected boolean handleBackKey(boolean isHandled) {
		back();
		return super.handleBackKey(isHandled);
	}

	/**
	 * json may be null or empty, in which case no earlier picks are loaded.
	 */
	public static Intent newIntent(Context context,  String mode ,String from, String json) {
		Intent intent = new Intent(context, PatternAddStuffActivity.class);
		intent.putExtra("mode", mode);
		intent.putExtra("from", from);
		intent.putExtra("json", json);
		return intent;
	}
}
