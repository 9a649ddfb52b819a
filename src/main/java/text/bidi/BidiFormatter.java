/*
 * Wraps text in Unicode directional marks and embeddings so it keeps its direction inside a
 * left-to-right or right-to-left context. unicodeWrap combines a TextDirectionHeuristics2 result
 * with two scanners: firstStrongDirection searches forward and lastStrongDirection backward for a
 * strong character outside embeddings. Both scanners use java.lang.Character directionality codes
 * and return -1 for left-to-right, 1 for right-to-left and 0 when nothing decides.
 */
package text.bidi;

import android.text.SpannableStringBuilder;

import androidx.room.v0_2;

public final class BidiFormatter {
    /**
     * Holds U+200E LEFT-TO-RIGHT MARK; RLM_STRING below holds U+200F RIGHT-TO-LEFT MARK.
     * unicodeWrap uses them as the optional leading and trailing marks.
     */
    public static final String LRM_STRING;

    public static final String RLM_STRING;

    /**
     * isRtlContext is an instance's only state, so these two shared instances never change after
     * construction.
     */
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;

    public static final BidiFormatter DEFAULT_RTL_INSTANCE;

    public final boolean isRtlContext;

    static {
        v0_2 firstStrongLtr = TextDirectionHeuristics2.FIRSTSTRONG_LTR;
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        v0_2 ltr = TextDirectionHeuristics2.LTR;
        this.isRtlContext = isRtlContext;
    }

    /**
     * Example: for "12 abc" the digits and the space are weak or neutral at level 0 and are passed
     * over, then 'a' has code 0 (left-to-right) at level 0, so the result is -1.
     */
    public static int firstStrongDirection(CharSequence charSequence) {
        TextScanner textScanner = new TextScanner(charSequence);
        textScanner.pos = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int pos = textScanner.pos;
            // The scan stops at the end of the text or once a non-decisive character has been met
            // inside an embedding, which leaves firstNonEmptyEmbeddingLevel non-zero.
            if (pos >= textScanner.length || firstNonEmptyEmbeddingLevel != 0) {
                break;
            }
            CharSequence text = textScanner.text;
            byte directionality;
            if (Character.isHighSurrogate(textScanner.lastChar = text.charAt(pos))) {
                int codePoint = Character.codePointAt(text, textScanner.pos);
                int currentPos = textScanner.pos;
                textScanner.pos = Character.charCount(codePoint) + currentPos;
                directionality = Character.getDirectionality(codePoint);
            } else {
                textScanner.pos++;
                char lastChar = textScanner.lastChar;
                // Characters below U+0700 are looked up in the cached table
                if (lastChar < '\u0700') {
                    directionality = TextScanner.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    // Code 9 (boundary neutral) is skipped without touching the embedding state.
                    if (directionality == 9) {
                        continue;
                    }
                    // Codes 14–15 (LRE, LRO) and 16–17 (RLE, RLO) open an embedding and remember
                    // its direction, while 18 (PDF) closes one and clears the direction.
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            firstNonEmptyEmbeddingLevel = embeddingLevel;
        }
        if (firstNonEmptyEmbeddingLevel != 0) {
            // If the latest opener still holds, its direction is the answer. For example, an RLE
            // followed by 'x' raises the level to 1 with direction 1, 'x' stops the scan at level
            // 1, and the result is 1.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Otherwise it walks back from where the scan stopped, undoing PDFs and openers until
            // it reaches the opener of the recorded level, and returns that opener's direction.
            while (textScanner.pos > 0) {
                switch (textScanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        // Empty text, or text with no decisive strong character, returns 0.
        return 0;
    }

    /**
     * Scans backward from the end. Each continue outer, taken only while
     * lastNonEmptyEmbeddingLevel is 0, records the current level there so that later openers can
     * be matched against it.
     */
    public static int lastStrongDirection(CharSequence charSequence) {
        TextScanner textScanner = new TextScanner(charSequence);
        textScanner.pos = textScanner.length;
        int embeddingLevel = 0;
        outer:
        while (true) {
            int lastNonEmptyEmbeddingLevel = embeddingLevel;
            while (textScanner.pos > 0) {
                byte directionality = textScanner.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyEmbeddingLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                // A left-to-right character outside any embedding returns -1. For example, "abc
                // 12" passes over '2', '1' and the space and returns -1 at 'c'.
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyEmbeddingLevel == 0) {
                    continue outer;
                }
            }
            // Reached when the scan gets back to the start, including for empty text, with no
            // decisive character found.
            return 0;
        }
    }

    /**
     * Returns null for null input. Otherwise it builds a new SpannableStringBuilder holding an
     * optional leading mark, the text (enclosed in an embedding when needed) and an optional
     * trailing mark.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        v0_2 heuristic = TextDirectionHeuristics2.FIRSTSTRONG_LTR;
        if (charSequence == null) {
            return null;
        }
        // isRtl, the boolean that e returns for the full length, chooses both the embedding
        // character and whether RTL or LTR is asked for isRtlBefore and isRtlAfter.
        boolean isRtl = heuristic.e(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean isRtlBefore = (isRtl ? TextDirectionHeuristics2.RTL : TextDirectionHeuristics2.LTR).e(charSequence.length(), charSequence);
        String markAfter = "";
        boolean isRtlContext = this.isRtlContext;
        // In a left-to-right context an LRM leads when isRtlBefore is true or the first strong
        // direction is 1. In a right-to-left context an RLM leads when isRtlBefore is false or
        // that direction is -1. Otherwise nothing is added.
        spannableStringBuilder.append(!isRtlContext && (isRtlBefore || firstStrongDirection(charSequence) == 1) ? LRM_STRING : isRtlContext && (!isRtlBefore || firstStrongDirection(charSequence) == -1) ? RLM_STRING : "");
        // The text is enclosed only when isRtl disagrees with the context: it opens with U+202B
        // RLE or U+202A LRE and closes with U+202C PDF. For example, DEFAULT_LTR_INSTANCE with
        // isRtl true produces RLE, text, PDF.
        if (isRtl != isRtlContext) {
            spannableStringBuilder.append(isRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean isRtlAfter = (isRtl ? TextDirectionHeuristics2.RTL : TextDirectionHeuristics2.LTR).e(charSequence.length(), charSequence);
        // The trailing mark follows the same rule as the leading one, but tests the last strong
        // direction instead of the first.
        if (!isRtlContext && (isRtlAfter || lastStrongDirection(charSequence) == 1)) {
            markAfter = LRM_STRING;
        } else if (isRtlContext && (!isRtlAfter || lastStrongDirection(charSequence) == -1)) {
            markAfter = RLM_STRING;
        }
        spannableStringBuilder.append(markAfter);
        return spannableStringBuilder;
    }
}
