/*
 * Adapter row data holding an optional header and a value text.
 */
package adapter.sticky

import androidx.annotation.StyleRes
import zennelio.bridge.StyleResources
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * JvmOverloads gives Java callers a constructor without valueStyle, which then uses the default
 * style.
 */
data class CellDetailItem @JvmOverloads constructor(
    val header: String?,
    val value: CharSequence,
    @StyleRes
    val valueStyle: Int = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
) : DelegateAdapter.ItemType
