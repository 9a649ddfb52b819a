/*
 * Renders a form screen's error state in the middle slot of a three-slot layout, choosing one
 * status view for each FormError type. Screen-loading and PDF failures show a retry button that
 * hands the shown error back to the caller. A form-load failure shows only a title and subtitle,
 * and any other error type leaves the slot empty.
 */
package lansaria.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ixtario.content.TypographyStyle
import app.common.ui.ThreeSlotContainer
import app.common.ui.buttonStyle
import app.compose.util.StatusItem
import theme.ColorTokens
import app.utils.StringResources
import lansaria.resources.LansaRiaStrings
import ru.telvoro.lansaria.presentation.model.FormError

@Composable
private fun PdfLoadErrorScreen(
    tryAgainOnClick: (FormError) -> Unit,
    error: FormError,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    StatusItem(
        modifier = modifier,
        title = StringResources.getString(LansaRiaStrings.paperless_form_error_can_load_pdf_title),
        subtitle = StringResources.getString(LansaRiaStrings.paperless_form_error_can_load_pdf_text),
        buttonStyle = buttonStyle(
            subtitleTypographyStyle = TypographyStyle.B2_REGULAR,
            subtitleTextColor = ColorTokens.secondaryText()
        ),
        buttonText = StringResources.getString(LansaRiaStrings.paperless_form_error_screen_loading_failure_button_text),
        enabled = enabled,
        buttonOnClick = remember(tryAgainOnClick, error) {
            { tryAgainOnClick(error) }
        }
    )
}

@Composable
internal fun FormErrorContent(
    error: FormError,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    tryAgainOnCLick: (FormError) -> Unit,
) {
    ThreeSlotContainer(
        modifier = modifier,
        midContent =
            {
                when (error) {
                    is FormError.ScreenLoadingFailure -> ScreenLoadingFailure(
                        tryAgainOnClick = tryAgainOnCLick,
                        error = error,
                        enabled = enabled
                    )
                    is FormError.FormLoadFailure -> FormLoadFailure()
                    is FormError.PdfLoadFailure -> PdfLoadErrorScreen(
                        tryAgainOnClick = tryAgainOnCLick,
                        error = error,
                        enabled = enabled
                    )
                    else -> {
                        // do nothing
                    }
                }
            }
    )
}

@Composable
private fun ScreenLoadingFailure(
    tryAgainOnClick: (FormError) -> Unit,
    error: FormError,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Unlike the PDF error, this view has a title but no subtitle, and it passes typographyStyle
    // to buttonStyle instead of the subtitle settings.
    StatusItem(
        modifier = modifier,
        buttonStyle = buttonStyle(typographyStyle = TypographyStyle.B2_REGULAR),
        title = StringResources.getString(LansaRiaStrings.paperless_form_error_screen_loading_failure_text),
        buttonText = StringResources.getString(LansaRiaStrings.paperless_form_error_screen_loading_failure_button_text),
        enabled = enabled,
        buttonOnClick = remember(tryAgainOnClick, error) {
            { tryAgainOnClick(error) }
        }
    )
}

@Composable
private fun FormLoadFailure(
    modifier: Modifier = Modifier,
) {
    // No buttonText, enabled flag or click handler is passed, so this state offers no retry
    // action.
    StatusItem(
        modifier = modifier,
        buttonStyle = buttonStyle(
            subtitleTypographyStyle = TypographyStyle.B2_REGULAR,
            subtitleTextColor = ColorTokens.secondaryText()
        ),
        title = StringResources.getString(LansaRiaStrings.paperless_form_error_can_load_form_failure_title),
        subtitle = StringResources.getString(LansaRiaStrings.paperless_form_error_can_load_form_failure_text),
    )
}
