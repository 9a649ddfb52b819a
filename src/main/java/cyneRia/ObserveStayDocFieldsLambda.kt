/*
 * Watches a picked stay-document variant together with a date input's state and keeps a second
 * date field in step. The two flows are combined and collected with collectLatest, so each new
 * pair cancels any work still running for the previous one. Every pair first records the variant
 * id through owner's interactor and sets or clears the helper text. Only variant id "6" then goes
 * on to compute the end date and lock the field.
 */
package cyneRia

import app.biometrics.auth.BiometricsStringIds
import app.support2.AmountFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel

class ObserveStayDocFieldsLambda(
    private val flow: Flow<*>,
    private val collector: Flow<*>,
    private val owner: ZennoBexFormViewModelImpl,
    private val helperField: InputFieldViewModel,
    private val dateField: InputFieldViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val zipped = combine(
            flow,
            collector
        ) { variant, inputState -> Pair(variant, inputState) }
        zipped.collectLatest { pair ->
            val (variant, inputState) = pair as Pair<*, InputFieldState>
            val typedVariant = variant as UserDataFieldModel.PickVariantModel?
            val typeId = typedVariant?.id
            // Runs before any early return, so the chosen id, possibly null, is saved on every
            // emission.
            owner.documentTypeSelectionInteractor.saveDocumentNumber(
                UserDocumentType.STAY,
                typeId
            )
            helperField.setTextValue(
                if (typedVariant?.id == "6") {
                    asTextWrapper(
                        BiometricsStringIds.valnovia_field_russian_board_cross_helper_text
                    )
                } else {
                    null
                }
            )
            val notRegistration = typedVariant?.id != "6"
            // Any other id, including no selection at all, reopens the date field for manual entry
            // and stops here.
            if (notRegistration) {
                dateField.setEditable(true)
                return@collectLatest
            }
            // This value is only compared with "BY" to choose the window length.
            val country = owner.repository.getSessionToken()
            val mask = inputState.mask
            val rawValue = if (mask != null) {
                AmountFormatter.unmask(
                    mask,
                    inputState.value.text
                )
            } else {
                inputState.value.text
            }
            val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            // Incomplete or invalid input yields null and ends this pass, leaving the date field
            // as the previous pass left it.
            val dateFrom = runCatching {
                LocalDate.parse(rawValue, formatter)
            }.getOrNull() ?: return@collectLatest
            // The date field is derived from the entered date (90 days for "BY", else 30) and locked.
            val window = if (country == "BY") 90L else 30L
            val dateTo = runCatching {
                dateFrom.plusDays(window).format(formatter)
            }.getOrNull() ?: return@collectLatest
            dateField.setEditable(false)
            dateField.setValidator(
                TextFieldValue(AmountFormatter.applyMask(mask, dateTo))
            )
        }
    }
}
