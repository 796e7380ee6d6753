/*
 * Records the URLs of loaded images in one set for the whole process, synchronized so that several
 * threads can add to it; a URL added twice is kept once.
 */
package com.zenvorix.coopapp.utils.volley;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the URLs of the images that have finished loading.
 */
public class VolleyUtils {

    private static final Set<String> loadedUrls = Collections.synchronizedSet(new HashSet<>());

    public static void markLoaded(String url) {
        loadedUrls.add(url);
    }
}
