/*
 * Builds, once at class initialization, one read-only set of JWS algorithms from g_2.q, j_2.p and
 * f_2.p, kept in that insertion order with repeats dropped.
 */
package app.jose;

import com.nimbusds.jose.proc.JWSVerifierFactory;

import in.f_2;
import in.g_2;
import in.j_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JwsVerifierFactoryImpl implements JWSVerifierFactory {
    public static final Set supportedAlgorithms;

    static {
        LinkedHashSet hashSet = new LinkedHashSet();
        hashSet.addAll(g_2.q);
        hashSet.addAll(j_2.p);
        hashSet.addAll(f_2.p);
        supportedAlgorithms = Collections.unmodifiableSet(hashSet);
    }
}
