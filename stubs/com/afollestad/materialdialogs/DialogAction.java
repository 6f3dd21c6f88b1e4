// Stand-in for material-dialogs' button ids (com.afollestad.materialdialogs.DialogAction).
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
