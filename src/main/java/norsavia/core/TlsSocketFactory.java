/*
 * Apache HttpClient SSL socket factory that obtains sockets from the default factory and wraps
 * each SSLSocket in ProtocolFilteringSocket, which keeps SSLv2 and SSLv3 disabled. The hostname
 * verifier is set on both this factory and the delegate, since the delegate creates the sockets.
 */
package norsavia.core;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * Socket factory which wraps SSL sockets into {@link ProtocolFilteringSocket}.
 */
public final class TlsSocketFactory extends SSLSocketFactory {
        /**
         * The default factory; it creates every socket returned by the two createSocket overrides
         * here.
         */
        public final SSLSocketFactory delegate = SSLSocketFactory.getSocketFactory();

        public TlsSocketFactory() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
                // A null KeyStore is passed to the parent constructor.
                super((KeyStore) null);
        }

        @Override
        public final void setHostnameVerifier(X509HostnameVerifier paramX509HostnameVerifier) {
        	super.setHostnameVerifier(paramX509HostnameVerifier);
                delegate.setHostnameVerifier(paramX509HostnameVerifier);
        }

        @Override
        public final Socket createSocket(Socket paramSocket, String paramString, int paramInt, boolean paramBoolean) throws IOException {
                Socket socket = delegate.createSocket(paramSocket, paramString, paramInt, paramBoolean);
                // Sockets already wrapped, or not SSL, are returned unchanged, so wrapping never
                // nests.
                if (socket instanceof SSLSocket && !(socket instanceof ProtocolFilteringSocket)) {
                    socket = new ProtocolFilteringSocket((SSLSocket) socket);
                }
                return socket;
        }

        @Override
        public final Socket createSocket() throws IOException {
            // Unconnected socket from the delegate, wrapped the same way as the layered overload
            // above.
            Socket socket = delegate.createSocket();
        	if (socket instanceof SSLSocket && !(socket instanceof ProtocolFilteringSocket)) {
        	    socket = new ProtocolFilteringSocket((SSLSocket) socket);
        	}
            return socket;
        }
}
