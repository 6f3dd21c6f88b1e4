// Stand-in for Fabric Answers (com.crashlytics.android.answers.Answers): a kit that reports nothing.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
}
