package jp.lorvavo.evredex.mangapf.presenters.detail

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume

/**
 * 選択したコミックの情報
 */
class SelectVolumeEvent constructor(
    val volume: Volume
) : Serializable
