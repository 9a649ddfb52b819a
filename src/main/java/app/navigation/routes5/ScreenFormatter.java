/*
 * Function1 that turns a screen object into its string form, with the behaviour chosen by an index
 * fixed at construction; sixteen shared instances cover indexes 0 to 15. Most indexes return
 * obj.toString(), while indexes 12 and 14 reject every input by throwing IllegalStateException
 * with an Unknown screen message built by ListStringAppender.
 */
package app.navigation.routes5;

import app.util.ListStringAppender;

import kotlin.jvm.functions.Function1;

public final class ScreenFormatter implements Function1<Object, Object> {
    /**
     * Preallocated instances, one per index, so callers can reuse them rather than construct new
     * ones. The constructor stays public, so other indexes can still be created.
     */
    public static final ScreenFormatter formatter0 = new ScreenFormatter(0);
    public static final ScreenFormatter formatter1 = new ScreenFormatter(1);
    public static final ScreenFormatter formatter2 = new ScreenFormatter(2);
    public static final ScreenFormatter formatter3 = new ScreenFormatter(3);
    public static final ScreenFormatter formatter4 = new ScreenFormatter(4);
    public static final ScreenFormatter formatter5 = new ScreenFormatter(5);
    public static final ScreenFormatter formatter6 = new ScreenFormatter(6);
    public static final ScreenFormatter formatter7 = new ScreenFormatter(7);
    public static final ScreenFormatter formatter8 = new ScreenFormatter(8);
    public static final ScreenFormatter formatter9 = new ScreenFormatter(9);
    public static final ScreenFormatter formatter10 = new ScreenFormatter(10);
    public static final ScreenFormatter formatter11 = new ScreenFormatter(11);
    public static final ScreenFormatter formatter12 = new ScreenFormatter(12);
    public static final ScreenFormatter formatter13 = new ScreenFormatter(13);
    public static final ScreenFormatter formatter14 = new ScreenFormatter(14);
    public static final ScreenFormatter formatter15 = new ScreenFormatter(15);
    public final int index;

    public ScreenFormatter(int index) {
        this.index = index;
    }

    /**
     * A null obj makes the toString branches throw NullPointerException; the throwing branches
     * pass obj on to ListStringAppender unchanged.
     */
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                String screen = obj.toString();
                return screen;
            case 1:
                String screen1 = obj.toString();
                return screen1;
            case 2:
                String screen2 = obj.toString();
                return screen2;
            case 3:
                String screen3 = obj.toString();
                return screen3;
            case 4:
                String screen4 = obj.toString();
                return screen4;
            case 5:
                String screen5 = obj.toString();
                return screen5;
            case 6:
                String screen6 = obj.toString();
                return screen6;
            case 7:
                String screen7 = obj.toString();
                return screen7;
            case 8:
                String screen8 = obj.toString();
                return screen8;
            case 9:
                String screen9 = obj.toString();
                return screen9;
            case 10:
                String screen10 = obj.toString();
                return screen10;
            case 11:
                String screen11 = obj.toString();
                return screen11;
            case 12:
                // Index 12 never returns: whatever obj is, the call ends in IllegalStateException,
                // so callers using formatter12 must expect it to fail.
                throw new IllegalStateException(ListStringAppender.append(obj, "Unknown screen "));
            case 13:
                String screen13 = obj.toString();
                return screen13;
            case 14:
                // Index 14 behaves the same as index 12 and always throws.
                throw new IllegalStateException(ListStringAppender.append(obj, "Unknown screen "));
            // Default handles index 15 and any index outside 0 to 15. For example, new
            // ScreenFormatter(-1).invoke(route) returns route.toString(), just as formatter15
            // does.
            default:
                String screen15 = obj.toString();
                return screen15;
        }
    }
}
