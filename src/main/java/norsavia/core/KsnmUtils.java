/*
 * Strips one whole KSNM entry from a semicolon-separated path ID and rejoins whatever remains on
 * either side.
 */
package norsavia.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class KsnmUtils {
    /**
     * Matches KSNM only as a complete entry, bounded by the string start or a semicolon on the
     * left and by the end or a semicolon on the right, with surrounding whitespace absorbed.
     */
    public static final Pattern ksnmPattern = Pattern.compile("(?:^|;)\\s*KSNM\\s*(?:$|;)");

    public static String removeKsnmFlag(String pathID) {
        Matcher ksnmMatcher = ksnmPattern.matcher(pathID);
        if (!ksnmMatcher.find()) {
            return pathID;
        }
        String beforeKSNM = pathID.substring(0, ksnmMatcher.start());
        String afterKSNM = pathID.substring(ksnmMatcher.end());
        if (beforeKSNM.isEmpty()) {
            return afterKSNM;
        }
        if (afterKSNM.isEmpty()) {
            return beforeKSNM;
        }
        // The match consumed both separators, so one is restored: "a;KSNM;b" splits into "a" and
        // "b" and becomes "a;b". Only the first match is removed.
        return beforeKSNM + ";" + afterKSNM;
    }
}
