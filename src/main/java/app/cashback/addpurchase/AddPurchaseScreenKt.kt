/*
 * Renders the add-purchase sheet and turns each user action in it into an AddPurchaseViewEventV2
 * sent to a single dispatcher. AddPurchaseScreen binds that dispatcher to the view model's
 * perform, so close, digit, comma, clear and save events all flow one way into the view model. The
 * amount field arrives as a ready-made ComposableWrapper that this code only positions, centred
 * inside its share of the column's height.
 */
package app.cashback.addpurchase

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import zallelix.R
import iconbackground.SolidBackground
import iconbutton.ViennaIconButton
import iconbuttoncontent.ViennaIconButtonContentHolder
import app.keyboard.numeric.NumericKeyboard
import app.keyboard.numeric.NumericKeyboardIconAction
import app.keyboard.numeric.NumericKeyboardTextAction
import ru.telvoro.zallelix.presentation.ui.addpurchase.model.AddPurchaseViewEventV2
import theme.ColorTokens
import theme.LocalViennaTypography
import valnovia.fieldchain.ComposableWrapper
import ru.telvoro.alrazo.widget.TorleVia
import viennaicons.R as ViennaR
import viennatext.ViennaText
import zallelix.presenters.AddPurchaseViewModel

/**
 * Holds no input state and reads nothing back; every control here only emits an event through
 * dispatcher.
 */
@Composable
fun AddPurchaseContent(
    dispatcher: (AddPurchaseViewEventV2) -> Unit,
    amountInput: ComposableWrapper,
) {
    // Captured during composition for the effect at the end; it may be null when no software
    // keyboard controller is available.
    val keyboard = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.backgroundPrimary,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            )
            .testTag("zallelix_add_purchase_parent_container"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Aligned to the end of the otherwise centred column; its click only emits Close and
        // leaves dismissal to whoever handles that event.
        ViennaIconButton(
            { dispatcher(AddPurchaseViewEventV2.Close) },
            ViennaR.drawable.vienna_icon_closecancelx,
            Modifier
                .padding(top = 14.dp)
                .align(Alignment.End),
            content = ViennaIconButtonContentHolder(
                SolidBackground(ColorTokens.backgroundSecondary),
                IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = ColorTokens.iconDisabled,
                ),
                ColorTokens.iconPrimary,
            ),
        )

        ViennaText(
            stringResource(R.string.zallelix_add_purchase_title),
            Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp),
            style = LocalViennaTypography.current.title,
        )

        // The amount section and the keypad both take weight 1f, so once the close button, title
        // and save button are measured they split the remaining height evenly.
        AddPurchaseSection(
            amountInput = amountInput,
            modifier = Modifier.weight(1f),
        )

        // Digit keys forward their value as Digit, the extra text key emits Comma as the decimal
        // separator, and the icon key emits Clear.
        NumericKeyboard(
            { dispatcher(AddPurchaseViewEventV2.Digit(it)) },
            Modifier
                .fillMaxWidth()
                .weight(1f),
            NumericKeyboardTextAction(",") { dispatcher(AddPurchaseViewEventV2.Comma) },
            NumericKeyboardIconAction(ViennaR.drawable.vienna_icon_clear_rec) {
                dispatcher(AddPurchaseViewEventV2.Clear)
            },
        )

        // navigationBarsPadding comes after the fixed padding, so the bar inset is added inside
        // the 8dp bottom gap and keeps the button clear of the navigation bar.
        TorleVia(
            stringResource(R.string.zallelix_add_purchase_save_button_title_v2),
            { dispatcher(AddPurchaseViewEventV2.Save) },
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp)
                .padding(horizontal = 24.dp)
                .navigationBarsPadding(),
        )
    }

    // The on-screen numeric keyboard is used instead of the system one.
    LaunchedEffect(Unit) {
        // The Unit key runs this once per entry into composition, and the safe call makes it do
        // nothing when no controller was found.
        keyboard?.hide()
    }
}

@Composable
fun AddPurchaseScreen(
    viewModel: AddPurchaseViewModel,
    amountInput: ComposableWrapper,
) {
    AddPurchaseContent(
        dispatcher = viewModel::perform,
        amountInput = amountInput,
    )
}

@Composable
fun AddPurchaseSection(
    amountInput: ComposableWrapper,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // Three equal weights split the section into thirds and the box takes the middle one, so
        // the field stays vertically centred whatever height the parent gives.
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            amountInput(Modifier.fillMaxWidth())
        }

        Spacer(modifier = Modifier.weight(1f))
    }
}
