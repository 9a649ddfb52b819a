/*
 * Declares int identifiers for access blocking texts: title and description pairs for the single
 * and plural procuration cases, a button and a widget title.
 */
package fenvirix;

public abstract class FenviRixStringResources {
    public static int access_blocking_procuration_button = 2132017345;
    public static int access_blocking_procuration_description = 2132017346;
    public static int access_blocking_procuration_title = 2132017347;
    public static int access_blocking_procurations_description = 2132017348;
    public static int access_blocking_procurations_title = 2132017349;
    public static int access_blocking_widget_title = 2132017350;
}
