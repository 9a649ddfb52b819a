/*
 * Runs one HTTP request described by an object array from native code and streams data both ways
 * through HttpBridge. The constructor opens and configures the connection. run, called on the
 * executor, invokes performRequest, which pulls the request body from native code in chunks, reads
 * the response, pushes its body back in 16 KB chunks and then reports the status, content type and
 * headers. nativeHandle is zeroed after notifyRequest, so each task reports completion at most
 * once, and an IOException makes run report null instead.
 */
package com.norsavia.httpbridge;

import norsavia.core.TimedUrlConnector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import norsavia.core.StringUtils;

public final class HttpRequestTask implements Runnable {
    private static final int HTTP_BUFFER_SIZE = 16 * 1024; // 16KB
    public final HttpURLConnection connection;
    /**
     * Identifies the request on the native side. Zero means completion has already been reported.
     */
    public long nativeHandle;

    public HttpRequestTask(Object[] objects, SSLContext sslContext) throws IOException {
        // Array layout: index 0 is the factory (read by HttpBridge), 1 the request type, 2 the
        // URL, 3 the header pairs, 4 the accept encoding, 5 the handle, and 6 to 8 the two
        // timeouts and the redirect count. A wrong element type throws ClassCastException.
        int httpRequestType = (Integer) objects[1];
        String url = (String) objects[2];
        String[] headers = (String[]) objects[3];
        String acceptEncoding = (String) objects[4];
        nativeHandle = (Long) objects[5];
        final int connectTimeoutMillis = (Integer) objects[6];
        final int readTimeoutMillis = (Integer) objects[7];
        final int maxCountRedirects = (Integer) objects[8];

        connection = (HttpURLConnection) TimedUrlConnector.openWithTimeout(new URL(url), connectTimeoutMillis);

        final String method;
        // Codes 0 to 4 select GET, POST, PUT, DELETE and HEAD. Any other code throws after the
        // connection has already been opened.
        switch (httpRequestType) {
            case 1: {
               method = "POST";
               break;
            }
            case 2: {
                method = "PUT";
                break;
            }
            case 3: {
                method = "DELETE";
                break;
            }
            case 4: {
                method = "HEAD";
                break;
            }
            case 0: {
                method = "GET";
                break;
            }
            default:
                throw new RuntimeException("Wrong request type " + httpRequestType);
        }
        connection.setRequestMethod(method);

        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        // The redirect count only switches redirects on or off. Any positive value enables them,
        // and the count itself is not enforced here.
        connection.setInstanceFollowRedirects(maxCountRedirects > 0);

        // Headers come as a flat array of name/value pairs
        int countHeaders = headers == null ? 0 : headers.length / 2;
        // Integer division drops a trailing unpaired name. For example, 5 entries give 2 headers.
        for (int i = 0; i < countHeaders; i++) {
            connection.setRequestProperty(headers[i * 2], headers[i * 2 + 1]);
        }

        if (!StringUtils.isEmpty(acceptEncoding)) {
            connection.setRequestProperty("Accept-Encoding", acceptEncoding);
        }

        // The custom socket factory applies only to HTTPS connections when a context was supplied.
        if (sslContext != null && connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
        }
    }

    @Override
    public final void run() {
        try {
            performRequest();
        } catch (IOException e) {
            //ignore
        }
        // Reached both after an IOException and after success. On success performRequest has
        // already zeroed the handle, so nothing is reported twice.
        if (nativeHandle != 0) {
            HttpBridge.notifyRequest(nativeHandle, null);
            nativeHandle = 0L;
        }
    }

    public final void performRequest() throws IOException {
        byte[] buf = new byte[HTTP_BUFFER_SIZE];
        // The first read decides whether a request body is sent at all. Later reads continue until
        // the first non-positive length.
        int len = HttpBridge.readRequestData(nativeHandle, buf);
        if (len > 0) {
            // Must come before getOutputStream, which otherwise throws ProtocolException.
            connection.setDoOutput(true);
            final OutputStream output = connection.getOutputStream();
            try {
                while (len > 0) {
                    output.write(buf, 0, len);
                    len = HttpBridge.readRequestData(nativeHandle, buf);
                }
            } finally {
                output.close();
            }
        }

        // Sends the request, if it has not been sent yet, and waits for the status line.
        final int responseCode = connection.getResponseCode();
        final String responseMessage = connection.getResponseMessage();
        String contentEncoding = "";
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields != null) {
            for (Map.Entry<String, List<String>> stringListEntry : headerFields.entrySet()) {
                if (stringListEntry.getKey() != null) {
                    // Matches any header name that contains the text, case-sensitively, and uses
                    // its first value.
                    if (stringListEntry.getKey().contains("Content-Encoding")) {
                        contentEncoding = stringListEntry.getValue().get(0);
                        break;
                    }
                }
            }
        }

        InputStream responseStream = null;
        try {
            // gzip wraps the stream in a decompressor and an empty encoding reads the raw stream.
            // Any other encoding throws UnsupportedOperationException, which is not an
            // IOException, so it propagates out of performRequest and run.
            switch (contentEncoding) {
                case "gzip":responseStream = new GZIPInputStream(connection.getInputStream());
                    break;
                case "":
                    responseStream = connection.getInputStream();
                    break;
                default:
                    throw new UnsupportedOperationException("Unexpected Content-Encoding: " +
                            contentEncoding);
            }
        } catch (IOException e) {
            //ignore
        }
        // The stream stays null when getInputStream threw an IOException, as it does for error
        // statuses. The body is then skipped, but the status and headers are still reported.
        if (responseStream != null) {
            try {
                do {
                    len = responseStream.read(buf);
                    if (len > 0) {
                        HttpBridge.writeRequestData(nativeHandle, buf, len);
                    }
                } while (len > 0);
            } finally {
                responseStream.close();
            }
        }

        String[] responseHeaders = null;
        final String responseContentType = connection.getContentType();
        final String responseContentEncoding = connection.getContentEncoding();
        final Map<String, List<String>> responseHeaderFields = connection.getHeaderFields();
        if (!responseHeaderFields.isEmpty()) {
            // Two slots per map entry. The null-key status-line entry is skipped, so its slots
            // stay null at the end. For example, 4 entries with one null key give 8 slots, 6 of
            // them filled.
            responseHeaders = new String[responseHeaderFields.size() * 2];
            int headerIndex = 0;
            for (Map.Entry<String, List<String>> stringListEntry : responseHeaderFields.entrySet()) {
                final String key = stringListEntry.getKey();
                final List<String> value = stringListEntry.getValue();
                // Only the first value of each header is passed on. A missing or empty value list
                // becomes an empty string.
                final String headerValue = value != null && !value.isEmpty() ? value.get(0) : "";
                if (key != null) {
                    responseHeaders[headerIndex * 2] = key;
                    responseHeaders[headerIndex * 2 + 1] = headerValue;
                    headerIndex++;
                }
            }
        }
        // Native code receives the status code, the content type and the flat name/value header
        // array, which may be null.
        final Object[] result = {responseCode, responseContentType, responseHeaders};

        if (nativeHandle != 0) {
            HttpBridge.notifyRequest(nativeHandle, result);
            nativeHandle = 0L;
        }
    }
}
