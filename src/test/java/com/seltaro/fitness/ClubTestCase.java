package com.seltaro.fitness;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seltaro.fitness.https.SoapData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import clubserver.ClubServer;

/** Runs each test against the stand-in club server, started once and reset to its seed data. */
@RunWith(RobolectricTestRunner.class)
public abstract class ClubTestCase {

    @Before
    public void startClubServer() throws Exception {
        ClubServer.start();
    }

    /** Waits until no SoapData call is running and every callback has run on the main thread. */
    public static void awaitSoap() throws InterruptedException {
        boolean running = true;
        while (running) {
            running = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof SoapData) {
                    thread.join(20000);
                    running = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
