// Stand-in for the iFlytek speech SDK's global set-up; the stand-in synthesizer needs no
// parameters from it.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    /**
     * The params string is ignored here, whereas the real SDK reads the app id from it.
     */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
