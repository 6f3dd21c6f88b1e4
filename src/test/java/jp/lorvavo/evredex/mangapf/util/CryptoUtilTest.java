package jp.lorvavo.evredex.mangapf.util;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A page archive's password arrives AES-encrypted as hex text and is read back as UTF-8 text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CryptoUtilTest {

    @Test
    public void decryptsHexCipherTextToThePassword() throws Exception {
        // Encrypted here the way the server does: AES-CBC, zero IV, the app's key.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec("YOUR_AES_KEY_PLACEHOLDER_32BYTES".getBytes(), "AES"),
                new IvParameterSpec(new byte[16]));
        byte[] encrypted = cipher.doFinal("ページ用パス".getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : encrypted) {
            hex.append(String.format("%02x", b));
        }

        assertEquals("ページ用パス", CryptoUtil.decrypt(hex.toString()));
    }
}
