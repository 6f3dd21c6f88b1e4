/*
 * Holds one comment attached to a Recommend: an integer review value, body text and an image.
 */
package jp.lorvavo.evredex.mangapf.model.screen.recommend

class RecommendComment {

    var review: Int? = null

    var body: String? = null

    var mainImage: String? = null
}
