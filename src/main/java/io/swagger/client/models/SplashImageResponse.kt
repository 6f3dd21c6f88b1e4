/*
 * Wraps one SplashImageResult, which is required here, unlike the optional result in
 * ComicDetailResponse.
 */
package io.swagger.client.models

data class SplashImageResponse (
    val result: SplashImageResult
)
