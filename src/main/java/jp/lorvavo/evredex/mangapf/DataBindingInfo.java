/*
 * Declares an empty public class holding no fields or methods.
 */
package jp.lorvavo.evredex.mangapf;

public class DataBindingInfo {
}
