/*
 * Holds one public static int per name, in strictly increasing value order with no value repeated,
 * so each value identifies a single field. The gaps between neighbours are uneven, so never
 * compute one id from another; read the field. Names that share a stem but differ by an open,
 * popUpTo, Fmt or Fragment part get separate values. None is final, so switch statements cannot
 * use these as case labels.
 */
package sybeza.resources;

public abstract class SybeZaIds {
    public static int activityAreaCode = 2131361890;
    public static int addressLegalCell = 2131361907;
    public static int addressRealCell = 2131361909;
    /**
     * agreementText and agreementTextView are different values, 2131361918 and 2131361919. The
     * same holds for itemTitle and itemTitleTextView, and for title and titleTextView.
     */
    public static int agreementText = 2131361918;
    public static int agreementTextView = 2131361919;
    public static int answerInput = 2131361970;
    public static int answerTitleTextView = 2131361972;
    public static int birthDateInput = 2131362065;
    public static int birthPlaceInput = 2131362068;
    public static int borrowerAddButton = 2131362084;
    public static int borrowerAddressDataFragment = 2131362085;
    public static int borrowerHeaderDetailCell = 2131362086;
    public static int borrowerItemDetailCell = 2131362087;
    public static int borrowerItemTip = 2131362088;
    public static int borrowerPassportDataFragment = 2131362089;
    public static int bottomSheet = 2131362094;
    public static int btmshtCalcDescriptionView = 2131362141;
    public static int btmshtMonthlyPaymentDescription = 2131362142;
    public static int btmshtMonthlyPaymentTitle = 2131362143;
    public static int btmshtMonthlyPaymentView = 2131362144;
    public static int calcCreditAmountCell = 2131362179;
    public static int calcPskCell = 2131362181;
    public static int calcRateCell = 2131362182;
    public static int calcRow = 2131362183;
    public static int chooseButton = 2131362302;
    public static int commentTitleTextView = 2131362346;
    public static int companyName = 2131362361;
    public static int confirmationTitle = 2131362390;
    public static int confirmationTypeSelectionChips = 2131362391;
    public static int confirmationTypeTips = 2131362392;
    public static int contentCell = 2131362401;
    public static int continueButton = 2131362411;
    /**
     * creditAmountInput, creditPeriodInput and milaRelCreditPeriod are three separate values;
     * milaRelCreditPeriod is 2131362440, one above creditPeriodInput.
     */
    public static int creditAmountInput = 2131362432;
    public static int creditPeriodInput = 2131362439;
    public static int milaRelCreditPeriod = 2131362440;
    public static int milaRelPledgeAmount = 2131362441;
    /**
     * dateRecyclerView, 2131362460, and recyclerView, 2131363787, are different values.
     */
    public static int dateRecyclerView = 2131362460;
    public static int dateSelectionItemTextView = 2131362461;
    public static int datesViewPager = 2131362464;
    public static int dealFeedbackFragment = 2131362468;
    public static int descriptionTextView = 2131362520;
    public static int descriptionViennaLink = 2131362521;
    public static int elaborationRequestFmt = 2131362636;
    public static int emailInput = 2131362642;
    public static int error = 2131362678;
    public static int errorTips = 2131362694;
    /**
     * esiaFragment, 2131362699, and openEsiaFragment, 2131363430, share a stem but not a value;
     * the same split applies to dealFeedbackFragment and openDealFeedbackFragment.
     */
    public static int esiaFragment = 2131362699;
    public static int ralleVanFragment = 2131362709;
    public static int familyInfoFragment = 2131362714;
    public static int filesDetailCell = 2131362748;
    /**
     * fmt_container and nav_host_fragment use underscores while most names here are camelCase, so
     * refer to them exactly as spelled.
     */
    public static int fmt_container = 2131362788;
    public static int globalErrorView = 2131362850;
    public static int howToOrderReportFmt = 2131362917;
    public static int icon = 2131362920;
    public static int image = 2131362942;
    public static int infoTips = 2131362971;
    public static int initialContributionAmountInput = 2131362973;
    /**
     * input, error, icon, image, root, status, title and toolbar are short names with their own
     * values, distinct from any longer name that starts with them, such as errorTips or
     * titleTextView.
     */
    public static int input = 2131362976;
    public static int invitationToDealFmt = 2131363023;
    public static int isPayrollClienTip = 2131363025;
    public static int isPayrollClientSwitch = 2131363026;
    public static int isPayrollClientWrapper = 2131363027;
    public static int itemCellGroupSelector = 2131363040;
    public static int itemDescription = 2131363041;
    public static int itemRootLayout = 2131363044;
    public static int itemTitle = 2131363047;
    public static int itemTitleTextView = 2131363048;
    public static int itemGarroVo = 2131363049;
    /**
     * lastnameInput and lastnamePreviousInput are adjacent but distinct values, as are nameInput
     * and namePreviousInput, and patronymicInput and patronymicPreviousInput.
     */
    public static int lastnameInput = 2131363089;
    public static int lastnamePreviousInput = 2131363090;
    public static int lawyerNotaryOccupationFragment = 2131363091;
    public static int lineView = 2131363150;
    public static int linearLayout = 2131363152;
    public static int loanMilaRelFragment = 2131363178;
    public static int loanNotificationFmt = 2131363183;
    public static int loanRequestSummaryFragment = 2131363187;
    public static int mobilePhoneInput = 2131363280;
    public static int nameHasChangedSwitch = 2131363335;
    public static int nameInput = 2131363336;
    public static int namePreviousInput = 2131363337;
    public static int nav_host_fragment = 2131363341;
    /**
     * nextButton and nextButtonSection differ by one: 2131363365 and 2131363366.
     */
    public static int nextButton = 2131363365;
    public static int nextButtonSection = 2131363366;
    /**
     * The FromPassportData and FromSummary fields are separate values, 2131363417 and 2131363418,
     * so pick the one whose suffix matches. The passport-data pair at 2131363420 and 2131363421
     * works the same way.
     */
    public static int openBorrowerAddressDataFmtFromPassportData = 2131363417;
    public static int openBorrowerAddressDataFmtFromSummary = 2131363418;
    public static int openBorrowerFamilyFmtFromSummary = 2131363419;
    public static int openBorrowerPassportDataFmtFromPersonalData = 2131363420;
    public static int openBorrowerPassportDataFmtFromSummary = 2131363421;
    public static int openBorrowerPersonalDataFmt = 2131363422;
    public static int openBorrowerSearchPassportIssuerFmt = 2131363423;
    public static int openBorrowerWorkInfoFmt = 2131363424;
    public static int openDealFeedbackFragment = 2131363427;
    public static int openElaborationRequestFmt = 2131363429;
    public static int openEsiaFragment = 2131363430;
    public static int openHowToOrderReportFragment = 2131363431;
    public static int openLawyerNotaryOccupationFmt = 2131363432;
    /**
     * openLoadFileFmt, 2131363433, and openLoadFileFragment, 2131363434, are adjacent but
     * distinct, and neither replaces the other.
     */
    public static int openLoadFileFmt = 2131363433;
    public static int openLoadFileFragment = 2131363434;
    public static int openLoanMilaRelFmt = 2131363435;
    public static int openLoanRequestSummaryFmt = 2131363436;
    public static int openMaternityWasUsedFmt = 2131363437;
    public static int openOccupationTermSelectionFmt = 2131363438;
    /**
     * openMiteBexFmt, openMiteBexMoreInfoFmt and openMiteBexReviewFmt hold 2131363440 to
     * 2131363442, while miteBexFmt, miteBexMoreInfoFmt and miteBexReviewFmt hold 2131363542 to
     * 2131363544.
     */
    public static int openMiteBexFmt = 2131363440;
    public static int openMiteBexMoreInfoFmt = 2131363441;
    public static int openMiteBexReviewFmt = 2131363442;
    public static int openPersonalDataAgreementFmt = 2131363443;
    public static int openPledgeLocationSearchFmt = 2131363444;
    public static int openPledgeLocationSelectFmt = 2131363445;
    public static int openRecommendedListFmt = 2131363446;
    public static int openRefinancingLoanPurposeFmt = 2131363447;
    public static int openRequestCommentFmt = 2131363448;
    public static int openRequestDetailsFmt = 2131363449;
    public static int openReviseAnOrderConfirmFmt = 2131363450;
    public static int openReviseAnOrderSuccessFmt = 2131363451;
    public static int openSearchFromDirectoryAddressSuggestionsFmt = 2131363452;
    public static int openSearchFromDirectoryPartiesSuggestionsFmt = 2131363453;
    public static int openSearchFromDirectoryPositionCodeScreenFmt = 2131363454;
    public static int openSearchPersonalAddressScreenFmt = 2131363455;
    public static int openSelfEmployedInnFmt = 2131363456;
    public static int openSelfEmployedOccupationFmt = 2131363457;
    public static int openServiceAppraisalReportFragment = 2131363458;
    public static int openServiceInsuranceSelectionFragment = 2131363459;
    public static int openSingleOwnerFmt = 2131363460;
    public static int openTermSelectionPledgeRealtyTypeFmt = 2131363461;
    public static int openTermSelectionPurposeFmt = 2131363462;
    public static int openTermSelectionRealtyTypeFmt = 2131363463;
    public static int openTermSelectionWhereToBuyTypeFmt = 2131363464;
    public static int openWasMarriedFmt = 2131363466;
    /**
     * This sybeza_nav_graph holds 2131363482, while the field of the same name in
     * SybeZaNavigation holds 2131820545. The two are not interchangeable, so qualify with
     * the class name whenever both classes are in scope.
     */
    public static int sybeza_nav_graph = 2131363482;
    public static int passportDateInput = 2131363533;
    public static int passportIssueCodeCellInput = 2131363536;
    public static int passportIssuerField = 2131363538;
    public static int passportNumberField = 2131363540;
    public static int miteBexCell = 2131363541;
    public static int miteBexFmt = 2131363542;
    public static int miteBexMoreInfoFmt = 2131363543;
    public static int miteBexReviewFmt = 2131363544;
    public static int patronymicInput = 2131363552;
    public static int patronymicPreviousInput = 2131363553;
    public static int personalDataAgreementFragment = 2131363572;
    public static int personalDataFragment = 2131363573;
    public static int pledgeAmountInput = 2131363608;
    /**
     * pledgeApprovedFmt, 2131363609, is not interchangeable with
     * SybeZaDrawables.sybeza_pledge_approved_screen_img, 2131231730. Likewise
     * securedLoanApprovedFmt is not interchangeable with sybeza_secured_loan_screen_img.
     */
    public static int pledgeApprovedFmt = 2131363609;
    public static int pledgeLocationSearchFmt = 2131363610;
    public static int pledgeLocationSelectFmt = 2131363611;
    public static int pledgeRegionDetailCell = 2131363612;
    /**
     * This field, at 2131363627, is separate from openLoanMilaRelFmt at 2131363435, and one
     * cannot stand for the other. The same holds for the next popUpTo field and
     * openLoanRequestSummaryFmt.
     */
    public static int popUpToLoanRequestSummaryFmtAndOpenLoanMilaRelFmt = 2131363627;
    public static int popUpToPromoFmtAndOpenLoanRequestSummaryFmt = 2131363628;
    public static int positionCode = 2131363659;
    /**
     * preparingDealFmt, 2131363676, differs from SybeZaDrawables.sybeza_preparing_deal_screen_img,
     * 2131231731.
     */
    public static int preparingDealFmt = 2131363676;
    public static int previousNameLayout = 2131363681;
    public static int promoFragment = 2131363727;
    public static int purposeDetailCell = 2131363732;
    public static int recommendedListFmt = 2131363782;
    public static int recyclerView = 2131363787;
    public static int refreshLayout = 2131363791;
    public static int requestCommentFmt = 2131363813;
    public static int requestDetailsFmt = 2131363814;
    public static int reviseAnOrderConfirmFmt = 2131363830;
    public static int reviseAnOrderSuccessFmt = 2131363831;
    public static int root = 2131363851;
    public static int sameAddressSwitch = 2131363882;
    public static int saveButton = 2131363884;
    /**
     * screenTemplate, 2131363901, and simpleScreenTemplate, 2131364009, are unrelated values
     * despite the shared suffix.
     */
    public static int screenTemplate = 2131363901;
    public static int searchFromDirectoryAddressSuggestionsFragment = 2131363917;
    public static int searchFromDirectoryPartiesSuggestionsFragment = 2131363918;
    public static int searchFromDirectoryPositionCodeFragment = 2131363919;
    /**
     * searchPassportIssuerSuggestionsFragment, 2131363922, differs from
     * openBorrowerSearchPassportIssuerFmt, 2131363423.
     */
    public static int searchPassportIssuerSuggestionsFragment = 2131363922;
    public static int securedLoanApprovedFmt = 2131363942;
    public static int selectMilaRel = 2131363948;
    public static int selectMilaRelGroup = 2131363949;
    public static int selectedImageView = 2131363956;
    public static int selfEmployedInnFragment = 2131363964;
    public static int selfEmployedOccupationFragment = 2131363965;
    public static int sendButton = 2131363968;
    public static int serviceAppraisalReportFragment = 2131363973;
    public static int serviceInsuranceSelectionFragment = 2131363976;
    public static int servicesDetailCell = 2131363980;
    public static int simpleScreenTemplate = 2131364009;
    public static int snackBarAnchorView = 2131364043;
    /**
     * spinner is 2131364067 and spinnerLayout is 2131364069; the value between them belongs to no
     * field here.
     */
    public static int spinner = 2131364067;
    public static int spinnerLayout = 2131364069;
    public static int startWorkDate = 2131364102;
    public static int status = 2131364119;
    public static int tabLayout = 2131364204;
    public static int termSelectionFragment = 2131364259;
    public static int termsTextView = 2131364263;
    public static int tipView = 2131364298;
    public static int title = 2131364302;
    public static int titleTextView = 2131364321;
    public static int toolbar = 2131364329;
    /**
     * useMaternityCapitalChips and useMaternityCapitalTextView, 2131364497 and 2131364498, are
     * separate from SybeZaIntegers.sybeza_credit_terms_use_maternity_capital, 2130903106.
     */
    public static int useMaternityCapitalChips = 2131364497;
    public static int useMaternityCapitalTextView = 2131364498;
    public static int viennaFile = 2131364516;
    public static int viennaStatusError = 2131364520;
    public static int viewMilaRelGroup = 2131364528;
    public static int webView = 2131364575;
    public static int workAddress = 2131364587;
    public static int workInfoFmt = 2131364588;
    /**
     * workPhone, 2131364589, is the largest value in this class, and activityAreaCode, 2131361890,
     * is the smallest.
     */
    public static int workPhone = 2131364589;
}
