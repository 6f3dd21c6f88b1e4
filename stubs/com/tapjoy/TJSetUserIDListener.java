// Stand-in for Tapjoy's user id callbacks (com.tapjoy.TJSetUserIDListener).
package com.tapjoy;

public interface TJSetUserIDListener {
    void onSetUserIDSuccess();

    void onSetUserIDFailure(String error);
}
