/*
 * Emits a navigation-bar screen. NavBarScreen compares its seven plain arguments with their stored
 * values. When any of them differs, or a force bit is set, it remembers a delegate and passes a
 * remembered NavBarScreenContent lambda, built from the delegate and every argument, to k_2.a. In
 * either case it registers NavBarScreenRestart so the runtime can rerun it with the same
 * arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package cashback.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import app.auth3.TaggedDelegate
import app.brokerage.CompositionLocals
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import navbarscreen.NavBarScreenContent
import navbarscreen.NavBarScreenRestart
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions
import app.ui.binding7.UiHelpers

fun NavBarScreen(
    title: String,
    subTitle: String,
    labelResId: Int,
    buttonTitle: String,
    navigationClick: () -> Unit,
    actions: ViennaNavBarActions?,
    onButtonClick: () -> Unit,
    content: ComposableLambda,
    composer: Composer,
    changedFlags: Int
) {
    val composerImpl = composer.startRestartGroup(-2100762348)
    // The bit fields follow the argument order, with the larger value meaning changed: title 4/2,
    // subTitle 32/16, labelResId 256/128, buttonTitle 2048/1024, navigationClick 16384/8192,
    // actions 131072/65536, onButtonClick 1048576/524288.
    val dirty = changedFlags or (if (composerImpl.changed(title)) 4 else 2) or (if (composerImpl.changed(subTitle)) 32 else 16) or
        (if (composerImpl.changed(labelResId)) 256 else 128) or
        (if (composerImpl.changed(buttonTitle)) 2048 else 1024) or (if (composerImpl.changedInstance(navigationClick)) 16384 else 8192) or
        (if (composerImpl.changed(actions)) 131072 else 65536) or (if (composerImpl.changedInstance(onButtonClick)) 1048576 else 524288)
    // 4793490 is 0x492492, the "equal" bit of all seven fields, and the mask 0x492493 adds the
    // force bit. The body is therefore skipped only when every argument is equal and nothing
    // forces a run.
    if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        // The delegate is remembered, so the content lambda receives the same delegate on each
        // recomposition.
        val delegate: TaggedDelegate = UiHelpers.rememberDelegate(null, composerImpl, 1)
        k_2.a(
            CompositionLocals.local.a(null),
            ComposerUtils.rememberContent(
                487595476,
                NavBarScreenContent(
                    delegate, title, subTitle, labelResId, navigationClick, actions, content, buttonTitle,
                    onButtonClick
                ),
                composerImpl
            ),
            composerImpl, 56
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(NavBarScreenRestart(
            title, subTitle, labelResId, buttonTitle, navigationClick, actions, onButtonClick, content, changedFlags
        ) as (Composer, Int) -> Unit)
    }
}
