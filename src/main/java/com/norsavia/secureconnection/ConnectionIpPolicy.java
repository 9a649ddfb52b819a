package com.norsavia.secureconnection;

/**
 * The policy about which IP addresses to use during a secure connection.
 */
public enum ConnectionIpPolicy {

    /**
     * Only the first IP address is used.
     */
    FirstIpOnly,

    /**
     * All IP addresses are used.
     */
    AllIps
}
