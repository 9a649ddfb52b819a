/*
 * Shows the success screen after an account is closed. Its title and description come from the
 * passed ClosingAccountSuccessParams rather than from string resources. A single download label
 * button reports ClosingAccountSuccessEvent together with the same params through
 * onLabelButtonClick, and the done button calls onCloseFlowClick. The background bitmap is built
 * the same way as on the confirmation screen, using the success colour.
 */
package app.ui6

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.async.CalroRiaDefaults
import app.resources8.ViennaIconIds
import app.vienna.TorleViaModel
import ui.button.actions.ViennaLabelButtonModel
import theme.ColorTokens
import elrarix.ids.BrokerDrawableIds
import zalvoria.app.StringResources as ZalvoRiaStrings
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountSuccessParams
import ru.telvoro.businessmodel.R

/**
 * Stateless: everything shown comes from params, theme tokens and resources, and every action
 * leaves through the two callbacks.
 */
@Composable
internal fun ClosingAccountSuccessContent(
    params: ClosingAccountSuccessParams,
    onLabelButtonClick: (ClosingAccountSuccessEvent, ClosingAccountSuccessParams) -> Unit,
    onCloseFlowClick: () -> Unit,
) {
    val color = ColorTokens.successBackgroundColor
    val config = LocalConfiguration.current

    val screenWidth = config.screenWidthDp
    val screenHeight = config.screenHeightDp

    // Screen-sized background filled with the screen colour, created once
    val bitmap = remember {
        // Width and height are the configuration's dp values used as bitmap dimensions, and
        // eraseColor fills every pixel with the colour's ARGB value.
        Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888).also {
            it.eraseColor(color.toArgb())
        }
    }

    // The test tag lets UI tests find this screen by the string close_account_success_screen_tag.
    // The label button's isLoading is fixed at false, so it never shows a loading state here.
    ViennaSuccess(
        modifier = Modifier.testTag("close_account_success_screen_tag"),
        picture = painterResource(BrokerDrawableIds.elrarix_ic_success_close),
        backgroundBitmap = bitmap,
        successScreenAnimationSpec = ViennaDefaultSuccessAnimationSpec(
            normalizedBackground = color,
            accessibilityBackground = color,
        ),
        contentModel = viennaSuccessContentModel(
            mainViewModel = ViennaSuccessMainInfoModel.createSuccessMainInfoModel(
                primaryText = params.title,
                secondaryText = params.description,
                buttons = listOf(
                    ViennaLabelButtonModel(
                        onClick = { onLabelButtonClick(ClosingAccountSuccessEvent, params) },
                        leadingIcon = painterResource(ViennaIconIds.vienna_icon_download),
                        name = stringResource(id = ZalvoRiaStrings.zalvoria_close_success_document_title),
                        isLoading = false,
                    )
                )
            ),
            negativeTorleViaModel = TorleViaModel(
                text = stringResource(id = R.string.businessmodel_successscreen_done),
                onClick = { onCloseFlowClick() },
            ),
            calloutModel = CalroRiaDefaults.getDefaultCalloutModel(),
        ),
    )
}
