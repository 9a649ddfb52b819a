/*
 * Holds a single non-final static id for one array resource.
 */
package belbevik;

public abstract
class ArrayResources {
   public static int additional_card_registration_month_array = 2130903042;
}
