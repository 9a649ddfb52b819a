/*
 * Acts as an SSLSocketFactory that hands every call to the platform default factory and wraps each
 * SSLSocket it creates in a ProtocolFilteringSocket. Cipher suite queries pass straight through
 * unchanged. Each createSocket overload forwards its arguments as given and sends the result
 * through wrapSocket, so callers of any overload receive the wrapper.
 */
package norsavia.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory2 extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactory2() {
        // Fetched once at construction; every overload and both cipher queries share this
        // delegate.
        this.delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers over an already connected socket; autoClose is passed on, so closing follows the
        // delegate's handling of that flag.
        return wrapSocket(this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return wrapSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrapSocket(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return wrapSocket(this.delegate.createSocket(address, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrapSocket(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    // SSL sockets are wrapped once; anything else, or an already wrapped socket, passes through.
    public static Socket wrapSocket(Socket socket) {
        if (!(socket instanceof SSLSocket) || (socket instanceof ProtocolFilteringSocket)) {
            return socket;
        }
        // The caller gets the wrapper, which is built around the socket the delegate created.
        return new ProtocolFilteringSocket((SSLSocket) socket);
    }
}
