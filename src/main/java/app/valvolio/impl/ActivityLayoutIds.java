/*
 * Android layout resource id for the valvolio activity, kept in a mutable static int.
 */
package app.valvolio.impl;

public abstract class ActivityLayoutIds {
  public static int valvolio_activity = 2131558740;
}
