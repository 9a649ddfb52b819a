package app.strategy;

/**
 * id resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class ViewIds {
    public static int accountLabelView = 2131361849;
    public static int accountPicker = 2131361853;
    public static int closeButton = 2131362325;
    public static int contentView = 2131362409;
    public static int contractCostView = 2131362414;
    public static int contractInfoView = 2131362415;
    public static int disablerContainer = 2131362556;
    public static int feeInfo = 2131362744;
    public static int spinnerView = 2131364070;
    public static int strategyLogoView = 2131364131;
    public static int strategyNameView = 2131364132;
    public static int tips = 2131364299;
    public static int typeBDeductionSelector = 2131364461;
}
