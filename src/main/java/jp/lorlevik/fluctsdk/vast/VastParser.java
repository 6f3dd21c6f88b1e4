/*
 * Parses a VAST ad response into a SelectedAd and reports it to a Listener on the main thread.
 * parse builds a DOM from the raw string and calls parseDocument, which checks the root for an Ad
 * and a version from 2 to 4, fills an AdBuilder through parseInLine or parseWrapper, and merges it
 * with the builder from the previous level. A wrapper's VASTAdTagURI is fetched with
 * DocumentLoader and fed back into parseDocument, with wrapperCount capping the chain at five
 * fetches, while an inline result has its creatives combined by pickAd. Failures go through
 * deliverAd to onAdLoadedWithResult, and success goes to onAdLoaded.
 */
package jp.lorlevik.fluctsdk.vast;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import jp.lorlevik.fluctsdk.LorlevikInternalLog;
import jp.lorlevik.fluctsdk.internal.vast.model.CompanionAd;
import jp.lorlevik.fluctsdk.internal.vast.model.LinearAd;
import jp.lorlevik.fluctsdk.internal.vast.model.NonLinearAd;
import jp.lorlevik.fluctsdk.internal.vast.model.VastCreative;
import jp.lorlevik.fluctsdk.internal.vast.model.ViewableImpression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParserException;

public class VastParser {
    private static final String TAG = VastParser.class.getSimpleName();

    /**
     * Counts wrapper documents loaded so far; parseDocument reads it to choose the no-ad error
     * code, and loadWrapper stops at 5. Nothing resets it, so the count carries over if the same
     * instance parses again.
     */
    private int wrapperCount = 0;
    /**
     * Read when a posted runnable runs, not when it is posted, so a listener set or cleared in
     * between is the one that is used; a null listener drops the result.
     */
    private Listener listener;

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Runs on the caller's thread until the first wrapper fetch, and results arrive later through
     * the main-thread handler. A string that fails to parse is delivered as a null ad with
     * VAST_ERROR_XML_PARSING_ERROR.
     */
    public void parse(final String rowdata) {
        final DocumentLoader loader = new DocumentLoader();
        final Document document;
        try {
            document = loader.parseString(rowdata);
        } catch (IOException | ParserConfigurationException | XmlPullParserException exception) {
            LorlevikInternalLog.w(TAG, exception);
            deliverAd(null, VastError.ErrorCode.VAST_ERROR_XML_PARSING_ERROR);
            return;
        }
        // A new empty AdBuilder is the parent at the top level; deeper levels receive the merged
        // builder of the wrapper that led to them.
        parseDocument(document, new AdBuilder());
    }

