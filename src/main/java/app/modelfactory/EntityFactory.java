/*
 * Hands out one serializer per instance through the Kotlin Function0 interface, so a caller can
 * hold an EntityFactory and fetch the serializer only when invoke() runs. The only state is the
 * index passed to the constructor. invoke() switches on it and calls the matching static
 * serializer method on one of the imported entity classes. Nothing is cached here: every invoke()
 * call repeats the switch and the static call, so whether repeated calls return the same object
 * depends on those methods. Indices 0 through 28 each pick their own method, and every other
 * value, negatives included, falls to the default case.
 */
package app.modelfactory;

import kotlin.jvm.functions.Function0;

import ru.telvoro.sybeza.domain.entity.EsiaInfoEntity;
import ru.telvoro.sybeza.domain.entity.LoanRequestSummaryEntity;
import ru.telvoro.sybeza.domain.entity.MortgageAddressSuggestionEntity;
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity;
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomeEntity;
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomesRequestEntity;
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity;
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryActivityAreasEntity;
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity;
import ru.telvoro.sybeza.domain.entity.MortgagePartiesSuggestionsEntity;
import ru.telvoro.sybeza.domain.entity.MortgagePassportIssuerSuggestionsEntity;
import ru.telvoro.sybeza.domain.entity.MortgagePositionCodesSuggestionsEntity;
import ru.telvoro.sybeza.domain.entity.MortgagePromoEntity;
import ru.telvoro.sybeza.domain.entity.MortgageRequestDetailsEntity;
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity;
import ru.telvoro.sybeza.domain.entity.MortgageRequestPackEntity;
import ru.telvoro.sybeza.domain.entity.PassportRecognitionInfoEntity;
import ru.telvoro.sybeza.domain.entity.RequestUploadedFileEntity;

/**
 * Supplies one serializer, chosen by the index fixed at construction. The binding is positional:
 * reordering or inserting cases changes what every existing EntityFactory(n) returns. For example,
 * new EntityFactory(9).invoke() returns MortgageMilaRelEntity.realtyTypeSerializer().
 */
public final class EntityFactory implements Function0 {
    /**
     * Selector read on every invoke(). It is final, so it cannot change after construction. The
     * constructor accepts any int because out-of-range values are handled only by the switch's
     * default.
     */
    public final int index;

    public EntityFactory(int index) {
        this.index = index;
    }

    /**
     * Returns Object because Function0 is used raw here, so callers must cast the result to the
     * serializer type they expect. A wrong index gives a serializer for another entity rather than
     * an error.
     */
    @Override
    public final Object invoke() {
        // Example: index 28 reaches the nested
        // PassportRecognitionInfoEntity.IdentityDocumentEntity method, and index 29 reaches the
        // default.
        switch (index) {
            case 0:
                return EsiaInfoEntity.createParamsSerializer();
            case 1:
                return LoanRequestSummaryEntity.coBorrowersSerializer();
            case 2:
                return LoanRequestSummaryEntity.flowEntitySerializer();
            case 3:
                return MortgageAddressSuggestionEntity.dataSerializer();
            case 4:
                return MortgageBorrowerFamilyInfoEntity.maritalStatusSerializer();
            case 5:
                return MortgageBorrowerFamilyInfoEntity.marriageContractSerializer();
            case 6:
                return MortgageBorrowerWorkIncomeEntity.confirmationTypeSerializer();
            case 7:
                return MortgageBorrowerWorkIncomesRequestEntity.workIncomesSerializer();
            case 8:
                return MortgageMilaRelEntity.purposeSerializer();
            case 9:
                return MortgageMilaRelEntity.realtyTypeSerializer();
            case 10:
                return MortgageMilaRelEntity.whereToBuySerializer();
            case 11:
                return MortgageMilaRelEntity.refinancingLoanPurposeSerializer();
            case 12:
                return MortgageMilaRelEntity.whatToRefinanceSerializer();
            case 13:
                return MortgageMilaRelEntity.insuranceTypeSerializer();
            case 14:
                return MortgageMilaRelEntity.appraisalReportTypeSerializer();
            case 15:
                return MortgageDirectoryActivityAreasEntity.childSerializer();
            case 16:
                return MortgageDirectoryPledgeRegionsEntity.pledgeRegionSerializer();
            case 17:
                return MortgagePartiesSuggestionsEntity.suggestionListSerializer();
            case 18:
                return MortgagePassportIssuerSuggestionsEntity.suggestionsSerializer();
            case 19:
                return MortgagePositionCodesSuggestionsEntity.createRecordsSerializer();
            case 20:
                return MortgagePromoEntity.Discount.createItemListSerializer();
            case 21:
                return MortgagePromoEntity.PromoDetails.createAdvantageListSerializer();
            case 22:
                return MortgageRequestDetailsEntity.getFlowEntitySerializer();
            case 23:
                return MortgageRequestDetailsEntity.getCreditProgramSerializer();
            case 24:
                return MortgageRequestEntity.bigDecimalSerializer();
            case 25:
                return MortgageRequestEntity.flowEntitySerializer();
            case 26:
                return MortgageRequestEntity.entryPointSerializer();
            case 27:
                return MortgageRequestPackEntity.listSerializer();
            case 28:
                return PassportRecognitionInfoEntity.IdentityDocumentEntity.documentTypeSerializer();
            // Catch-all for index 29 and for any value outside 0..28, including negatives. An
            // out-of-range index therefore returns RequestUploadedFileEntity's document type
            // serializer instead of throwing.
            default:
                return RequestUploadedFileEntity.documentTypeSerializer();
        }
    }
}
