package com.renritix.blazevpn;

/**
 * Purchase state shared by the activity and its sheets: deemedToBePurchased once the store reports a
 * purchase, isPurchased once the server has verified it.
 */
public class AppDelegate {

    public static boolean isPurchased;
    public static boolean deemedToBePurchased;

}
