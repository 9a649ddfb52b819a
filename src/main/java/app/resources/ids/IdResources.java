/*
 * Holds 93 int identifiers as public static fields that are not final. Any code may reassign them,
 * and other classes read the current value instead of a constant inlined at compile time. The
 * fields are declared in strictly ascending value order, not alphabetical order, so no two share a
 * value. The class is abstract and has only static members, so it is used by name and not
 * instantiated.
 */
package app.resources.ids;

public abstract class IdResources {
    public static int appAuthContainerLayout = 2131361977;
    public static int borrowerAddressDataFragment = 2131362085;
    public static int borrowerPassportDataFragment = 2131362089;
    public static int checks = 2131362296;
    public static int dealFeedbackFragment = 2131362468;
    public static int elaborationRequestFmt = 2131362636;
    public static int esiaFragment = 2131362699;
    /**
     * ralleVanFragment sits between esiaFragment and familyInfoFragment because its value,
     * 2131362709, falls between theirs, 2131362699 and 2131362714.
     */
    public static int ralleVanFragment = 2131362709;
    public static int familyInfoFragment = 2131362714;
    public static int howToOrderReportFmt = 2131362917;
    public static int invitationToDealFmt = 2131363023;
    public static int lawyerNotaryOccupationFragment = 2131363091;
    public static int loanMilaRelFragment = 2131363178;
    public static int loanNotificationFmt = 2131363183;
    public static int loanRequestSummaryFragment = 2131363187;
    public static int lottieSplashView = 2131363202;
    public static int me2me = 2131363245;
    public static int nav_root = 2131363343;
    /**
     * The eight open fields from openBorrowerAddressDataFmtFromPassportData to
     * openBorrowerWorkInfoFmt take consecutive values 2131363417 through 2131363424. No field here
     * holds 2131363425 or 2131363426.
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
     * openLoadFileFmt and openLoadFileFragment are separate fields with distinct values,
     * 2131363433 and 2131363434, so choosing one over the other changes the identifier read.
     */
    public static int openLoadFileFmt = 2131363433;
    public static int openLoadFileFragment = 2131363434;
    public static int openLoanMilaRelFmt = 2131363435;
    public static int openLoanRequestSummaryFmt = 2131363436;
    public static int openMaternityWasUsedFmt = 2131363437;
    public static int openOccupationTermSelectionFmt = 2131363438;
    /**
     * No field here holds 2131363439, which lies between openOccupationTermSelectionFmt and
     * openMiteBexFmt. The three openMiteBex fields then run from 2131363440 to 2131363442.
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
    /**
     * openWasMarriedFmt skips 2131363465, which no field here holds.
     */
    public static int openWasMarriedFmt = 2131363466;
    public static int sybeza_nav_graph = 2131363482;
    /**
     * The three miteBex fields run consecutively from 2131363542, in the same order as the
     * openMiteBex fields that start at 2131363440.
     */
    public static int miteBexFmt = 2131363542;
    public static int miteBexMoreInfoFmt = 2131363543;
    public static int miteBexReviewFmt = 2131363544;
    public static int personalDataAgreementFragment = 2131363572;
    public static int personalDataFragment = 2131363573;
    /**
     * pledgeApprovedFmt and the two pledgeLocation fields form a run from 2131363609 to
     * 2131363611.
     */
    public static int pledgeApprovedFmt = 2131363609;
    public static int pledgeLocationSearchFmt = 2131363610;
    public static int pledgeLocationSelectFmt = 2131363611;
    /**
     * The two popUpTo fields take consecutive values, 2131363627 and 2131363628.
     */
    public static int popUpToLoanRequestSummaryFmtAndOpenLoanMilaRelFmt = 2131363627;
    public static int popUpToPromoFmtAndOpenLoanRequestSummaryFmt = 2131363628;
    public static int preparingDealFmt = 2131363676;
    public static int promoFragment = 2131363727;
    public static int recommendedListFmt = 2131363782;
    public static int requestCommentFmt = 2131363813;
    public static int requestDetailsFmt = 2131363814;
    public static int reviseAnOrderConfirmFmt = 2131363830;
    public static int reviseAnOrderSuccessFmt = 2131363831;
    /**
     * The three searchFromDirectory fields run from 2131363917 to 2131363919.
     * searchPassportIssuerSuggestionsFragment follows after a gap, at 2131363922.
     */
    public static int searchFromDirectoryAddressSuggestionsFragment = 2131363917;
    public static int searchFromDirectoryPartiesSuggestionsFragment = 2131363918;
    public static int searchFromDirectoryPositionCodeFragment = 2131363919;
    public static int searchPassportIssuerSuggestionsFragment = 2131363922;
    public static int securedLoanApprovedFmt = 2131363942;
    public static int selfEmployedInnFragment = 2131363964;
    public static int selfEmployedOccupationFragment = 2131363965;
    public static int serviceAppraisalReportFragment = 2131363973;
    public static int serviceInsuranceSelectionFragment = 2131363976;
    public static int termSelectionFragment = 2131364259;
    public static int to_me2me_fragment = 2131364325;
    /**
     * workInfoFmt holds the largest value here, so a field with a larger value would come after it
     * in the ascending order.
     */
    public static int workInfoFmt = 2131364588;
}
