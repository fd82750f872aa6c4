/*
 * Binds the views of an edit-screen layout onto fields of a PatternEditActiivty and routes clicks
 * on sixteen of those views to methods on it, then undoes all of that in unbind. The constructor
 * looks up each view by resource id inside the given source view, casts it to the widget type of
 * the target field and assigns it. For every clickable view it also keeps its own reference, so
 * that unbind can later detach the listener it installed. unbind is a one-shot call: it clears the
 * target's fields, removes every listener and throws if called again, so the activity must not
 * touch the bound fields afterwards.
 */
package com.torritor.sellers.activity.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Holds the binding state for one activity instance; each constructor call creates a separate set
 * of listeners tied to that instance.
 */
public class PatternEditActiivty_ViewBinding implements Unbinder {
	/**
	 * The activity being filled in; unbind sets it to null, and that null is what marks the
	 * bindings as already cleared.
	 */
	private PatternEditActiivty target;
	/**
	 * Each of these view fields exists only so unbind can reach the view again and remove its
	 * click listener; they are not exposed to the target.
	 */
	private View saveView;
	private View addClothView;
	private View addAccessoryView;
	private View addOtherCostView;
	private View addProcessView;
	private View bottomView;
	private View addView;
	private View commentView;
	private View productView;
	private View modelView;
	private View patternNoView;
	private View editPhotoView;
	/**
	 * The four section views below, like editPhotoView and backView, get a click listener but no
	 * field on the target, so the activity can only react to their clicks.
	 */
	private View clothToggleView;
	private View accessoriesToggleView;
	private View otherCostToggleView;
	private View processToggleView;
	private View backView;

