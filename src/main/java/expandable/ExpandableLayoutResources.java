/*
 * Styleable attribute array for ExpandableLayout, plus the index of each attribute within it.
 */
package expandable;

public abstract class ExpandableLayoutResources {
  public static int ExpandableLayout_android_orientation = 0;

  /**
   * Order matters: each ExpandableLayout_* index names a position here. Index 0 is the platform
   * orientation attribute, and the el_ attributes follow at 1 to 3.
   */
  public static int[] ExpandableLayout = {
    android.R.attr.orientation,
    2130969224,
    2130969225,
    2130969226
  };

  public static int ExpandableLayout_el_duration = 1;
  public static int ExpandableLayout_el_expanded = 2;
  public static int ExpandableLayout_el_parallax = 3;
}
