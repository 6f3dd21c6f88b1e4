// Stand-in for the app's API server (not part of the app): page images, volume zips, tour zips
// and the AES format that util/CryptoUtil decrypts.
package apiserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

final class Media {
    /** The key the app holds in CryptoUtil.DECRYPT_KEY; pages and zip passwords are encrypted with it. */
    static final String KEY = "YOUR_AES_KEY_PLACEHOLDER_32BYTES";

    private Media() {}

    /** AES-CBC, PKCS#7 (JCE calls it PKCS5 for AES), zero IV: what CryptoUtil.decryptBitmap undoes. */
    static byte[] encrypt(byte[] plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(new byte[16]));
            return c.doFinal(plain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hex text of the encrypted UTF-8 bytes: what CryptoUtil.decrypt(String) undoes. */
    static String encryptHex(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : encrypt(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** A small solid-colour PNG; the hue follows the seed so each page differs. */
    static byte[] png(int seed, int width, int height) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((seed * 0.137f) % 1f, 0.6f, 0.9f);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] page(int volumeId, int page) {
        return png(volumeId * 7 + page, 60, 90);
    }

    /** A volume as the app reads it: a zip4j password zip whose entries are the page PNGs in order. */
    static byte[] volumeZip(int volumeId, int pages, String password) {
        File dir = null;
        try {
            dir = Files.createTempDirectory("apiserver-zip").toFile();
            File f = new File(dir, volumeId + ".zip");
            ZipFile zip = new ZipFile(f);
            for (int p = 1; p <= pages; p++) {
                ZipParameters zp = new ZipParameters();
                zp.setCompressionMethod(Zip4jConstants.COMP_STORE);
                zp.setEncryptFiles(true);
                zp.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
                zp.setPassword(password);
                zp.setSourceExternalStream(true);
                zp.setFileNameInZip(String.format("%03d.png", p));
                zip.addStream(new ByteArrayInputStream(page(volumeId, p)), zp);
            }
            return Files.readAllBytes(f.toPath());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            if (dir != null) {
                File[] fs = dir.listFiles();
                if (fs != null) for (File f : fs) f.delete();
                dir.delete();
            }
        }
    }

    /** A tour file: stored zip entries of encrypted pages; ranges[i] = {from, to} of page i's bytes. */
    static byte[] tourZip(int volumeId, int pages, List<long[]> ranges) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int p = 1; p <= pages; p++) {
                byte[] data = encrypt(page(volumeId, p));
                String name = String.format("%03d.dat", p);
                ZipEntry e = new ZipEntry(name);
                CRC32 crc = new CRC32();
                crc.update(data);
                e.setMethod(ZipEntry.STORED);
                e.setSize(data.length);
                e.setCrc(crc.getValue());
                zip.putNextEntry(e);
                // putNextEntry has written the local header, so the entry's bytes start here.
                long from = bytes.size();
                zip.write(data);
                zip.closeEntry();
                ranges.add(new long[]{from, from + data.length - 1});
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
