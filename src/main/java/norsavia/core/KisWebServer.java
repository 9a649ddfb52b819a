/*
 * Runs a small HTTP server on the IPv4 loopback address and routes each request by path to a
 * handler built in the constructor. start() opens a reusable ServerSocket, hands this object to a
 * ServerStarter on a daemon thread, and blocks until that starter reports success or failure.
 * serveRequest picks the route: the callback marker path goes to appHandler for GET only, the
 * BlockPageResponse prefix goes through handlePost, /kis/ goes to kisHandler, and anything else
 * gets 404. Replies are plain text from createResponse.
 */
package norsavia.core;

import android.content.Context;

import com.dorrarex.components.nanohttpd.NanoHTTPD;
import com.dorrarex.components.nanohttpd.a_2;
import com.dorrarex.components.nanohttpd.b;
import com.dorrarex.components.utils.net.NetworkFileUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Represents local HTTP server bound to the loopback address.
 */
public final class KisWebServer {

  static {
    Pattern.compile("([ |\t]*Content-Disposition[ |\t]*:)(.*)", 2);
    Pattern.compile("([ |\t]*content-type[ |\t]*:)(.*)", 2);
    Pattern.compile("[ |\t]*([a-zA-Z]*)[ |\t]*=[ |\t]*['|\"]([^\"^']*)['|\"]");
  }

  public final BlockPageResponse settingsHandler;
  public final DefaultRequestHandler defaultHandler;
  public final FileRequestHandler fileHandler;
  public final CardDetailsScreenProvider kisHandler;
  public final BrowserProtectionRestorer appHandler;
  /**
   * Loopback IPv4 with port 0, so a bind to this address lets the system choose a free port.
   */
  public final InetSocketAddress address;
  public Thread serverThread;
  public volatile ServerSocket serverSocket;
  public volatile boolean running;

  /**
   * New KIS web server.
   *
   * @param context application context.
   * @param breachFilterCallbackHandler handler for GET requests on the callback path, may be null.
   * @throws IOException when initialization of server is fail.
   */
  public KisWebServer(Context context, final BrowserProtectionRestorer breachFilterCallbackHandler) throws IOException {
    try {
      address = new InetSocketAddress(NetworkFileUtils.getLoopbackIpV4Address(), 0);
    } catch (IOException e) {
      // A failed loopback lookup is rethrown unchecked, not as the IOException the constructor
      // declares.
      throw new RuntimeException(e);
    }
    defaultHandler = new DefaultRequestHandler();
    fileHandler = new FileRequestHandler();
    // May be null; serveRequest then never takes the callback route.
    appHandler = breachFilterCallbackHandler;
    settingsHandler = new BlockPageResponse(context);
    kisHandler = new CardDetailsScreenProvider(context);
  }

  /**
   * Closes the given resource, ignoring I/O errors.
   *
   * @param resource resource to close.
   */
  public static void close(Object resource) {
    closeResource(resource);
  }

  /**
   * Handle and generate response.
   *
   * @param session session.
   * @return response.
   */
  public final b serveRequest(final a_2 session) {
    try {
      final String uri = session.二難;
      final NanoHTTPD.Method method = session.論尺寸為脈之大要會;
      final HttpResponseFactory errors = new HttpResponseFactory(session);

      // Exact match, checked first: with a marker value of x only /x is routed here, not /x/y.
      if ((appHandler != null) && uri.equals("/" + BrowserProtectionRestorer.callbackMarker)) {
        if (NanoHTTPD.Method.GET.equals(method)) {
          return appHandler.handleRequest(errors);
        } else {
          // Non-GET requests on the callback path get 404 and never reach appHandler.
          return createResponse(NanoHTTPD.Response.Status.NOT_FOUND, "Not Found");
        }
      } else if (uri.startsWith("/" + BlockPageResponse.pathPrefix)
              || uri.startsWith(("/" + BlockPageResponse.pathPrefix).toLowerCase(Locale.getDefault()))) {
        // The prefix matches as written or in lowercase; handlePost returns null for non-POST
        // methods, which becomes 404 here.
        final b result = handlePost(session);
        if (result != null) {
          return result;
        } else {
          return createResponse(NanoHTTPD.Response.Status.NOT_FOUND, "Not Found");
        }
      } else if (uri.startsWith("/kis/")) {
        // Any method under /kis/ is passed to kisHandler with the error-response factory.
        return kisHandler.handle(errors);
      } else {
        return createResponse(NanoHTTPD.Response.Status.NOT_FOUND, "Not Found");
      }
    } catch (Exception e) {
      // Any exception from routing or a handler, such as a non-numeric content-length, becomes a
      // 500 text response instead of reaching the caller.
      return createResponse(NanoHTTPD.Response.Status.INTERNAL_ERROR, "SERVER INTERNAL ERROR");
    }
  }

