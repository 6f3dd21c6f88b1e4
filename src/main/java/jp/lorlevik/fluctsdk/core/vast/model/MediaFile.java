package jp.lorlevik.fluctsdk.core.vast.model;

import org.w3c.dom.Element;

/**
 * One MediaFile of a linear creative: its URL and the attributes that choose it.
 */
public class MediaFile {
    public final String url;
    public final String type;
    public final String delivery;
    public final String apiFramework;
    public final Integer width;
    public final Integer height;

    public MediaFile(Element element) {
        this.url = element.getTextContent().trim();
        this.type = element.getAttribute("type");
        this.delivery = element.getAttribute("delivery");
        this.apiFramework = element.getAttribute("apiFramework");
        this.width = parseInt(element.getAttribute("width"));
        this.height = parseInt(element.getAttribute("height"));
    }

    /**
     * A missing or malformed size counts as 0.
     */
    private static Integer parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
