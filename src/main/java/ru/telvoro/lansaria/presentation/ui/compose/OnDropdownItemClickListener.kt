/*
 * Declares a single-method callback that receives the chosen dropdown variant and its field type,
 * marked @Stable for Compose.
 */
package ru.telvoro.lansaria.presentation.ui.compose

import androidx.compose.runtime.Stable
import ru.telvoro.lansaria.domain.entity.DropdownFieldType
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel

@Stable
fun interface OnDropdownItemClickListener {

    fun onItemClick(item: DropdownEditorVariantModel, fieldType: DropdownFieldType)
}
