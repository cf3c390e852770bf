// Stand-in for Crittercism (not served by any registry): reports nothing.
package com.crittercism.app;

import android.content.Context;

public class Crittercism {

    /**
     * Does nothing, unlike Crittercism, which starts monitoring.
     */
    public static void initialize(Context context, String appId) {
    }
}
