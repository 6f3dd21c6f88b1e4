package jp.lorvavo.evredex.mangapf.presenters.top

/**
 * Private to this file; StampRallyHowToDialog declares its own key with the same value.
 */
private const val ARG_PARAM1 = "param1"
