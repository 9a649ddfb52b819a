/*
 * Decides whether a browser URL should be replaced by a block page and delivers that page.
 * handleRequest is the entry point: it skips a URL once if the URL sits in pendingUrls, otherwise
 * calls blockAndRespond, deletes blocked URLs from browser history and reports the outcome through
 * the StatusReporter. blockAndRespond lets local pages and excluded URLs through, asks the loader
 * for a block page, and then either writes that page to a file the browser is sent to or streams
 * it as a raw HTTP response. The listener and reporter fields are set from outside and may be
 * null, and each use of them checks for that.
 */
package norsavia.core;

import android.content.Context;
import android.webkit.URLUtil;

import com.dorrarex.components.urlfilter.DetectionMethod;
import com.dorrarex.components.utils.net.NetworkFileUtils;
import com.dorrarex.components.webfilter.ProxySettings$ProxyData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class handle block page for browsers.
 *
 */
public final class BlockPageHandler{
    /**
     * URLs to let through exactly once: handleRequest removes a matching key and returns without
     * checking the URL or reporting status.
     */
    public final ConcurrentHashMap pendingUrls;
    /**
     * Receives each UrlCheckRequest; a non-null request.blockPage after the call means the URL
     * must be blocked.
     */
    public final UrlCheckCallback loader;
    public final Context context;
    /**
     * Told to navigate the browser to blockedUrl after the block page file has been written.
     */
    public AccessibilityEventRouter resultListener;
    /**
     * Notified with the request when the loader produced no block page, i.e. the URL is allowed.
     */
    public AccessibilityEventRouter errorListener;
    public StatusReporter reporter;
    public String blockedUrl;

    /**
     * Fixed HTTP response head (status line, headers, blank line, doctype) sent before the block
     * page body on the streaming path; it is encoded with the platform default charset and uses
     * bare \n line breaks.
     */
    public static final byte[] BLOCK_PAGE_RESPONSE = new StringBuilder().append("HTTP/1.1 200 OK\n").append("Content-Type: text/html; charset=utf-8\n").append("Date: Wed, 30 Nov 2011 12:38:20 GMT\n").append("Connection: close\n\n").append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\"\"http://www.w3.org/TR/html4/strict.dtd\">\n").toString().getBytes(Charset.defaultCharset());

    public BlockPageHandler(Context paramContext, UrlCheckCallback paramUrlChecker){

        pendingUrls = new ConcurrentHashMap();
        context = paramContext;
        loader = paramUrlChecker;
    }

    /**
     * A null URL skips the check but still reports OK; since no output stream is passed, any block
     * page goes through the file path.
     */
    public final void handleRequest(ParsedUrl paramParsedUrl, DetectionMethod paramMethod, LaunchTarget paramLaunchTarget,
                                    BrowserHistoryObserver paramURLHistoryCallback){
        StatusReporter handler = reporter;
        String javaUrl = paramParsedUrl.url;

        try {
            if(javaUrl != null) {
                // One-shot skip: the entry is consumed, so the same URL is checked normally the
                // next time.
                if(pendingUrls.containsKey(javaUrl)) {
                    pendingUrls.remove(javaUrl);
                    return;
                }
                // The history entry is removed only when a block page was actually delivered and a
                // history callback was supplied.
                if(blockAndRespond(paramParsedUrl, paramMethod, null, paramLaunchTarget) && paramURLHistoryCallback != null) {
                    paramURLHistoryCallback.deleteUrl(javaUrl);
                }
            }

            if(handler != null) {
                handler.reportOk();
            }
        }catch (SecurityException e) {
            if(handler != null) {
                handler.reportErrorCode(-1);
            }
        }catch (Exception e) {
            ;
        }

    }

    /**
     * Returns true only when a block page was written. outputStream may be null, which selects the
     * file path; the loader's stream is always closed once writing starts.
     */
    public final boolean blockAndRespond(ParsedUrl url, DetectionMethod method, OutputStream outputStream, LaunchTarget target) throws IOException {
        String hostAddress = null;
        try {
            // If the local host cannot be resolved, the host of ProxySettings$ProxyData.LOCAL is
            // compared against instead.
            hostAddress = InetAddress.getLocalHost().getHostAddress();
        }catch (UnknownHostException ignored)
        {
            hostAddress = ProxySettings$ProxyData.LOCAL.getHost();
        }

        // Scheme id 5 and requests to the device's own address are never blocked, so the block
        // page itself is not filtered again.
        boolean resoursUrlFilter = url.schemeId == 5 || hostAddress.equals(url.host);

        if (resoursUrlFilter) {
            url.url.contains("permission_denied");
            return false;
        }

        // UTF-8 direction marks are stripped first, so both the exclusion match and the check see
        // the same normalised URL.
        String fixedUrl = NetworkFileUtils.cutUtf8DirectionMarks(url.url);
        boolean urlOtNeedBlocking = WebFilterExclusions.getInstance(context).matchesAny(fixedUrl);
        if (urlOtNeedBlocking) return false;

        UrlCheckRequest request = new UrlCheckRequest(fixedUrl, method, target);
        // The loader fills request.blockPage synchronously; a null stream afterwards means the URL
        // is allowed.
        loader.onUrlChecked(request);
        InputStream responseData = request.blockPage;
        boolean shouldBlock = responseData != null;

        if (!shouldBlock) {
            AccessibilityEventRouter m = errorListener;
            if (m != null) m.onUrlChecked(request);
            return false;
        }
        try {
            // HTTPS URLs cannot receive an injected response, so they also take the file path even
            // when a stream is given.
            if (outputStream == null || URLUtil.isHttpsUrl(fixedUrl)) {
                // block page is written to a file and opened in the browser
                File blockPageHtml = new File(context.getFilesDir(), "permission_denied.html");
                File blockPageIcon = new File(context.getFilesDir(), "ico_blocked_page.png");
                ByteBufferThreadLocal byteBufferThreadLocal = StreamUtils.threadBuffer;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                StreamUtils.copy(responseData, bytes);
                // The whole page is buffered in memory before being written to
                // permission_denied.html in the app files directory, replacing any earlier page.
                FileWriteHelper.writeBytes(bytes.toByteArray(), blockPageHtml);
                // Both the page and the icon it uses must be readable by the browser process, so
                // each gets mode 644.
                makeReadable(blockPageHtml);
                makeReadable(blockPageIcon);

                AccessibilityEventRouter accessibilityEventRouter = resultListener;
                if (accessibilityEventRouter != null)
                    accessibilityEventRouter.navigateTo(blockedUrl, target);
            } else {
                // On the plain HTTP path the fixed header goes out first, then the page bytes are
                // copied as the response body.
                outputStream.write(BLOCK_PAGE_RESPONSE);
                StreamUtils.copy(responseData, outputStream);
            }
        } finally {
            responseData.close();
        }

        return true;
    }

    /**
     * Runs chmod 644 (owner read-write, others read) through the shell and waits for it; every
     * failure is ignored.
     */
    public static void makeReadable(File FileCheck) {
        try {
            Runtime.getRuntime().exec("chmod 644 " + FileCheck.getAbsolutePath()).waitFor();
        } catch (Exception ignored) { }
    }
}
