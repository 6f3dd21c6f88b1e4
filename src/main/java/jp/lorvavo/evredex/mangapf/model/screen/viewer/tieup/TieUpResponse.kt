/*
 * Top of the chain: result leads to a TieUpAdSection, then TieUpAds, then its TieUpAd list.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup

class TieUpResponse(var result: TieUpAdSection? = null)
