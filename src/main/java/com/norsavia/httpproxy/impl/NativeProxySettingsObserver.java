package com.norsavia.httpproxy.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class NativeProxySettingsObserver {
    public final long nativeHandle;
    public String proxyHost;
    public int proxyPort;

    public NativeProxySettingsObserver(long nativeHandle, String proxyHost, int proxyPort) {
        this.nativeHandle = nativeHandle;
        ProxyAuth proxyAuth = new ProxyAuth();
        // A loopback host is replaced by an empty host and port 0 before anything reaches the
        // native side, and those replaced values are what the fields keep.
        if (!TextUtils.isEmpty(proxyHost) && "127.0.0.1".equals(proxyHost)) {
            proxyHost = "";
            proxyPort = 0;
        }
        initNative(nativeHandle, proxyAuth, proxyHost, proxyPort);
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
    }

    public final void setProxySettings(int port, String host) {
        String netLocalAddress = "127.0.0.1";
        if (!TextUtils.isEmpty(host) && netLocalAddress.equals(host)) {
            host = "";
            port = 0;
        }
        // The native side is updated only when host or port actually differs from the stored pair.
        // Loopback input is compared after being turned into empty host and port 0.
        if (!proxyHost.equals(host) || proxyPort != port) {
            updateNative(nativeHandle, host, port);
            proxyHost = host;
            proxyPort = port;
        }
    }

    private static native long initNative(long nativeHandle, @NonNull ProxyAuth proxyAuth, String proxyHost, int proxyPort);

    private static native void updateNative(long nativeHandle, String proxyHost, int proxyPort);
}
