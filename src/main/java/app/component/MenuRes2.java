/*
 * Holds a single non-final static int value under a menu-style name.
 */
package app.component;

public abstract class MenuRes2 {
  public static int paf_menu_close = 2131689474;
}
