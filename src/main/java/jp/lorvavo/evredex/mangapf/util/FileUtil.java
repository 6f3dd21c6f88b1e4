/*
 * Builds and deletes the on-device locations of downloaded comic files under the app's external
 * files directory. A volume's old-premium flag chooses one of three path forms: a hashed name
 * under the data directory, a URL-derived folder under the data directory, or a path under the
 * comics directory that mirrors the download URL. Directory deletion goes through deleteAllFile,
 * which does nothing unless external storage is mounted.
 */
package jp.lorvavo.evredex.mangapf.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import jp.lorvavo.evredex.mangapf.App;
import jp.lorvavo.evredex.mangapf.Const;
import jp.lorvavo.evredex.mangapf.model.com.ComicVolume;
import jp.lorvavo.evredex.mangapf.model.volume.VolumeV3;

public class FileUtil {

    public static String getFolderName(String str) {
        String name = getBaseName(str);
        if (TextUtils.isEmpty(name))
            return "";

        // Example: "a/b/book.v1.zip" gives the base name "book.v1.zip" and then "book", the text
        // before the first dot.
        return name.split("\\.")[0];
    }

    private static String createHashString(String string) {
        StringBuilder hexString = new StringBuilder();
        try {
            // The "SHA" algorithm yields a 20-byte digest, written as 40 lowercase hex characters.
            // If the algorithm is unavailable the result is empty, so a premium file name would be
            // just ".zip".
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(string.getBytes());
            byte[] hash = md.digest();
            for (byte b : hash) {
                hexString.append(String.format("%02x", b));
            }
        } catch (NoSuchAlgorithmException e) {
            System.out.printf("Exception: %s, Source string: %s", e.getMessage(), string);
        }
        return hexString.toString();
    }

    public static String getBaseName(String fileUrl) {

        try {
            // With no slash, lastIndexOf gives -1 and the whole string is returned. A trailing
            // slash gives an empty name, and a null URL gives an empty string through the caught
            // exception.
            return fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        } catch (NullPointerException e) {
            return "";

        }
    }

    public static void deleteAllFile(File mBaseFileNode) {

        if (!isAvailableStorage())
            return;

        if (mBaseFileNode == null) {
            // A null node means the whole data directory under the app's external files directory.
            mBaseFileNode = new File(App.Companion.getContext().getExternalFilesDir(null), Const.Companion.getDIR_DATA());
        }
        // A node that is a plain file is left in place. Only directories and their contents are
        // removed.
        if (mBaseFileNode.isDirectory()) {
            File[] nodeList = mBaseFileNode.listFiles();

            for (File file : nodeList) {
                // Subdirectories are emptied first because File.delete does not remove a non-empty
                // directory.
                if (file.isDirectory()) {
                    deleteAllFile(file);
                }
                file.delete();
            }
            mBaseFileNode.delete();
        }
    }

    public static void deleteFile(ComicVolume rentalComic) {


        File file = createComicFilePath(rentalComic);

        // A directory goes through deleteAllFile and its storage check. A single file is deleted
        // directly.
        if (file.isDirectory()) {
            deleteAllFile(file);
        } else {

            file.delete();
        }

    }

    private static File createComicFilePath(ComicVolume rentalComic) {
        // A null flag selects the comics-directory path built from the file URL.
        if (rentalComic.isOldPremiumData() == null) {
            return getFolderNameV3(rentalComic);
        }

        // Both old forms join DIR_DATA and the name by string concatenation, so any separator must
        // come from DIR_DATA. Premium volumes use the hash name without ".zip", and other volumes
        // use the folder name of the file URL.
        return rentalComic.isOldPremiumData() ?
                new File(App.Companion.getContext().getExternalFilesDir(null), Const.Companion.getDIR_DATA() + getPremiumDownloadFileName(rentalComic.getVolume()).split("\\.")[0])
                : new File(App.Companion.getContext().getExternalFilesDir(null), Const.Companion.getDIR_DATA() + getFolderName(rentalComic.getFileUrl()));
    }

    private static File getFolderNameV3(ComicVolume rentalComic) {

        return getDownloadedFilePath(App.Companion.getContext(), rentalComic.getFileUrl());
    }

    public static String getPremiumDownloadFileName(VolumeV3 volume) {

        // The empty string keeps the expression a string join even if id and volume are numbers.
        // For example, id 12 and volume 3 give "123", followed by splitType.
        return createHashString(volume.id + "" + volume.volume + volume.splitType)+".zip";
    }

    public static  File getDownloadedFilePath(Context context, String url) {

        final String fileName = url.substring(url.lastIndexOf("/") + 1);

        final File root = context.getExternalFilesDir("comics");
        final File file = new File(root, fileName);

        // A file stored flat under the comics directory with the URL's base name is preferred when
        // it exists.
        if (file.exists()) {

            return file;

        } else {

            final String name = url.substring(url.lastIndexOf("/") + 1);
            final String path = Uri.parse(url).getPath();

            // Example: the path "/books/7/vol1.zip" gives "books/7", so the result is
            // comics/books/7/vol1.zip.
            final String comicsPath = path.substring(1, path.lastIndexOf("/"));

            final File dir = new File(context.getExternalFilesDir("comics"), comicsPath);

            // The directory is created even on a plain lookup, so callers always get a path they
            // can write to.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            final File file2 = new File(dir, name);

            return file2;
        }
    }

    public static File getDownloadParentPath(Context context) {

        // This is the same root that getDownloadedFilePath uses.
        return context.getExternalFilesDir("comics");
    }

    public static boolean isAvailableStorage() {
        // Only the fully mounted, writable state counts. Read-only media returns false.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }

        // Before returning false, the premium UUID from SettingUtil is logged to Crashlytics.
        Crashlytics.log(SettingUtil.INSTANCE.getPremiumUuid());

        return false;
    }
}
