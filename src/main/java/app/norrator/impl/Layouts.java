/*
 * Holds integer layout resource ids for the synonia screens, one mutable static field per layout.
 */
package app.norrator.impl;

public abstract class Layouts {
   public static int synonia_act = 2131558716;
   public static int synonia_fmt_address = 2131558717;
   public static int synonia_fmt_intervals = 2131558718;
   public static int synonia_item_suggestion = 2131558719;
}
