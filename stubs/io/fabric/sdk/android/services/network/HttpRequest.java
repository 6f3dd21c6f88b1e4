// Stand-in for Fabric's HTTP helper (io.fabric.sdk.android.services.network.HttpRequest); the app
// uses only its Base64 encoder: standard alphabet with padding, no line breaks, UTF-8 text.
package io.fabric.sdk.android.services.network;

import java.nio.charset.StandardCharsets;

public class HttpRequest {
    public static class Base64 {
        public static String encode(String string) {
            return java.util.Base64.getEncoder().encodeToString(string.getBytes(StandardCharsets.UTF_8));
        }
    }
}
