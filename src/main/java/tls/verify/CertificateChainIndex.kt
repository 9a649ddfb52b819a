/*
 * Lets OkHttp's trust-root lookup find the CA that signed a certificate. Candidate CAs are first
 * found by name, and a match is then confirmed by checking the signature. Equality and hashing
 * depend only on the index map.
 */
package tls.verify

import okhttp3.internal.tls.TrustRootIndex
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CertificateChainIndex(vararg caCerts: X509Certificate): TrustRootIndex {
    /**
     * The map is keyed by each CA's subject, and that subject is looked up with a certificate's
     * issuer. Several CAs may share a subject, and the set drops duplicates.
     */
    private val certificatesByIssuer = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

    init {
        for(certificate in caCerts) {
            val subject = certificate.subjectX500Principal
            val authorities = certificatesByIssuer.getOrPut(subject) { mutableSetOf() }
            authorities.add(certificate)
        }
    }

    /**
     * Returns the first candidate whose public key verifies cert's signature. Any exception from
     * verify skips that candidate, so break is reached only after a success. The result is null
     * when no subject matches or when no key verifies.
     */
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val authority = cert.issuerX500Principal
        val candidates = certificatesByIssuer[authority] ?: return null

        var trustedIssuer: X509Certificate? = null
        for(candidate in candidates) {
            @Suppress("TooGenericExceptionCaught")
            try {
                cert.verify(candidate.publicKey)
                trustedIssuer = candidate
            } catch(_: Exception) {
                continue
            }
            break

        }
        return trustedIssuer
    }

    override fun equals(other: Any?): Boolean {
        if(other === this) {
            return true
        }
        return (other is CertificateChainIndex
                    && other.certificatesByIssuer == certificatesByIssuer)
    }

    override fun hashCode(): Int {
        return certificatesByIssuer.hashCode()
    }

}
