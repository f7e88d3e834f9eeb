// Stand-in for SoLoader's native library lookup: its sources are the app's native library
// directory and the system library directories named by java.library.path.
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SoLoader {

    private static final List<String> sources = new ArrayList<>();

    public static synchronized void init(Context context, int flags) throws IOException {
        sources.clear();
        sources.add(context.getApplicationInfo().nativeLibraryDir);
        for (String dir : System.getProperty("java.library.path", "").split(":")) {
            if (!dir.isEmpty() && !sources.contains(dir)) sources.add(dir);
        }
    }

    public static synchronized String e() {
        return String.join(":", sources);
    }
}
