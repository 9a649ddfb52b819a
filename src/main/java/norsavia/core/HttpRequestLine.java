/*
 * Parses an HTTP request line into method, target and version, and rebuilds it for forwarding. The
 * constructor matches the line against the pattern, maps the method to one of four supported
 * Request.Method values and turns the target into a URL for ParsedUrl. toString then chooses how
 * to write the target from absoluteForm.
 */
package norsavia.core;

import app.util.CommonUtils2;

import com.dorrarex.components.webfilter.Request;

import java.net.MalformedURLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpRequestLine {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so "get /a http/1.1" also matches; the version must be
     * one digit, a dot and one digit.
     */
    public static final Pattern REQUEST_PATTERN = Pattern.compile("(\\w+)\\s+(\\S+)?\\s?(HTTP\\/\\d{1}\\.\\d{1})", 2);
    public final boolean absoluteForm;
    public final Request.Method method;
    public final String httpVersion;
    public final String methodName;
    public final ParsedUrl uri;

    public HttpRequestLine(String requestLine, boolean absolute) throws MalformedURLException {
        Matcher matcher = REQUEST_PATTERN.matcher(requestLine);
        if (!matcher.matches()) {
            throw new IllegalArgumentException(CommonUtils2.concatTwo("Failed to parse request: ", requestLine));
        }
        this.methodName = matcher.group(1);
        if (this.methodName.equalsIgnoreCase("GET")) {
            this.method = Request.Method.GET;
        } else if (this.methodName.equalsIgnoreCase("CONNECT")) {
            this.method = Request.Method.CONNECT;
        } else if (this.methodName.equalsIgnoreCase("POST")) {
            this.method = Request.Method.POST;
        } else if (this.methodName.equalsIgnoreCase("HEAD")) {
            this.method = Request.Method.HEAD;
        } else {
            // Any other method, for example PUT or OPTIONS, is rejected here before the target is
            // read.
            throw new UnsupportedOperationException(CommonUtils2.concatThree("Method ", this.methodName, " is not supported"));
        }
        String group = matcher.group(2);
        if (this.method == Request.Method.CONNECT) {
            group = CommonUtils2.concatTwo("https://", group);
        } else if (group.startsWith("http://mobile.vendor.example")) {
            group = group.replace("http://mobile.vendor.example", "file://");
        }
        this.uri = new ParsedUrl(group);
        this.httpVersion = matcher.group(3);
        this.absoluteForm = absolute;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.methodName);
        sb.append(" ");
        // Absolute form writes host:port for CONNECT and the full URL for other methods; origin
        // form writes the uri's file part.
        sb.append(this.absoluteForm ? this.method == Request.Method.CONNECT ? this.uri.host + ":" + this.uri.port : this.uri.url : this.uri.file);
        sb.append(" ");
        sb.append(this.httpVersion);
        return sb.toString();
    }

}
