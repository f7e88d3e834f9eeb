/*
 * Checks that VpnLibraries.buildLibraryPaths puts the app's native library directory first and
 * drops only exact matches of system library directories.
 */
package net.bralaria;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VpnLibrariesTest {

    @Test
    public void appLibrariesComeFirstAndOnlyExactSystemDirectoriesAreDropped() {
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().nativeLibraryDir = "/data/app/lib";
        String saved = System.getProperty("java.library.path");
        System.setProperty("java.library.path", "/vendor/lib:/system/lib:/vendor/lib/:/system/lib64");
        try {
            // /vendor/lib and /system/lib are dropped, while /vendor/lib/ is kept because of its
            // trailing slash; the app directory is expected twice.
            assertEquals(Arrays.asList("/data/app/lib", "/data/app/lib", "/vendor/lib/", "/system/lib64"),
                    VpnLibraries.buildLibraryPaths(context));
        } finally {
            System.setProperty("java.library.path", saved);
        }
    }
}
