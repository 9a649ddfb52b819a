/*
 * Describes one requisite entry field for Compose: the typed value with its display and input
 * settings, and the lookup status as an error, a loading flag and search results. Only error and
 * loading have defaults, null and false.
 */
package app.state4

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.domain.entity.SearchResultEntity
import ru.telvoro.core.mvvm.CoreViewState

data class RequisitesState(
    val requisiteType: RequisiteType,
    val value: String,

    val label: String,
    val hint: String,
    val maxValueLength: Int,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions,
    val error: String? = null,
    val loading: Boolean = false,
    val searchResults: List<SearchResultEntity>
) : CoreViewState
