/*
 * Base for chained load steps; each handle may pass the result to next.
 */
package jp.lorlevik.fluctsdk.core;

abstract class AssetLoadStep {
    protected AssetLoadStep next;

    void setNext(AssetLoadStep step) {
        this.next = step;
    }

    abstract void handle(VastAssetLoader.LoadResult result);

}
