/*
 * Wraps one non-null ComicBrandResult as the response's result property.
 */
package jp.lorvavo.evredex.mangapf.model.screen.brand

class ComicBrandResponse(val result: ComicBrandResult)
