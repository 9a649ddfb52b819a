/*
 * Holds integer view ids, one mutable static field per view, for address entry, suggestions,
 * interval and time-window chips, the courier comment and the progress views.
 */
package app.norrator.impl;

public abstract class ViewIds {
   /**
    * These fields are not final, so any code can reassign an id, and every later lookup through
    * this class then sees the new value.
    */
   public static int addressInput = 2131361906;
   public static int addressProceedButton = 2131361908;
   public static int commentForCourier = 2131362345;
   public static int container = 2131362397;
   public static int deliveryAddress = 2131362486;
   public static int fragmentContainer = 2131362811;
   public static int intervalChips = 2131363017;
   public static int intervalsProceedButton = 2131363018;
   public static int progressView = 2131363724;
   public static int registrationAddressFlatNumberInput = 2131363796;
   public static int simpleScreenTemplate = 2131364009;
   public static int suggestionItemSubtitle = 2131364162;
   public static int suggestionItemTitle = 2131364163;
   public static int suggestionRecyclerView = 2131364164;
   public static int timeWindowChips = 2131364293;
}
