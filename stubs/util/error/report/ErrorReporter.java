// Stands in for the crash-report SDK the app calls as util.error.report.ErrorReporter (not served); it logs what it is given.
package util.error.report;

import android.util.Log;

public class ErrorReporter {

    public static void report(Throwable error, String tag) {
        Log.e("ErrorReporter", tag, error);
    }
}
