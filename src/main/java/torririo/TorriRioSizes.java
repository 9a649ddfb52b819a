/*
 * Android array resource id for the signeverywherev2 sizes, kept in a mutable static int.
 */
package torririo;

public abstract class TorriRioSizes {
  public static int signeverywherev2_sizes = 2130903134;
}
