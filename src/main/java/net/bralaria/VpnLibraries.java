/*
 * buildLibraryPaths initialises SoLoader with the given context, splits the library path string it
 * reports on colons, and returns the app's native library directory first, followed by the
 * remaining entries in their reported order. LaunchConfig only groups a library list, an
 * environment map and a path.
 */
package net.bralaria;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.soloader.SoLoader;

import i.b.l.s.j_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the list of native library directories: the app's own library
 * directory plus the paths reported by SoLoader, leaving out
 * /vendor/lib and /system/lib.
 */
public class VpnLibraries {
    public static final j_2 log = new j_2("OpenVpnBinary");

    public static class LaunchConfig {
        public final List<String> libraries;
        public final Map<String, String> environment;
        public final String path;

        public LaunchConfig(List<String> libraries, Map<String, String> environment, String path) {
            this.libraries = libraries;
            this.environment = environment;
            this.path = path;
        }
    }

    public static List<String> buildLibraryPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        List<String> results = new ArrayList<String>();

        try {
            // Take the colon-separated library path list from SoLoader
            SoLoader.init(context, 4);
            String libraryString = SoLoader.e();

            String paths[] = libraryString.split(":");
            ArrayList<String> libraryPaths = new ArrayList<String>();
            // Added before the loop so the app's own directory always comes first whenever no
            // exception occurs.
            libraryPaths.add(appInfo.nativeLibraryDir);

            for (String path : paths) {
                boolean good = true;

                // Only exact matches are left out; other spellings of these directories pass
                // through.
                if ("/vendor/lib".equals(path)) good = false;
                if ("/system/lib".equals(path)) good = false;

                if (good) libraryPaths.add(path);
            }

            if (libraryPaths.size() == 0) {
                results.add(appInfo.nativeLibraryDir);
            } else {
                results.addAll(libraryPaths);
            }
        } catch (IOException ioex) {
            // An IOException is handed to log and the list is returned empty, since results is
            // filled only after the loop.
            log.f(ioex);
        }

        return results;
    }
}
