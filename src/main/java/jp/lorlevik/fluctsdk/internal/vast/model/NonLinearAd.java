package jp.lorlevik.fluctsdk.internal.vast.model;

import org.w3c.dom.Element;

/**
 * A NonLinear element: a resource shown over the content and where a click leads.
 */
public class NonLinearAd {
    public final String staticResource;
    public final String clickThrough;

    public NonLinearAd(Element element) {
        this.staticResource = Nodes.text(element, "StaticResource");
        this.clickThrough = Nodes.text(element, "NonLinearClickThrough");
    }
}
