/*
 * Holds one static int identifier for a drawable resource, read by other code.
 */
package app.bravitro.transfers;

public abstract class DaldeVanDrawableIds {
    public static int daldevan_one_time_payment = 2131231176;
}
