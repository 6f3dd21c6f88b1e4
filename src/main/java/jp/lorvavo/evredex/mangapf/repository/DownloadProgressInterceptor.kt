/*
 * Reports download progress by wrapping each response body in one that counts bytes as the caller
 * reads them. intercept passes the request on unchanged and swaps in the wrapped body. The wrapped
 * body builds one buffered source on first use, and that source forwards every read to the
 * listener. The callback runs on whichever thread reads the body.
 */
package jp.lorvavo.evredex.mangapf.repository

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

/**
 * ダウンロードの進捗を通知するInterceptor。
 * The response body is wrapped so that each read reports the bytes read so far, the content
 * length (-1 when unknown) and whether the end was reached.
 */
class DownloadProgressInterceptor(private val downloadProgress: (byteRead: Long, contentLength: Long, done: Boolean) -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without a body is returned unchanged.
        val body = response.body() ?: return response
        // Adapts the constructor's lambda to DownloadProgressListener.
        val listener = DownloadProgressListener { bytesRead, contentLength, done -> downloadProgress(bytesRead, contentLength, done) }
        return response.newBuilder().body(ProgressResponseBody(body, listener)).build()
    }

    private class ProgressResponseBody(
            private val responseBody: ResponseBody,
            private val listener: DownloadProgressListener
    ) : ResponseBody() {

        /**
         * Cached so that repeated source() calls share one buffer and one running total.
         */
        private var bufferedSource: BufferedSource? = null

        override fun contentType(): MediaType? = responseBody.contentType()

        override fun contentLength(): Long = responseBody.contentLength()

        override fun source(): BufferedSource {
            return bufferedSource ?: Okio.buffer(progressSource(responseBody.source())).also { bufferedSource = it }
        }

        /**
         * The running total belongs to this one source.
         */
        private fun progressSource(source: Source): Source = object : ForwardingSource(source) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read returns -1 at the end of the body.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // Called on every read, including the final one that returns -1. For example, a
                // 1000-byte body read in chunks of 600 and 400 reports (600, 1000, false), (1000,
                // 1000, false) and then (1000, 1000, true).
                listener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }
    }
}
