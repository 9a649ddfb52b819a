/*
 * Integer resource identifiers for the attributes a recycler view reads, held as mutable statics;
 * the same values appear in the styleable array of StyleableIds.
 */
package app.recyclerview.attrs;

public abstract class AttrIds {
   public static int fastScrollEnabled = 2130969302;
   public static int fastScrollHorizontalThumbDrawable = 2130969303;
   public static int fastScrollHorizontalTrackDrawable = 2130969304;
   public static int fastScrollVerticalThumbDrawable = 2130969305;
   public static int fastScrollVerticalTrackDrawable = 2130969306;
   public static int layoutManager = 2130969542;
   public static int recyclerViewStyle = 2130969985;
   public static int reverseLayout = 2130969993;
   public static int spanCount = 2130970154;
   public static int stackFromEnd = 2130970222;
}
