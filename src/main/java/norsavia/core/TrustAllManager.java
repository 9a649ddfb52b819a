package norsavia.core;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks a chain in two steps: the leaf's validity dates first, then the platform's default trust
 * manager. If either check rejects the chain, a CertificateException is thrown.
 */
public final class TrustAllManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // An empty chain throws ArrayIndexOutOfBoundsException here, before any trust decision is
        // made.
        X509Certificate leaf = chain[0];
        leaf.checkValidity();
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        X509Certificate leaf = chain[0];
        leaf.checkValidity();
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    // The platform's default trust manager, backed by the system CA store
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // A new factory is built on every check. Passing a null KeyStore to init selects the
            // system default CA store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // The failure is wrapped so callers only ever see CertificateException, the type the
            // interface declares.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }
}
