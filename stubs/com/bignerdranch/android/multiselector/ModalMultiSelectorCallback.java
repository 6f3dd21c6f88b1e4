// Stand-in for the multiselect library's action mode callback (com.bignerdranch.android.multiselector.ModalMultiSelectorCallback)
// on AndroidX's ActionMode: starting the mode makes the selector selectable from a clean slate,
// ending it clears the selections and leaves selection mode.
package com.bignerdranch.android.multiselector;

import android.view.Menu;
import androidx.appcompat.view.ActionMode;

public abstract class ModalMultiSelectorCallback implements ActionMode.Callback {
    private final MultiSelector multiSelector;

    public ModalMultiSelectorCallback(MultiSelector multiSelector) {
        this.multiSelector = multiSelector;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        multiSelector.clearSelections();
        multiSelector.setSelectable(true);
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        multiSelector.clearSelections();
        multiSelector.setSelectable(false);
    }
}
