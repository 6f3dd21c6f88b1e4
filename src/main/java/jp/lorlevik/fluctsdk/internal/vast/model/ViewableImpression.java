/*
 * Fills the three inherited URL lists from the trimmed text of the element's direct Viewable,
 * NotViewable and ViewUndetermined children, in document order.
 */
package jp.lorlevik.fluctsdk.internal.vast.model;

import org.w3c.dom.Element;

/**
 * A ViewableImpression element as the parser reads it.
 */
public class ViewableImpression extends jp.lorlevik.fluctsdk.core.vast.model.ViewableImpression {
    public ViewableImpression(Element element) {
        viewableUrls.addAll(Nodes.texts(element, "Viewable"));
        notViewableUrls.addAll(Nodes.texts(element, "NotViewable"));
        viewUndeterminedUrls.addAll(Nodes.texts(element, "ViewUndetermined"));
    }
}
