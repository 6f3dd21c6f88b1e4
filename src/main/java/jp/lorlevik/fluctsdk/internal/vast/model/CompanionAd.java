/*
 * Takes the endcard from the first direct StaticResource child whose creativeType starts with
 * image/; later matches are ignored, and without a match endcard stays null.
 */
package jp.lorlevik.fluctsdk.internal.vast.model;

import org.w3c.dom.Element;

/**
 * A Companion element; an image StaticResource becomes its endcard.
 */
public class CompanionAd extends jp.lorlevik.fluctsdk.core.vast.model.CompanionAd {
    public CompanionAd(Element element) {
        for (Element resource : Nodes.children(element, "StaticResource")) {
            if (resource.getAttribute("creativeType").startsWith("image/")) {
                endcard = new Endcard(resource.getTextContent().trim());
                break;
            }
        }
    }
}
