/*
 * Renders the finish screen of a form flow: a navigation bar with a large illustration, a title
 * and subtitle taken from string resources, and a dialog slot. FinishScreen reads the view model's
 * LiveData state and passes its phone link text, plus a click handler built from the view model,
 * to FinishScreenContent. FinishScreenContent places FinishDialog in the dialog slot. FieldLabel
 * separately draws a squircle list cell with an icon and a title resolved from a string resource.
 */
package lansaria.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import formresources.LansaRiaDrawables
import lansaria.resources.LansaRiaResources
import app.actions4.FinishViewModel
import androidx.compose.ui.platform.testTag
import app.bundle.BundleFactory
import app.common.util.CommonFactories
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.screen2.navBarWithLargeIllustration
import app.ui.compose11.AnnotatedText
import app.utils.StringResources
import ru.telvoro.lansaria.presentation.model.state.FinishState
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.squircle.compose.DefaultViennaSquircleColors
import vienna.defaults.squircleCellColors
import app.layout.createSquircleListItemStyle
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens

@Composable
internal fun FinishScreenContent(
    modifier: Modifier,
    phoneNumberLinkText: String,
    onNavButtonClickListener: () -> Unit,
) {
    // Remembered so the flag keeps its value across recompositions; it starts true, so the dialog
    // slot shows FinishDialog on first composition.
    val shouldShowDialog = remember { mutableStateOf(true) }
    val titleStr = StringResources.getString(LansaRiaResources.paperless_form_finish_screen_title)
    val subtitleStr = StringResources.getString(LansaRiaResources.paperless_form_finish_screen_subtitle)
    // Each text is wrapped identically for the collapsed and expanded states, so the bar shows the
    // same title and subtitle however far it is collapsed.
    navBarWithLargeIllustration(
        image = BundleFactory.painter(LansaRiaDrawables.lansaria_filled_form_image),
        titleContent = TitleFirstTextContainer(
            NavBarCollapsableText(
                collapsedContentText = AnnotatedText(titleStr),
                expandedContentText = AnnotatedText(titleStr)
            ),
            null,
            NavBarCollapsableText(
                collapsedContentText = AnnotatedText(subtitleStr),
                expandedContentText = AnnotatedText(subtitleStr)
            )
        ),
        modifier = modifier,
        dialog = {
            if (shouldShowDialog.value) {
                FinishDialog(phoneNumberLinkText = phoneNumberLinkText, listener = onNavButtonClickListener)
            }
        }
    )
}

@Composable
fun FinishScreen(viewModel: FinishViewModel) {
    val state: FinishState? = CommonFactories.rememberLiveDataState(viewModel.state()).value
    // Until the LiveData holds a value nothing is drawn; the early return leaves the screen empty
    // instead of rendering with missing text.
    if (state == null) {
        return
    }

    FinishScreenContent(
        modifier = Modifier.testTag("lansaria_finish_screen_content_tag"),
        phoneNumberLinkText = state.phoneNumberLinkText,
        onNavButtonClickListener = remember(viewModel) {
            FinishLinkClickFunction(viewModel)
        }
    )
}

@Composable
fun FieldLabel(@DrawableRes iconId: Int, modifier: Modifier = Modifier, text: Int) {
    // text is a string resource id resolved here and iconId is a drawable resource; the four color
    // tokens go to DefaultViennaSquircleColors in this positional order.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = BundleFactory.painter(iconId),
            colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLower(),
                ColorTokens.dynamicColorUpper(),
                ColorTokens.dynamicColorLower(),
                ColorTokens.dynamicColorUpperPressed(),
            ),
            null,
        ),
        content = TitleFirstContent(
            title = TextValue(StringResources.getString(text)),
            null,
        ),
        null,
        modifier = modifier,
        style = createSquircleListItemStyle(),
        colors = squircleCellColors(),
    )
}
