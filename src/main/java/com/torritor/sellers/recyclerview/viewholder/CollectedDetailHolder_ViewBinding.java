/*
 * Binds a CollectedDetailHolder to its row view. The constructor finds ten views by id, nine with
 * a TextView class check and one untyped, and writes them into the holder's public fields. unbind
 * nulls the stored holder and then all ten fields, and throws if called again.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CollectedDetailHolder_ViewBinding implements Unbinder {
    private CollectedDetailHolder target;

    @UiThread
    public CollectedDetailHolder_ViewBinding(CollectedDetailHolder target, View source) {
        this.target = target;

        // Lookups run in field order; if one fails with IllegalStateException, the fields set
        // before it keep their views and the rest stay unset.
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_collect_detail_date, "field 'tv_date'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_collect_detail_money, "field 'tv_money'", TextView.class);
        // Untyped lookup: only a missing lay_bill id can fail here.
        target.lay_bill = Utils.findRequiredView(source, R.id.lay_bill, "field 'lay_bill'");
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        // The field tv_paid_for reads from the id tv_collect_paid_for_money, so the names differ
        // between holder and layout.
        target.tv_paid_for = Utils.findRequiredViewAsType(source, R.id.tv_collect_paid_for_money, "field 'tv_paid_for'", TextView.class);
        target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        target.tv_allocation_amount = Utils.findRequiredViewAsType(source, R.id.tv_allocation_amount, "field 'tv_allocation_amount'", TextView.class);
        target.tv_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'tv_type_tag'", TextView.class);
        target.tv_bill_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_no_tag, "field 'tv_bill_no_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectedDetailHolder target = this.target;
        // Rejects a second unbind by checking the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point holder code must not read these fields, since all ten become null.
        target.tv_date = null;
        target.tv_money = null;
        target.lay_bill = null;
        target.tv_type = null;
        target.tv_paid_for = null;
        target.tv_bill_no = null;
        target.tv_money_tag = null;
        target.tv_allocation_amount = null;
        target.tv_type_tag = null;
        target.tv_bill_no_tag = null;
    }
}
