/*
 * Fetches an image over the network on a background thread and decodes it into a Bitmap. Back on
 * the main thread, it puts the result into the ImageView and then notifies the callback.
 */
package jp.evredex.jellyfish.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.ImageView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import jp.evredex.jellyfish.util.logd

internal class ImageLoadTask(val url: String, val imageView: ImageView, val imageLoadCallback: ImageLoadCallback) : AsyncTask<Void, Void, Bitmap>() {

    init {
        logd("ASDF ImageLoadTask url-> $url, imageView-> $imageView, imageLoadCallback-> $imageLoadCallback")
    }

    override fun doInBackground(vararg params: Void?): Bitmap? {
        var urlConnection: HttpURLConnection? = null
        try {
            // The connection is wrapped by Firebase Performance instrumentation, and the cast
            // requires the URL to open an HTTP(S) connection.
            urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            urlConnection.doInput = true
            urlConnection.connect()
            val stream = urlConnection.inputStream
            // `use` closes the stream after decoding, and decodeStream yields null for bytes it
            // cannot decode.
            return stream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception){
            e.printStackTrace()
            return null
        } finally {
            // This runs after success and failure alike.
            urlConnection?.disconnect()
        }
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        // A null bitmap clears the view.
        imageView.setImageBitmap(result)
        // This fires even when loading failed.
        imageLoadCallback.onImageLoaded()
    }
}
