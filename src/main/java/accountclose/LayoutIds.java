/*
 * Holds one mutable static int id, sydetia_act.
 */
package accountclose;

public abstract class LayoutIds {
    public static int sydetia_act = 2131558465;
}
