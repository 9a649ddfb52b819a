/*
 * Decides whether a URL belongs to one configured domain, optionally including its subdomains.
 * isUrlAllowed first rewrites the URL to use https, then parses it with java.net.URI and compares
 * only the host. Equality and hashing both use the two constructor values.
 */
package ru.telvoro.remoteconfigs.domain.entity

import java.net.URI

public class DomainChecker(private val domain: String, private val subDomainsAllowed: Boolean) {

    private fun isUrlAllowedAndValidated(url: String): Boolean = try {
        val uri = URI(url)

        when {
            uri.host == domain -> true
            // The dot is part of the suffix, so for domain example.com, a.example.com passes but
            // badexample.com does not.
            subDomainsAllowed && uri.host.endsWith("$DOT$domain") -> true
            else -> false
        }
    } catch (e: Exception) {
        // Unparseable URLs end here as false. So does a URL with no host when subdomains are
        // allowed, because endsWith on the null host throws.
        false
    }

    // Forces the https scheme: adds it when missing, upgrades plain http.
    private fun validateUrl(url: String): String = when {
        !url.startsWith("http") -> "$HTTPS$url"
        !url.startsWith("https") -> url.replaceFirst("http", "https")
        else -> url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DomainChecker

        if (subDomainsAllowed != other.subDomainsAllowed) return false
        if (domain != other.domain) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subDomainsAllowed.hashCode()
        result = 31 * result + domain.hashCode()
        return result
    }


    public fun isUrlAllowed(url: String): Boolean = isUrlAllowedAndValidated(validateUrl(url))

    private companion object {
        private const val DOT = "."
        private const val HTTPS = "https://"
    }
}
