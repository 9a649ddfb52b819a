/*
 * Holds the immutable state of the goal settings screen: the entered amount, category, name and
 * date (a raw date plus display text), buttons, product lists and mode flags. Name hints and
 * categories are wrapped in SimpleLce and are nullable, so they can be absent separately from
 * being loaded. Every field has a default, so an empty instance is a valid start.
 */
package ru.telvoro.pririnix.presentation.model.settings

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pririnix.presentation.model.products.ProductModel
import app.util2.ListFormatter

@Immutable
internal data class GoalSettingsState(
    val title: String = "",
    val infoTipText: String? = null,
    val amountValue: BigDecimal? = null,
    val categoryValue: String? = null,
    val nameValue: String? = null,
    val dateValue: LocalDate? = null,
    val dateDisplayValue: String? = null,
    val buttons: ListFormatter<SettingsButtonModel> = ListFormatter(emptyList()),
    val nameHints: SimpleLce<ListFormatter<String>>? = null,
    val categories: SimpleLce<ListFormatter<String>>? = null,
    val products: ListFormatter<ProductModel> = ListFormatter(emptyList()),
    val pendingProducts: ListFormatter<ProductModel> = ListFormatter(emptyList()),
    val isMultipleProductsAvailable: Boolean = false,
    val isEditMode: Boolean = false
): CoreViewState {

    companion object {
        /**
         * Shared starting instance with blank text, null values and empty lists. Because it is a
         * data class, changed states can be made with copy without altering it.
         */
        val initialState = GoalSettingsState()
    }
}
