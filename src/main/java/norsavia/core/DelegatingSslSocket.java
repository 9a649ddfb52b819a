/*
 * Wraps an existing SSL socket so that each overridden socket and TLS operation is forwarded
 * unchanged to it, letting a subclass present the wrapped connection as its own SSLSocket. Every
 * override here is final, so subclasses can add behavior only through methods this class does not
 * override. The inherited base socket is never connected by this code. Any inherited method left
 * without an override acts on that base socket rather than on the delegate.
 */
package norsavia.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.SocketChannel;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/** SSL socket that delegates every call to a wrapped socket. */
public abstract class DelegatingSslSocket extends SSLSocket {
    /**
     * Receives every forwarded call and holds all connection and TLS state; a null delegate makes
     * each forwarded call throw NullPointerException.
     */
    public final SSLSocket delegate;

    /**
     * The implicit super() builds a separate, unconnected base socket whose state none of the
     * forwarded methods read or change.
     */
    public DelegatingSslSocket(SSLSocket delegate) {
        this.delegate = delegate;
    }

    /**
     * Listeners are registered on the delegate, so handshake events are raised by the delegate and
     * report it, not this wrapper, as their socket.
     */
    @Override
    public final void addHandshakeCompletedListener(HandshakeCompletedListener listener) {
        this.delegate.addHandshakeCompletedListener(listener);
    }

    @Override
    public final void bind(SocketAddress address) throws IOException {
        this.delegate.bind(address);
    }

    /**
     * Locks this wrapper, not the delegate; closing the delegate also closes the streams returned
     * by getInputStream and getOutputStream.
     */
    @Override
    public final synchronized void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void connect(SocketAddress address) throws IOException {
        this.delegate.connect(address);
    }

    /**
     * Timeout is in milliseconds and zero waits without limit, exactly as in the delegate's own
     * connect.
     */
    @Override
    public final void connect(SocketAddress address, int timeout) throws IOException {
        this.delegate.connect(address, timeout);
    }

    /**
     * Equality is the delegate's: if the delegate keeps identity equality, wrapper.equals(wrapper)
     * is false while wrapper.equals(delegate) is true.
     */
    @Override
    public final boolean equals(Object obj) {
        return this.delegate.equals(obj);
    }

    @Override
    public final SocketChannel getChannel() {
        return this.delegate.getChannel();
    }

    @Override
    public final boolean getEnableSessionCreation() {
        return this.delegate.getEnableSessionCreation();
    }

    @Override
    public final String[] getEnabledCipherSuites() {
        return this.delegate.getEnabledCipherSuites();
    }

    @Override
    public final String[] getEnabledProtocols() {
        return this.delegate.getEnabledProtocols();
    }

    @Override
    public final InetAddress getInetAddress() {
        return this.delegate.getInetAddress();
    }

    /**
     * Returns the delegate's own stream, as getOutputStream does, so reads and writes bypass this
     * wrapper entirely and no subclass method sees the bytes.
     */
    @Override
    public final InputStream getInputStream() throws IOException {
        return this.delegate.getInputStream();
    }

    @Override
    public final boolean getKeepAlive() throws SocketException {
        return this.delegate.getKeepAlive();
    }

    @Override
    public final InetAddress getLocalAddress() {
        return this.delegate.getLocalAddress();
    }

    @Override
    public final int getLocalPort() {
        return this.delegate.getLocalPort();
    }

    @Override
    public final SocketAddress getLocalSocketAddress() {
        return this.delegate.getLocalSocketAddress();
    }

    @Override
    public final boolean getNeedClientAuth() {
        return this.delegate.getNeedClientAuth();
    }

    @Override
    public final boolean getOOBInline() throws SocketException {
        return this.delegate.getOOBInline();
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        return this.delegate.getOutputStream();
    }

    @Override
    public final int getPort() {
        return this.delegate.getPort();
    }

    /**
     * This and the other synchronized buffer-size and timeout methods lock the wrapper, which does
     * not serialize them against calls made on the delegate directly.
     */
    @Override
    public final synchronized int getReceiveBufferSize() throws SocketException {
        return this.delegate.getReceiveBufferSize();
    }

    @Override
    public final SocketAddress getRemoteSocketAddress() {
        return this.delegate.getRemoteSocketAddress();
    }

    @Override
    public final boolean getReuseAddress() throws SocketException {
        return this.delegate.getReuseAddress();
    }

    @Override
    public final synchronized int getSendBufferSize() throws SocketException {
        return this.delegate.getSendBufferSize();
    }

    /**
     * Per SSLSocket behavior, this starts the initial handshake if none has completed, so the call
     * can block on network I/O.
     */
    @Override
    public final SSLSession getSession() {
        return this.delegate.getSession();
    }

