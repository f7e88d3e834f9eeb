/*
 * Checks CidrSummarizer under Robolectric: blocks added to its entries list, each marked allowed
 * or not, should come back from summarize() as the allowed space minus the disallowed blocks. It
 * also checks that Ipv4Cidr turns a netmask into a prefix length.
 */
package net.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CidrSummarizerTest {

    /**
     * Renders each block with toString, so whole lists can be compared as text.
     */
    private static List<String> summarize(CidrSummarizer summarizer) {
        return summarizer.summarize().stream().map(Object::toString).collect(Collectors.toList());
    }

    @Test
    public void allowedIpv4RangeLessDisallowedBlocksIsCoveredExactly() {
        CidrSummarizer summarizer = new CidrSummarizer();
        summarizer.entries.add(new CidrSummarizer.CidrBlock(new Ipv4Cidr("0.0.0.0", 0), true));
        summarizer.entries.add(new CidrSummarizer.CidrBlock(new Ipv4Cidr("10.0.0.0", 8), false));
        summarizer.entries.add(new CidrSummarizer.CidrBlock(new Ipv4Cidr("192.168.1.0", 24), false));
        assertEquals("0.0.0.0/5, 8.0.0.0/7, 11.0.0.0/8, 12.0.0.0/6, 16.0.0.0/4, 32.0.0.0/3, 64.0.0.0/2, "
                + "128.0.0.0/2, 192.0.0.0/9, 192.128.0.0/11, 192.160.0.0/13, 192.168.0.0/24, 192.168.2.0/23, "
                + "192.168.4.0/22, 192.168.8.0/21, 192.168.16.0/20, 192.168.32.0/19, 192.168.64.0/18, "
                + "192.168.128.0/17, 192.169.0.0/16, 192.170.0.0/15, 192.172.0.0/14, 192.176.0.0/12, "
                + "192.192.0.0/10, 193.0.0.0/8, 194.0.0.0/7, 196.0.0.0/6, 200.0.0.0/5, 208.0.0.0/4, 224.0.0.0/3",
                String.join(", ", summarize(summarizer)));
    }

    @Test
    public void ipv6BlocksArePrintedWithTheirWholeAddress() throws Exception {
        CidrSummarizer summarizer = new CidrSummarizer();
        summarizer.entries.add(new CidrSummarizer.CidrBlock((Inet6Address) InetAddress.getByName("2000::"), 3, true));
        summarizer.entries.add(new CidrSummarizer.CidrBlock((Inet6Address) InetAddress.getByName("2001:db8::"), 32, false));
        List<String> blocks = summarize(summarizer);
        // Cutting a /32 out of a /3 leaves one sibling block at each level from /4 to /32, 29 in
        // all, running from 2000::/16 up to 3000::/4.
        assertEquals(29, blocks.size());
        assertEquals("2000:0:0:0:0:0:0:0/16", blocks.get(0));
        assertTrue(blocks.contains("2001:db0:0:0:0:0:0:0/29"));
        assertTrue(blocks.contains("2001:db9:0:0:0:0:0:0/32"));
        assertFalse(blocks.contains("2001:db8:0:0:0:0:0:0/32"));
        assertEquals("3000:0:0:0:0:0:0:0/4", blocks.get(28));
    }

    @Test
    public void netmaskGivesPrefixOnlyWhenContiguous() {
        assertEquals(24, new Ipv4Cidr("192.168.1.0", "255.255.255.0").prefixLength);
        assertEquals(32, new Ipv4Cidr("192.168.1.0", "255.0.255.0").prefixLength);
    }
}
