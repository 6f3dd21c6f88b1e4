/*
 * Parsing helpers for VAST values: floats, clock times and percentages turned into milliseconds.
 * They also include filters that pick media file elements out of a DOM NodeList, and the list
 * merge used by AdBuilder. The parsers never throw and fall back to null or a default the caller
 * supplies.
 */
package jp.lorlevik.fluctsdk.vast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import jp.lorlevik.fluctsdk.core.vast.model.MediaFile;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VastUtils<T> {
    /**
     * Returns null for null, empty or non-numeric text, because every exception from
     * Float.parseFloat is caught.
     */
    public static Float parseFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 時間を「HH:mm:ss」または「HH:mm:ss.SS」表記でパースして、生成した {@link Date} の時間をミリ秒に変換して返す.
     * ex)
     * 入力:00:00:01
     * 時間:1000
     *
     * @param value      入力文字列
     * @param defaultVal パース失敗時のデフォルト値
     * @return パース後の時間(ms)
     */
    public static int parseTime(String value, int defaultVal) {
        if (value == null) {
            return defaultVal;
        }

        String time;
        String format;
        // Only the exact lengths 8 and 11 are accepted, so "0:00:01" or "00:00:01.5" fall back to
        // defaultVal.
        if (value.length() == 8) {
            time = value;
            format = "yyyy-MM-dd HH:mm:ss";
        } else if (value.length() == 11) {
            time =  value + "0";
            format = "yyyy-MM-dd HH:mm:ss.SSS";
        } else {
            return defaultVal;
        }
        // SimpleDateFormatは0000-01-01の表現を許可しない
        time = "1970-01-01 " + time;

        int result = defaultVal;
        // Pinning the date to the epoch day and parsing in UTC makes getTime() equal the time of
        // day in ms; for example, "00:01:30" gives 90000.
        final Calendar utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        formatter.setTimeZone(utcCal.getTimeZone());
        try {
            Date timeDate = formatter.parse(time);
            // The fraction is padded to three digits and read as milliseconds, so "00:00:01.50" gives 1500.
            result = (int) timeDate.getTime();
        } catch (ParseException ignored) {
        }
        return result;
    }

    /**
     * 時間もしくは百分率文字列をパースして、単位ms表記の時間に変換して返す.
     * ex)
     * 入力(時間):00:00:01 -> 時間:1000
     * 入力(百分率):20% (総合時間:5000) -> 時間:1000
     *
     * @param duration   総合時間(パーセンテージの計算に使う)
     * @param value      入力文字列
     * @param defaultVal パース失敗時のデフォルト値
     * @return パース後の時間(ms)
     */
    public static int parseTimeOrPercent(String value, int duration, int defaultVal) {
        if (value == null) {
            return defaultVal;
        } else if (value.endsWith("%")) {
            String percentStr = value.substring(0, value.length() - 1);
            Float percent = parseFloat(percentStr);
            if (percent == null) {
                return defaultVal;
            }
            // Math.round on the double gives a long, which is cast to int. For example, "12.5%" of
            // 30000 gives 3750, and "abc%" returns defaultVal.
            return (int) Math.round((double) duration * percent.doubleValue() / 100.0);
        } else {
            return parseTime(value, defaultVal);
        }
    }

    /**
     * Keeps, in node order, elements whose delivery attribute equals delivery exactly and whose
     * type ends with mimeSuffix. Every node must be an Element, because each one is cast.
     */
    public static List<MediaFile> getMediaFilesByDelivery(NodeList nodeList, String delivery, String mimeSuffix) {
        List<MediaFile> files = new ArrayList<>();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Element element = (Element) nodeList.item(i);
            String deliv = element.getAttribute("delivery");
            if (delivery.equals(deliv)) {
                String type = element.getAttribute("type");
                if (type == null) {
                    continue;
                }
                if (type.endsWith(mimeSuffix)) {
                    files.add(new MediaFile(element));
                }
            }
        }
        return files;
    }

    public static List<MediaFile> getVpaidMediaFiles(NodeList nodes) {
        List<MediaFile> files = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Element element = (Element) nodes.item(i);
            // The apiFramework match is exact and case-sensitive, and the type must end with
            // "/javascript", as in "application/javascript".
            if ("VPAID".equals(element.getAttribute("apiFramework"))) {
                String type = element.getAttribute("type");
                if (type == null) {
                    continue;
                }
                if (type.endsWith("/javascript")) {
                    files.add(new MediaFile(element));
                }
            }
        }
        return files;
    }

    /**
     * Returns a new list with l1's items followed by l2's, duplicates kept. A null argument counts
     * as empty, so the result is never null and changing it leaves both inputs untouched.
     */
    public List<T> mergeLists(List<T> l1, List<T> l2) {
        List<T> list = new ArrayList<>();
        if (l1 != null) {
            list.addAll(l1);
        }
        if (l2 != null) {
            list.addAll(l2);
        }
        return list;
    }
}
