package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import jp.lorvavo.evredex.mangapf.presenters.tutorial.SelectGenderFragment

typealias Gender = SelectGenderFragment.Gender

/**
 * The gender answered in the zapping tutorial's question.
 */
class SelectGenderEvent(val type: Gender)
