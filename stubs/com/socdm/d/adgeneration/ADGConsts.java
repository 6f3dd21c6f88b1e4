// Stand-in for AdGeneration's constants (com.socdm.d.adgeneration.ADGConsts).
package com.socdm.d.adgeneration;

public class ADGConsts {
    public enum ADGErrorCode {
        UNKNOWN, COMMUNICATION_ERROR, RECEIVED_FILLER, NO_AD, NEED_CONNECTION, EXCEED_LIMIT, TEMPLATE_FAILED
    }
}
