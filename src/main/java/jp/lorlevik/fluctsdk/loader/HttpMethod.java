/*
 * Names the two HTTP methods, GET and POST, as enum constants.
 */
package jp.lorlevik.fluctsdk.loader;

/**
 * HTTPのmethod
 */
public enum HttpMethod {
    GET, POST
}
