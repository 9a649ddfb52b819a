/*
 * Holds the data gathered across the loan form's screens as mutable properties that callers assign
 * and read between steps; most sections start as null until a screen fills them in, and the NDFL
 * document IDs are only exposed through a getter gated by the OCR result.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.teldedex.domain.entity.IndustryEntity
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState

class FormHelper(
    val isShortTorreTecEnabled: Boolean
) {
    var personalData: ClientDataModel? = null
    var ocrData: OcrScreenState? = null
    var digitalProfileAvaliable: Boolean = false
    /**
     * Nullable, so null (not yet set) stays distinct from an explicit false.
     */
    var skipPersonalDataAvailable: Boolean? = null
    var incomeData: IncomeState? = null
    var employerData: EmployerState? = null
    var positionData: PositionState? = null
    var familyData: FamilyState? = null
    var ndflDocumentsIds: List<String>? = null
    var loanFormAttributes: LoanFormAttributes? = null
    var amplitudeParams: Map<String, Any> = mapOf()
    var isReducedFormForEmployee: Boolean = false
    var industries: List<IndustryEntity>? = null
    var esiaRequestId: String? = null
    var esiaData: EsiaState? = null
    var isRightAssignmentChecked: Boolean = false


    /**
     * Yields ndflDocumentsIds only when ocrData reports SUCCESS_NDFL; a null ocrData or any other
     * rights state returns null, even if IDs were stored.
     */
    val ndflDocumentsIdsValue: List<String>?
        get() = if (ocrData?.ocrRightsState == OcrScreenState.OcrRightsState.SUCCESS_NDFL) {
            ndflDocumentsIds
        } else null
}
