package jp.lorlevik.fluctsdk.core.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps downloaded videos in the app's cache folder, one file per video URL.
 */
public class VideoCacheStore {
    private final File dir;

    public VideoCacheStore(Context context) {
        this.dir = new File(context.getCacheDir(), "lorlevik_video");
    }

    public boolean isReady() {
        return dir.isDirectory();
    }

    /**
     * Creates the folder; false when it cannot be made.
     */
    public boolean prepare() {
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * The file's path when the URL's video is kept, else null.
     */
    public String getCachedPath(String url) {
        File file = fileOf(url);
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    /**
     * Writes the stream to a temporary file first, so a broken download never counts as cached.
     */
    public void save(String url, InputStream stream) throws IOException {
        File file = fileOf(url);
        File part = new File(file.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        if (!part.renameTo(file)) {
            part.delete();
            throw new IOException("cannot keep " + url);
        }
    }

    private File fileOf(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%040x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
