/*
 * Draws the screen shown when only settings remain. It is an animated screen with a background, a
 * bitmap, title and description texts and a footer button whose click goes through onEvent. The
 * bitmap is made from the screen configuration's width and height and filled with the background
 * colour. The texts and the button label come from resource ids in state. A restart group allows
 * the body to be skipped when both inputs are unchanged.
 */
package app.ui.compose

import app.utils.StringResources
import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import animatedscreen.AnimatedScreens
import animation.AnimationBackground
import bitmaps.BitmapFills
import buttoncolors.ButtonColorDefaults
import footer.FooterButton
import footerstyle.FooterDefaults
import ru.telvoro.talsara.presentation.model.state.OnlySettingsLeftState
import screencontent.ScreenContents
import textblock.TextBlocks
import theme.ColorTokens as ViennaTheme
import talsara.R as TalsaRaR

@OptIn(InternalComposeApi::class)
fun OnlySettingsLeftScreenContent(
    state: OnlySettingsLeftState,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-671729710)
    // state uses 4 for changed and 2 for same, and onEvent uses 32 or 16. With both unchanged and
    // changed 0, dirty is 18, and 18 and 0x13 is 18, so the body may be skipped. A new state gives
    // 20, which masks to 16, so it runs.
    val dirty = (if (restartComposer.changed(state)) 4 else 2) or changed or
        (if (restartComposer.changedInstance(onEvent)) 32 else 16)
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val backgroundColor = ViennaTheme.background
        val configuration = restartComposer.consume(LocalConfiguration)
        // Remembered slots are matched by position. The bitmap read must therefore stay ahead of
        // the click-handler read below, or each would get the other's slot.
        var remembered = restartComposer.rememberedValue()
        if (remembered === Composer.Empty) {
            // Screen-sized bitmap filled with the background colour, created once per composition
            val created = Bitmap.createBitmap(configuration.screenWidthDp, configuration.screenHeightDp,
                Bitmap.Config.ARGB_8888)
            remembered = created
            BitmapFills.fillAndRemember(backgroundColor, created, restartComposer, created)
        }
        val bitmap = remembered as Bitmap
        val animationRes = TalsaRaR.raw.talsara_only_settings_left_animation
        val background = AnimationBackground(backgroundColor, null, 0L, 26)
        val texts = TextBlocks.textBlock(null, null, StringResources.stringResource(restartComposer, state.titleResId),
            StringResources.stringResource(restartComposer, state.descriptionResId), null,
            AnimatedScreens.textStyles(ViennaTheme.titleStyle(restartComposer), null, null,
                ViennaTheme.bodyStyle(restartComposer), 0, restartComposer, 515071), restartComposer, 19)
        val buttonTitle = StringResources.stringResource(restartComposer, state.buttonTitleResId)
        // This checks only whether onEvent's group holds 32. If it does, or the slot is empty, the
        // handler with selector 14 is rebuilt; otherwise the cached one is kept.
        val onEventChanged = (dirty and 0x70) == 32
        var onButtonClick = restartComposer.rememberedValue()
        if (onEventChanged || onButtonClick === Composer.Empty) {
            onButtonClick = ActionLambda(14, onEvent)
            restartComposer.updateRememberedValue(onButtonClick)
        }
        val function = onButtonClick as () -> Unit
        val button = FooterButton(12, buttonTitle, function, false)
        AnimatedScreens.AnimatedScreen(animationRes, background, bitmap, null, null,
            ScreenContents.content(texts, null, button, null,
                FooterDefaults.style(ViennaTheme.colors(restartComposer),
                    ButtonColorDefaults.colors(null, 0L, null, restartComposer, 0, 7), null, null, 0.0f, null,
                    restartComposer, 1011),
                restartComposer, 26),
            null, restartComposer, 3072, 368)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // The restart lambda receives the incoming changed value, not dirty, together with state and
    // onEvent.
    restartComposer.endRestartGroup()?.updateScope(StateRestartLambda(state, onEvent, changed, 17))
}
