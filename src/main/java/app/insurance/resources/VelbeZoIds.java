/*
 * Integer view IDs for the insurance screens, held in non-final static fields, so code reads the
 * current value at each access. Names sort alphabetically with the capitalized entry first, and
 * values rise in the same order.
 */
package app.insurance.resources;

public abstract class VelbeZoIds {
    /**
     * Because the fields are not final, they are not constant expressions and cannot serve as
     * switch case labels; compare them with if statements instead.
     */
    public static int VelbeZoBooleanProgramImageView = 2131361797;
    public static int appbarLayout = 2131361981;
    public static int bestChoiceMark = 2131362061;
    public static int buttonsContainer = 2131362173;
    public static int cardView = 2131362228;
    public static int downloadImageView = 2131362591;
    public static int featuresLayout = 2131362743;
    public static int fragmentContainer = 2131362811;
    public static int insuranceImage = 2131362999;
    public static int insuranceName = 2131363003;
    public static int insuranceObjects = 2131363004;
    public static int insuranceObjectsLabel = 2131363005;
    public static int insurancePropositionsList = 2131363006;
    public static int insuranceSubtitle = 2131363007;
    public static int leaveRequestButton = 2131363121;
    public static int nestedScrollView = 2131363357;
    public static int programCost = 2131363713;
    public static int programCostLabel = 2131363714;
    public static int programDescription = 2131363715;
    public static int programName = 2131363716;
    public static int programTerms = 2131363717;
    /**
     * progressOverlay follows the program IDs in value but is not part of their consecutive run.
     */
    public static int progressOverlay = 2131363723;
    public static int selectProgramTextView = 2131363951;
    public static int selectionMarker = 2131363957;
    public static int tariffLayout = 2131364229;
    public static int tariffsTitleTextView = 2131364236;
    public static int toolbar = 2131364329;
    public static int toolbarContentScrim = 2131364333;
    public static int toolbarTitleTextView = 2131364341;
    public static int viewPager = 2131364529;
}
