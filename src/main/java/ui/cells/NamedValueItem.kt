/*
 * Concrete NamedValueItemType; @ColorRes marks nameTextColorResId, which NamedValueDelegate
 * resolves with ContextCompat.getColor.
 */
package ui.cells

import androidx.annotation.ColorRes
import ru.telvoro.rcapitalcommon.presentation.ui.adapter.NamedValueItemType

internal data class NamedValueItem(
    @ColorRes override val nameTextColorResId: Int,
    override val name: String,
    override val value: String
) : NamedValueItemType
