/*
 * Holds three lists of viewability tracking URLs and can combine two holders into a new one.
 */
package jp.lorlevik.fluctsdk.core.vast.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The viewability tracking URLs of an ad.
 */
public class ViewableImpression {
    public List<String> viewableUrls = new ArrayList<>();
    public List<String> notViewableUrls = new ArrayList<>();
    public List<String> viewUndeterminedUrls = new ArrayList<>();

    /**
     * A new object with this one's URLs before that one's.
     */
    public ViewableImpression merge(ViewableImpression that) {
        // Neither input is changed and duplicates are kept, so this [a] merged with that [b, a]
        // gives [a, b, a]; that must be non-null.
        ViewableImpression merged = new ViewableImpression();
        merged.viewableUrls.addAll(viewableUrls);
        merged.viewableUrls.addAll(that.viewableUrls);
        merged.notViewableUrls.addAll(notViewableUrls);
        merged.notViewableUrls.addAll(that.notViewableUrls);
        merged.viewUndeterminedUrls.addAll(viewUndeterminedUrls);
        merged.viewUndeterminedUrls.addAll(that.viewUndeterminedUrls);
        return merged;
    }
}
