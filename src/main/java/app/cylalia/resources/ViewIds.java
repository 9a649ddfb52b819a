/*
 * Static int identifiers for 19 views. The fields are public and not final, and they are ordered
 * by name.
 */
package app.cylalia.resources;

public abstract class ViewIds {
    public static int accountLabelView = 2131361849;
    public static int accountPicker = 2131361853;
    /**
     * Values rise down the list but with gaps, unlike the consecutive string ids, so a new field's
     * value cannot be derived from its neighbours.
     */
    public static int button = 2131362156;
    public static int closeButton = 2131362325;
    public static int contentView = 2131362409;
    public static int contractCostView = 2131362414;
    public static int contractInfoView = 2131362415;
    public static int disablerContainer = 2131362556;
    public static int documentCell = 2131362578;
    public static int feeInfo = 2131362744;
    public static int screenTemplateView = 2131363902;
    public static int spinnerView = 2131364070;
    public static int stepDescription = 2131364126;
    public static int stepTitle = 2131364127;
    public static int strategyLogoView = 2131364131;
    public static int strategyNameView = 2131364132;
    public static int tips = 2131364299;
    public static int title = 2131364302;
    public static int typeBDeductionSelector = 2131364461;
}
