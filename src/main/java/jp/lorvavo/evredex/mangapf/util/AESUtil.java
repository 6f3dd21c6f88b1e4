package jp.lorvavo.evredex.mangapf.util;

import java.nio.charset.StandardCharsets;

/**
 * AESで復号したバイト列の扱い
 */
public class AESUtil {

    /**
     * Decrypted bytes are UTF-8 text (a page archive's password, for example).
     */
    public static String byteToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
