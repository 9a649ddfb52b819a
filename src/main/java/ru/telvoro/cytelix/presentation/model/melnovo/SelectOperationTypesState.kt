/*
 * State for the operation-type selection screen: a list of selectable items, each with an icon, a
 * type, a title and a checked flag, plus the button's string resource.
 */
package ru.telvoro.cytelix.presentation.model.melnovo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.cytelix.domain.entity.OperationType
import collections.StableList

@Immutable
data class SelectOperationTypesState(
    // Value-class wrapper around the item list
    val items: StableList<OperationTypeItem>,
    @StringRes val buttonRes: Int,
) : CoreViewState {
    @Immutable
    data class OperationTypeItem(
        @DrawableRes val iconResId: Int,
        val operationType: OperationType,
        val title: String,
        val isChecked: Boolean,
    )
}
