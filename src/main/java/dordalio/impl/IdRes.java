/*
 * Maps view names to static int values that code reads by field. The fields are not final, so they
 * are not compile-time constants: Java reads them at each use instead of inlining them.
 */
package dordalio.impl;

public abstract class IdRes {
   /**
    * Fields are listed alphabetically by name and their values rise in the same order, though not
    * by a fixed step.
    */
   public static int addButton = 2131361895;
   public static int appbarLayout = 2131361981;
   public static int checkButton = 2131362292;
   public static int closeButton = 2131362325;
   public static int container = 2131362397;
   public static int contentContainer = 2131362402;
   public static int contentScrollView = 2131362408;
   public static int debtTitleTextView = 2131362472;
   public static int docInputNumber = 2131362576;
   public static int docSimpleInput = 2131362577;
   public static int hintImage = 2131362894;
   public static int hintLink = 2131362896;
   public static int iconFssp = 2131362927;
   public static int iconImageButton = 2131362928;
   public static int idRecyclerView = 2131362937;
   public static int idTet = 2131362938;
   public static int inputContainer = 2131362977;
   public static int progressView = 2131363724;
   public static int secondHintLink = 2131363938;
   public static int statusView = 2131364125;
   public static int subtitlePassTextView = 2131364151;
   public static int subtitleTextView = 2131364153;
   public static int successImage = 2131364156;
   public static int titleTextView = 2131364321;
   public static int toolbar = 2131364329;
}
