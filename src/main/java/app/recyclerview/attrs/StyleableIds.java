/*
 * Styleable attribute array for the recycler view, plus the position of each attribute inside it,
 * so a typed attribute array built from it can be read by index.
 */
package app.recyclerview.attrs;

public abstract class StyleableIds {
   public static int RecyclerView_android_clipToPadding = 1;
   public static int RecyclerView_android_descendantFocusability = 2;
   public static int RecyclerView_android_orientation = 0;
   public static int RecyclerView_fastScrollEnabled = 3;
   public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
   public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
   public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
   public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
   public static int RecyclerView_layoutManager = 8;
   public static int RecyclerView_reverseLayout = 9;
   public static int RecyclerView_spanCount = 10;
   public static int RecyclerView_stackFromEnd = 11;
   /**
    * Each RecyclerView_* field indexes this array: RecyclerView_spanCount is 10, and element 10
    * holds the same identifier as AttrIds.spanCount.
    */
   public static int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969542, 2130969993, 2130970154, 2130970222};
}
