/*
 * An event that holds a single Volume and has no behavior of its own.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume

class RewardEvent(val volume: Volume)
