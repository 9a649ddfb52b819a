/*
 * Draws the AnimatedContent body of one of several product widgets, chosen by kind, from the
 * targetState it receives. Every kind except 0 casts targetState to its widget state and branches
 * on the concrete subtype. Each sub-branch is wrapped in a replace group with its own key, so
 * switching subtypes replaces what was emitted. Click callbacks built from onAction are cached
 * with rememberedValue and rebuilt only when the slot is empty or composer.changed reports a new
 * onAction, or a new state for the cashback content. In those kinds, a subtype outside the handled
 * ones throws the error from ComposeErrors.noWhenBranch.
 */
package app.ui.compose

import accountdetails.cashback.CashbackBannerContent
import accountdetails.cashback.CashbackBannerError
import accountdetails.cashback.CashbackBannerLoading
import accountdetails.ui2.ScreenEventCallback
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards.BannerContent
import app.cards.BannerState2
import app.carddetails.widgets.CardBlockingBannerContent
import app.carddetails.widgets.ComposableWidgets
import app.composeui2.CashbackBannerClickAction
import app.composeui2.CashbackBannerScreens
import app.products.events.EventDispatchCallback
import composeutil.ComposeErrors
import dalrarix.AirplaneIconBanner
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState
import ru.telvoro.accountdetailsv2.presentation.ui.miles.model.DalraRixWidgetState
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget.CardBlockingBannerWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import ru.telvoro.talsara.presentation.model.FormEditorModel

/**
 * AnimatedContent bodies of several product widgets; [kind] selects which widget is drawn
 * (0 form editor, 1 miles banner, 2 card blocking banner, 3 quick actions, otherwise cashback banner).
 */
