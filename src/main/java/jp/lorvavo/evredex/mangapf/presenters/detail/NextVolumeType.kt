/*
 * Enum of five constants with no fields, members or behaviour.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

enum class NextVolumeType {
    None,
    HasNext,
    NotShared,
    CannotRead,
    RewardToRead
}
