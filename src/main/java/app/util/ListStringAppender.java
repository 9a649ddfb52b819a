package app.util;

import java.util.ArrayList;

/**
 * Small helpers shared by generated toString() bodies: each appends the last field and the closing
 * text to a builder already holding the rest, and returns the finished string.
 */
public final class ListStringAppender {

    private ListStringAppender() {
    }

    public static String appendAndToString(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongAndGet(long value, String suffix, StringBuilder sb) {
        return appendAndToString(value, suffix, sb);
    }

    public static String appendAndBuild(long value, String suffix, StringBuilder sb) {
        return appendAndToString(value, suffix, sb);
    }

    public static String appendAndBuild(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendIntPart(StringBuilder sb, int value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String finishWith(StringBuilder sb, int value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendBooleanPart(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendFlagAndClose(StringBuilder sb, boolean value, char close) {
        return appendBooleanPart(sb, value, close);
    }

    /** Returns prefix followed by the value's string form, e.g. "Unknown screen " + obj. */
    public static String append(Object value, String prefix) {
        return prefix + value;
    }

    public static <T> ArrayList<T> newList() {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> createList() {
        return new ArrayList<>();
    }

    /** The error thrown for a value a when-branch does not handle. */
    public static IllegalStateException createException(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }
}
