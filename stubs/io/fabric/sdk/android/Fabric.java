// Stand-in for Fabric (not served by any registry): takes the kits and starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * Starts no kits, unlike Fabric, which initializes them.
     */
    public static void with(Context context, Kit... kits) {
    }
}
