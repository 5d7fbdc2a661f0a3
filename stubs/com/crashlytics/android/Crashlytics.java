package com.crashlytics.android;

import unnamed.Kit;

/**
 * Stand-in for the crash-reporting kit: the reporting service can't be had here, so the kit
 * starts with the runtime like any kit and reports nothing.
 */
public class Crashlytics extends Kit<Void> {

    @Override
    protected Void doInBackground() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    @Override
    public String getVersion() {
        return "2.9.5";
    }
}
