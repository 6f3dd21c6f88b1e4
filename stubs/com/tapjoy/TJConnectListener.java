// Stand-in for Tapjoy's connect callbacks (com.tapjoy.TJConnectListener).
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
