/*
 * Wraps an HttpsURLConnection so that callers see URLs under a local prefix while every request
 * goes through the wrapped connection. Most methods forward straight to the delegate. Only getURL,
 * toString and the header readers rewrite text, replacing each occurrence of remotePrefix with
 * localPrefix. The rewrite covers the Location and Content-Location response headers and the
 * reported URL. Request properties, streams and TLS details pass through unchanged.
 */
package com.norsavia.secureconnection;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

@NotObfuscated

final class HttpsUrlConnectionWrapper extends HttpsURLConnection {
    /**
     * Entries are lowercase and compared with List.contains, which uses equals, so a header name
     * must match one of them exactly to be rewritten.
     */
    private static final List<String> rewrittenHeaderNames = Arrays.asList("location", "content-location");
    /**
     * Holds all connection state; every forwarded call reads or changes it rather than the
     * wrapper.
     */
    private final HttpsURLConnection delegate;
    /**
     * String.replace swaps every occurrence, not only a leading one: with remotePrefix R and
     * localPrefix L, the value R/x?u=R becomes L/x?u=L.
     */
    private final String localPrefix;
    private final String remotePrefix;

    public HttpsUrlConnectionWrapper(HttpsURLConnection delegate,
                              String localPrefix,
                              String remotePrefix) {
        // The base class is given the delegate's own, unrewritten URL; the overridden getURL is
        // what reports the rewritten one.
        super(delegate.getURL());
        this.delegate = delegate;
        this.localPrefix = localPrefix;
        this.remotePrefix = remotePrefix;
    }

    @Override
    public void addRequestProperty(String field, String value) {
        delegate.addRequestProperty(field, value);
    }

    @Override
    public void connect() throws IOException {
        // The wrapper never connects on its own; the delegate opens the connection, so every
        // setting forwarded to it applies there.
        delegate.connect();
    }

    @Override
    public void disconnect() {
        delegate.disconnect();
    }

    @Override
    public boolean getAllowUserInteraction() {
        return delegate.getAllowUserInteraction();
    }

    @Override
    public String getCipherSuite() {
        return delegate.getCipherSuite();
    }

    @Override
    public Object getContent(Class[] types) throws IOException {
        return delegate.getContent(types);
    }

    @Override
    public int getConnectTimeout() {
        return delegate.getConnectTimeout();
    }

    @Override
    public Object getContent() throws IOException {
        return delegate.getContent();
    }

    @Override
    public String getContentEncoding() {
        return delegate.getContentEncoding();
    }

    @Override
    public int getContentLength() {
        return delegate.getContentLength();
    }

    @Override
    public String getContentType() {
        return delegate.getContentType();
    }

    @Override
    public boolean getDefaultUseCaches() {
        return delegate.getDefaultUseCaches();
    }

    @Override
    public boolean getDoInput() {
        return delegate.getDoInput();
    }

    @Override
    public boolean getDoOutput() {
        return delegate.getDoOutput();
    }

    @Override
    public InputStream getErrorStream() {
        return delegate.getErrorStream();
    }

    @Override
    public String getHeaderField(int n) {
        // Resolves the index to a name and reuses the by-name lookup, so indexed reads get the
        // same rewriting as reads by name.
        return getHeaderField(delegate.getHeaderFieldKey(n));
    }

    @Override
    public String getHeaderField(String name) {
        String value = delegate.getHeaderField(name);
        // A null value from a missing header is returned as is, without calling replace.
        if (value != null && rewrittenHeaderNames.contains(name)) {
            return value.replace(remotePrefix, localPrefix);
        } else {
            return value;
        }
    }

    /**
     * The date and integer header readers forward unchanged, so they never apply the prefix
     * rewrite.
     */
    @Override
    public long getHeaderFieldDate(String name, long defaultValue) {
        return delegate.getHeaderFieldDate(name, defaultValue);
    }

    @Override
    public int getHeaderFieldInt(String name, int defaultValue) {
        return delegate.getHeaderFieldInt(name, defaultValue);
    }

    @Override
    public String getHeaderFieldKey(int n) {
        return delegate.getHeaderFieldKey(n);
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        // Location headers point to the remote host; rewrite them to the local prefix
        Map<String, List<String>> headerFields = delegate.getHeaderFields();
        // Each listed header present in the map gets a new list in which every value has been
        // rewritten, stored under the same key; headers that are not listed keep their original
        // lists.
        for (String headerName : rewrittenHeaderNames) {
            if (headerFields.containsKey(headerName)) {
                List<String> newValues = new ArrayList<String>();
                for (String value : headerFields.get(headerName)) {
                    newValues.add(value.replace(remotePrefix, localPrefix));
                }
                headerFields.put(headerName, newValues);
            }
        }
        return headerFields;
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return delegate.getHostnameVerifier();
    }

