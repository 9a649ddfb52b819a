/*
 * Draws the address-choice screen as a scaffold whose top bar shows a title picked by state.type
 * and a back icon, with a composable body lambda that captures state, the keyboard controller read
 * here and onEvent. A restart group wraps the work, so the body can be skipped when state and
 * onEvent are unchanged. A restart lambda is registered so the screen can recompose on its own.
 */
package app.ui.compose

import resources.ComposeResources
import app.utils.StringResources
import app.cache.state.ComposerUtils
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import appbar.AppBarDefaults
import appbar.TopBarText
import appbar.TopBarTitle
import composables.ComposableLambdas
import app.clickableicon.ViennaDefaultClickableIconModel
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState
import scaffold.ScreenScaffold
import text.TitleString
import vienna.R as ViennaR

@OptIn(InternalComposeApi::class)
fun ChooseAddressScreenContent(
    modifier: Modifier?,
    state: ChooseAddressState,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(384397784)
    // The modifier group is always marked with 6, state gets 32 when changed and 16 when not, and
    // onEvent gets 256 or 128. With nothing changed and changed 0, dirty is 150, and 150 and 0x93
    // is 146, so the body may be skipped. A new state gives 166, which masks to 130, so the body
    // runs.
    val dirty = changed or 6 or (if (restartComposer.changed(state)) 32 else 16) or
        (if (restartComposer.changedInstance(onEvent)) 256 else 128)
    val appliedModifier: Modifier?
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val keyboardController = restartComposer.consume(LocalSoftwareKeyboardController)
        val titleText = TitleString(StringResources.stringResource(restartComposer, state.type.titleResId))
        val baseModifier = Modifier
        val scaffoldModifier = j2_2.t(baseModifier)
        val vertical = 16f
        val horizontal = 24f
        val barStyle = AppBarDefaults.style(0L, p2_2(horizontal, vertical, horizontal, vertical), null, 0L, null, 0L,
            null, 0L, 0.0f, 0.0f, null, null, 0, restartComposer, 524285)
        val title = TopBarTitle(TopBarText(titleText, titleText), null, null)
        val icon = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_back, restartComposer, 0)
        // This is true only when onEvent's group holds 256. The cached back handler is rebuilt
        // just for a new onEvent instance or an empty slot.
        val onEventChanged = (dirty and 0x380) == 256
        var onBackClick = restartComposer.rememberedValue()
        if (onEventChanged || onBackClick === Composer.Empty) {
            onBackClick = EventLambda(27, onEvent)
            restartComposer.updateRememberedValue(onBackClick)
        }
        val function = onBackClick as () -> Unit
        ScreenScaffold.Scaffold(scaffoldModifier, null, title, null, null, ViennaDefaultClickableIconModel(null, null, function, icon), null, false,
            null, barStyle, null, 0L, null, null,
            ComposerUtils.composableLambda(931992820, ContentLambda(state, keyboardController, onEvent, 1), restartComposer),
            restartComposer, 0, 196608, 31674)
        // When the body runs, the bare Modifier is recorded for the restart. When it is skipped,
        // the caller's modifier passes through.
        appliedModifier = baseModifier
    } else {
        restartComposer.skipToGroupEnd()
        appliedModifier = modifier
    }
    restartComposer.endRestartGroup()?.updateScope(ModifierRestartLambda(appliedModifier, state, onEvent, changed, 7))
}
