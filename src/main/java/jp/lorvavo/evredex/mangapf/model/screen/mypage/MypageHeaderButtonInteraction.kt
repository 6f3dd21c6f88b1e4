/*
 * Click callbacks for the my page header's stamp, purchase and free-coin buttons.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

interface MypageHeaderButtonInteraction {
    fun onClickGetStamp()
    fun onClickPurchase()
    fun onClickGetFreeCoin()
}
