/*
 * Builds the add-phone screen in Compose from a PhoneAddViewModel. addPhoneScreen turns the view
 * model's Save and BackClick events into plain callbacks. addPhoneTopBar takes those callbacks and
 * lays out the whole screen, not only its top bar: a scaffold with a back-button top bar, an
 * empty-state status item and a "next" action button. Control flows one way: a back tap calls
 * onBack and a button tap calls onAdd, and each sends its event to the view model.
 */
package app.miverix.listeners

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import amount.AmountFormatter
import app.bundle.BundleFactory
import app.compose7.ScreenScaffold
import app.evbevex.BraviTroRequisitesStringIds
import app.ixrania.PhoneAddViewModel
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.utils.StringResources
import appearance.appearanceWithStyle
import bottomsheet2.buttonStyle
import app.resources8.ViennaIconIds
import shapes.screenShape
import brideren.IconSquircle
import brideren.StatusItemSquircle

@Composable
fun addPhoneScreen(viewModel: PhoneAddViewModel) {
    // Each lambda is remembered with viewModel as the key, so recomposition reuses the same
    // callback instances; they are rebuilt only when a different view model is passed.
    addPhoneTopBar(
        onAdd = remember(viewModel) { { viewModel.event(PhoneAddEvent.Save) } },
        onBack = remember(viewModel) { { viewModel.event(PhoneAddEvent.BackClick) } },
    )
}

@Composable
fun addPhoneTopBar(
    onAdd: () -> Unit,
    onBack: () -> Unit,
) {
    // The scaffold modifier adds a background from ColorTokens clipped to screenShape, and the
    // content slot places the empty state above the action button.
    ScreenScaffold(
        modifier = j2_2.t(
            AmountFormatter.withBackground(
                b3_2.c,
                ColorTokens.backgroundColor(),
                screenShape,
            )
        ),
        topBar = { TopBar(onBackClick = onBack) },
        content = {
            phoneEmptyState()
            actionButton(
                text = StringResources.resolve(
                    BraviTroRequisitesStringIds.digital_ruble_requisites_button_next,
                ),
                onClick = onAdd,
            )
        },
    )
}

@Composable
fun phoneEmptyState() {
    // All text and the pause icon come from resources. The four ColorTokens values go to
    // DefaultViennaSquircleColors in this fixed positional order, and the last argument is passed
    // as null.
    StatusItemSquircle(
        modifier = b3_2.d(Modifier, 1f),
        iconSquircle = IconSquircle(
            painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_pause),
            colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerI(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0(),
            ),
        ),
        title = StringResources.resolve(
            BraviTroRequisitesStringIds.digital_ruble_requisites_phone_add_title,
        ),
        description = StringResources.resolve(
            BraviTroRequisitesStringIds.digital_ruble_requisites_phone_add_description,
        ),
        null,
    )
}

@Composable
fun actionButton(
    text: String,
    onClick: () -> Unit,
) {
    // Colors are passed as null, so the button's look comes from appearanceWithStyle() alone.
    TextTalvaTra(
        model = TorleViaModel(
            text = text,
            onClick = onClick,
        ),
        style = buttonStyle(
            colors = null,
            appearance = appearanceWithStyle(),
        ),
    )
}
