/*
 * Pairs an optional section string with required SplashData that holds the splash image strings.
 */
package io.swagger.client.models

data class SplashImageResult (
    val section: String? = null,
    val attributes: SplashData
)