    @Override
    public long getIfModifiedSince() {
        return delegate.getIfModifiedSince();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Response body bytes pass through as they are; prefixes inside the body are not
        // rewritten.
        return delegate.getInputStream();
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return delegate.getInstanceFollowRedirects();
    }

    @Override
    public long getLastModified() {
        return delegate.getLastModified();
    }

    @Override
    public Certificate[] getLocalCertificates() {
        return delegate.getLocalCertificates();
    }

    @Override
    public Principal getLocalPrincipal() {
        return delegate.getLocalPrincipal();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return delegate.getOutputStream();
    }

    @Override
    public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
        return delegate.getPeerPrincipal();
    }

    @Override
    public Permission getPermission() throws IOException {
        return delegate.getPermission();
    }

    @Override
    public int getReadTimeout() {
        return delegate.getReadTimeout();
    }

    @Override
    public String getRequestMethod() {
        return delegate.getRequestMethod();
    }

    /**
     * Request headers are not rewritten, so values set by the caller reach the delegate exactly as
     * given.
     */
    @Override
    public Map<String, List<String>> getRequestProperties() {
        return delegate.getRequestProperties();
    }

    @Override
    public String getRequestProperty(String field) {
        return delegate.getRequestProperty(field);
    }

    @Override
    public int getResponseCode() throws IOException {
        // The response code and message are forwarded unrewritten, so a redirect status can arrive
        // alongside a rewritten Location header.
        return delegate.getResponseCode();
    }

    @Override
    public String getResponseMessage() throws IOException {
        return delegate.getResponseMessage();
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return delegate.getSSLSocketFactory();
    }

    @Override
    public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        return delegate.getServerCertificates();
    }

    @Override
    public URL getURL() {
        try {
            String delegateUrl = delegate.getURL().toString();
            // Builds a new URL from the rewritten string on each call; if that string cannot be
            // parsed, the delegate's URL is returned unchanged instead.
            return new URL(delegateUrl.replace(remotePrefix, localPrefix));
        } catch (MalformedURLException e) {
            return delegate.getURL();
        }
    }

    @Override
    public boolean getUseCaches() {
        return delegate.getUseCaches();
    }

    @Override
    public void setAllowUserInteraction(boolean newValue) {
        delegate.setAllowUserInteraction(newValue);
    }

    @Override
    public void setChunkedStreamingMode(int chunkLength) {
        delegate.setChunkedStreamingMode(chunkLength);
    }

    @Override
    public void setConnectTimeout(int timeoutMillis) {
        delegate.setConnectTimeout(timeoutMillis);
    }

    @Override
    public void setDefaultUseCaches(boolean newValue) {
        delegate.setDefaultUseCaches(newValue);
    }

    @Override
    public void setDoInput(boolean newValue) {
        delegate.setDoInput(newValue);
    }

    @Override
    public void setDoOutput(boolean newValue) {
        delegate.setDoOutput(newValue);
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        // Widens the int length to long so that both overloads end in the delegate's long version.
        setFixedLengthStreamingMode((long) contentLength);
    }

    @Override
    public void setFixedLengthStreamingMode(long contentLength) {
        delegate.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier v) {
        delegate.setHostnameVerifier(v);
    }

    @Override
    public void setIfModifiedSince(long newValue) {
        delegate.setIfModifiedSince(newValue);
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        delegate.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public void setReadTimeout(int timeoutMillis) {
        delegate.setReadTimeout(timeoutMillis);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        delegate.setRequestMethod(method);
    }

    @Override
    public void setRequestProperty(String field, String newValue) {
        delegate.setRequestProperty(field, newValue);
    }

    @Override
    public void setSSLSocketFactory(SSLSocketFactory sf) {
        delegate.setSSLSocketFactory(sf);
    }

    @Override
    public void setUseCaches(boolean newValue) {
        delegate.setUseCaches(newValue);
    }

    @Override
    public String toString() {
        // Shows the delegate's class name together with the rewritten URL, so a delegate class C
        // and rewritten URL U give C:U.
        return delegate.getClass().getName() + ":" + getURL().toString();
    }

    @Override
    public boolean usingProxy() {
        return delegate.usingProxy();
    }

}
