package app.state4

import androidx.compose.ui.text.input.VisualTransformation
import app.ui.pin.InputState2
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.presentation.model.TransferSearchResultModel
import ru.telvoro.core.mvvm.CoreViewState

/**
 * VisualTransformation only changes what is drawn, so value keeps the unformatted input. error is
 * nullable, and searchResults may be empty.
 */
data class RequisitesState(
    val requisiteType: RequisiteType,
    val value: String,

    val label: String,
    val hint: String,
    val maxValueLength: Int,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: InputState2,
    val error: String?,
    val loading: Boolean,
    val searchResults: List<TransferSearchResultModel>
) : CoreViewState
