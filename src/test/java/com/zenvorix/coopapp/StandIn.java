/*
 * Helpers for tests that run the app against a local StandInServer while driving Robolectric's
 * paused main looper. start() binds the server and rewrites AppConfig.apiBaseUrl, so it has to run
 * before any activity is built. stop() drains the looper and shuts the server down. settle() and
 * idleUntil() interleave real sleeps with looper idling, so replies produced on other threads get
 * posted and then run.
 */
package com.zenvorix.coopapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * Runs the backend stand-in for a test: start() in @Before, stop() in @After.
 */
public final class StandIn {

    /**
     * Shared by all the helpers. It is null before start() and after stop(), and server() returns
     * null in those periods.
     */
    private static StandInServer server;

    /** Starts the stand-in on a free port and points AppConfig.apiBaseUrl at it. */
    public static void start() throws IOException {
        // Port 0 lets the system pick a free port, and the chosen port is read back through
        // port(). For example, port 51234 gives a base URL ending in ":51234/".
        server = new StandInServer(0).start();
        AppConfig.apiBaseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    /** The running stand-in, whose data a test may change. */
    public static StandInServer server() {
        return server;
    }

    /** Also runs what the test left posted, such as ButterKnife re-enabling clicks. */
    public static void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        // The null check keeps stop() harmless when start() was never called or failed. Clearing
        // the field makes a later server() return null.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Lets a reply that is still on its way, such as a load-more that new rows set off, come back. */
    public static void settle() throws InterruptedException {
        // First advances the looper clock by one second so that delayed posts fire. It then gives
        // background threads 30 rounds of 10 ms of real time, about 300 ms in total, draining the
        // looper after each round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the condition holds; fails after 5 seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses the wall clock rather than Robolectric's clock, because the wait is
        // for real network threads.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("nothing arrived within 5 s");
            }
            // Idles before sleeping so that work already queued runs first. The condition is
            // rechecked after every 10 ms round.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
