// Stand-in for the LINE API client (com.linecorp.linesdk.api.LineApiClient): the login stand-in
// keeps no session, so logging out has nothing to clear.
package com.linecorp.linesdk.api;

public class LineApiClient {
    LineApiClient() {
    }

    public void logout() {
    }
}
