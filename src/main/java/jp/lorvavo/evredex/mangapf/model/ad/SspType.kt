/*
 * Lists the ad partner programs, one lowercase constant per partner.
 */
package jp.lorvavo.evredex.mangapf.model.ad

/**
 * 使用するパートナープログラム
 */
enum class SspType {
    facebook,
    adgeneration,
    zucks,
    adstir,
    genie,
    lorlevik,
    admob,
    five
}
