/*
 * Internal string constants for the module: a preferences name and keys, three of which end with a
 * colon.
 */
package jp.evredex.jellyfish.com

internal val PREFERENCE_KEY = "evredex_jellyfish_preferences"

internal val DIALOG_IS_SHOWED = "is_showed_id:"
internal val DIALOG_IS_OK_CLICKED = "is_okay_id:"
internal val DIALOG_LAUNCH_TIMES = "try_indicate_times_id:"
internal val APP_LAUNCH_TIMES = "app_launch_times"
