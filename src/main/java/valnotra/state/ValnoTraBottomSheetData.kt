/*
 * Immutable bottom-sheet state holding a title and subtitle. Its toString prints "Data" rather
 * than the class name.
 */
package valnotra.state

import ru.telvoro.cymeza.presentation.state.ValnoTraBottomSheetState

data class ValnoTraBottomSheetData(
    val title: String,
    val subtitle: String
) : ValnoTraBottomSheetState {

    override fun toString(): String = "Data(title=$title, subtitle=$subtitle)"
}
