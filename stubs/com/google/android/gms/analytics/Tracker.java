// Stand-in for a Google Analytics tracker (not served by any registry): sends nothing.
package com.google.android.gms.analytics;

/**
 * Has no send method, unlike the real Tracker.
 */
public class Tracker {
}
