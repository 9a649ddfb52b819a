/*
 * Looks up one rule in a sorted, newline-separated byte list by binary search over byte offsets
 * rather than entry indexes. Each probe backs up from the middle to the start of its entry and
 * finds that entry's end. It then compares the entry byte by byte with the labels from rulesNumber
 * onward, joined by dots. A match returns the entry as UTF-8 text, and an exhausted range returns
 * null.
 */
package app.domain;

import app.bytes.ByteConstants;
import io2.ByteSequence;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class PublicSuffixMatcher {
    public static final PublicSuffixMatcher instance = new PublicSuffixMatcher();

    // Binary search over the newline-separated entries of domain for the entry spelled by rules[rulesNumber..],
    // with the labels joined by dots.
    public static final String lookupSuffixRule(ByteSequence domain, ByteSequence[] rules, int rulesNumber) {
        ByteSequence labels = PublicSuffixDatabase.b;
        // The search range is the byte span from ruleOffset2 up to width, and it shrinks on each
        // probe until it is empty.
        int domainLength = domain.size();
        int ruleOffset2 = 0;
        int width = domainLength;
        while (ruleOffset2 < width) {
            // Step back from the middle to the newline (10) that ends the previous entry.
            int ruleOffset;
            for (ruleOffset = (ruleOffset2 + width) / 2; ruleOffset > -1 && domain.getByte(ruleOffset) != 10; ruleOffset--) {
            }
            // If no newline comes before the middle, ruleOffset ends at -1 and the entry starts at
            // byte 0.
            int lineStart = ruleOffset + 1;
            int lineEndOffset = 1;
            int lineEnd;
            // The scan starts at the entry's second byte, so entries are assumed non-empty and the
            // buffer must end with a newline.
            while (true) {
                lineEnd = lineStart + lineEndOffset;
                if (domain.getByte(lineEnd) == 10) {
                    break;
                }
                lineEndOffset++;
            }
            int labelLength2 = lineEnd - lineStart;
            int labelLength22 = rulesNumber;
            boolean fullRule = false;
            int labelIndex2 = 0;
            int labelIndexInRule2 = 0;
            int compareResult;
            // Rule and entry are walked together; when a label runs out, the next pass yields a
            // dot and labelIndex2 restarts at -1 so it reaches 0. Example: labels co and uk
            // compare as co.uk, and against the entry com, dot (46) minus m (109) is negative, so
            // the search moves lower.
            while (true) {
                int ruleByte;
                if (fullRule) {
                    // 46 is the '.' between two labels
                    ruleByte = 46;
                    fullRule = false;
                } else {
                    byte labelByte = rules[labelLength22].getByte(labelIndex2);
                    byte[] byteTable = ByteConstants.bytes;
                    ruleByte = labelByte & 255;
                }
                byte lineByte = domain.getByte(lineStart + labelIndexInRule2);
                byte[] byteTable = ByteConstants.bytes;
                compareResult = ruleByte - (lineByte & 255);
                if (compareResult != 0) {
                    break;
                }
                labelIndexInRule2++;
                labelIndex2++;
                if (labelIndexInRule2 == labelLength2) {
                    break;
                }
                if (rules[labelLength22].size() != labelIndex2) {
                    continue;
                }
                if (labelLength22 == rules.length - 1) {
                    break;
                }
                labelLength22++;
                labelIndex2 = -1;
                fullRule = true;
            }
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    ruleOffset2 = lineEnd + 1;
                    continue;
                }
                // Every compared byte matched, so the shorter side sorts first: with the entry co
                // and the rule co.uk, no entry bytes remain but two rule bytes do, so the search
                // moves past this entry.
                int lineBytesLeft = labelLength2 - labelIndexInRule2;
                int ruleBytesLeft = rules[labelLength22].size() - labelIndex2;
                for (int n = labelLength22 + 1; n < rules.length; n++) {
                    ruleBytesLeft += rules[n].size();
                }
                if (ruleBytesLeft < lineBytesLeft) {
                    width = ruleOffset;
                } else if (ruleBytesLeft > lineBytesLeft) {
                    ruleOffset2 = lineEnd + 1;
                } else {
                    ByteSequence match = domain.substring(lineStart, labelLength2 + lineStart);
                    Charset defaultCharset = Charsets.UTF_8;
                    return match.string(defaultCharset);
                }
            } else {
                width = ruleOffset;
            }
        }
        return null;
    }
}