	/**
	 * Must run on the UI thread, and source must contain every id used here;
	 * Utils.findRequiredView throws if one is missing, and the quoted description string only goes
	 * into that error message.
	 */
	@UiThread
	public PatternEditActiivty_ViewBinding(PatternEditActiivty target, View source) {
		this.target = target;

		target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
		// Reused for each clickable view: it holds the raw View for the listener and the saved
		// reference, while castView produces the typed copy stored on the target.
		View view;
		view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_save' and method 'submit'");
		target.tv_save = Utils.castView(view, R.id.tv_title_right, "field 'tv_save'", TextView.class);
		this.saveView = view;
		// Butter Knife's DebouncingOnClickListener ignores further clicks until it re-enables
		// itself on a later main-thread pass, so a fast double tap on save reaches submit once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.submit();
			}
		});
		target.rl_import_model = Utils.findRequiredViewAsType(source, R.id.layout_pattern_edit_import_model, "field 'rl_import_model'", RelativeLayout.class);
		target.rl_import = Utils.findRequiredViewAsType(source, R.id.layout_pattern_edit_import, "field 'rl_import'", RelativeLayout.class);
		target.recycler_cloth = Utils.findRequiredViewAsType(source, R.id.recycler_cloth, "field 'recycler_cloth'", RecyclerView.class);
		// The cloth add button keeps both a typed field and a listener; a click calls addCloth,
		// which is expected to grow the list shown in recycler_cloth.
		view = Utils.findRequiredView(source, R.id.iv_add_cloth, "field 'iv_add_cloth' and method 'addCloth'");
		target.iv_add_cloth = Utils.castView(view, R.id.iv_add_cloth, "field 'iv_add_cloth'", ImageView.class);
		this.addClothView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addCloth();
			}
		});
		target.rl_cloth_total = Utils.findRequiredViewAsType(source, R.id.rl_pattern_edit_cloth_total, "field 'rl_cloth_total'", RelativeLayout.class);
		target.tv_cloth_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_cloth_total_tag, "field 'tv_cloth_total_tag'", TextView.class);
		target.tv_cloth_total_num = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_cloth_total_num, "field 'tv_cloth_total_num'", TextView.class);
		target.tv_cloth_total_money = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_cloth_total_money, "field 'tv_cloth_total_money'", TextView.class);
		target.recycler_excipient = Utils.findRequiredViewAsType(source, R.id.recycler_excipient, "field 'recycler_excipient'", RecyclerView.class);
		// The accessory add button calls addExcipent, and its list view is recycler_excipient, so
		// the accessory and excipient names refer to the same section.
		view = Utils.findRequiredView(source, R.id.iv_add_accessory, "field 'iv_add_accessory' and method 'addExcipent'");
		target.iv_add_accessory = Utils.castView(view, R.id.iv_add_accessory, "field 'iv_add_accessory'", ImageView.class);
		this.addAccessoryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addExcipent();
			}
		});
		target.rl_accessory_total = Utils.findRequiredViewAsType(source, R.id.rl_pattern_edit_accessory_total, "field 'rl_accessory_total'", RelativeLayout.class);
		target.tv_accessory_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_accessory_total_tag, "field 'tv_accessory_total_tag'", TextView.class);
		target.tv_accessory_total_num = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_accessory_total_num, "field 'tv_accessory_total_num'", TextView.class);
		target.tv_accessory_total_money = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_accessory_total_money, "field 'tv_accessory_total_money'", TextView.class);
		target.recycler_other_cost = Utils.findRequiredViewAsType(source, R.id.recycler_other_cost, "field 'recycler_other_cost'", RecyclerView.class);
		target.recycler_process = Utils.findRequiredViewAsType(source, R.id.recycler_process, "field 'recycler_process'", RecyclerView.class);
		target.rl_other_cost = Utils.findRequiredViewAsType(source, R.id.rl_other_cost, "field 'rl_other_cost'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_add_other_cost, "field 'iv_add_other_cost' and method 'addOtherCost'");
		target.iv_add_other_cost = Utils.castView(view, R.id.iv_add_other_cost, "field 'iv_add_other_cost'", ImageView.class);
		this.addOtherCostView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addOtherCost();
			}
		});
		target.ll_other_cost_price = Utils.findRequiredViewAsType(source, R.id.ll_other_cost_price, "field 'll_other_cost_price'", LinearLayout.class);
		target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
		target.tv_dosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tv_dosage'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_add_process, "field 'iv_add_process' and method 'addProcess'");
		target.iv_add_process = Utils.castView(view, R.id.iv_add_process, "field 'iv_add_process'", ImageView.class);
		this.addProcessView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addProcess();
			}
		});
		// The whole bottom layout is clickable as a unit and forwards to bottom, besides being
		// stored as ll_bottom.
		view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom' and method 'bottom'");
		target.ll_bottom = Utils.castView(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
		this.bottomView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bottom();
			}
		});
		target.photo_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_pattern_edit_photo, "field 'photo_list_rv'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'newProduct'");
		target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
		this.addView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.newProduct();
			}
		});
		target.tv_total_cost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tv_total_cost'", TextView.class);
		target.tv_profit_rate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tv_profit_rate'", TextView.class);
		target.tv_consult_offer_money = Utils.findRequiredViewAsType(source, R.id.tv_consult_offer_money, "field 'tv_consult_offer_money'", TextView.class);
		target.tv_actual_quotation = Utils.findRequiredViewAsType(source, R.id.tv_actual_quotation, "field 'tv_actual_quotation'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_pattern_comment, "field 'tv_pattern_comment' and method 'comment'");
		target.tv_pattern_comment = Utils.castView(view, R.id.tv_pattern_comment, "field 'tv_pattern_comment'", TextView.class);
		this.commentView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.comment();
			}
		});
		target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
		// Product and model labels are both display fields and buttons: selectProduct and
		// selectPattern are called on click, so changing these ids affects both the text and the
		// action.
		view = Utils.findRequiredView(source, R.id.tv_pattern_edit_product, "field 'tv_product' and method 'selectProduct'");
		target.tv_product = Utils.castView(view, R.id.tv_pattern_edit_product, "field 'tv_product'", TextView.class);
		this.productView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectProduct();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_pattern_edit_model, "field 'tv_model' and method 'selectPattern'");
		target.tv_model = Utils.castView(view, R.id.tv_pattern_edit_model, "field 'tv_model'", TextView.class);
		this.modelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectPattern();
			}
		});
		// The id tv_pattern_edit is stored in the field tv_pattern_no, and a click on it calls
		// importPattern.
		view = Utils.findRequiredView(source, R.id.tv_pattern_edit, "field 'tv_pattern_no' and method 'importPattern'");
		target.tv_pattern_no = Utils.castView(view, R.id.tv_pattern_edit, "field 'tv_pattern_no'", TextView.class);
		this.patternNoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.importPattern();
			}
		});
		// From here on only listeners are attached; these views never appear as fields on the
		// target, so unbind has nothing to null on the activity for them.
		view = Utils.findRequiredView(source, R.id.iv_edit_photo, "method 'photoClick'");
		this.editPhotoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.photoClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_cloth, "method 'showOrHideCloth'");
		this.clothToggleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showOrHideCloth();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_accessories, "method 'showOrHideAccessories'");
		this.accessoriesToggleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showOrHideAccessories();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_other_cost, "method 'showOrHideOtherCost'");
		this.otherCostToggleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showOrHideOtherCost();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_process, "method 'showOrHideProcess'");
		this.processToggleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showOrHideProcess();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'toBack'");
		this.backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toBack();
			}
		});
	}

	/**
	 * Subclasses that override unbind must call this implementation, otherwise the target fields
	 * and listeners stay in place.
	 */
	@CallSuper
	@Override
	public void unbind() {
		// The target is read into a local and the field is nulled before any clearing, so a second
		// call hits the null check and throws instead of running on a released activity.
		PatternEditActiivty target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling these fields drops the activity's references to the layout's views, so the view
		// tree is no longer reachable through the activity after unbinding.
		target.tv_title_name = null;
		target.tv_save = null;
		target.rl_import_model = null;
		target.rl_import = null;
		target.recycler_cloth = null;
		target.iv_add_cloth = null;
		target.rl_cloth_total = null;
		target.tv_cloth_total_tag = null;
		target.tv_cloth_total_num = null;
		target.tv_cloth_total_money = null;
		target.recycler_excipient = null;
		target.iv_add_accessory = null;
		target.rl_accessory_total = null;
		target.tv_accessory_total_tag = null;
		target.tv_accessory_total_num = null;
		target.tv_accessory_total_money = null;
		target.recycler_other_cost = null;
		target.recycler_process = null;
		target.rl_other_cost = null;
		target.iv_add_other_cost = null;
		target.ll_other_cost_price = null;
		target.tv_price = null;
		target.tv_dosage = null;
		target.iv_add_process = null;
		target.ll_bottom = null;
		target.photo_list_rv = null;
		target.iv_add = null;
		target.tv_total_cost = null;
		target.tv_profit_rate = null;
		target.tv_consult_offer_money = null;
		target.tv_actual_quotation = null;
		target.tv_pattern_comment = null;
		target.web = null;
		target.tv_product = null;
		target.tv_model = null;
		target.tv_pattern_no = null;

		// Each saved view is non-null here because the constructor requires all of them; removing
		// the listener breaks the link from the view back to target through the anonymous class,
		// and the reference is then dropped.
		this.saveView.setOnClickListener(null);
		this.saveView = null;
		this.addClothView.setOnClickListener(null);
		this.addClothView = null;
		this.addAccessoryView.setOnClickListener(null);
		this.addAccessoryView = null;
		this.addOtherCostView.setOnClickListener(null);
		this.addOtherCostView = null;
		this.addProcessView.setOnClickListener(null);
		this.addProcessView = null;
		this.bottomView.setOnClickListener(null);
		this.bottomView = null;
		this.addView.setOnClickListener(null);
		this.addView = null;
		this.commentView.setOnClickListener(null);
		this.commentView = null;
		this.productView.setOnClickListener(null);
		this.productView = null;
		this.modelView.setOnClickListener(null);
		this.modelView = null;
		this.patternNoView.setOnClickListener(null);
		this.patternNoView = null;
		this.editPhotoView.setOnClickListener(null);
		this.editPhotoView = null;
		this.clothToggleView.setOnClickListener(null);
		this.clothToggleView = null;
		this.accessoriesToggleView.setOnClickListener(null);
		this.accessoriesToggleView = null;
		this.otherCostToggleView.setOnClickListener(null);
		this.otherCostToggleView = null;
		this.processToggleView.setOnClickListener(null);
		this.processToggleView = null;
		this.backView.setOnClickListener(null);
		this.backView = null;
	}
}
