/*
 * Holds shared function and comparator objects, each built once with a fixed integer kind, next to
 * static argument checks. The checks return normally when the value passes. Otherwise they throw
 * NullPointerException carrying the given message, or IllegalArgumentException naming the
 * parameter.
 */
package app.delegate;

import app.emoji.AccessViaEmailCall;

import app.hints.ui.AppUtils;

import app.text.StringFormatter;

import app.scheduling.SingletonSupplier;

public abstract class Checks {
    public static final AppUtils equalsFunction = new AppUtils(23);
    public static final AccessViaEmailCall nonNullFunction = new AccessViaEmailCall(2);
    public static final AppUtils positiveIntFunction = new AppUtils(20);
    public static final AppUtils positiveLongFunction = new AppUtils(21);
    public static final AppUtils ascendingFunction = new AppUtils(24);
    public static final AppUtils descendingFunction = new AppUtils(25);
    public static final AppUtils questionOrderFunction = new AppUtils(22);
    public static final SingletonSupplier keyFunction = new SingletonSupplier(4);
    public static final SortingComparator defaultComparator = new SortingComparator(0);
    public static final AppUtils productIdFunction = new AppUtils(26);

    public static boolean objectsEqual(Object first, Object second) {
        // Null-tolerant equality: two nulls are equal because the identity test runs first, and
        // equals is only called on a non-null first argument.
        return first == second || first != null && first.equals(second);
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(StringFormatter.concat(value, name, " > 0 required but it was "));
        }
    }

    public static void requirePositiveLong(long value, String name) {
        // Zero is rejected as well as negatives; for name "count" and value 0 the message reads
        // "count > 0 required but it was 0".
        if (value <= 0L) {
            StringBuilder message = new StringBuilder();
            message.append(name);
            message.append(" > 0 required but it was ");
            message.append(value);
            throw new IllegalArgumentException(message.toString());
        }
    }
}
