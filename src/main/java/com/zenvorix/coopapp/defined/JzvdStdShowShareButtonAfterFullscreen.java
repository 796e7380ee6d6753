/*
 * Holds two process-wide static strings that start empty and that any code may overwrite.
 */
package com.zenvorix.coopapp.defined;

/**
 * The title and link of the video now playing, which its share button shares.
 */
public class JzvdStdShowShareButtonAfterFullscreen {

    public static String shareTitle = "";
    public static String shareUrl = "";
}
