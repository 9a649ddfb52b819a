/*
 * Compose entry point for a failed-result screen. It reads title, description and status from the
 * fragment's arguments, then passes them with fragment callbacks to the shared status content
 * inside the system-bar setup.
 */
package app.taldaza.ui

import taldaza.ui.AccrualStatusComponents
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.taldaza.domain.entity.StatusEntity
import ru.telvoro.taldaza.presentation.ui.fragment.UnsuccessfulResultFragment

internal class UnsuccessfulResultContent(
    private val fragment: UnsuccessfulResultFragment,
) {

    @Composable
    operator fun invoke() {
        ViennaUiUtils.InitSystemBars {
            val args = fragment.requireArguments()
            // Each argument must be present with the expected type; otherwise composition fails
            // with an IllegalArgumentException that names the key.
            val title = args.get("title") as? String
                ?: throw IllegalArgumentException("No value found by key: title. Check argument KEY and value type")

            val description = args.get("description") as? String
                ?: throw IllegalArgumentException("No value found by key: description. Check argument KEY and value type")

            val status = args.get("status") as? StatusEntity
                ?: throw IllegalArgumentException("No value found by key: status. Check argument KEY and value type")

            AccrualStatusComponents.showStatusContent(
                title = title,
                text = description,
                status = status,
                goOnAccrualsClicked = remember(fragment) { { fragment.closeFragment() } },
                retryClicked = remember(fragment) { fragment::openRetryRequest },
                detailsClicked = remember(fragment) { fragment::openDetails }
            )
        }
    }
}
