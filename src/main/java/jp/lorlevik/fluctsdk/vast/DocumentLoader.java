/*
 * Turns XML from a string, a stream or an HTTP URL into a W3C DOM Document. Each parsing path
 * makes a namespace-aware XmlPullParser and hands it to buildDocument, which replays the pull
 * events as DOM elements, attributes and trimmed text. loadAsync downloads and parses on
 * AsyncTask's thread pool and reports through LoadCallback: onLoadSuccess with the document, or
 * onLoadError with type 1 for a socket timeout, 2 for an XML parse error and 3 for anything else.
 */
package jp.lorlevik.fluctsdk.vast;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class DocumentLoader {
    public Document parseString(String xmlString) throws XmlPullParserException, ParserConfigurationException,
            IOException {
        final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        final XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(xmlString));
        return buildDocument(parser);
    }

    /**
     * Fixes the encoding at UTF-8 instead of leaving the parser to detect it from the stream.
     */
    public Document parseStream(InputStream inputStream) throws XmlPullParserException, ParserConfigurationException, IOException {
        return parseStreamWithEncoding(inputStream, "UTF-8");
    }

    /**
     * Returns at once; the callback fires later on the main thread, because AsyncTask calls
     * onPostExecute and onCancelled there. THREAD_POOL_EXECUTOR lets separate loads run in
     * parallel instead of queuing on the serial executor.
     */
    public void loadAsync(String url, final LoadCallback callback) {
        final AsyncDocumentTask task = new AsyncDocumentTask(this, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    public Document parseStreamWithEncoding(InputStream inputStream, String encoding) throws XmlPullParserException, ParserConfigurationException, IOException {
        final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        final XmlPullParser parser = factory.newPullParser();
        parser.setInput(inputStream, encoding);
        return buildDocument(parser);
    }

    /**
     * Builds the DOM around a cursor node: a start tag appends a new element under the cursor and
     * descends into it, and an end tag climbs back to the parent, so the cursor tracks the
     * parser's depth. For <a x="1"><b>hi</b></a> the events are START a, START b, TEXT hi, END b,
     * END a, which gives element a with attribute x=1 and a child b whose text is hi.
     */
    public Document buildDocument(XmlPullParser parser) throws ParserConfigurationException, IOException, XmlPullParserException {
        final DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        final DocumentBuilder builder = builderFactory.newDocumentBuilder();
        final Document document = builder.newDocument();

        Node current = document;
        int eventType;
        while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    // With namespace awareness on, getName and getAttributeName give local names,
                    // so prefixes and namespace URIs are not carried into the DOM.
                    Element newElement = document.createElement(parser.getName());
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        newElement.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    current.appendChild(newElement);
                    current = newElement;
                    break;

                case XmlPullParser.TEXT:
                    // next() reports CDATA content as TEXT, so it lands here too. Whitespace-only
                    // text such as indentation trims to empty and is skipped; other text is stored
                    // trimmed, and setTextContent replaces any children the cursor already holds
                    // with a single text node.
                    String value = parser.getText().trim();
                    if (value.length() > 0) {
                        current.setTextContent(value);
                    }
                    break;

                case XmlPullParser.END_TAG:
                    current = current.getParentNode();
                    break;
            }
        }

        // Applies the DOM's standard normalization, such as merging adjacent text nodes, before
        // the document is returned.
        document.normalizeDocument();
        return document;
    }

    /**
     * Downloads one URL and parses it off the main thread, then hands the outcome to the callback
     * on the main thread.
     */
    private static class AsyncDocumentTask extends AsyncTask<String, Integer, Document> {
        private final DocumentLoader loader;
        private final LoadCallback callback;

        // Only set when the task is cancelled because of an error
        private Throwable error;

        AsyncDocumentTask(DocumentLoader loader, LoadCallback callback) {
            this.loader = loader;
            this.callback = callback;
        }

        @Override
        protected Document doInBackground(String... strings) {
            HttpURLConnection urlConnection = null;
            // Every Throwable, including parse and runtime errors, is caught below, so a failure
            // never reaches onPostExecute.
            try {
                // Only the first argument is read; loadAsync passes exactly one URL.
                final URL url = new URL(strings[0]);
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // Connect and read each time out after 2000 ms; either timeout throws
                // SocketTimeoutException, which onCancelled maps to type 1.
                urlConnection.setConnectTimeout(2000);
                urlConnection.setReadTimeout(2000);
                urlConnection.setInstanceFollowRedirects(true);
                urlConnection.connect();
                // parseStream reads the whole body before it returns, so the finally block
                // disconnects only after parsing is done.
                return loader.parseStream(urlConnection.getInputStream());
            } catch (Throwable e) {
                // Cancelling routes the failure to onCancelled()
                this.error = e;
                cancel(true);
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Reached only after a failure; the task is already cancelled, so this null is never
            // passed to onPostExecute.
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            int errorType;
            // A null error, which happens if the task is cancelled without a failure, falls
            // through to type 3.
            if (error instanceof SocketTimeoutException) {
                errorType = 1;
            } else if (error instanceof XmlPullParserException) {
                errorType = 2;
            } else {
                errorType = 3;
            }
            callback.onLoadError(errorType, error);
        }

        @Override
        protected void onPostExecute(Document document) {
            super.onPostExecute(document);
            deliverResult(document);
        }

        /**
         * The only route to onLoadSuccess; the document is non-null here, since the null result
         * only comes with cancellation.
         */
        protected void deliverResult(Document document) {
            callback.onLoadSuccess(document);
        }
    }

    /**
     * Receives the outcome of loadAsync on the main thread; one of the two methods is called for
     * each completed load.
     */
    public interface LoadCallback {
        void onLoadSuccess(Document document);

        void onLoadError(int errorType, Throwable throwable);
    }
}
