/*
 * Turns a set of possibly nested address blocks, each marked allowed or not, into a list of
 * allowed blocks with the disallowed ranges cut out. Callers add CidrBlock values to entries and
 * then call summarize, which pulls them in start order from a priority queue. Wherever a narrower
 * block carries the other flag, the wider block around it is split in half until the two no longer
 * overlap, and only allowed results are returned. CidrBlock holds IPv4 and IPv6 addresses as a
 * BigInteger and computes and caches its first and last address from the prefix length.
 */
package net.bralaria;

import android.text.TextUtils;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.util.Collection;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

public class CidrSummarizer {
    /**
     * A TreeSet ordered by compareTo, so two blocks with the same start and prefix count as one
     * even if their allowed flags differ; the first one added stays.
     */
    public Set<CidrBlock> entries = new TreeSet<CidrBlock>();

    /**
     * Resolves overlapping blocks and returns the allowed ones.
     */
    public Collection<CidrBlock> summarize() {
        // Polling yields ascending start addresses, and for equal starts the longer prefix
        // (narrower block) comes first.
        PriorityQueue<CidrBlock> entryQueue = new PriorityQueue<CidrBlock>(entries);
        Set<CidrBlock> result = new TreeSet<CidrBlock>();

        CidrBlock item = entryQueue.poll();
        if (item == null) {
            return new Vector<CidrBlock>();
        }

        while (true) {
            CidrBlock nextItem = entryQueue.poll();

            // compareTo returning -1 means item ends before nextItem begins, so item overlaps
            // nothing left and is final.
            if (nextItem == null || item.getEnd().compareTo(nextItem.getStart()) == -1) {
                result.add(item);

                if (nextItem == null) {
                    break;
                } else {
                    item = nextItem;
                }
            } else {
                // Same start with item no wider: nextItem contains item. If the flags differ,
                // nextItem is split and item stays current so it meets the halves later.
                if (item.getStart().equals(nextItem.getStart()) && item.prefixLength >= nextItem.prefixLength) {
                    if (item.allowed != nextItem.allowed) {
                        CidrBlock splitResult[] = nextItem.split();
                        if (!entryQueue.contains(splitResult[1])) {
                            entryQueue.add(splitResult[1]);
                        }

                        // The lower half is skipped when it ends where item ends, because it is
                        // then the same range as item.
                        if (!splitResult[0].getEnd().equals(item.getEnd()) && !entryQueue.contains(splitResult[0])) {
                            entryQueue.add(splitResult[0]);
                        }
                    } else {
                        // Same type and covered by the next block: keep the next one
                        item = nextItem;
                    }
                } else if (item.allowed != nextItem.allowed) {
                    CidrBlock splitResult[] = item.split();

                    // When the upper half has nextItem's prefix it is the same range as nextItem,
                    // so queuing it would only duplicate that range.
                    if (splitResult[1].prefixLength != nextItem.prefixLength) {
                        entryQueue.add(splitResult[1]);
                    }

                    entryQueue.add(nextItem);
                    item = splitResult[0];
                }
            }
        }

        // A same-flag block nested inside item falls through the branches above and is dropped,
        // being already covered.
        Vector<CidrBlock> resultVpnFriendly = new Vector<CidrBlock>();
        for (CidrBlock entry : result) {
            if (entry.allowed) {
                resultVpnFriendly.add(entry);
            }
        }

        // Below KitKat, each original allowed entry missing from the result is added back unless
        // it contains some disallowed result block.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            for (CidrBlock entry : entries) {
                if (!entry.allowed) {
                    continue;
                }

                if (result.contains(entry)) {
                    continue;
                }

                boolean shouldAdd = true;
                for (CidrBlock blocker : result) {
                    if (blocker.allowed) {
                        continue;
                    }

                    // overlaps is true only when entry's range fully contains blocker's range.
                    if (entry.overlaps(blocker)) {
                        shouldAdd = false;
                        break;
                    }
                }

                if (shouldAdd) {
                    resultVpnFriendly.add(entry);
                }
            }
        }
        return resultVpnFriendly;
    }


    public static class CidrBlock implements Comparable {

        public BigInteger address;
        public BigInteger start;
        public BigInteger end;
        public boolean allowed;
        public int prefixLength;
        public boolean isIpv4;

        public CidrBlock(Ipv4Cidr cidr, boolean allowed) {
            this.allowed = allowed;
            address = BigInteger.valueOf(Ipv4Cidr.parseIpv4(cidr.address));
            prefixLength = cidr.prefixLength;
            isIpv4 = true;
        }

        public CidrBlock(BigInteger address, int prefixLength, boolean allowed, boolean isIpv4) {
            this.address = address;
            this.prefixLength = prefixLength;
            this.allowed = allowed;
            this.isIpv4 = isIpv4;
        }

        public CidrBlock(Inet6Address address, int prefixLength, boolean allowed) {
            this.prefixLength = prefixLength;
            this.allowed = allowed;

            // The IPv6 bytes are folded in big-endian order: the first byte is shifted left 120
            // bits, the last not at all.
            this.address = BigInteger.ZERO;

            int shiftBy = 128;
            for (byte octet: address.getAddress()) {
                shiftBy -= 8;
                // Masking with 0xFF keeps bytes of 128 and above from entering as negative values.
                this.address = this.address.add(BigInteger.valueOf(octet & 0xFF).shiftLeft(shiftBy));
            }
        }

        public boolean overlaps(CidrBlock other) {
            return getStart().compareTo(other.getStart()) != 1 && getEnd().compareTo(other.getEnd()) != -1;
        }

        public BigInteger getStart() {
            // Start and end are cached on first use, so changing address or prefixLength
            // afterwards leaves them stale.
            if (start == null) {
                start = mask(false);
            }
            return start;
        }

        public String formatIpv4() {
            long ip = address.longValue();
            // Each octet is taken by shifting and reducing modulo 256, e.g. 3232235777 gives
            // 192.168.1.1.
            return String.format(java.util.Locale.US, "%d.%d.%d.%d", (ip >> 24) % 256, (ip >> 16) % 256, (ip >> 8) % 256, ip % 256);
        }

        public String formatIpv6() {
            if (address.signum() == 0) {
                return "::";
            }

            BigInteger ip = address;
            Vector<String> result = new Vector<String>();
            // Builds the text from the low end, putting each 16-bit group in hex at the front and
            // stopping once the remaining value is zero.
            while (ip.compareTo(BigInteger.ZERO) == 1) {
                result.add(0, String.format(java.util.Locale.US, "%x", ip.mod(BigInteger.valueOf(0x10000)).longValue()));
                ip = ip.shiftRight(16);
            }
            return TextUtils.join(":", result);
        }

        public BigInteger getEnd() {
            if (end == null) {
                end = mask(true);
            }
            return end;
        }

        public final BigInteger mask(boolean invert) {
            BigInteger ip = address;
            int bitLength = isIpv4 ? (32 - prefixLength) : (128 - prefixLength);

            for (int i = 0; i < bitLength; i++) {
                if (invert) {
                    ip = ip.setBit(i);
                } else {
                    ip = ip.clearBit(i);
                }
            }

            return ip;
        }

        /**
         * Orders by start address; for equal starts the narrower block sorts first, and blocks
         * equal in both start and prefix compare as 0 whatever their flag.
         */
        public int compareTo(Object another) {
            CidrBlock that = (CidrBlock)another;
            int smallerAddressCompareResult = getStart().compareTo(that.getStart());
            if (smallerAddressCompareResult == 0) {
                //Both start from same base address, so use that with larger prefix length
                if (prefixLength > that.prefixLength) {
                    return -1;
                } else if (prefixLength == that.prefixLength) {
                    return 0;
                } else {
                    // prefixLength < that.prefixLength
                    return 1;
                }
            } else {
                return smallerAddressCompareResult;
            }
        }

        public CidrBlock[] split() {
            CidrBlock child1 = new CidrBlock(getStart(), prefixLength + 1, allowed, isIpv4);
            CidrBlock child2 = new CidrBlock(child1.getEnd().add(BigInteger.ONE), prefixLength + 1, allowed, isIpv4);
            return new CidrBlock[]{child1, child2};
        }

        @Override
        public String toString() {
            return isIpv4 ? String.format(java.util.Locale.US, "%s/%d", formatIpv4(), prefixLength) : String.format(java.util.Locale.US, "%s/%d", formatIpv6(), prefixLength);
        }
    }
}
