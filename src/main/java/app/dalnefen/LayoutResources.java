/*
 * Holds the layout id plchangepaymentdate_activity in a static int field that other code can read.
 */
package app.dalnefen;

public abstract class LayoutResources {
    public static int plchangepaymentdate_activity = R.layout.plchangepaymentdate_activity;
}
