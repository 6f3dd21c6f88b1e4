/*
 * Describes one HTTP request (URL, method, payload, headers) whose fields are final and set only
 * through the nested builder. The builder starts from a URL string with GET, collects headers and
 * percent-encoded query parameters, and build appends the parameters to the URL and parses it. A
 * second builder constructor starts from an existing request, so a request can be extended into a
 * new one.
 */
package jp.lorlevik.fluctsdk.loader;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * イミュータブルなHTTPリクエストを表すオブジェクト
 * */
public class HttpRequest2 {
    private final URL url;
    private final HttpMethod method;
    private final String payload;
    /**
     * When the request came from a builder seeded with another request, this is the same map
     * object that request holds.
     */
    private final Map<String, String> headers;

    private HttpRequest2(URL url, HttpMethod method, String payload, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        this.payload = payload;
        this.headers = headers;
    }

    /**
     * HTTP通信のURL
     * @return URLを返す
     */
    public URL getUrl() {
        return url;
    }

    /**
     * HTTP通信のmethod
     * @return HttpMethodを返す
     */
    HttpMethod getMethod() {
        return method;
    }

    /**
     * HTTP通信のペイロード
     * @return HTTP通信の際に付与するものを返す
     */
    String getPayload() {
        return payload;
    }

    /**
     * HTTP通信のヘッダー
     * @return HTTP通信の際に付与するヘッダーを返す
     */
    Map<String, String> getHeaders() {
        return headers;
    }


    /**
     * HttpRequestを作成するビルダー
     * */
    public static class HttpRequestBuilder {
        /**
         * Base URL without the collected parameters; build appends them.
         */
        private String url;
        private HttpMethod method;
        private final Map<String, String> headers;
        private final Map<String, String> queryParams;
        private String payload;

        public HttpRequestBuilder(String url) {
            this.url = url;
            this.method = HttpMethod.GET;
            this.headers = new HashMap<>();
            this.queryParams = new HashMap<>();
        }

        /**
         * The source request's URL already carries its earlier query string, so parameters added
         * here are appended after '&'. The header map is taken over as the same object, so
         * addHeader on this builder also puts entries into the source request's map.
         */
        public HttpRequestBuilder(HttpRequest2 sourceRequest) {
            this.url = sourceRequest.getUrl().toString();
            this.method = sourceRequest.getMethod();
            this.headers = sourceRequest.getHeaders();
            this.payload = sourceRequest.getPayload();
            queryParams = new HashMap<>();
        }
         /**
         * HTTPのmethodを設定する
         * @param method
         * @return builder
         * */
        public HttpRequestBuilder setMethod(HttpMethod method) {
            this.method = method;
            return this;
        }

        /**
         * HTTPのpayload(POSTの際の本文)を設定する
         * @param payload
         * @return builder
         * */
        public HttpRequestBuilder setPayload(String payload) {
            this.payload = payload;
            return this;
        }

        /**
         * HTTPのheaderを追加する
         * @param key HTTPのheader
         * @param value headerの値
         * @return builder
         * */
        public HttpRequestBuilder addHeader(String key, String value) {
            this.headers.put(key, value);
            return this;
        }

        /**
         * HTTPのqueryを追加する
         * @param key HTTPのkey
         * @param value　queryの値
         * @return builder
         * */
        public HttpRequestBuilder addQueryParam(String key, String value) {
            try {
                // URLEncoder form-encodes a space as '+', which is rewritten to %20; for example
                // "a b" becomes "a+b", then "a%20b". A literal '+' in the input is already encoded
                // as %2B, so it is unaffected. The platform default charset is used.
                value = URLEncoder.encode(value, Charset.defaultCharset().name()).replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                // これありえないと思います。
            }
            // A repeated key overwrites the earlier value.
            this.queryParams.put(key, value);
            return this;
        }

        /**
         * パラメータを設定し終えたHttpRequest2を作成するメソッド
         * @return HttpRequest2
         * @throws IllegalStateException 指定されたURLが正しくない場合に投げる
         * */
        public HttpRequest2 build() {
            String fullUrl = url;
            if (!queryParams.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                if(url.contains("?")) {
                    sb.append("&");
                } else {
                    sb.append("?");
                }

                Iterator iterator = queryParams.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry) iterator.next();
                    sb.append(entry.getKey());
                    sb.append("=");
                    sb.append(entry.getValue());
                    sb.append("&");
                }
                // Removes the trailing '&' left by the loop.
                sb.delete(sb.length()-1,sb.length());
                fullUrl += sb.toString();
            }

            URL requestUrl;
            try {
                // MalformedURLException is checked, so it is rethrown as the unchecked
                // IllegalStateException.
                requestUrl = new URL(fullUrl);
            } catch (MalformedURLException e) {
                // 投げています。
                throw new IllegalStateException("illegal URL: " + fullUrl);
            }

            return new HttpRequest2(requestUrl, method, payload, headers);
        }
    }
}
