/*
 * Stand-in for Firebase Crash Reporting, which no registry serves and which is not rebuilt: it
 * writes the log lines and reported errors to the Android log.
 */
package com.google.firebase.crash;

import android.util.Log;

public final class FirebaseCrash {
    private static final String TAG = "FirebaseCrash";

    private FirebaseCrash() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void report(Throwable error) {
        Log.e(TAG, "Reported error", error);
    }
}
