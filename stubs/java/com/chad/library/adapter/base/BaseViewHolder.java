// Stand-in for BaseRecyclerViewAdapterHelper 2.x, not served here: a row's holder.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) getBindingAdapter();
        // This stub calls the listener without checking it; the library calls it only if one is
        // set.
        itemView.findViewById(viewId).setOnClickListener(v -> adapter.onItemChildClickListener.onItemChildClick(adapter, v, getAdapterPosition()));
        return this;
    }
}
