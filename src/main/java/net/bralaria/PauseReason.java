package net.bralaria;

/**
 * why do we need to pause vpn service
 */
public enum PauseReason {

    /**
     * no network connection
     */
    noNetwork,

    /**
     * triggered by user
     */
    userPause,

    /**
     * screen was turned off
     */
    screenOff,
}
