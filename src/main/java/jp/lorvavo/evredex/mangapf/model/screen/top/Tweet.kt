/*
 * Holds one serializable tweet entry in which description is required and title and icon may be
 * null.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top

import java.io.Serializable

data class Tweet(
        /**
         * タイトル
         */
        val title: String? = null,
        /**
         * このツイート代表のアイコン画像
         */
        val icon: String? = null,
        /**
         * このツイート紹介文
         */
        val description: String
): Serializable
