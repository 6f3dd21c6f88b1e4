package jp.lorlevik.fluctsdk;

/**
 * Small helpers shared by the SDK and its mediation adapters.
 */
public class LorlevikUtils {
    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean objectsEquals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
}
