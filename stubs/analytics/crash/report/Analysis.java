// Stands in for the crash-report SDK the app calls as analytics.crash.report.Analysis (not served); it logs what it is given.
package analytics.crash.report;

import android.util.Log;

public class Analysis {

    public static void reportError(Throwable error, String tag) {
        Log.e("Analysis", tag, error);
    }
}
