/*
 * Holds one public static int id named trust_hand_logo.
 */
package app.ui.resources;

public abstract class CyteLixResourceIds {

    public static int trust_hand_logo = 2131231957;
}
