package jp.lorlevik.fluctsdk.core;

/**
 * The ids that an ad request is made for: the unit (group) and the spot within it.
 */
public class AdRequestListener {
    private final String unitId;
    private final String spotId;

    public AdRequestListener(String unitId, String spotId) {
        this.unitId = unitId;
        this.spotId = spotId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getSpotId() {
        return spotId;
    }
}
