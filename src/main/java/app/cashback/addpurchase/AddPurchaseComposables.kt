/*
 * Builds the add-purchase bottom sheet in Compose: a close button, a title, a category chip with
 * the amount field, a numeric keypad and a confirm button. Every tap becomes an
 * AddPurchaseUiAction passed to performVmEvent. These composables keep no state of their own, so
 * the entered amount is drawn only by the caller's amountInputContent. AddPurchaseContent resolves
 * the context and colours once and hands them to CashbackInfoRow, which chooses partner or regular
 * styling for the chip.
 */
package app.cashback.addpurchase

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cashback.util.formatPercent
import app.cashback.util.iconResIdByName
import app.designsystem.R as DesignR
import app.keyboard.numeric.NumericKeyboard
import app.keyboard.numeric.NumericKeyboardIconAction
import app.keyboard.numeric.NumericKeyboardTextAction
import app.ui.button.IconButtonStyle
import app.ui.button.PrimaryButton
import app.ui.button.RoundIconButton
import app.ui.button.SolidBackground
import app.ui.color.colorTokenMap
import app.ui.text.AppText
import theme.ColorTokens
import app.ui.theme.LocalTypography
import ru.telvoro.zallelix.R
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel

/**
 * The caller owns the amount state and draws it through amountInputContent, which receives the
 * modifier to apply. Inside the column, the info row and the keypad both take weight 1f, so they
 * split the leftover height equally.
 */
@Composable
internal fun AddPurchaseContent(
    item: CategoryItemModel,
    performVmEvent: (AddPurchaseUiAction) -> Unit,
    amountInputContent: @Composable (Modifier) -> Unit,
) {
    // The context is read here and passed down because iconResIdByName needs it inside
    // CashbackInfoRow.
    val context = LocalContext.current
    // May be null when no soft keyboard controller is available; the effect at the end uses a safe
    // call for that case.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The item names its colours by token key; unknown keys fall back to theme defaults
    val iconBackgroundColor = colorTokenMap()[item.iconBackgroundColor] ?: ColorTokens.defaultIconBackground()
    val iconTint = colorTokenMap()[item.iconTint] ?: ColorTokens.defaultIconTint()
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = ColorTokens.dynamicColorLowerA(),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                )
                .testTag("zallelix_add_purchase_parent_container"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Closing only sends CloseAddPurchase; dismissing the sheet is up to the action's handler.
        // align(End) overrides the column's centred alignment for this child.
        RoundIconButton(
            onClick = { performVmEvent(AddPurchaseUiAction.CloseAddPurchase) },
            iconRes = DesignR.drawable.vienna_icon_closecancelx,
            modifier = Modifier.padding(top = 14.dp).align(Alignment.End),
            style =
                IconButtonStyle(
                    background = SolidBackground(ColorTokens.iconButtonBackground()),
                    colors =
                        IconButtonDefaults.iconButtonColors(
                            containerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            disabledContentColor = ColorTokens.iconButtonDisabledContent(),
                        ),
                    iconColor = ColorTokens.iconButtonIcon(),
                ),
        )

        AppText(
            text = stringResource(R.string.zallelix_add_purchase_title),
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Start)
                    .padding(top = 4.dp),
            style = LocalTypography.current.title,
        )

        CashbackInfoRow(
            context = context,
            item = item,
            iconBackgroundColor = iconBackgroundColor,
            iconTint = iconTint,
            amountInputContent = amountInputContent,
            modifier = Modifier.weight(1f),
        )

        // Digit keys forward the key value as NumberClicked. The extra text key shows a comma but
        // sends DecimalPointClicked rather than the character, so the handler decides how a
        // decimal separator is stored. The icon key sends BackspaceClicked.
        NumericKeyboard(
            onKey = { performVmEvent(AddPurchaseUiAction.NumberClicked(it)) },
            modifier = Modifier.fillMaxWidth().weight(1f),
            textAction =
                NumericKeyboardTextAction(
                    text = ",",
                    onClick = { performVmEvent(AddPurchaseUiAction.DecimalPointClicked) },
                ),
            iconAction =
                NumericKeyboardIconAction(
                    iconRes = DesignR.drawable.vienna_icon_clear_rec,
                    onClick = { performVmEvent(AddPurchaseUiAction.BackspaceClicked) },
                ),
        )

        // Only the label depends on whether spendValue is set: "save" for an existing amount,
        // "add" otherwise. Both cases send the same AddOrUpdateAmount, so the handler must tell
        // add from update.
        PrimaryButton(
            text =
                stringResource(
                    if (item.spendValue != null) {
                        R.string.zallelix_add_purchase_save_button_title
                    } else {
                        R.string.zallelix_add_purchase_add_button_title
                    },
                ),
            onClick = { performVmEvent(AddPurchaseUiAction.AddOrUpdateAmount) },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp)
                    .padding(horizontal = 24.dp),
        )
    }

    // Keyed on Unit, this runs once when the content enters composition, not on every
    // recomposition, and hides any open system keyboard.
    LaunchedEffect(Unit) {
        keyboardController?.hide()
    }
}

/**
 * Heights are shared among the weighted children. The two spacers and the amount box each get a
 * third of what the fixed 48dp chip and its 24dp top padding leave. For example, a 300dp column
 * leaves 228dp, which gives 76dp each and centres the chip block below the amount.
 */
@Composable
private fun CashbackInfoRow(
    context: Context,
    item: CategoryItemModel,
    iconBackgroundColor: Color,
    iconTint: Color,
    amountInputContent: @Composable (Modifier) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Spacer(Modifier.weight(1f))

        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            amountInputContent(Modifier.fillMaxWidth())
        }

        // isPartner drives three choices together: an outlined versus filled pill, the icon tint,
        // and a fixed star icon versus the category's own icon.
        val isPartner = item.isPartner
        Row(
            modifier =
                Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .then(
                        if (isPartner) {
                            Modifier.border(1.dp, ColorTokens.partnerBorder(), RoundedCornerShape(56.dp))
                        } else {
                            Modifier.background(iconBackgroundColor, RoundedCornerShape(56.dp))
                        },
                    )
                    .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val tint =
                if (isPartner) {
                    ColorTokens.partnerIconTint()
                } else {
                    iconTint
                }
            val resourceId =
                if (isPartner) {
                    DesignR.drawable.vienna_icon_fav_selectedstar
                } else {
                    // Non-partner items resolve their icon from a name at runtime through the
                    // Context rather than from a compile-time resource id.
                    iconResIdByName(
                        context,
                        item.iconName.orEmpty(),
                    )
                }

            Image(
                painter = painterResource(resourceId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(tint),
            )

            // The label is filled with the category name and cashbackValue formatted by
            // formatPercent. maxLines = 1 keeps a long name from making the 48dp-high pill taller.
            AppText(
                text =
                    stringResource(
                        R.string.zallelix_add_purchase_cashback_title,
                        item.name,
                        item.cashbackValue.formatPercent(),
                    ),
                modifier = Modifier.padding(start = 8.dp),
                maxLines = 1,
                style = LocalTypography.current.body,
            )
        }

        Spacer(Modifier.weight(1f))
    }
}
