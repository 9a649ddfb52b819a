/*
 * Android view id of the container, kept in a mutable static int.
 */
package app.valvolio.impl;

public abstract class ContainerIds {
  public static int container = 2131362397;
}
