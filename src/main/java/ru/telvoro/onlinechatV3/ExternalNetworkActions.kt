/*
 * Exposes a single read-only base URL string for implementers to supply.
 */
package ru.telvoro.onlinechatV3

interface ExternalNetworkActions {
    val baseUrl: String
}
