/*
 * Holds an IPv4 address string with a prefix length, given directly or derived from a dotted
 * netmask.
 */
package net.bralaria;

import java.util.Locale;

public class Ipv4Cidr {
    public int prefixLength;
    public String address;

    public Ipv4Cidr(String address, int prefixLength) {
        this.prefixLength = prefixLength;
        this.address = address;
    }

    public Ipv4Cidr(String ipAddress, String netmask) {
        address = ipAddress;
        long maskInt = parseIpv4(netmask) + 0x100000000L;
        int prefixLengthTmp = 0;
        while((maskInt & 1) == 0) {
            maskInt = maskInt >> 1;
            prefixLengthTmp += 1;
        }

        if (maskInt == (0x1ffffffffL >> prefixLengthTmp)) {
            prefixLength = 32 - prefixLengthTmp;
        } else {
            // Not really a prefix, let's use the whole address
            prefixLength = 32;
        }
    }

    public static long parseIpv4(String address) {
        String[] parts = address.split("\\.");
        // The first octet is a long so shifting it by 24 cannot turn negative for values of 128
        // and above.
        return 0
                + (Long.parseLong(parts[0]) << 24)
                + (Integer.parseInt(parts[1]) << 16)
                + (Integer.parseInt(parts[2]) << 8)
                + Integer.parseInt(parts[3]);
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%s/%d", address, prefixLength);
    }
}
