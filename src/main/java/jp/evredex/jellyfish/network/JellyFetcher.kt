/*
 * Fetches a list of Modal objects from a fixed HTTPS service and hands the parsed result to a
 * JellyfishResponseCallback on the main thread. AsyncTask's ordering matters, because onPreExecute
 * must build url before doInBackground reads it.
 */
package jp.evredex.jellyfish.network

import android.os.AsyncTask
import android.util.Log
import jp.evredex.jellyfish.model.Modal
import jp.evredex.jellyfish.util.convertModalListFromJson

class JellyFetcher(val version: String?, val id: String?, val resource: String?, val callback: JellyfishResponseCallback) : AsyncTask<Void, Void, List<Modal>?>(){
    private val protocol ="https://"
    private val domain = "service.example"
    // Built in onPreExecute, read in doInBackground
    private var url: String? = null


    override fun onPreExecute() {
        super.onPreExecute()
        url = protocol + domain + "/app/" + id + "/" + resource + "?cver=" + version
        Log.d("onpreexecute", url!!)
    }

    override fun doInBackground(vararg params: Void?): List<Modal>? {
        val handler = HttpHandler()
        val jsonString = handler.makeServiceCall(url)
        // A null response skips parsing and returns null.
        return jsonString?.let { convertModalListFromJson(it) }
    }

    override fun onPostExecute(result: List<Modal>?) {
        super.onPostExecute(result)
        Log.d("jf fetcher done", "request done")
        // The callback receives null when no response body arrived.
        callback.onReceiveResponse(result)
    }


}
