/*
 * Defines four shared alphabets from one 64-character standard string. PEM and MIME_NO_LINE_FEEDS
 * copy STANDARD, which is declared above them, and change only the name and line length. URL_SAFE
 * uses a rewritten alphabet with no padding.
 */
package base64;

public abstract class Base642 {
    private static final String STANDARD_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    public static final Base64Alphabet STANDARD = new Base64Alphabet("MIME", STANDARD_ALPHABET, true, '=', 76);
    public static final Base64Alphabet MIME_NO_LINE_FEEDS = new Base64Alphabet(STANDARD, "MIME-NO-LINEFEEDS", Integer.MAX_VALUE);
    public static final Base64Alphabet PEM = new Base64Alphabet(STANDARD, "PEM", 64);
    public static final Base64Alphabet URL_SAFE = new Base64Alphabet("MODIFIED-FOR-URL", getAlphabet(), false, '\0', Integer.MAX_VALUE);

    /**
     * Only indexes 62 and 63 change: '+' becomes '-' and '/' becomes '_'.
     */
    private static String getAlphabet() {
        StringBuffer stringBuffer = new StringBuffer(STANDARD_ALPHABET);
        stringBuffer.setCharAt(stringBuffer.indexOf("+"), '-');
        stringBuffer.setCharAt(stringBuffer.indexOf("/"), '_');
        return stringBuffer.toString();
    }
}
