/*
 * Decrypts AES data in CBC mode with PKCS7 padding, using a fixed 16-byte IV. The input can be a
 * hex string decrypted with a given key or with the class key, raw bytes, or a string whose UTF-8
 * bytes are the ciphertext. parseHexBinary and hexToBin turn hex text into bytes for the hex path.
 * Each call builds its own Cipher, so no cipher state is shared between calls.
 */
package jp.lorvavo.evredex.mangapf.util;

import java.nio.charset.StandardCharsets;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    /**
     * Key material for the one-argument decrypt and for both decryptBitmap overloads.
     */
    private static final String DECRYPT_KEY = "YOUR_AES_KEY_PLACEHOLDER_32BYTES";

    public static byte[] decrypt(String encrypted, String key) throws Exception {
        byte[] data = parseHexBinary(encrypted);

        // The key's bytes in the platform default charset form the AES key. A length other than
        // 16, 24 or 32 bytes makes init throw.
        SecretKey secretKey = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.getBlockSize();

        AlgorithmParameterSpec algorithmParameterSpec = new IvParameterSpec(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
        cipher.init(Cipher.DECRYPT_MODE, secretKey,algorithmParameterSpec);
        // doFinal throws if the data length is not a multiple of 16, or if the padding check
        // fails, for example under a wrong key.
        return cipher.doFinal(data);
    }

    public static String decrypt(String encrypted) throws Exception {

        // Hex text goes in, and the decrypted bytes come out as a String built by AESUtil.
        return AESUtil.byteToString(decrypt(encrypted, DECRYPT_KEY));
    }

    public static byte[] decryptBitmap(byte[] data) throws Exception {

        SecretKey secretKey = new SecretKeySpec(DECRYPT_KEY.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.getBlockSize();

        AlgorithmParameterSpec algorithmParameterSpec = new IvParameterSpec(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
        cipher.init(Cipher.DECRYPT_MODE, secretKey,algorithmParameterSpec);
        return cipher.doFinal(data);
    }

    public static byte[] decryptBitmap(String encrypted) throws Exception {

        SecretKey secretKey = new SecretKeySpec(DECRYPT_KEY.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.getBlockSize();

        AlgorithmParameterSpec algorithmParameterSpec = new IvParameterSpec(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
        cipher.init(Cipher.DECRYPT_MODE, secretKey,algorithmParameterSpec);
        // Unlike the hex path, this takes the string's UTF-8 bytes directly as ciphertext, so the
        // string must carry the raw cipher bytes.
        return cipher.doFinal(encrypted.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] parseHexBinary(String value) {
        final int start = 0;
        // get the length of the portion to be converted
        int length = value.length();

        // check if the length is even, required by hexBinary
        if (length % 2 != 0)
            throw new IllegalArgumentException("hexBinary needs to be even-length: " + value);

        byte[] out = new byte[length / 2];

        // digit pointer
        int p = start;
        // byte pointer
        int bp = 0;

        while (p < length) {
            int msn = hexToBin(value.charAt(p++));
            int lsn = hexToBin(value.charAt(p++));
            // Example: "aF" gives 10 * 16 + 15 = 175, stored as the byte -81. An empty string
            // yields an empty array.
            int component = (msn * 16) + lsn;
            // The -1 check runs before component is stored, so a bad digit never reaches the
            // output.
            if ((msn == -1) || (lsn == -1)) {
                throw new IllegalArgumentException("contains illegal character for hexBinary: " + value);
            }
            out[bp++] = (byte) component;
        }

        return out;
    }

    /**
     * Maps one hex digit of either case to a value from 0 to 15, and anything else to -1.
     */
    private static int hexToBin(char ch) {
        if ('0' <= ch && ch <= '9') {
            return ch - '0';
        }
        if ('A' <= ch && ch <= 'F') {
            return ch - 'A' + 10;
        }
        if ('a' <= ch && ch <= 'f') {
            return ch - 'a' + 10;
        }
        return -1;
    }
}