    @Override
    public final int getSoLinger() throws SocketException {
        return this.delegate.getSoLinger();
    }

    @Override
    public final synchronized int getSoTimeout() throws SocketException {
        return this.delegate.getSoTimeout();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final String[] getSupportedProtocols() {
        return this.delegate.getSupportedProtocols();
    }

    @Override
    public final boolean getTcpNoDelay() throws SocketException {
        return this.delegate.getTcpNoDelay();
    }

    @Override
    public final int getTrafficClass() throws SocketException {
        return this.delegate.getTrafficClass();
    }

    @Override
    public final boolean getUseClientMode() {
        return this.delegate.getUseClientMode();
    }

    @Override
    public final boolean getWantClientAuth() {
        return this.delegate.getWantClientAuth();
    }

    /**
     * Matches the delegate's hash code, consistent with the forwarded equals.
     */
    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isBound() {
        return this.delegate.isBound();
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final boolean isConnected() {
        return this.delegate.isConnected();
    }

    @Override
    public final boolean isInputShutdown() {
        return this.delegate.isInputShutdown();
    }

    @Override
    public final boolean isOutputShutdown() {
        return this.delegate.isOutputShutdown();
    }

    @Override
    public final void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {
        this.delegate.removeHandshakeCompletedListener(listener);
    }

    @Override
    public final void sendUrgentData(int value) throws IOException {
        this.delegate.sendUrgentData(value);
    }

    @Override
    public final void setEnableSessionCreation(boolean flag) {
        this.delegate.setEnableSessionCreation(flag);
    }

    /**
     * Each suite must be in the delegate's supported list, otherwise its IllegalArgumentException
     * propagates to the caller.
     */
    @Override
    public final void setEnabledCipherSuites(String[] suites) {
        this.delegate.setEnabledCipherSuites(suites);
    }

    @Override
    public final void setKeepAlive(boolean keepAlive) throws SocketException {
        this.delegate.setKeepAlive(keepAlive);
    }

    /**
     * Need and want client auth replace each other on the delegate: setting one clears the other.
     */
    @Override
    public final void setNeedClientAuth(boolean needAuth) {
        this.delegate.setNeedClientAuth(needAuth);
    }

    @Override
    public final void setOOBInline(boolean on) throws SocketException {
        this.delegate.setOOBInline(on);
    }

    @Override
    public final void setPerformancePreferences(int connectionTime, int latency, int bandwidth) {
        this.delegate.setPerformancePreferences(connectionTime, latency, bandwidth);
    }

    @Override
    public final synchronized void setReceiveBufferSize(int size) throws SocketException {
        this.delegate.setReceiveBufferSize(size);
    }

    @Override
    public final void setReuseAddress(boolean reuse) throws SocketException {
        this.delegate.setReuseAddress(reuse);
    }

    @Override
    public final void setSSLParameters(SSLParameters params) {
        this.delegate.setSSLParameters(params);
    }

    @Override
    public final synchronized void setSendBufferSize(int size) throws SocketException {
        this.delegate.setSendBufferSize(size);
    }

    /**
     * The linger time is in seconds and applies only when on is true.
     */
    @Override
    public final void setSoLinger(boolean on, int timeout) throws SocketException {
        this.delegate.setSoLinger(on, timeout);
    }

    /**
     * Read timeout in milliseconds for the delegate's input stream; zero lets reads block without
     * limit.
     */
    @Override
    public final synchronized void setSoTimeout(int timeout) throws SocketException {
        this.delegate.setSoTimeout(timeout);
    }

    @Override
    public final void setTcpNoDelay(boolean on) throws SocketException {
        this.delegate.setTcpNoDelay(on);
    }

    @Override
    public final void setTrafficClass(int value) throws SocketException {
        this.delegate.setTrafficClass(value);
    }

    /**
     * The mode must be chosen before the handshake begins, otherwise the delegate throws
     * IllegalArgumentException.
     */
    @Override
    public final void setUseClientMode(boolean mode) {
        this.delegate.setUseClientMode(mode);
    }

    @Override
    public final void setWantClientAuth(boolean want) {
        this.delegate.setWantClientAuth(want);
    }

    @Override
    public final void shutdownInput() throws IOException {
        this.delegate.shutdownInput();
    }

    @Override
    public final void shutdownOutput() throws IOException {
        this.delegate.shutdownOutput();
    }

    /**
     * Runs the handshake on the delegate; listeners added through this wrapper are notified, and
     * getSession then returns the negotiated session.
     */
    @Override
    public final void startHandshake() throws IOException {
        this.delegate.startHandshake();
    }

    /**
     * Logs show the delegate's description rather than this wrapper's class.
     */
    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
