/*
 * One shared ConnectionDetector in a static field, null until assigned.
 */
package com.cyladex.instatakipci.Constants;

import com.cyladex.instatakipci.task.ConnectionDetector;

public class ConstantUtils {

    public static ConnectionDetector cd;
}
