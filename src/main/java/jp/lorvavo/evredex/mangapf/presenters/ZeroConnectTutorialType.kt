package jp.lorvavo.evredex.mangapf.presenters

/**
 * [ZeroConnectTutorialDialog]に渡すパラメータ
 */
enum class ZeroConnectTutorialType {
    /** マイページ上で表示する内容 */
    mypage,
    /** 購入手続き中に表示する内容 */
    purchase
}
