/*
 * Shows the root check stub screen, an illustration with a single button whose click navigates
 * back through the action handler's router. RootCheckScreen only maps that click to navigateBack.
 * RootCheckContent assembles the illustration drawable, a remembered placeholder bitmap, an
 * animation spec built from the accent color and the button block.
 */
package app.rootcheck.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.buttons.ButtonsBlockDefaults
import app.buttons.colors.ButtonColorsDefaults
import app.buttons.model.ButtonModel
import app.rootcheck.R
import app.rootcheck.presentation.RootCheckActionHandler
import app.stub.IllustrationStub
import app.stub.animation.StubAnimationSpec
import app.stub.buttons.stubButtons
import app.utils.StringResources.localizedString
import theme.ColorTokens

@Composable
internal fun RootCheckScreen(
    viewModel: RootCheckActionHandler
) {
    // The single button here leads back through the router rather than opening anything new.
    RootCheckContent(
        onSecureClickListener = {
            viewModel.router.navigateBack()
        }
    )
}

@Composable
internal fun RootCheckContent(
    onSecureClickListener: () -> Unit
) {
    // 1x1 placeholder bitmap handed to the illustration stub
    val bitmap = remember {
        // remember keeps this one bitmap across recompositions, so it is not allocated again each
        // time the content recomposes.
        val empty = Bitmap.createBitmap(
            1,
            1,
            Bitmap.Config.ARGB_8888
        )
        // The labelled return hands the bitmap out as the remembered value.
        return@remember empty
    }

    // The button, labelled with the web version action string, calls onSecureClickListener. Its
    // block is padded 16dp on each side and 24dp at the bottom.
    IllustrationStub(
        R.drawable.rootcheck_illustration,
        bitmap,
        null,
        StubAnimationSpec(
            ColorTokens.accentColor(),
            ColorTokens.accentColor(),
            500L
        ),
        null,
        stubButtons(
            RootCheckButtonsLayout,
            null,
            ButtonModel(
                12,
                localizedString(R.string.rootcheck_webversion_action),
                onSecureClickListener,
                false
            ),
            null,
            ButtonsBlockDefaults.style(
                0L,
                ButtonColorsDefaults.colors(),
                null,
                PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
                12,
                null
            )
        ),
        null
    )
}
