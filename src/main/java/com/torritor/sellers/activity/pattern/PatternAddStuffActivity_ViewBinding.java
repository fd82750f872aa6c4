/*
 * Binds the views of a PatternAddStuffActivity's layout to the activity's fields, attaches its
 * click, focus and text-change callbacks, and later takes all of it down again. The constructor
 * finds each required view in the source hierarchy by resource id, casts it to the field's type
 * and stores it on the target. For the five interactive views it also keeps its own reference, so
 * that unbind can detach the listeners it attached. unbind clears every target field and every
 * listener. It may run only once per instance, because a second call finds target null and throws.
 */
package com.torritor.sellers.activity.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SideBar;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternAddStuffActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until unbind, and
   * null afterwards marks the bindings as cleared.
   */
  private PatternAddStuffActivity target;

  /**
   * This and the next three view fields keep the clickable views apart from the target's fields.
   * unbind nulls those target fields before it removes the listeners, so it needs these references
   * to reach the views.
   */
  private View backView;

  private View stuffViewListView;

  private View stuffAddListView;

  private View addStuffView;

  private View searchView;

  /**
   * Kept as a field because removeTextChangedListener must receive the same watcher instance that
   * was added.
   */
  private TextWatcher searchTextWatcher;

  /**
   * Must run on the UI thread. If any id is absent from source, findRequiredView throws, and the
   * quoted description names the field and method in the error message.
   */
  @UiThread
  public PatternAddStuffActivity_ViewBinding(final PatternAddStuffActivity target, View source) {
    this.target = target;

    // A scratch variable that holds the view just looked up, so the listener is attached to
    // exactly the object that was stored.
    View view;
    // The lookup and the cast are split so the uncast View can be assigned to `view`, and from
    // there to backView, in the same expression.
    target.ib_pattern_add_back = Utils.castView(view = Utils.findRequiredView(source, R.id.ib_pattern_add_back, "field 'ib_pattern_add_back' and method 'back'"), R.id.ib_pattern_add_back, "field 'ib_pattern_add_back'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a rapid double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tv_pattern_add_view = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_pattern_add_view, "field 'tv_pattern_add_view' and method 'stuffViewList'"), R.id.tv_pattern_add_view, "field 'tv_pattern_add_view'", TextView.class);
    stuffViewListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stuffViewList();
      }
    });
    target.tv_pattern_add_list = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_pattern_add_list, "field 'tv_pattern_add_list' and method 'stuffAddList'"), R.id.tv_pattern_add_list, "field 'tv_pattern_add_list'", TextView.class);
    stuffAddListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stuffAddList();
      }
    });
    // This view gets no listener, so it is found and cast in one call and no extra reference is
    // kept.
    target.tv_pattern_add_num = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_num, "field 'tv_pattern_add_num'", TextView.class);
    target.btn_title_add = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addStuff'"), R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    addStuffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addStuff();
      }
    });
    // A chained assignment puts the same view in both `view` and searchView. It gets two
    // callbacks: focus changes go to searchFocusChange, and text edits go to searchStuff.
    target.et_pattern_add_search = Utils.castView(view = searchView = Utils.findRequiredView(source, R.id.et_pattern_add_search, "field 'et_pattern_add_search', method 'searchFocusChange', and method 'searchStuff'"), R.id.et_pattern_add_search, "field 'et_pattern_add_search'", ClearEditText.class);
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.searchFocusChange(hasFocus);
      }
    });
    // Only afterTextChanged forwards anything, and it passes the live Editable. The other two
    // callbacks are left empty on purpose.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.searchStuff(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // From here to the end of the constructor, views are only bound and get no listeners, so
    // unbind needs nothing beyond nulling the fields.
    target.ll_pattern_add_stuff_sticky_tag = Utils.findRequiredViewAsType(source, R.id.ll_pattern_add_stuff_sticky_tag, "field 'll_pattern_add_stuff_sticky_tag'", LinearLayout.class);
    target.tv_pattern_add_stuff_sticky_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_sticky_tag_1, "field 'tv_pattern_add_stuff_sticky_tag_1'", TextView.class);
    target.tv_pattern_add_stuff_sticky_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_sticky_tag_2, "field 'tv_pattern_add_stuff_sticky_tag_2'", TextView.class);
    target.tv_pattern_add_stuff_sticky_tag_3 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_sticky_tag_3, "field 'tv_pattern_add_stuff_sticky_tag_3'", TextView.class);
    target.tv_pattern_add_stuff_sticky_tag_4 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_sticky_tag_4, "field 'tv_pattern_add_stuff_sticky_tag_4'", TextView.class);
    target.rv_pattern_add_stuff_view = Utils.findRequiredViewAsType(source, R.id.rv_pattern_add_stuff_view, "field 'rv_pattern_add_stuff_view'", RecyclerView.class);
    // The ids for this field and the sticky-title fields below differ from the field names. They
    // use the item_pattern_stuff_sticky_title prefix, so a rename must follow the id and not the
    // field.
    target.sml_sticky_title = Utils.findRequiredViewAsType(source, R.id.sml_item_pattern_stuff_sticky_title, "field 'sml_sticky_title'", SwipeMenuLayout.class);
    target.iv_sticky_title_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_pattern_stuff_sticky_title_pic, "field 'iv_sticky_title_pic'", ImageView.class);
    target.tv_sticky_title_product_no = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_product_no, "field 'tv_sticky_title_product_no'", TextView.class);
    target.tv_sticky_title_stuff_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_stuff_name, "field 'tv_sticky_title_stuff_name'", TextView.class);
    target.tv_sticky_title_util_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_util_name, "field 'tv_sticky_title_util_name'", TextView.class);
    target.tv_sticky_title_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_delete, "field 'tv_sticky_title_delete'", TextView.class);
    target.rv_pattern_add_stuff_list = Utils.findRequiredViewAsType(source, R.id.rv_pattern_add_stuff_list, "field 'rv_pattern_add_stuff_list'", RecyclerView.class);
    target.sb_pattern_stuff = Utils.findRequiredViewAsType(source, R.id.sb_pattern_stuff, "field 'sb_pattern_stuff'", SideBar.class);
    target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
    target.ll_pattern_add_stuff_bottom_tag = Utils.findRequiredViewAsType(source, R.id.ll_pattern_add_stuff_bottom_tag, "field 'll_pattern_add_stuff_bottom_tag'", LinearLayout.class);
    target.tv_pattern_add_stuff_bottom_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_tag_1, "field 'tv_pattern_add_stuff_bottom_tag_1'", TextView.class);
    target.tv_pattern_add_stuff_bottom_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_num_1, "field 'tv_pattern_add_stuff_bottom_num_1'", TextView.class);
    target.tv_pattern_add_stuff_bottom_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_tag_2, "field 'tv_pattern_add_stuff_bottom_tag_2'", TextView.class);
    target.tv_pattern_add_stuff_bottom_num_2 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_num_2, "field 'tv_pattern_add_stuff_bottom_num_2'", TextView.class);
    target.ll_pattern_add_stuff_bottom_tag_3 = Utils.findRequiredViewAsType(source, R.id.ll_pattern_add_stuff_bottom_tag_3, "field 'll_pattern_add_stuff_bottom_tag_3'", LinearLayout.class);
    target.tv_pattern_add_stuff_bottom_tag_3 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_tag_3, "field 'tv_pattern_add_stuff_bottom_tag_3'", TextView.class);
    target.tv_pattern_add_stuff_bottom_num_3 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_num_3, "field 'tv_pattern_add_stuff_bottom_num_3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatternAddStuffActivity target = this.target;
    // A second unbind fails fast here instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field loop, so the instance is marked unbound even if a later
    // step throws.
    this.target = null;

    // Nulling every bound field means the activity keeps no view references after unbinding. Code
    // in the activity that reads these fields after unbind will see null.
    target.ib_pattern_add_back = null;
    target.tv_pattern_add_view = null;
    target.tv_pattern_add_list = null;
    target.tv_pattern_add_num = null;
    target.btn_title_add = null;
    target.et_pattern_add_search = null;
    target.ll_pattern_add_stuff_sticky_tag = null;
    target.tv_pattern_add_stuff_sticky_tag_1 = null;
    target.tv_pattern_add_stuff_sticky_tag_2 = null;
    target.tv_pattern_add_stuff_sticky_tag_3 = null;
    target.tv_pattern_add_stuff_sticky_tag_4 = null;
    target.rv_pattern_add_stuff_view = null;
    target.sml_sticky_title = null;
    target.iv_sticky_title_pic = null;
    target.tv_sticky_title_product_no = null;
    target.tv_sticky_title_stuff_name = null;
    target.tv_sticky_title_util_name = null;
    target.tv_sticky_title_delete = null;
    target.rv_pattern_add_stuff_list = null;
    target.sb_pattern_stuff = null;
    target.tv_side_bar_text = null;
    target.ll_pattern_add_stuff_bottom_tag = null;
    target.tv_pattern_add_stuff_bottom_tag_1 = null;
    target.tv_pattern_add_stuff_bottom_num_1 = null;
    target.tv_pattern_add_stuff_bottom_tag_2 = null;
    target.tv_pattern_add_stuff_bottom_num_2 = null;
    target.ll_pattern_add_stuff_bottom_tag_3 = null;
    target.tv_pattern_add_stuff_bottom_tag_3 = null;
    target.tv_pattern_add_stuff_bottom_num_3 = null;

    // Listeners are removed through the stored views, because the target fields holding the same
    // views were nulled above.
    backView.setOnClickListener(null);
    backView = null;
    stuffViewListView.setOnClickListener(null);
    stuffViewListView = null;
    stuffAddListView.setOnClickListener(null);
    stuffAddListView = null;
    addStuffView.setOnClickListener(null);
    addStuffView = null;
    // The focus listener is removed, and then the watcher is removed while searchTextWatcher still
    // holds it. Nulling the field first would pass null to removeTextChangedListener and leave the
    // watcher attached.
    searchView.setOnFocusChangeListener(null);
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
  }
}
