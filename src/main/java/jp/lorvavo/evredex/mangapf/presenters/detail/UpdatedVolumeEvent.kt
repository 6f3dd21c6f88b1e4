package jp.lorvavo.evredex.mangapf.presenters.detail

import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume

/**
 * 選択してアップデートした漫画の情報
 */
class UpdatedVolumeEvent constructor(
    val volume: Volume
) {}
