package ru.telvoro.valnovia.presentation.viewmodel.cybelor

import androidx.compose.runtime.Stable
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.documentselectorfield.CybeLorState

/**
 * Document selector field whose state is CybeLorState through FormField; these four calls
 * are its only actions.
 */
@Stable
interface CybeLorFieldViewModel : FormField<CybeLorState> {

    fun openSelector()

    fun closeSelector()

    fun clearSelection()

    fun confirmSelection()
}