    /**
     * Handles one VAST document at any depth of the wrapper chain; parentBuilder carries what the
     * enclosing documents collected and is merged in after this document's Ad has been parsed.
     */
    private void parseDocument(final Document document, final AdBuilder parentBuilder) {
        final AdBuilder builder = new AdBuilder();

        final Element root = document.getDocumentElement();
        final NodeList childNodes = root.getChildNodes();
        Node adNode = null;
        // Scans only the root's direct children: root-level Error text goes to trackingUrls, and
        // if several Ad elements exist, the last one wins.
        for (int i = 0; i < childNodes.getLength(); i++) {
            final Node childNode = childNodes.item(i);
            final String nodeName = childNode.getNodeName();
            switch (nodeName) {
                case "Error":
                    builder.trackingUrls.add(childNode.getTextContent());
                    break;
                case "Ad":
                    adNode = childNode;
                    break;
            }
        }
        if (adNode == null) {
            LorlevikInternalLog.w(TAG, "no Ad");
            // An empty response at the top level gives VAST_ERROR_NO_AD; once a wrapper has been
            // followed, an empty document gives the no-response-after-wrapper error.
            if (wrapperCount == 0) {
                builder.errorCode = VastError.ErrorCode.VAST_ERROR_NO_AD;
            } else {
                builder.errorCode = VastError.ErrorCode.VAST_ERROR_NO_RESPONSE_AFTER_ONE_OR_MORE_WRAPPER;
            }
            deliverAd(builder.build(), builder.errorCode);
            return;
        }
        // The version is read only after an Ad is found, so a document with no Ad is reported as
        // no ad even when its version is bad. The bounds are inclusive: 2, 3.0 and 4 pass, while
        // 1.9 and 4.1 fail.
        final Float version = VastUtils.parseFloat(root.getAttribute("version"));
        if (version == null || version < 2 || version > 4) {
            final String message = new StringBuilder()
                    .append("Unsupported VAST version: ")
                    .append(version != null ? version : "empty")
                    .toString();
            LorlevikInternalLog.w(TAG, message);
            deliverAd(builder.build(), VastError.ErrorCode.VAST_ERROR_UNSUPPORTED_VERSION);
            return;
        }
        // The version is kept in builder.duration and later passed to parseCreatives as its
        // version, where 4 or more makes adId required.
        builder.duration = version;
        final Element adElement = (Element) adNode;
        parseDispatch(adElement, builder);
        // merge runs before any check, so the error code, title and creatives tested below are
        // read from the merged builder.
        final AdBuilder built = builder.merge(parentBuilder);
        if (built.errorCode.isError) {
            deliverAd(built.build(), built.errorCode);
            return;
        }
        // A non-null title holds the VASTAdTagURI that parseWrapper stored; the merged builder
        // becomes the parent of the next document in the chain.
        if (built.title != null) {
            loadWrapper(built.title, built);
            return;
        }
        // Reached only when the merged builder has neither an error nor a title.
        final SelectedAd selectedAd = pickAd(built);
        if (selectedAd.errorCode.isError) {
            deliverAd(selectedAd, selectedAd.errorCode);
            return;
        }
        // Success is posted to the main looper like every failure, so both listener methods run on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (VastParser.this.listener != null) {
                    VastParser.this.listener.onAdLoaded(selectedAd);
                }
            }
        });
    }

    /**
     * The limit is checked before fetching, and wrapperCount rises only after a successful load. A
     * chain of six wrapper documents, the top-level one included, therefore makes five fetches and
     * then ends with VAST_ERROR_WRAPPER_LIMIT_REACHED. The callbacks run on the main thread, so
     * later parseDocument calls and count updates happen there.
     */
    private void loadWrapper(final String url, final AdBuilder builder) {
        if (wrapperCount == 5) {
            LorlevikInternalLog.w(TAG, "Wrapper limit reached");
            builder.errorCode = VastError.ErrorCode.VAST_ERROR_WRAPPER_LIMIT_REACHED;
            deliverAd(builder.build(), VastError.ErrorCode.VAST_ERROR_WRAPPER_LIMIT_REACHED);
            return;
        }
        final DocumentLoader loader = new DocumentLoader();
        loader.loadAsync(url, new DocumentLoader.LoadCallback() {
            @Override
            public void onLoadSuccess(Document document) {
                // Counted before parsing, so a missing Ad in the fetched document is reported as a
                // no-response-after-wrapper error rather than a plain no-ad error.
                wrapperCount++;
                parseDocument(document, builder);
            }

            @Override
            public void onLoadError(int type, Throwable exception) {
                // The general wrapper error is the default; types 1 and 2 narrow it, and any other
                // type, such as 3, keeps it.
                builder.errorCode = VastError.ErrorCode.VAST_ERROR_GENERAL_WRAPPER_ERROR;
                // 1: timeout, 2: XML parse error
                switch (type) {
                    case 1:
                        builder.errorCode = VastError.ErrorCode.VAST_ERROR_WRAPPER_TIMEOUT;
                        break;
                    case 2:
                        builder.errorCode = VastError.ErrorCode.VAST_ERROR_XML_PARSING_ERROR;
                        break;
                }
                LorlevikInternalLog.w(TAG, String.format(Locale.getDefault(), "Wrapper error: %d", type), exception);
                deliverAd(builder.build(), builder.errorCode);
            }
        });
    }

    /**
     * Skips creatives flagged with an error; the first clean one becomes the result and each later
     * clean one is passed to its merge. Returns null when the list is empty or every creative has
     * an error.
     */
    private VastCreative chooseCreative(List<VastCreative> creatives) {
        VastCreative picked = null;
        for (final VastCreative creative : creatives) {
            if (creative.errorCode.isError) {
                continue;
            }
            if (picked == null) {
                picked = creative;
            } else {
                picked.merge(creative);
            }
        }
        return picked;
    }

    /**
     * If no creative is usable, the builder's error becomes VAST_ERROR_NO_AD; otherwise the chosen
     * creative is passed to build.
     */
    private SelectedAd pickAd(AdBuilder builder) {
        final VastCreative creative = chooseCreative(builder.childAds);
        if (creative != null) {
            return builder.build(creative);
        } else {
            builder.errorCode = VastError.ErrorCode.VAST_ERROR_NO_AD;
            return builder.build();
        }
    }

    /**
     * Requires exactly one of InLine or Wrapper among the Ad's direct children; both or neither
     * sets a schema error and parses nothing. A repeated InLine or Wrapper is not rejected here,
     * and the last one is kept.
     */
    private void parseDispatch(Element adRoot, AdBuilder builder) {
        Node inLine = null;
        Node wrapper = null;

        final NodeList children = adRoot.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node node = children.item(i);
            final String nodeName = node.getNodeName();
            switch (nodeName) {
                case "InLine":
                    inLine = node;
                    break;
                case "Wrapper":
                    wrapper = node;
                    break;
            }
        }
        if (inLine != null && wrapper != null || inLine == null && wrapper == null) {
            LorlevikInternalLog.w(TAG, "Invalid Schema: Either InLine or Wrapper is required, two are not permitted.");
            builder.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
            return;
        }

        if (wrapper != null) {
            LorlevikInternalLog.v(TAG, "process Wrapper");
            parseWrapper((Element) wrapper, builder);
        } else {
            LorlevikInternalLog.v(TAG, "process InLine");
            parseInLine((Element) inLine, builder);
        }
    }

    /**
     * Collects the direct children of InLine in one pass. Error text goes to impressionUrls,
     * Impression text to clickUrls and ViewableImpression to linear, where a later
     * ViewableImpression replaces an earlier one. A second Extensions or Creatives stops parsing
     * at once with a schema error and leaves what was already collected in the builder.
     */
    private void parseInLine(Element inLine, AdBuilder builder) {
        Node creatives = null;
        Node extensions = null;

        final NodeList childNodes = inLine.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            final Node node = childNodes.item(i);
            final String nodeName = node.getNodeName();
            switch (nodeName) {
                case "Error":
                    builder.impressionUrls.add(node.getTextContent());
                    break;
                case "Impression":
                    builder.clickUrls.add(node.getTextContent());
                    break;
                case "ViewableImpression":
                    builder.linear = new ViewableImpression((Element) node);
                    break;
                case "Extensions":
                    if (extensions != null) {
                        LorlevikInternalLog.w(TAG, "Invalid Schema: many Extensions");
                        builder.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                        return;
                    }
                    extensions = node;
                    break;
                case "Creatives":
                    if (creatives != null) {
                        LorlevikInternalLog.w(TAG, "Invalid Schema: many Creatives");
                        builder.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                        return;
                    }
                    creatives = node;
                    break;
            }
        }

        if (extensions != null) {
            // getElementsByTagName searches every descendant, so Extension elements at any depth
            // are included, in document order.
            builder.mediaNodes = ((Element) extensions).getElementsByTagName("Extension");
        }

        // An InLine must have Creatives, unlike a Wrapper.
        if (creatives == null) {
            LorlevikInternalLog.w(TAG, "Invalid Schema: no Creatives");
            builder.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
            return;
        }
        // This is a descendant search too, so Creative elements at any depth under Creatives are
        // parsed.
        final NodeList creativeNodes = ((Element) creatives).getElementsByTagName("Creative");
        final List<VastCreative> children = parseCreatives(builder.duration, creativeNodes);
        // The list is empty only when no Creative element exists; creatives that failed validation
        // are still returned and are filtered out later by chooseCreative.
        if (children.isEmpty()) {
            LorlevikInternalLog.w(TAG, "Invalid Schema: no Creative");
            builder.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
            return;
        }
        builder.childAds.addAll(children);
    }

    /**
     * Uses the same child scan as parseInLine plus VASTAdTagURI; here the tag URI is required and
     * Creatives is optional.
     */
    private void parseWrapper(Element wrapper, AdBuilder builder) {
        Node creatives = null;
        Node extensions = null;
        Node vastAdTagUri = null;

        final NodeList childNodes = wrapper.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            final Node node = childNodes.item(i);
            final String nodeName = node.getNodeName();
            switch (nodeName) {
                case "Error":
                    builder.impressionUrls.add(node.getTextContent());
                    break;
                case "Impression":
                    builder.clickUrls.add(node.getTextContent());
                    break;
                case "ViewableImpression":
                    builder.linear = new ViewableImpression((Element) node);
                    break;
                case "Extensions":
                    if (extensions != null) {
                        LorlevikInternalLog.w(TAG, "Invalid Schema: many Extensions");
                        builder.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                        return;
                    }
                    extensions = node;
                    break;
                case "Creatives":
                    if (creatives != null) {
                        LorlevikInternalLog.w(TAG, "Invalid Schema: many Creatives");
                        builder.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                        return;
                    }
                    creatives = node;
                    break;
                case "VASTAdTagURI":
                    vastAdTagUri = node;
                    break;
            }
        }

        // Checked after the whole scan, so the tag URI's position among the children does not
        // matter; if it appears more than once, the last one wins.
        if (vastAdTagUri == null) {
            LorlevikInternalLog.w(TAG, "Invalid Schema: no VASTAdTagURI");
            builder.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
            return;
        }
        // This text becomes builder.title, which parseDocument treats as the URL of the next
        // document to fetch.
        builder.title = vastAdTagUri.getTextContent();

        if (extensions != null) {
            builder.mediaNodes = ((Element) extensions).getElementsByTagName("Extension");
        }

        // A wrapper without Creatives is accepted, carrying only its URLs and tag URI.
        if (creatives == null) {
            LorlevikInternalLog.v(TAG, "no Creatives, but OK");
            return;
        }
        final NodeList creativeNodes = ((Element) creatives).getElementsByTagName("Creative");
        final List<VastCreative> children = parseCreatives(builder.duration, creativeNodes);
        if (children.isEmpty()) {
            LorlevikInternalLog.w(TAG, "Invalid Schema: no Creative");
            builder.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
            return;
        }
        builder.childAds.addAll(children);
    }

    /**
     * Builds one VastCreative per Creative element and validates it; the first failure sets that
     * creative's errorCode and returns at once, so later Creative elements are never parsed. For
     * three creatives where the second one's Linear lacks ClickThrough, the list holds two
     * creatives, the second flagged, and the third is never built.
     */
    List<VastCreative> parseCreatives(float version, NodeList creativeNodes) {
        final List<VastCreative> creatives = new ArrayList<>();
        if (creativeNodes.getLength() == 0) {
            return creatives;
        }
        for (int i = 0; i < creativeNodes.getLength(); i++) {
            final Element creativeNode = (Element) creativeNodes.item(i);
            final VastCreative creative = new VastCreative(creativeNode);
            creatives.add(creative);

            // For version 4 or above, such as 4.0, a creative with a null adId is flagged and
            // parsing stops.
            if (version >= 4 && creative.adId == null) {
                creative.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                return creatives;
            }

            // Linear, NonLinearAds and CompanionAds may each appear at most once
            final NodeList childNodes = creativeNode.getChildNodes();
            Node linearNode = null;
            Node nonLinearAdsNode = null;
            Node companionAdsNode = null;
            for (int j = 0; j < childNodes.getLength(); j++) {
                final Node childNode = childNodes.item(j);
                final String nodeName = childNode.getNodeName();
                switch (nodeName) {
                    case "Linear":
                        if (linearNode != null) {
                            creative.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                            return creatives;
                        }
                        linearNode = childNode;
                        break;
                    case "NonLinearAds":
                        if (nonLinearAdsNode != null) {
                            creative.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                            return creatives;
                        }
                        nonLinearAdsNode = childNode;
                        break;
                    case "CompanionAds":
                        if (companionAdsNode != null) {
                            creative.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                            return creatives;
                        }
                        companionAdsNode = childNode;
                        break;
                    // Other children are ignored; continue moves to the next child, the same as
                    // break would.
                    default:
                        continue;
                }
            }
            // A LinearAd is built only when the creative has no linear yet. An undetermined
            // duration only logs a warning; a missing MediaFile, no supported media file and no
            // ClickThrough each flag the creative, checked in that order, and the linear is
            // attached only after all three pass.
            if (linearNode != null && creative.linear == null) {
                final LinearAd linear = new LinearAd((Element) linearNode);
                if (!linear.isDurationDetermined()) {
                    LorlevikInternalLog.w(TAG, "Invalid Schema: Duration is not determined");
                }
                if (!linear.hasMediaFile) {
                    LorlevikInternalLog.w(TAG, "Invalid Schema: no MediaFile");
                    creative.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                    return creatives;
                }
                // Reached only when hasMediaFile is true; if mediaFiles and vpaidMediaFiles are
                // both empty, the creative gets the media-file error rather than a schema error.
                if (linear.mediaFiles.isEmpty() && linear.vpaidMediaFiles.isEmpty()) {
                    LorlevikInternalLog.w(TAG, "Failed to find supported media file");
                    creative.errorCode = VastError.ErrorCode.VAST_ERROR_FAILED_TO_FIND_SUPPORTED_MEDIA_FILE;
                    return creatives;
                }
                if (linear.clickThrough == null) {
                    LorlevikInternalLog.w(TAG, "Invalid Schema: no ClickThrough");
                    creative.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                    return creatives;
                }
                creative.linear = linear;
            }
            // Each NonLinear element at any depth under NonLinearAds is added, and an empty
            // NonLinearAds is a schema error.
            if (nonLinearAdsNode != null) {
                final NodeList nonLinearNodes = ((Element) nonLinearAdsNode).getElementsByTagName("NonLinear");
                if (nonLinearNodes.getLength() == 0) {
                    LorlevikInternalLog.w(TAG, "Invalid Schema: no NonLinear, although NonLinearAds exists");
                    creative.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                    return creatives;
                }
                for (int j = 0; j < nonLinearNodes.getLength(); j++) {
                    final NonLinearAd nonLinearAd = new NonLinearAd((Element) nonLinearNodes.item(j));
                    creative.nonLinearAds.add(nonLinearAd);
                }
            }
            // Each Companion element at any depth under CompanionAds is added, and an empty
            // CompanionAds is a schema error.
            if (companionAdsNode != null) {
                final NodeList companionNodes = ((Element) companionAdsNode).getElementsByTagName("Companion");
                if (companionNodes.getLength() == 0) {
                    LorlevikInternalLog.w(TAG, "Invalid Schema: no Companion, although CompanionAds exists");
                    creative.errorCode = VastError.ErrorCode.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                    return creatives;
                }
                for (int j = 0; j < companionNodes.getLength(); j++) {
                    final CompanionAd companionAd = new CompanionAd((Element) companionNodes.item(j));
                    creative.companionAds.add(companionAd);
                }
            }
        }
        return creatives;
    }

    /**
     * Stamps the code onto the ad when there is one (the ad is null when the raw string failed to
     * parse) and posts both to onAdLoadedWithResult on the main thread. The VastError is built on
     * the calling thread, before the post.
     */
    private void deliverAd(final SelectedAd ad, final VastError.ErrorCode erorrCode) {
        if (ad != null) {
            ad.errorCode = erorrCode;
        }
        final VastError error = new VastError(erorrCode);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (VastParser.this.listener != null) {
                    VastParser.this.listener.onAdLoadedWithResult(ad, error);
                }
            }
        });
    }

    /**
     * Both methods are called on the main thread: onAdLoaded for a usable ad, and
     * onAdLoadedWithResult for each failure, with the same error code also set on the ad when one
     * exists.
     */
    public interface Listener {
        void onAdLoaded(SelectedAd result);

        void onAdLoadedWithResult(SelectedAd result, VastError error);
    }
}
