package jp.lorvavo.evredex.mangapf.presenters.viewer

/**
 * Kinds of page in the viewer; ComicLast holds the author comment.
 */
enum class PageType {
    AttentionPage, // 注意画面
    ComicBody, // 漫画本体
    Colophon,
    TieUpAd, // 企画広告
    PreRollAd, // プレロール広告
    AmoAdPreRoll, // AmoAd のプレロール広告
    NavigationPage, // ナビ画像
    ComicLast // 作者コメント
}
