/*
 * Base for the app tests. Before each test it re-serves the five locations, serves no ad units,
 * sets the update answer and clears the static purchase flags, because statics survive from one
 * test to the next. launch builds and sets up MainActivity and then drains the main looper. After
 * a test that launched, the activity is paused, stopped and destroyed.
 */
package com.renritix.blazevpn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Puts the host's stand-ins afresh for each test (statics outlive a test) and launches the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void freshHost() {
        i.b.i.j5.serve("hk", "jp", "sg", "us", "de");
        i.f.b.b.a.AdServer.serve();
        i.f.b.d.a.a.UpdateService.serve(1);
        AppDelegate.isPurchased = false;
        AppDelegate.deemedToBePurchased = false;
    }

    @After
    public void closeApp() {
        // Tests that never call launch leave controller null and skip the teardown.
        if (controller != null) controller.pause().stop().destroy();
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for background work (HTTP, store requests) to answer on the main thread. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, for about five seconds. Each round runs
        // main-looper tasks so that results posted from background threads get delivered. The
        // final assert fails the test if the condition is still false.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
