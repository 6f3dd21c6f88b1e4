/*
 * Finds direct child elements by exact node name and reads their trimmed text. A null parent gives
 * an empty list, so child and text return null and texts an empty list, which lets callers nest
 * calls such as text(child(linear, "VideoClicks"), "ClickThrough") without null checks.
 */
package jp.lorlevik.fluctsdk.internal.vast.model;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the direct children of VAST elements.
 */
class Nodes {
    static List<Element> children(Node parent, String name) {
        List<Element> found = new ArrayList<>();
        if (parent == null) {
            return found;
        }
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Only immediate children count; text nodes, comments and deeper descendants are
            // skipped.
            if (node instanceof Element && name.equals(node.getNodeName())) {
                found.add((Element) node);
            }
        }
        return found;
    }

    static Element child(Node parent, String name) {
        List<Element> found = children(parent, name);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The trimmed text of the first child of that name, or null.
     */
    static String text(Node parent, String name) {
        Element child = child(parent, name);
        return child == null ? null : child.getTextContent().trim();
    }

    static List<String> texts(Node parent, String name) {
        List<String> texts = new ArrayList<>();
        for (Element child : children(parent, name)) {
            texts.add(child.getTextContent().trim());
        }
        return texts;
    }
}
