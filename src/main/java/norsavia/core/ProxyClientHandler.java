/*
 * Serves one accepted client connection of a local HTTP proxy, reading requests from the socket in
 * a loop. Each request goes first to the ProxyServer's respond, and a result of 1 ends the
 * session. Otherwise handleRequest streams a local file, opens a tunnel for CONNECT, or forwards
 * the request upstream and copies the response back. The upstream is the Wi-Fi or mobile proxy
 * from ProxyConfig, chosen by whether Wi-Fi is enabled, or the target host itself when that proxy
 * has no address. The loop repeats while the request keeps the connection alive, and every exit
 * closes the client streams.
 */
package norsavia.core;

import android.net.wifi.WifiManager;

import com.dorrarex.components.webfilter.ConnectionClosedException;
import com.dorrarex.components.webfilter.Request;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;

import lombok.SneakyThrows;

public final class ProxyClientHandler
        implements Runnable {
    public final Socket clientSocket;

    public final ProxyServer proxy;
    /**
     * Captured once per connection from the Wi-Fi state at construction; only whether it is null
     * is used, as a flag passed to each HttpRequestMessage.
     */
    public final InetSocketAddress upstreamAddress;
    /**
     * Passed to TunnelRelay for CONNECT requests.
     */
    public final ExecutorService executor;


    public ProxyClientHandler(Socket clientSocket, ProxyServer proxy, ExecutorService executor) {
        this.clientSocket = clientSocket;
        this.proxy = proxy;
        this.executor = executor;
        ProxyConfig config = proxy.config;
        // The wifi system service comes from the application context. When Wi-Fi is disabled the
        // mobile proxy's address is used, which can be null, as openUpstreamSocket allows.
        upstreamAddress = ((WifiManager) config.context.getApplicationContext().getSystemService("wifi")).isWifiEnabled()
                ? config.wifiProxy.address : config.mobileProxy.address;
    }

    @Override
    public void run() {
        InputStream clientInput = null;
        OutputStream clientOutput = null;
        try {
            // TCP keep-alive probes help detect a dead client while the loop waits for its next
            // request on the same stream.
            clientSocket.setKeepAlive(true);
            clientInput = clientSocket.getInputStream();
            clientOutput = clientSocket.getOutputStream();

            while (true) {
                HttpRequestMessage requestMessage =
                        new HttpRequestMessage(clientInput, upstreamAddress != null);

                // A result of 1 ends the session at once, and the finally block closes the client
                // streams without forwarding anything.
                int respondResult = proxy.respond(requestMessage, clientOutput);
                if (respondResult == 1) {
                    return;
                }
                handleRequest(requestMessage, new StreamPair(clientInput, clientOutput));

                // This check runs after handleRequest, which can set the request's keepAlive field
                // to false.
                if (!requestMessage.shouldKeepAlive()) {
                    break;
                }
            }
        } catch (Exception e) {
            // any error ends the client session
        } finally {
            // Closing happens on every exit path, including the respond result of 1 and any
            // exception caught above.
            IoUtils.closeQuietly(clientInput);
            IoUtils.closeQuietly(clientOutput);
            IoUtils.closeQuietly(clientSocket);
        }
    }

    /**
     * Chooses the proxy for the current network at call time, so the choice can differ from
     * upstreamAddress captured at construction.
     */
    public Socket openUpstreamSocket(HttpRequestMessage request)
            throws IOException {
        ParsedUrl parsedUrl = request.request.parsedUrl;
        ProxyConfig config = proxy.config;
        InetSocketAddress proxyAddress;
        if (((WifiManager) config.context.getApplicationContext().getSystemService("wifi")).isWifiEnabled()) {
            proxyAddress = config.wifiProxy.address;
        } else {
            proxyAddress = config.mobileProxy.address;
        }

        // without a proxy for the current network, connect to the target host directly
        if (proxyAddress == null) {
            // Resolves the target host through DNS here. An unknown host throws
            // UnknownHostException, which handleRequest turns into a 404 reply.
            proxyAddress = new InetSocketAddress(
                    InetAddress.getByName(parsedUrl.getAsciiHost()),
                    parsedUrl.port
            );
        }
        Socket upstreamSocket = new Socket(proxyAddress.getAddress(), proxyAddress.getPort());

        upstreamSocket.setKeepAlive(true);
        // TCP_NODELAY disables Nagle's algorithm, so small request and header writes go out
        // without delay.
        upstreamSocket.setTcpNoDelay(true);
        return upstreamSocket;
    }

    @SneakyThrows
    public void handleRequest(HttpRequestMessage clientRequest, StreamPair clientStreams) {
        ParsedUrl clientUrl = clientRequest.request.parsedUrl;
        Socket upstreamSocket = null;
        InputStream upstreamInput = null;
        OutputStream upstreamOutput = null;

        // scheme 5 serves a local file
        if (clientUrl.schemeId == 5) {
            OutputStream clientOutput = clientStreams.output;
            // The URL's host-and-path part is used directly as the file path. A missing file sends
            // nothing and returns, and run then continues with its keep-alive check.
            final File file = new File(clientUrl.hostAndPath);
            if (file.exists()) {
                FileInputStream fileInput = null;
                try {
                    fileInput = new FileInputStream(file);
                    String contentType = URLConnection.guessContentTypeFromStream(fileInput);

                    // When no type is guessed, no status line or headers are written and the raw
                    // file bytes are sent alone.
                    if (contentType != null) {
                        String msg = "HTTP/1.1 200 OK\n" +
                                "Content-Type: " + contentType + "; " +
                                "Date: Wed, 30 Nov 2011 12:38:20 GMT\n" +
                                "Connection: close\n" +
                                "\n";


                        clientOutput.write(msg.getBytes(Charset.defaultCharset()));
                    }
                    StreamUtils.copy(fileInput, clientOutput);
                } catch (IOException e) {
                    // IOException is rethrown so run ends the session. Any other exception is
                    // swallowed, and the file is still closed in finally.
                    throw e;
                } catch (Exception ignored) {
                } finally {
                    if (null != fileInput) {
                        fileInput.close();
                    }
                }
            }
            return;
        }


        try {
            // Opened per request and closed in finally, so upstream connections are not reused
            // across keep-alive requests.
            upstreamSocket = openUpstreamSocket(clientRequest);
            upstreamInput = upstreamSocket.getInputStream();
            upstreamOutput = upstreamSocket.getOutputStream();
            // CONNECT requests are handed to TunnelRelay with both stream pairs and the executor,
            // and this method returns without writing a response itself.
            if (clientRequest.request.method == Request.Method.CONNECT) {
                TunnelRelay.relay(clientRequest, clientStreams, new StreamPair(upstreamInput, upstreamOutput), executor);
                return;
            }

            // The request is written upstream before the response is parsed from the upstream
            // input.
            clientRequest.writeTo(upstreamOutput);
            HttpResponse2 response = new HttpResponse2(upstreamInput, clientRequest);

            response.headerMap.getHeader("Connection");

            // A response with a body but neither chunked encoding nor Content-Length can only end
            // when the connection closes. The client is therefore told Connection: Close and the
            // keep-alive loop stops.
            if (!response.chunked && response.headerMap.headers.get("Content-Length") == null &&
                    response.hasBody()) {
                response.headerMap.setHeader("Connection", "Close");
                clientRequest.keepAlive = false;
            }
            response.writeTo(clientStreams.output);
        } catch (ConnectionClosedException ignored) {
        } catch (UnknownHostException e) {
            // An unresolvable host gets a fixed 404 reply written straight to the client.
            String msg = "HTTP/1.1 404 Not found\n" +
                    "Content-Type: text/html; " +
                    "Date: Wed, 30 Nov 2011 12:38:20 GMT\n" +
                    "Connection: close\n" +
                    "\n" +
                    "404 Not found";
            clientStreams.output.write(msg.getBytes(Charset.defaultCharset()));
        } catch (IOException e) {
            // Other IOExceptions propagate to run, and any remaining throwables are swallowed.
            throw e;
        } catch (Throwable ignored) {
        } finally {
            // Upstream resources close on every path, including the early return after a CONNECT
            // tunnel.
            IoUtils.closeQuietly(upstreamOutput);
            IoUtils.closeQuietly(upstreamInput);
            IoUtils.closeQuietly(upstreamSocket);
        }
    }
}
