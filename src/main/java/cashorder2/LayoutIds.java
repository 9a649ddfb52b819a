/*
 * Publishes cashorder_act_main as a static int that its static initializer sets.
 */
package cashorder2;

public abstract class LayoutIds {
    public static int cashorder_act_main;

    public LayoutIds() {
    }

    static {
        cashorder_act_main = 2131558709; //layout cashorder_act_main
    }
}
