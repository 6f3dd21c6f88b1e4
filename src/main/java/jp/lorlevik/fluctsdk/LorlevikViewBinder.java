package jp.lorlevik.fluctsdk;

import java.util.EnumMap;
import java.util.Map;

/**
 * Tells a native ad which layout to inflate and which of its views show which element. TITLE and
 * MAIN_MEDIA are required.
 */
public class LorlevikViewBinder {
    public enum Element {
        TITLE, DESCRIPTION, MAIN_MEDIA, ICON, ADCHOICE, CTA_LABEL, PRODUCT_NAME, ADVERTISER_NAME
    }

    private final int layoutId;
    private final Map<Element, Integer> viewIds = new EnumMap<>(Element.class);

    public LorlevikViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * The MAIN_MEDIA view is a ViewGroup that gets the image or video, or an ImageView.
     */
    public LorlevikViewBinder set(Element element, int viewId) {
        viewIds.put(element, viewId);
        return this;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * 0 when the element has no view.
     */
    public int getViewId(Element element) {
        Integer id = viewIds.get(element);
        return id != null ? id : 0;
    }

    public boolean isSet(Element element) {
        return getViewId(element) != 0;
    }
}
