/*
 * Reduces the screen state for a date field. Mode 0 yields a range state that starts on the
 * from-date with the "next" button text. Any other mode yields a single-date state. Both variants
 * carry the date field and a product tip that the owner's date state mapper formats from the
 * product model.
 */
package app.certificate6

import certificatecreate.StringIds
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState

/**
 * Обновление стейта для выбора даты.
 *
 * @param owner Владелец экземпляра.
 * @param dateModel Модель даты.
 * @param productModel Модель продукта.
 * @param mode 0 — выбор диапазона дат, иначе — выбор единственной даты.
 */
internal class DateStateUpdate(
    private val owner: CertificateCreateViewModel,
    private val dateModel: CertificateCreateModel.FieldModel.DateModel,
    private val productModel: CertificateCreateModel.FieldModel.ProductModel,
    private val mode: Int,
) : (CertificateCreateState) -> CertificateCreateState {

    /**
     * The incoming state is ignored, so the result depends only on the constructor values.
     */
    override fun invoke(state: CertificateCreateState): CertificateCreateState = when (mode) {
        // A missing to-date falls back to the mapper's nowProvider, so the range always has an
        // end. The from-date is taken as it is, and the from side starts selected.
        0 -> CertificateCreateState.DateRangeState(
            fieldModel = dateModel,
            fromDate = dateModel.fromDate,
            toDate = dateModel.toDate ?: owner.certificateDateStateMapper.nowProvider(),
            selectedDate = CertificateCreateState.DateSelected.FROM_DATE_SELECTED,
            certificateCreate = owner.certificateDateStateMapper.formatProductTip(
                productModel = productModel,
            ),
            buttonText = owner.certificateDateStateMapper.resourceManager.getString(
                StringIds.certificatecreatev2_counter_picker_next_button_txt,
            ),
        )
        else -> CertificateCreateState.DateState(
            fieldModel = dateModel,
            certificateCreate = owner.certificateDateStateMapper.formatProductTip(
                productModel = productModel,
            ),
        )
    }
}
