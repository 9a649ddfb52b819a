/*
 * Two shared metric instances: Default uses code 0 and Compact uses code 1.
 */
package app.ixtario.content;

public abstract class ButtonSizes {
    public static final SizedButtonMetrics Default = new SizedButtonMetrics(0);
    public static final SizedButtonMetrics Compact = new SizedButtonMetrics(1);
}
