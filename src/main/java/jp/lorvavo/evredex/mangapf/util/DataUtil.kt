package jp.lorvavo.evredex.mangapf.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * データ変換
 */
object DataUtil {

    /**
     * 画像データ(PNG/JPEGなど)のバイト列をBitmapにする。
     * Throws IllegalArgumentException when the bytes are missing or cannot be decoded.
     */
    fun getBitmapFromByteArray(bytes: ByteArray?): Bitmap {
        requireNotNull(bytes) { "no image data" }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw IllegalArgumentException("image data could not be decoded")
    }
}
