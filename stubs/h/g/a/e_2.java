// Stands in for the skeleton-screen library's entry point (Skeleton.bind) under the obfuscated name the app calls.
package h.g.a;

import android.support.v7.widget.RecyclerView;

public class e_2 {

    /** Starts a skeleton screen for the list. */
    public static c_2.b a(RecyclerView recyclerView) {
        return new c_2.b(recyclerView);
    }
}
