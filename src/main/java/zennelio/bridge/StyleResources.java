/*
 * Declares 23 mutable public static int fields on an abstract class, with values consecutive in
 * declaration order.
 */
package zennelio.bridge;

public abstract class StyleResources {
    public static int ZennelioViennaSquircleCashback = 2132083027;
    /**
     * The Details entries mostly mirror plain ones below, e.g. DetailsMoneyInIcon and MoneyInIcon.
     * DetailsDefaultSecurityIcon has no plain twin, and the plain HistoryForSecurityEmpty and
     * StrategyIIAIcon have no Details twin.
     */
    public static int ZennelioViennaSquircleDetailsDefaultCashback = 2132083028;
    public static int ZennelioViennaSquircleDetailsDefaultRepositConnection = 2132083029;
    public static int ZennelioViennaSquircleDetailsDefaultSecurityIcon = 2132083030;
    public static int ZennelioViennaSquircleDetailsInnerTransferIcon = 2132083031;
    public static int ZennelioViennaSquircleDetailsMoneyInIcon = 2132083032;
    public static int ZennelioViennaSquircleDetailsMoneyOutIcon = 2132083033;
    public static int ZennelioViennaSquircleDetailsMoneyOutTaxIcon = 2132083034;
    public static int ZennelioViennaSquircleDetailsRepositIncomeInProgress = 2132083035;
    public static int ZennelioViennaSquircleDetailsStrategyDefinitionProfile = 2132083036;
    public static int ZennelioViennaSquircleDetailsStrategyTMIcon = 2132083037;
    public static int ZennelioViennaSquircleHistoryForSecurityEmpty = 2132083038;
    public static int ZennelioViennaSquircleInnerTransferIcon = 2132083039;
    public static int ZennelioViennaSquircleMoneyInIcon = 2132083040;
    public static int ZennelioViennaSquircleMoneyOutIcon = 2132083041;
    public static int ZennelioViennaSquircleMoneyOutTaxIcon = 2132083042;
    public static int ZennelioViennaSquircleRepositConnection = 2132083043;
    public static int ZennelioViennaSquircleRepositIncomeInProgress = 2132083044;
    public static int ZennelioViennaSquircleStrategyDefinitionProfile = 2132083045;
    public static int ZennelioViennaSquircleStrategyIIAIcon = 2132083046;
    public static int ZennelioViennaSquircleStrategyTMIcon = 2132083047;
    /**
     * These last two are the only TextView entries; every field above them is a Squircle entry.
     */
    public static int ZennelioViennaTextViewHistoryDetailsDefaultValue = 2132083048;
    public static int ZennelioViennaTextViewHistoryDetailsValueWithoutHeader = 2132083049;
}
