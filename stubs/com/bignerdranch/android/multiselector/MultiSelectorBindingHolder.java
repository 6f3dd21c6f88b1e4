// Stand-in for the multiselect library's view holder (com.bignerdranch.android.multiselector.MultiSelectorBindingHolder)
// on AndroidX's RecyclerView. The published one hears of rebinds through hooks into the support
// library's ViewHolder; this one registers with its selector whenever its view is attached, which
// a rebound row always is before it shows.
package com.bignerdranch.android.multiselector;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiSelectorBindingHolder extends RecyclerView.ViewHolder implements SelectableHolder {
    public MultiSelectorBindingHolder(View itemView, MultiSelector multiSelector) {
        super(itemView);
        if (multiSelector == null) return;
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) multiSelector.bindHolder(MultiSelectorBindingHolder.this, position);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
