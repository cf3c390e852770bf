/*
 * Built from a Context; the constructor keeps no reference and does nothing.
 */
package com.cyladex.instatakipci.task;

import android.content.Context;

public class ConnectionDetector {

    public ConnectionDetector(Context context) {
    }
}
