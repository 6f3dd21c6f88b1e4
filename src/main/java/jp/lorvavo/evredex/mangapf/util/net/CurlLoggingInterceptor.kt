/*
 * Writes each request to the logger as curl command text: method, headers, body and URL. The
 * request itself is then passed on unchanged.
 */
package jp.lorvavo.evredex.mangapf.util.net

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer

/**
 * リクエストをcurlコマンドの形でloggerに出力するInterceptor。リクエスト自体は変更しない
 */
class CurlLoggingInterceptor(private val logger: HttpLoggingInterceptor.Logger) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method())
        val headers = request.headers()
        for (i in 0 until headers.size()) {
            curl.append(" -H \"").append(headers.name(i)).append(": ").append(headers.value(i)).append("\"")
        }
        // The body's Content-Type is added here because, at the application-interceptor stage, it
        // is not yet among the request headers.
        request.body()?.let { body ->
            body.contentType()?.let { curl.append(" -H \"Content-Type: ").append(it).append("\"") }
            val buffer = Buffer()
            body.writeTo(buffer)
            // The whole body is copied into memory and read as UTF-8 inside single quotes.
            curl.append(" --data '").append(buffer.readUtf8()).append("'")
        }
        curl.append(" \"").append(request.url()).append("\"")
        logger.log(curl.toString())
        return chain.proceed(request)
    }
}
