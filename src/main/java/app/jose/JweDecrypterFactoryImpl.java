/*
 * Builds, once at class initialization, two read-only sets for this JWE decrypter factory: the
 * algorithms gathered from the p sets of five imported classes, and the encryption methods
 * gathered from their q sets.
 */
package app.jose;

import com.nimbusds.jose.proc.JWEDecrypterFactory;

import in.d_2;
import in.e_2;
import in.h_2;
import in.i_2;
import in.a_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JweDecrypterFactoryImpl implements JWEDecrypterFactory {
    public static final Set supportedAlgorithms;
    public static final Set supportedEncryptionMethods;

    static {
        // A LinkedHashSet keeps the first-insertion order across the five sources and drops
        // repeated entries, and the unmodifiable wrapper makes any write throw
        // UnsupportedOperationException.
        LinkedHashSet hashSet = new LinkedHashSet();
        hashSet.addAll(i_2.p);
        hashSet.addAll(e_2.p);
        hashSet.addAll(d_2.p);
        hashSet.addAll(a_2.p);
        hashSet.addAll(h_2.p);
        supportedAlgorithms = Collections.unmodifiableSet(hashSet);
        LinkedHashSet hashSet2 = new LinkedHashSet();
        hashSet2.addAll(i_2.q);
        hashSet2.addAll(e_2.q);
        hashSet2.addAll(d_2.q);
        hashSet2.addAll(a_2.q);
        hashSet2.addAll(h_2.q);
        supportedEncryptionMethods = Collections.unmodifiableSet(hashSet2);
    }
}
