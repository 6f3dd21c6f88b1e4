// Stand-in for AMoAd's render callback (com.amoad.OnReceiveListener).
package com.amoad;

public interface OnReceiveListener {
    void onReceive(String sid, NativePreRoll.Response response);
}
