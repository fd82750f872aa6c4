/*
 * Shows FilterState rows as an indented tree: each arrow is indented 15 dp per class level, active
 * rows show a down arrow, and other rows show a right arrow. Row taps go to ShrinkListener by
 * position; the adapter does not expand or collapse rows itself. After setAddMode, each row also
 * shows a check control marked when its position equals selectedPosition. toggleSelected changes
 * that position and redraws only the rows it affects.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torritor.sellers.R;
import com.torritor.sellers.model2.FilterState;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.ShrinkHolder;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ViewUtils;

public class ShrinkAdapter extends BaseRecyclerAdapter {
    private ShrinkListener listener;
    /**
     * Starts as "select". Only "add" changes binding, and setAddMode is the only setter shown.
     */
    private String mode = "select";
    /**
     * -1 means no row is picked.
     */
    private int selectedPosition = -1;

    @Override
    protected void bindItem(BaseViewHolder baseViewHolder, Object o, int position) {
        ShrinkHolder holder = (ShrinkHolder) baseViewHolder;
        FilterState state = (FilterState) o;
        bindHolder(holder, state, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public ShrinkAdapter(Context context) {
        super(context);
    }

    public void setListener(ShrinkListener listener) {
        this.listener = listener;
    }

    public void setAddMode() {
        mode = "add";
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    protected void bindHolder(final ShrinkHolder holder, FilterState state, final int position) {
        holder.data_tv.setText(state.getLabel());
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.arrow_tv.getLayoutParams();
        // Example: class level 2 gives a left margin of 30 dp converted to pixels, and level 0
        // puts the arrow flush left. The margin is set on every bind so a reused holder does not
        // keep an old indent.
        lp.setMargins(DimenUtils.dpToPx(state.getClassLevel() * 15), 0, 0, 0);
        holder.arrow_tv.setLayoutParams(lp);
        // Selected rows hide the arrow with INVISIBLE, which keeps its space so the label does not
        // shift.
        if (state.isSelected()) {
            holder.arrow_tv.setVisibility(View.INVISIBLE);
        } else {
            holder.arrow_tv.setVisibility(View.VISIBLE);
        }
        if (state.isActive()) {
            ViewUtils.setImageDrawableById(holder.arrow_tv, R.mipmap.ic_arrow_down);
        } else {
            ViewUtils.setImageDrawableById(holder.arrow_tv, R.mipmap.ic_arrow_right);
        }
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        if (mode.equals("add")) {
            holder.add_param_cb.setVisibility(View.VISIBLE);
            // The check control reports the same onItemClick as the row. Its mark changes only
            // when toggleSelected is called, which the adapter never does itself.
            holder.add_param_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }

                }
            });
            if (selectedPosition == position) {
                holder.add_param_cb.setSelected(true);
            } else {
                holder.add_param_cb.setSelected(false);
            }
        }
    }

    /**
     * Example: with 3 selected, toggleSelected(5) redraws rows 3 and 5 and selects 5. Calling
     * toggleSelected(5) again sets -1 and redraws only row 5.
     */
    public void toggleSelected(int position) {
        int oldSelectedPosition = selectedPosition;
        if (selectedPosition == position) {
            selectedPosition = -1;
            notifyItemChanged(position);
        } else {
            selectedPosition = position;
            notifyItemChanged(oldSelectedPosition);
            notifyItemChanged(position);
        }
    }

    public ShrinkHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_list_shrink, parent, false);

        return new ShrinkHolder(view);
    }


    public interface ShrinkListener {
        void onItemClick(int position);
    }
}
