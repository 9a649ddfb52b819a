/*
 * Eleven distinct int identifier constants, declared out of numeric order; nothing in this class
 * reads them, so each value matters only to the classes that pass it on.
 */
package valbelix.bridge;

public abstract class ChangeLimitIds {

    public static int fragmentContainer = 2131362811;
    public static int toolbar = 2131364329;
    public static int ccchangelimitcontainer = 2131362260;
    public static int progressLayout = 2131363722;
    public static int progressView = 2131363724;
    public static int simpleScreenTemplate = 2131364009;
    public static int errorViennaStatus = 2131362696;
    public static int changeLimitTips = 2131362275;
    public static int currentLimit = 2131362448;
    public static int neededLimit = 2131363353;
    public static int limitProceedButton = 2131363140;
}
