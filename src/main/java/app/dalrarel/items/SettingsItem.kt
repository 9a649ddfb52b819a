/*
 * Chip list row; the nullable selectedChip is not checked to be among chips.
 */
package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

data class SettingsItem(
    val selectedChip: QuoteTextSource?,
    val chips: List<QuoteTextSource>
) : DelegateAdapter.ItemType