  /**
   * Start web server.
   *
   * @throws IOException when can not listen port.
   */
  public final void start() throws IOException {
    serverSocket = new ServerSocket();
    // Reuse must be set before the socket is bound to take effect.
    serverSocket.setReuseAddress(true);

    final ServerStarter starter = new ServerStarter(this);
    serverThread = new Thread(starter);
    serverThread.setDaemon(true);
    serverThread.setName("KisWebServer");
    serverThread.start();

    // Polls every 10 ms with no timeout; interrupts are swallowed, so the caller waits until the
    // starter sets started or failure.
    while (!starter.started && starter.failure == null) {
      try {
        Thread.sleep(10);
      } catch (Throwable ignore) {
        // ignore
      }
    }

    if (starter.failure != null) {
      throw starter.failure;
    }
  }

  /**
   * Generate response for HTTP Post.
   *
   * @param session HTTP session.
   * @return response, or null if the request is not a POST.
   */
  public final b handlePost(a_2 session) {
    if (NanoHTTPD.Method.POST.equals(session.論尺寸為脈之大要會)) {
      final HashMap<String, String> headers = session.論太過不及等反常脈象;
      final BufferedInputStream in = session.難經本義卷上;
      InputStream stream = in;
      // Looked up by the lowercase key, so the header map must hold lowercase names.
      final String contentLengthHeader = headers.get("content-length");
      if (contentLengthHeader != null) {
        // A non-numeric value throws NumberFormatException, which serveRequest turns into a 500.
        int contentLength = Integer.parseInt(contentLengthHeader);
        if (contentLength > 0) {
          // Example: content-length 12 makes settingsHandler read through a LimitedInputStream of
          // length 12; zero or a negative value leaves the raw stream.
          stream = new LimitedInputStream(in, contentLength);
        }
      }
      if (settingsHandler.process(stream)) {
        return createResponse(NanoHTTPD.Response.Status.OK, "Ok");
      } else {
        return createResponse(NanoHTTPD.Response.Status.NOT_FOUND, "Not Found");
      }
    }
    return null;
  }

  public static final void closeResource(final Object resource) {
    if (resource == null) {
      return;
    }
    try {
      if (resource instanceof Closeable) {
        ((Closeable) resource).close();
      } else if (resource instanceof Socket) {
        ((Socket) resource).close();
      } else if (resource instanceof ServerSocket) {
        ((ServerSocket) resource).close();
      } else {
        throw new IllegalArgumentException("Unknown object to close");
      }
    } catch (IOException e) {
      // ignore
    }
  }


  /**
   * Case-insensitive check of the response MIME field: text/html and application/json are textual,
   * image/png is not, and a null type is not.
   */
  public static boolean isTextual(b response) {
    return response.僅輸入原文 != null &&
            (response.僅輸入原文.toLowerCase(Locale.getDefault()).contains("text/")
                    || response.僅輸入原文.toLowerCase(Locale.getDefault()).contains("/json"));
  }

  public static String decodeUrl(String s) {
    try {
      // Malformed percent escapes throw IllegalArgumentException, which is not caught here.
      return URLDecoder.decode(s, "UTF-8");
    } catch (final UnsupportedEncodingException exception) {
      return null;
    }
  }

  /**
   * HTTP response.
   */
  public static b createResponse(NanoHTTPD.Response.Status status, final String txt) {
    ContentType contentType = new ContentType("text/plain");

    // Null text gives an empty body of length 0 with text/plain.
    if (txt == null) {
      return new b(status, "text/plain", new ByteArrayInputStream(new byte[0]), 0);
    } else {
      byte[] bytes;
      try {
        final CharsetEncoder encoder = Charset.forName(
                contentType.charset == null ? "US-ASCII" : contentType.charset).newEncoder();
        if (!encoder.canEncode(txt) && contentType.charset == null) {
          // Client won't be able to read the content if the text contains non US-ASCII characters
          // and no charset is specified.
          // To work around this, we use UTF-8 encoding and specify it in the "Content-Type" header.
          contentType = new ContentType("text/plain; charset=UTF-8");
        }

        // Example: Ok encodes in US-ASCII and keeps text/plain; text containing é takes the UTF-8
        // content type above and is encoded with that type's charset.
        bytes = txt.getBytes(contentType.charset == null ? "US-ASCII" : contentType.charset);
      } catch (UnsupportedEncodingException ignored) {
        // If getBytes rejects the charset name the body is empty but the status is kept.
        bytes = new byte[0];
      }

      return new b(status, contentType.mimeType, new ByteArrayInputStream(bytes), bytes.length);
    }
  }
}
