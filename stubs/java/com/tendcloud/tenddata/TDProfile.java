// Stand-in for the TalkingData analytics SDK (vendor-only, not served): account profile types.
package com.tendcloud.tenddata;

public class TDProfile {
    public enum ProfileType {
        /**
         * Only REGISTERED exists here; TalkingData's ProfileType has more, such as ANONYMOUS.
         */
        REGISTERED
    }
}
