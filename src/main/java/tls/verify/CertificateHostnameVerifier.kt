/*
 * Checks that the TLS peer's leaf certificate covers the requested host. IP literals are compared
 * with the certificate's IP-address alternative names. Other host names are compared with its DNS
 * alternative names, which may use a single wildcard in the left-most label. verify is the entry
 * point: it rejects non-ASCII hosts, and the public verifyHostname chooses the kind of match. The
 * private overload tests one name against one pattern.
 */
package tls.verify

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okio.utf8Size as utf8Length
import hostname.HostnamePatterns

object CertificateHostnameVerifier: HostnameVerifier {
    /**
     * These are the subjectAlternativeNames type codes for dNSName (2) and iPAddress (7).
     */
    private const val ALT_DNS_NAME = 2
    private const val ALT_IPA_NAME = 7

    /**
     * Each entry is a [type, value] list. Entries that are too short, of another type, or have a
     * null value are skipped. A parsing failure returns an empty list, so the host then fails to
     * match.
     */
    private fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        try {
            val allSubjectAltNames = certificate.subjectAlternativeNames ?: return emptyList()
            val result: MutableList<String> = ArrayList()
            for (subjectAltName in allSubjectAltNames) {
                if (subjectAltName == null || subjectAltName.size < 2) continue
                if (subjectAltName[0] != type) continue
                val altName = subjectAltName[1] ?: continue
                result.add(altName as String)
            }
            return result
        } catch (ignored: CertificateParsingException) {
        }
        return emptyList()
    }

    fun verifyHostname(hostname: String, certificate: X509Certificate): Boolean {
        return if (HostnamePatterns.IP_ADDRESS_PATTERN.matches(hostname)) {
            val canonicalHostname = HostnamePatterns.canonicalize(hostname)
            // Both sides go through HostnamePatterns.canonicalize before the equality test.
            getSubjectAltNames(certificate, ALT_IPA_NAME).any { canonicalHostname == HostnamePatterns.canonicalize(it) }
        } else {
            // Only pure ASCII host names are lower-cased
            val asciiHostname = if (hostname.length == hostname.utf8Length().toInt()) {
                hostname.lowercase(Locale.US)
            } else {
                hostname
            }
            // A host is accepted if any DNS alternative name matches it.
            getSubjectAltNames(certificate, ALT_DNS_NAME).any {
                verifyHostname(asciiHostname, it)
            }
        }
    }

    private fun verifyHostname(hostname: String?, pattern: String?): Boolean {
        // Basic sanity checks
        if (null == hostname || hostname.isEmpty() ||
            null == pattern || pattern.isEmpty()) {
            return false
        }
        if (hostname.startsWith(".") ||
            hostname.endsWith("..")) {
            // Invalid domain name
            return false
        }
        if (pattern.startsWith(".") ||
            pattern.endsWith("..")) {
            // Invalid domain name
            return false
        }
        // A trailing dot is added when missing, so "example.com" and "example.com." compare as
        // equal.
        var fixedHostname = hostname

        if (!hostname.endsWith(".")) {
            // Hostname should be treated as absolute
            fixedHostname += "."
        }
        var fixedPattern = pattern
        if (!pattern.endsWith(".")) {
            // Pattern should be treated as absolute
            fixedPattern += "."
        }
        // Only an ASCII pattern is lower-cased, which matches how the caller treats the hostname.
        if (fixedPattern.length == fixedPattern.utf8Length().toInt()) {
            fixedPattern = fixedPattern.lowercase(Locale.US)
        }

        if (!fixedPattern.contains("*")) {
            // Not a wildcard pattern -- hostname and pattern must match exactly
            return fixedHostname == fixedPattern
        }

        // Wildcard pattern: the asterisk must start the pattern as its own label and appear only once
        if (!fixedPattern.startsWith("*.") || fixedPattern.indexOf('*', 1) != -1) {
            return false
        }
        // A host shorter than the pattern cannot match, and a bare "*." pattern is always
        // rejected.
        if (fixedHostname.length < fixedPattern.length || "*." == fixedPattern) {
            return false
        }
        val suffix = fixedPattern.substring(1)
        if (!fixedHostname.endsWith(suffix)) {
            return false
        }
        // The asterisk may only match inside the left-most label of the hostname
        val suffixStartIndexInHostname = fixedHostname.length - suffix.length
        if (suffixStartIndexInHostname > 0 &&
            fixedHostname.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1) {
            return false
        }
        return true
    }

    /**
     * Only certificates[0], the peer's leaf certificate, is checked. An unverified peer makes
     * peerCertificates throw an SSLException subclass, which is turned into false.
     */
    override fun verify(host: String, session: SSLSession): Boolean {
        if (host.length != host.utf8Length().toInt()) {
            return false
        }
        try {
            val certificates = session.peerCertificates
            return verifyHostname(host, certificates[0] as X509Certificate)
        } catch (e: SSLException) {
            return false
        }
    }

}
