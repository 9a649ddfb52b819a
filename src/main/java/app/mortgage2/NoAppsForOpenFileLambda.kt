/*
 * Shows export buttons for the file format found in the fragment arguments; closing goes through
 * the fragment's router.
 */
package app.mortgage2

import androidx.compose.runtime.Composable
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.NoAppsForOpenFileBottomSheetFragment
import app.sheets2.ExportButtons

/** Содержимое шторки «Нет приложений для открытия файла»: формат файла берётся из аргументов фрагмента */
@Composable
internal fun NoAppsForOpenFileLambda(
    fragment: NoAppsForOpenFileBottomSheetFragment
) {
    viennaSurface {
        // A missing key or a non-String value throws IllegalArgumentException during composition,
        // so callers must store the format as a String.
        val format = fragment.requireArguments().get("arg_file_format") as? String
            ?: throw IllegalArgumentException("No value found by key: arg_file_format. Check argument KEY and value type")
        val router = fragment.router
        ExportButtons(
            fileFormat = format,
            onClose = router::closeBottomDialog
        )
    }
}
