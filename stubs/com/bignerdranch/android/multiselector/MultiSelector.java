// Stand-in for the multiselect library's selection state (com.bignerdranch.android.multiselector.MultiSelector),
// whose published build works on the support library's RecyclerView: selections by adapter position,
// pushed to the holders now bound at those positions.
package com.bignerdranch.android.multiselector;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import java.lang.ref.WeakReference;

/**
 * Unlike the library's MultiSelector, this stub has no getSelectedPositions and no saving or
 * restoring of selection state.
 */
public class MultiSelector {
    private final SparseBooleanArray selections = new SparseBooleanArray();
    private final SparseArray<WeakReference<SelectableHolder>> holders = new SparseArray<>();
    private boolean selectable;

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        refreshAllHolders();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelected(SelectableHolder holder, boolean isSelected) {
        setSelected(holder.getAdapterPosition(), holder.getItemId(), isSelected);
    }

    public void setSelected(int position, long id, boolean isSelected) {
        selections.put(position, isSelected);
        refreshHolder(holderAt(position));
    }

    public boolean isSelected(int position, long id) {
        return selections.get(position);
    }

    public void clearSelections() {
        selections.clear();
        refreshAllHolders();
    }

    /** Selection flips only while selectable; returns whether the tap was taken as a selection. */
    public boolean tapSelection(SelectableHolder holder) {
        if (!selectable) return false;
        int position = holder.getAdapterPosition();
        setSelected(position, holder.getItemId(), !isSelected(position, holder.getItemId()));
        return true;
    }

    /**
     * Package-private and without an item id here, while the library's bindHolder is public and
     * also takes the id.
     */
    void bindHolder(SelectableHolder holder, int position) {
        holders.put(position, new WeakReference<>(holder));
        refreshHolder(holder);
    }

    private SelectableHolder holderAt(int position) {
        WeakReference<SelectableHolder> ref = holders.get(position);
        SelectableHolder holder = ref == null ? null : ref.get();
        return holder != null && holder.getAdapterPosition() == position ? holder : null;
    }

    private void refreshAllHolders() {
        for (int i = 0; i < holders.size(); i++) {
            refreshHolder(holderAt(holders.keyAt(i)));
        }
    }

    private void refreshHolder(SelectableHolder holder) {
        if (holder == null) return;
        holder.setSelectable(selectable);
        holder.setActivated(selections.get(holder.getAdapterPosition()));
    }
}
