/*
 * Lists the two ad kinds used for the stamp rally, as lowercase constants.
 */
package jp.lorvavo.evredex.mangapf.model.ad

/**
 * スタンプラリーの広告の種類
 */
enum class StampRallyAdType {
    maio,

    nend
}
