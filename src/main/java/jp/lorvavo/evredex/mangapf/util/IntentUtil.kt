/*
 * Serializes a list with Java object serialization wrapped in GZIP so it can travel as one byte
 * array, and restores it from those bytes; the decompress call only reverses the compress call's
 * stream order.
 */
package jp.lorvavo.evredex.mangapf.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * おもに intentからデータ受け渡し用のユーティリティ
 */
object IntentUtil {
    /**
     * 巻ごとの情報の配列を圧縮して転送用に変換する
     */
    inline fun <reified T> compressVolumeList(volumeList: ArrayList<T>): ByteArray {
        val baos = ByteArrayOutputStream()

        // Closing the ObjectOutputStream also finishes the GZIP stream and writes its trailer, so
        // the bytes are read only after close().
        val streamGzip = GZIPOutputStream(baos)
        val stream = ObjectOutputStream(streamGzip)
        stream.writeObject(volumeList)
        stream.close()
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(volumeList)
        val byte = baos.toByteArray()

        return byte
    }

    /**
     * 転送用に圧縮されたデータを巻ごとの情報の配列に戻す
     */
    inline fun <reified T> decompressVolumeList(bytes: ByteArray?): ArrayList<T> {
        // A null array yields a new empty list instead of an exception.
        if (bytes != null) {
            val streamGzip = GZIPInputStream(ByteArrayInputStream(bytes))
            val stream = ObjectInputStream(streamGzip)
            // The cast is unchecked, so a wrong element type shows up only when elements are used.
            val ret = stream.readObject() as ArrayList<T>
            stream.close()
            return ret
        }

        return ArrayList<T>()
    }
}
