// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud). Speech is a vendor service:
// plain stand-in.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    /**
     * Context and params are ignored, unlike the SDK, which initialises with them.
     */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
