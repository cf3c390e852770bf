// Stand-in for the Answers kit (not served by any registry): records nothing.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

/**
 * Lacks getInstance and the log methods of the real Answers.
 */
public class Answers extends Kit {
}
