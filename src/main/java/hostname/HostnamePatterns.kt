package hostname

import java.net.InetAddress

/**
 * Host name helpers for the certificate host name check.
 */
object HostnamePatterns {

    /** Matches hosts written as IPv4 or IPv6 addresses (the pattern OkHttp's verifier uses). */
    val IP_ADDRESS_PATTERN = Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)")

    /**
     * The canonical text of an IP address [host] (brackets dropped, normal form of the address),
     * or null if it is not a valid address.
     */
    fun canonicalize(host: String): String? =
        runCatching { InetAddress.getByName(host.removeSurrounding("[", "]")).hostAddress }.getOrNull()
}
