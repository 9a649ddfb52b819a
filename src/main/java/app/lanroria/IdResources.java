/*
 * Groups named integer identifiers, one public static int field per element, declared in strictly
 * ascending value order from 2131361894 to 2131364369. Callers read the fields directly. Because
 * none is final, each read sees the field's current value rather than an inlined constant. Values
 * are unique but not contiguous, so code must use the named field instead of deriving one id from
 * another by offset.
 */
package app.lanroria;

/**
 * Declared abstract with only static members, so the fields are reached through the class name and
 * no instance carries state.
 */
public abstract class IdResources {
    /**
     * The add* ids climb 2131361894, 2131361896, 2131361898 and skip the values between, so
     * adjacent names need not have adjacent values.
     */
    public static int addAddressManually = 2131361894;
    public static int addCounterpartiesButton = 2131361896;
    public static int addCalraTorButton = 2131361898;
    public static int addressCell = 2131361903;
    public static int annualTurnoverChips = 2131361967;
    public static int annualTurnoverSubTitle = 2131361968;
    public static int annualTurnoverTitle = 2131361969;
    public static int birthCountryCell = 2131362062;
    public static int birthDayCell = 2131362066;
    public static int birthPlaceCell = 2131362067;
    public static int card = 2131362204;
    /**
     * The cashPayments family takes the unbroken run 2131362237 to 2131362244: Amount and Count
     * each have ChipOther, Chips and Description, then Switch and Title follow, with cashViews
     * next at 2131362245.
     */
    public static int cashPaymentsAmountChipOther = 2131362237;
    public static int cashPaymentsAmountChips = 2131362238;
    public static int cashPaymentsAmountDescription = 2131362239;
    public static int cashPaymentsCountChipOther = 2131362240;
    public static int cashPaymentsCountChips = 2131362241;
    public static int cashPaymentsCountDescription = 2131362242;
    public static int cashPaymentsSwitch = 2131362243;
    public static int cashPaymentsTitle = 2131362244;
    public static int cashViews = 2131362245;
    public static int checkedImage = 2131362295;
    public static int chooseButton = 2131362302;
    public static int cityCell = 2131362315;
    public static int companyCell = 2131362359;
    public static int content = 2131362400;
    public static int counterpartiesList = 2131362423;
    public static int counterpartiesSubTitle = 2131362424;
    public static int counterpartiesTitle = 2131362425;
    public static int counterpartyCell = 2131362426;
    public static int counterpartyListCell = 2131362427;
    public static int country = 2131362428;
    public static int countryCell = 2131362429;
    public static int currencyControl = 2131362444;
    public static int currencyExchange = 2131362445;
    public static int currentAddressCell = 2131362446;
    public static int deleteButton = 2131362485;
    public static int deposit = 2131362499;
    public static int description = 2131362514;
    public static int emailCell = 2131362639;
    public static int employeesNumberChips = 2131362646;
    public static int employeesNumberSubTitle = 2131362647;
    public static int employeesNumberTitle = 2131362648;
    public static int fioCell = 2131362767;
    /**
     * foreignInput and foreignOutput repeat the Amount/Count pattern with a Title and no Switch,
     * covering 2131362793 to 2131362806 back to back; the shared foreignSwitch, foreignTitle and
     * foreignViews come after.
     */
    public static int foreignInputAmountChipOther = 2131362793;
    public static int foreignInputAmountChips = 2131362794;
    public static int foreignInputAmountDescription = 2131362795;
    public static int foreignInputCountChipOther = 2131362796;
    public static int foreignInputCountChips = 2131362797;
    public static int foreignInputCountDescription = 2131362798;
    public static int foreignInputTitle = 2131362799;
    public static int foreignOutputAmountChipOther = 2131362800;
    public static int foreignOutputAmountChips = 2131362801;
    public static int foreignOutputAmountDescription = 2131362802;
    public static int foreignOutputCountChipOther = 2131362803;
    public static int foreignOutputCountChips = 2131362804;
    public static int foreignOutputCountDescription = 2131362805;
    public static int foreignOutputTitle = 2131362806;
    public static int foreignSwitch = 2131362807;
    public static int foreignTitle = 2131362808;
    public static int foreignViews = 2131362809;
    public static int freeCard = 2131362820;
    public static int gender = 2131362845;
    /**
     * These ids are placed by value, not by name: 2131362956 to 2131362959 fall between gender and
     * innCell, which keeps the whole list in ascending order.
     */
    public static int belnoMexCell = 2131362956;
    public static int belnoMexSelector = 2131362957;
    public static int belnoMexSubTitle = 2131362958;
    public static int belnoMexTitle = 2131362959;
    public static int innCell = 2131362974;
    public static int innInfo = 2131362975;
    /**
     * inputPayments repeats the seven-field Amount/Count pattern with a closing Title over
     * 2131362980 to 2131362986, and has no switch field of its own.
     */
    public static int inputPaymentsAmountChipOther = 2131362980;
    public static int inputPaymentsAmountChips = 2131362981;
    public static int inputPaymentsAmountDescription = 2131362982;
    public static int inputPaymentsCountChipOther = 2131362983;
    public static int inputPaymentsCountChips = 2131362984;
    public static int inputPaymentsCountDescription = 2131362985;
    public static int inputPaymentsTitle = 2131362986;
    public static int interest = 2131363011;
    /**
     * issueByCell (2131363029) and issuedByCell (2131363031) are separate fields with different
     * values, so a lookup through one will not find the element registered under the other.
     */
    public static int issueByCell = 2131363029;
    public static int issueCodeCell = 2131363030;
    public static int issuedByCell = 2131363031;
    public static int name = 2131363334;
    public static int nextButton = 2131363365;
    public static int openAndSupport = 2131363412;
    /**
     * This field uses snake_case, unlike its neighbours, but its value 2131363481 still keeps the
     * ascending order between openAndSupport and outgoingPayments.
     */
    public static int lanroria_fragment_container = 2131363481;
    public static int outgoingPayments = 2131363497;
    /**
     * outputPayments mirrors inputPayments over 2131363499 to 2131363505; outgoingPayments, just
     * before it, is a separate id at 2131363497.
     */
    public static int outputPaymentsAmountChipOther = 2131363499;
    public static int outputPaymentsAmountChips = 2131363500;
    public static int outputPaymentsAmountDescription = 2131363501;
    public static int outputPaymentsCountChipOther = 2131363502;
    public static int outputPaymentsCountChips = 2131363503;
    public static int outputPaymentsCountDescription = 2131363504;
    public static int outputPaymentsTitle = 2131363505;
    public static int pageIndicator = 2131363519;
    public static int passportCell = 2131363530;
    public static int passportDateCell = 2131363531;
    public static int paymentTypeSelector = 2131363559;
    public static int paymentTypeTitle = 2131363560;
    public static int payments = 2131363561;
    public static int phoneCell = 2131363576;
    public static int price = 2131363682;
    /**
     * The production ids form seven consecutive values, 2131363703 to 2131363709, in the order
     * Description, GroupSelector, SelectorError, SelectorTitle, Switch, Title, Views.
     */
    public static int productionDescription = 2131363703;
    public static int productionGroupSelector = 2131363704;
    public static int productionSelectorError = 2131363705;
    public static int productionSelectorTitle = 2131363706;
    public static int productionSwitch = 2131363707;
    public static int productionTitle = 2131363708;
    public static int productionViews = 2131363709;
    public static int progressLayout = 2131363722;
    /**
     * registrationAddressCell is 2131363795 and registrationAddressIsTheSameCell is 2131363797, so
     * adding one to the first does not give the second.
     */
    public static int registrationAddressCell = 2131363795;
    public static int registrationAddressIsTheSameCell = 2131363797;
    public static int roleGroupSelector = 2131363848;
    public static int roleSubTitle = 2131363849;
    public static int roleTitle = 2131363850;
    /**
     * The sales ids mirror the production layout with the consecutive values 2131363875 to
     * 2131363881.
     */
    public static int salesDescription = 2131363875;
    public static int salesGroupSelector = 2131363876;
    public static int salesSelectorError = 2131363877;
    public static int salesSelectorTitle = 2131363878;
    public static int salesSwitch = 2131363879;
    public static int salesTitle = 2131363880;
    public static int salesViews = 2131363881;
    public static int saveButton = 2131363884;
    public static int screenTemplate = 2131363901;
    /**
     * The service group has no selector fields, and its values jump from 2131363974 to 2131363977,
     * leaving only serviceSwitch, serviceTitle and serviceViews consecutive.
     */
    public static int serviceDescription = 2131363974;
    public static int serviceSwitch = 2131363977;
    public static int serviceTitle = 2131363978;
    public static int serviceViews = 2131363979;
    public static int ssn = 2131364086;
    public static int ssnSelector = 2131364087;
    public static int statusScreenTemplate = 2131364123;
    public static int subtitle = 2131364150;
    public static int suggestList = 2131364160;
    public static int tariffHitIcon = 2131364227;
    public static int tariffInfo = 2131364228;
    public static int tariffsPager = 2131364234;
    public static int taxResidenciesList = 2131364243;
    public static int taxpayerCountryTypeCell = 2131364247;
    public static int taxpayerCountryTypeTitle = 2131364248;
    public static int tin = 2131364294;
    /**
     * tin and the three tinIsAbsent variants run 2131364294 to 2131364297 in declaration order.
     */
    public static int tinIsAbsent = 2131364295;
    public static int tinIsAbsentOtherReason = 2131364296;
    public static int tinIsAbsentSelector = 2131364297;
    public static int title = 2131364302;
    public static int toolbar = 2131364329;
    /**
     * transfers holds the largest value, 2131364369, and closes the ascending sequence.
     */
    public static int transfers = 2131364369;
}
