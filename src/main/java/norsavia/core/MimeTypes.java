/*
 * Maps a small fixed set of file extensions to MIME types and looks up the text that follows the
 * last dot of a URL.
 */
package norsavia.core;

import java.util.HashMap;
import java.util.Locale;

public abstract class MimeTypes {

    // this map contains list of basic mime types
    public static final HashMap mimeTypes = new HashMap();

    static {
        mimeTypes.put("js", "text/javascript");
        mimeTypes.put("css", "text/css");

        mimeTypes.put("htm", "text/html");
        mimeTypes.put("html", "text/html");

        mimeTypes.put("png", "image/png");
        mimeTypes.put("jpg", "image/jpeg");
        mimeTypes.put("jpeg", "image/jpeg");
        mimeTypes.put("gif", "image/gif");
    }


    /**
     * "a/Page.HTML" gives "html" and so text/html, while "x.png?v=1" gives "png?v=1" and null;
     * text with no dot also gives null, and a null url throws.
     */
    public static String getMimeType(String url) {
        String mime = null;

        int dot = url.lastIndexOf('.');
        if (dot != -1) {
            String ext = url.substring(dot + 1).toLowerCase(Locale.getDefault());
            mime = (String) mimeTypes.get(ext);
        }

        return mime;
    }
}