class WidgetAnimatedContent(
    val modifier: Modifier,
    val onAction: Function1<*, *>,
    val kind: Int,
) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {

    /**
     * Fixes kind at 0, which gives the form editor body.
     */
    constructor(modifier: Modifier, onAction: Function1<*, *>) : this(modifier, onAction, 0)

    override fun invoke(scope: AnimatedContentScope, targetState: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val model = targetState as FormEditorModel
                // Kind 0 has no group and no subtype check, so a targetState of another type fails
                // the cast. The forwarded flags are (changed shr 3) and 0xe. For changed = 0x30
                // that is 48 shr 3 = 6, and 6 and 14 = 6.
                FormEditorContent.FormEditor(model, onAction, modifier, composer, (changed shr 3) and 0xe)
            }
            1 -> {
                val state = targetState as DalraRixWidgetState
                if (state is BannerState2) {
                    // A BannerState2 opens and closes an empty group, so nothing is drawn, but the
                    // group key still differs from the content branch.
                    composer.startReplaceGroup(1352558033)
                    composer.endReplaceGroup()
                } else {
                    if (state !is BannerContent) {
                        // Any DalraRixWidgetState that is neither BannerState2 nor
                        // BannerContent fails here instead of silently drawing nothing.
                        throw ComposeErrors.noWhenBranch(composer, 874913115)
                    }
                    composer.startReplaceGroup(874916794)
                    val text = state.text
                    val style = state.style
                    // The ScreenEventCallback is rebuilt only if onAction changed since the last
                    // composition or nothing is cached yet. Otherwise AirplaneIconBanner receives
                    // the same instance as before.
                    val onActionChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (onActionChanged || onClick == Composer.Empty) {
                        onClick = ScreenEventCallback(26, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    AirplaneIconBanner(modifier, text, style, onClick as Function0<*>, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val state = targetState as CardBlockingBannerWidgetState
                // Visible draws the blocking banner from its data, Gone emits an empty group, and
                // any other subtype throws.
                if (state is CardBlockingBannerWidgetState.Visible) {
                    composer.startReplaceGroup(-321687575)
                    val data: CardStatus.TemporaryBlocked.DataForBanner = state.data
                    CardBlockingBannerContent.CardBlockingBanner(modifier, data, onAction, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (state !is CardBlockingBannerWidgetState.Gone) {
                        throw ComposeErrors.noWhenBranch(composer, -426020434)
                    }
                    composer.startReplaceGroup(-426011857)
                    composer.endReplaceGroup()
                }
            }
            3 -> {
                val state = targetState as CardQuickActionsWidgetState
                // Loading draws QuickActionsLoading, Content draws the actions wired to onAction
                // with the flags shifted as in kind 0, and Gone emits an empty group.
                if (state is CardQuickActionsWidgetState.Loading) {
                    composer.startReplaceGroup(2035442132)
                    ComposableWidgets.QuickActionsLoading(modifier, composer, 0)
                    composer.endReplaceGroup()
                } else if (state is CardQuickActionsWidgetState.Content) {
                    composer.startReplaceGroup(-1325712764)
                    ComposableWidgets.QuickActionsContent(state, onAction, modifier, composer, (changed shr 3) and 0xe)
                    composer.endReplaceGroup()
                } else {
                    if (state !is CardQuickActionsWidgetState.Gone) {
                        throw ComposeErrors.noWhenBranch(composer, 2035440067)
                    }
                    composer.startReplaceGroup(2035451031)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val state = targetState as CashbackBannerWidgetState
                // Loading, Content and Error each get their own group key, and only Content builds
                // click callbacks.
                if (state is CashbackBannerLoading) {
                    composer.startReplaceGroup(-492741536)
                    CashbackBannerScreens.Loading(modifier, composer, 0)
                    composer.endReplaceGroup()
                } else if (state is CashbackBannerContent) {
                    composer.startReplaceGroup(-492737751)
                    val text = state.text
                    val style = state.style
                    val details = state.details
                    val enabled = state.enabled
                    // the click callback depends on both the action handler and the banner state
                    val clickChanged = composer.changed(onAction) or
                        (((changed and 0x70) xor 0x30) > 32 && composer.changed(state) || (changed and 0x30) == 32)
                    var onClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    // How clickChanged resolves for the state's flag bits: changed = 0x20 gives
                    // 0x20 xor 0x30 = 16, which is not above 32, but 0x20 and 0x30 = 32, so the
                    // callback is rebuilt. changed = 0x10 gives 32, which is not above 32, and 16
                    // is not 32, so only onAction decides. changed = 0 gives 48, which is above
                    // 32, so composer.changed(state) is consulted. Because `or` evaluates both
                    // sides, composer.changed(onAction) runs on every pass.
                    if (clickChanged || onClick == empty) {
                        // This callback is built with both onAction and state, which is why the
                        // state's flags take part in the check above.
                        onClick = CashbackBannerClickAction(1, onAction, state)
                        composer.updateRememberedValue(onClick)
                    }
                    val onBannerClick = onClick as Function0<*>
                    // Each rememberedValue call reads the next cached slot in turn, so these three
                    // callback blocks must keep their order. The primary and secondary callbacks
                    // depend only on onAction and are rebuilt when it changes.
                    val primaryChanged = composer.changed(onAction)
                    var onPrimaryAction = composer.rememberedValue()
                    if (primaryChanged || onPrimaryAction == empty) {
                        onPrimaryAction = EventDispatchCallback(21, onAction)
                        composer.updateRememberedValue(onPrimaryAction)
                    }
                    val onPrimary = onPrimaryAction as Function0<*>
                    val secondaryChanged = composer.changed(onAction)
                    var onSecondaryAction = composer.rememberedValue()
                    if (secondaryChanged || onSecondaryAction == empty) {
                        onSecondaryAction = EventDispatchCallback(22, onAction)
                        composer.updateRememberedValue(onSecondaryAction)
                    }
                    CashbackBannerScreens.Content(
                        modifier, text, style, details, enabled,
                        onBannerClick, onPrimary, onSecondaryAction as Function0<*>,
                        composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    // An Error state gets no callbacks, so onAction is not passed to the error
                    // banner. Any subtype other than Loading, Content or Error throws here.
                    if (state !is CashbackBannerError) {
                        throw ComposeErrors.noWhenBranch(composer, -492742888)
                    }
                    composer.startReplaceGroup(-492716362)
                    val text = state.text
                    CashbackBannerScreens.Error(0, 24, composer, modifier, state.style, text, null, false)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
