/*
 * Sets up a two-way byte tunnel between a local client and a remote peer. Depending on
 * request.request.connect, it either sends the request head to the peer or answers the client with
 * 200 Connection established. It then pumps peer-to-client on the executor, while this thread
 * copies client-to-peer in 8 KB reads until end of stream or any error.
 */
package norsavia.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;

public abstract class TunnelRelay {

    public static void relay(HttpRequestMessage request, StreamPair local, StreamPair pair, ExecutorService executor) throws IOException {
        if (request.request.connect) {
            request.writeTo(pair.output);
        } else {
            local.output.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(Charset.defaultCharset()));
        }

        // The reverse direction runs on the executor, so relay can return when the client side
        // ends while the pump is still running.
        executor.execute(new StreamPump(pair.input, local.output));
        InputStream in = local.input;
        OutputStream out = pair.output;
        if (in == null || out == null) {
            throw new IllegalArgumentException();
        }

        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int read = in.read(buffer);
                if (read == -1) {
                    return;
                }
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // the tunnel was closed by either side
        }
    }
}
