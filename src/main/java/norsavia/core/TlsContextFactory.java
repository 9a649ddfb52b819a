/*
 * Builds an SSLContext that trusts only the supplied certificates, given as encoded byte arrays
 * inside an Object array. Null entries and entries that fail to parse are skipped. The rest go
 * into an empty in-memory KeyStore, and a TrustManagerFactory over that store feeds
 * SSLContext.init. If no certificate parses, sslContext stays null.
 */
package norsavia.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public final class TlsContextFactory {
	public static final ExecutorService executor = Executors.newCachedThreadPool();
	public final SSLContext sslContext;

	public TlsContextFactory(Object[] trustedCertificates) throws CertificateException {
		ArrayList<X509Certificate> parsedCerts = new ArrayList<X509Certificate>();
		if (trustedCertificates != null) {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			int length = trustedCertificates.length;

			for (int i = 0; i < length; ++i) {
				// Each element must be a byte[], and anything else throws ClassCastException.
				byte[] cert = ((byte[]) trustedCertificates[i]);
				if (cert != null) {
					InputStream stream = null;

					try {
						stream = new ByteArrayInputStream(cert);
						Certificate certificate = cf.generateCertificate(stream);
						parsedCerts.add(((X509Certificate) certificate));
					} catch (CertificateException e) {
					} 
				}
			}
		}

		KeyStore trustStore = null;
		if (!parsedCerts.isEmpty()) {
			try {
				trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				// load(null, null) sets up an empty store, which must happen before any entry can
				// be set.
				trustStore.load(null, null);
				for (X509Certificate certificate : parsedCerts) {
					// The alias is the decimal serial number, so a second certificate with the
					// same serial is dropped and the first is kept.
					String certificateId = certificate.getSerialNumber().toString();
					if (!trustStore.containsAlias(certificateId)) {
						trustStore.setCertificateEntry(certificateId, certificate);
					}
				}
			}
			catch (Exception e) {
				// KeyStore failures are wrapped as unchecked exceptions here, while parse failures
				// above are skipped.
				throw new RuntimeException(e);
			}
		}

		SSLContext built = null;
		if (trustStore != null) {
			try {
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init(trustStore);
				TrustManager[] trustManagers = tmf.getTrustManagers();
				built = SSLContext.getInstance("TLS");
				// Null key managers mean no client certificate is offered, and the null random
				// source takes the platform default.
				built.init(null, trustManagers, null);
			} catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
				throw new RuntimeException(e);
			}
		}

		sslContext = built;
	}

}
