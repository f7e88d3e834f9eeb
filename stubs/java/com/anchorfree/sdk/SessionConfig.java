// Stand-in for the VPN SDK's session config: what a VPN start uses from it (the location).
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {

    public final String location;

    SessionConfig(String location) {
        this.location = location;
    }

    public static class b {
        public String d;
        public final List<String> n = new ArrayList<>();
        public String h;
        public String e;

        public SessionConfig a() {
            return new SessionConfig(e);
        }
    }
}
