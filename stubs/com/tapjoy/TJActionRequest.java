// Stand-in for Tapjoy's purchase or reward request (com.tapjoy.TJActionRequest), only handed to
// callbacks that this stand-in never makes.
package com.tapjoy;

public interface TJActionRequest {
}
