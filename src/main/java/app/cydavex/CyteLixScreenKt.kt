/*
 * Renders one screen with Compose through the raw Composer API. CyteLixHost collects the view
 * model's state, turns its perform method into the onAction callback and calls CyteLixRoute. The
 * route sets up an activity-result launcher and an ON_START handler, then shows either ErrorScreen
 * or CyteLixScreen, a scaffold with a remembered top bar lambda. Each composable opens a restart
 * group, folds per-parameter change bits into dirty, runs or skips its body, then closes the group
 * and hands updateScope an object built from its arguments. Callbacks live in remembered slots and
 * are rebuilt only when a key changes or the slot still holds Composer.Empty.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.cydavex

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import resources.ComposeResources
import activityresult.ResultRegistry
import android.content.Context
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.j_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import behavior.ScrollBehavior
import blocks.StateActionBlock
import callbacks.ResultCallback
import cellkit.CellStyle
import cells.CellContentBlock
import colors.ColorValue
import composeutil.ComposeUtils
import composition.LambdaFactory
import app.cache.state.ComposableLambda
import contracts.IntentContract
import effects.LauncherEffect
import errors.ErrorScreen
import graphics.BitmapIconPaint
import graphics.IconPaint
import handlers.ActionHandler
import handlers.HostRestart
import images.RemoteImages
import kotlinx.coroutines.CoroutineScope
import launch.Launcher
import lifecycleevents.LifecycleEvents
import lifecycle.observer.LocalLifecycleOwnerHolder
import navbar.NavBar
import navbar.NavBarColors
import navbar.NavBarDefaults
import navbar.NavBarLine
import navbar.NavBarScrollConnection
import navbar.NavBarText
import navbar.NavBarTextStyle
import navicons.NavIconModel
import compose.modifiers.NestedScrollModifiers
import platform.AndroidLocals
import references.MethodReference
import app.utils.StringResources
import retry.RetryBlock
import rows.UsersRowBlock
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.main.CyteLixState
import ru.telvoro.uiext.ContextExt
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCells
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyleDefaults
import scaffold.Scaffolds
import screenstate.DependencyResult
import gartero.ui.util.StateUpdate
import scrolling.ScrollBehaviors
import shapes.CornerShape
import squircle.SquircleBadge
import app.squircle.compose.DefaultViennaSquircleColors
import systembar.ui.SystemBarsEffect
import text.RichText
import theme.ColorTokens
import toggles.StateToggle
import trusthandres.CyteLixDrawables
import trusthandres.CyteLixStrings
import usercard.ImageSquircle
import usercard.TextSquircle
import usercard.UserCardModel
import app.resources8.ViennaIconIds
import app.velrino.CyteLixViewModel
import app.compose6.BackgroundModifiers
import visual.StrokeSpec
import visual.Strokes
import windowfx.StatusBarEffect

/**
 * Экран "Доверительный помощник
 *
 * @param state состояние экрана
 * @param onAction обработчик действий
 * @param configActions тип действий в конфигурации
 */
fun CyteLixRoute(
    state: StateUpdate<*>,
    onAction: (Any) -> Unit,
    configActions: ConfigActions,
    composer: Composer,
    changed: Int,
) {
    // Parameter slots take three bits each above the low force bit: state under mask 0xe, onAction
    // under 0x70, configActions under 0x380. In each slot the lower value (2, 16, 128) records
    // unchanged and the doubled one (4, 32, 256) records changed. A slot the caller already filled
    // is not compared again.
    val restartComposer: Composer = composer.startRestartGroup(-1130461311)
    // Флаги изменений параметров для пропуска рекомпозиции
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onAction)) 32 else 16)
    }
    // When neither 0x80 nor 0x100 is set, the caller gave no verdict for configActions. Bit 0x200
    // then picks an identity comparison through changedInstance instead of an equality comparison
    // through changed.
    if ((changed and 0x180) == 0) {
        val actionsChanged = if ((changed and 0x200) == 0) {
            restartComposer.changed(configActions)
        } else {
            restartComposer.changedInstance(configActions)
        }
        dirty = dirty or (if (actionsChanged) 256 else 128)
    }
    // Mask 0x93 keeps the force bit and the low bit of each slot. With all three parameters
    // unchanged, 2 + 16 + 128 = 146 and the first argument is false. A changed state gives 4 + 16
    // + 128 = 148, which masks to 144, so the body runs.
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val contract = IntentContract(4)
        // Bit 32 is the onAction slot. Every onAction-keyed lambda below is rebuilt when it is set
        // or when the stored value is Composer.Empty.
        val onActionChanged = (dirty and 0x70) == 32
        var resultCallback = restartComposer.rememberedValue()
        val empty: Any = Composer.Empty
        // Keeping one ResultCallback per onAction means rememberLauncher receives the same
        // callback instance on every recomposition where onAction is unchanged.
        if (onActionChanged || resultCallback === empty) {
            resultCallback = ResultCallback(17, onAction)
            restartComposer.updateRememberedValue(resultCallback)
        }
        val launcher: Launcher = ResultRegistry.rememberLauncher(
            contract,
            resultCallback as (Any?) -> Unit,
            restartComposer,
            0,
        )
        val launcherChanged = restartComposer.changedInstance(launcher)
        var launchEffect = restartComposer.rememberedValue()
        // The launcher effect is rebuilt only when rememberLauncher returns a different launcher
        // instance, so an unchanged launcher keeps the same effect object.
        if (launcherChanged || launchEffect === empty) {
            launchEffect = LauncherEffect(launcher, null, 3)
            restartComposer.updateRememberedValue(launchEffect)
        }
        n0_2.d(restartComposer, Unit, launchEffect as suspend CoroutineScope.() -> Unit)
        // Error and content sit in replace groups with distinct keys, so when stateLce flips
        // between them the slots of the old branch are dropped rather than reused by the new one.
        if (state.stateLce.isError()) {
            restartComposer.startReplaceGroup(-733928199)
            SystemBarsEffect.darkIcons(!BackgroundModifiers.isDarkTheme(restartComposer), restartComposer, 0)
            var onRetry = restartComposer.rememberedValue()
            if (onActionChanged || onRetry === empty) {
                onRetry = ActionHandler(19, onAction)
                restartComposer.updateRememberedValue(onRetry)
            }
            val retryAction = onRetry as () -> Unit
            // RetryBlock captures state as well as onAction, so it is also rebuilt when the state
            // slot reads changed (4 under mask 0xe). A state reported unchanged (2) with the same
            // onAction keeps the stored block.
            val secondaryKeysChanged = ((dirty and 0xe) == 4) or onActionChanged
            var onSecondary = restartComposer.rememberedValue()
            if (secondaryKeysChanged || onSecondary === empty) {
                onSecondary = RetryBlock(3, state, onAction)
                restartComposer.updateRememberedValue(onSecondary)
            }
            ErrorScreen.show(retryAction, onSecondary as () -> Unit, 0, null, restartComposer, 0, 12)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(-733666590)
            // Only the three parameter slots are forwarded, because mask 0x3fe drops the force
            // bit. Since these slots are already filled, CyteLixScreen's checks on (changed and
            // 6), 0x30 and 0x180 find them set and skip comparing again.
            CyteLixScreen(state, onAction, configActions, restartComposer, dirty and 0x3fe)
            restartComposer.endReplaceGroup()
        }
        // This handler sits after the branch groups, so its remembered slot and the ON_START
        // registration are the same whether the error screen or the content is showing.
        var onStart = restartComposer.rememberedValue()
        if (onActionChanged || onStart === empty) {
            onStart = ActionHandler(20, onAction)
            restartComposer.updateRememberedValue(onStart)
        }
        LifecycleEvents.onEvent(Lifecycle.Event.ON_START, onStart as () -> Unit, restartComposer, 6)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // Перезапуск группы при рекомпозиции
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart object receives the caller's changed flags, not dirty, along with the three
        // arguments.
        scope.updateScope(ScreenRestart(state, onAction, configActions, changed, 0) as (Composer, Int) -> Unit)
    }
}

/**
 * Binds a CyteLixViewModel to CyteLixRoute and keeps a ShowOnboardingLambda remembered against the
 * current view model and lifecycle.
 */
fun CyteLixHost(
    viewModel: CyteLixViewModel,
    configActions: ConfigActions,
    composer: Composer,
    changed: Int,
) {
    val restartComposer: Composer = composer.startRestartGroup(-1660225409)
    // Unlike the route, this function compares both parameters on every run, whatever the caller
    // passed: viewModel by instance into 4 or 2, and configActions by equality into 32 or 16.
    val dirty = (if (restartComposer.changedInstance(viewModel)) 4 else 2) or changed or
        (if (restartComposer.changed(configActions)) 32 else 16)
    // Mask 0x13 covers the force bit and the low bit of both slots. Both parameters unchanged
    // gives 2 + 16 = 18, which makes the first argument false.
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Besides the view model's state, collectState receives a StateUpdate wrapping
        // Result.success(null). The collected value is cast to StateUpdate, so any other type
        // there throws ClassCastException.
        val state = ComposeUtils.collectState(
            viewModel.state(),
            StateUpdate(DependencyResult(Result.success(null))),
            restartComposer,
            0,
        ).value as StateUpdate<*>
        val viewModelChanged = restartComposer.changedInstance(viewModel)
        var onAction = restartComposer.rememberedValue()
        val empty: Any = Composer.Empty
        // The MethodReference names perform with a descriptor taking a CyteLixEvent. Caching it
        // per view model instance gives CyteLixRoute the same onAction on each recomposition, so
        // the route's onAction-keyed callbacks are not rebuilt.
        if (viewModelChanged || onAction === empty) {
            val reference = MethodReference(
                1,
                viewModel,
                CyteLixViewModel::class.java,
                "perform",
                "perform(Lru/telvoro/cytelix/presentation/model/main/CyteLixEvent;)V",
                0,
                14,
            )
            restartComposer.updateRememberedValue(reference)
            onAction = reference
        }
        // Shifting by 3 moves the configActions bits 16/32/64 to 128/256/512, the slot
        // CyteLixRoute reads; for example, 16 becomes 128. The viewModel bits land in the
        // onAction slot and are masked off, so the route checks state and onAction itself.
        CyteLixRoute(
            state,
            onAction as (Any) -> Unit,
            configActions,
            restartComposer,
            (dirty shl 3) and 0x380,
        )
        // The cast requires LocalLifecycleOwnerHolder.owner to hold a LifecycleOwner; anything
        // else throws.
        val lifecycle: Lifecycle =
            (restartComposer.consume(LocalLifecycleOwnerHolder.owner) as LifecycleOwner).lifecycle
        // A new view model or a new lifecycle rebuilds the lambda, so the onboarding event it
        // builds carries the lifecycle current at that time.
        val effectKeysChanged = restartComposer.changedInstance(viewModel) or restartComposer.changedInstance(lifecycle)
        var onboardingEffect = restartComposer.rememberedValue()
        if (effectKeysChanged || onboardingEffect === empty) {
            onboardingEffect = ShowOnboardingLambda(viewModel, lifecycle)
            restartComposer.updateRememberedValue(onboardingEffect)
        }
        n0_2.d(restartComposer, Unit, onboardingEffect as suspend CoroutineScope.() -> Unit)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(HostRestart(viewModel, configActions, changed, 12) as (Composer, Int) -> Unit)
    }
}

/**
 * Builds a Scaffold with a remembered TopBarBlock as its top bar and a StateActionBlock over state
 * and onAction as its content; the flag checks match CyteLixRoute, so slots the route fills pass
 * straight through.
 */
fun CyteLixScreen(
    state: StateUpdate<*>,
    onAction: (Any) -> Unit,
    actions: ConfigActions,
    composer: Composer,
    changed: Int,
) {
    val restartComposer: Composer = composer.startRestartGroup(-992162460)
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val actionsChanged = if ((changed and 0x200) == 0) {
            restartComposer.changed(actions)
        } else {
            restartComposer.changedInstance(actions)
        }
        dirty = dirty or (if (actionsChanged) 256 else 128)
    }
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val scrollBehavior = ScrollBehaviors.rememberBehavior(null, restartComposer, 1)
        // The cast throws unless the behavior's connection is a NavBarScrollConnection. The same
        // scrollBehavior instance goes into this modifier and into the top bar block, so scaffold
        // and bar share one behavior.
        val connection = scrollBehavior.nestedScrollConnection as NavBarScrollConnection
        val modifier = NestedScrollModifiers.nestedScroll(j_2.b, connection, null)
        val topBar: ComposableLambda = LambdaFactory.rememberLambda(
            660593577,
            TopBarBlock(scrollBehavior, onAction, actions),
            restartComposer,
        )
        Scaffolds.show(
            modifier, null, topBar, null, null, null, 0, false, null, 0f, 0L, 0L, 0L,
            ColorTokens.background(restartComposer), 0L,
            LambdaFactory.rememberLambda(-1742694622, StateActionBlock(7, state, onAction), restartComposer),
            restartComposer, 384, 12582912, 98298,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestart(state, onAction, actions, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Builds the NavBar with logo, title, subtitle and a back action. A remembered boolean, flipped
 * through the nav bar's toggle callback, decides darkIcons: true while the boolean is false,
 * otherwise the inverse of isDarkTheme.
 */
fun CyteLixTopBar(
    scrollBehavior: ScrollBehavior,
    onAction: (Any) -> Unit,
    actions: ConfigActions,
    composer: Composer,
    changed: Int,
) {
    val restartComposer: Composer = composer.startRestartGroup(-1779327013)
    val dirty = changed or (if (restartComposer.changedInstance(scrollBehavior)) 4 else 2) or
        (if (restartComposer.changedInstance(onAction)) 32 else 16) or
        (if (restartComposer.changed(actions)) 256 else 128)
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        ComposeUtils.statusBarColor(ColorTokens.systemBars, true, restartComposer, 48)
        var stored = restartComposer.rememberedValue()
        val empty: Any = Composer.Empty
        // Remembered with no keys, so it is created once, while the slot holds Composer.Empty, and
        // its value survives recomposition. The cast below requires a MutableState<Boolean>.
        if (stored === empty) {
            stored = k_2.o(false)
            restartComposer.updateRememberedValue(stored)
        }
        val isToggled = stored as MutableState<Boolean>
        val darkIcons: Boolean
        // isDarkTheme is read only inside the toggled branch's group. The other branch opens an
        // empty group under a different key, so each path has a group of its own.
        if (!isToggled.value) {
            restartComposer.startReplaceGroup(555669520)
            restartComposer.endReplaceGroup()
            darkIcons = true
        } else {
            restartComposer.startReplaceGroup(-536264207)
            darkIcons = !BackgroundModifiers.isDarkTheme(restartComposer)
            restartComposer.endReplaceGroup()
        }
        // The cast requires AndroidLocals.context to hold a Context. The StatusBarEffect is
        // rebuilt when the window instance or darkIcons changes.
        val window = ContextExt.findWindow(restartComposer.consume(AndroidLocals.context) as Context)
        val windowEffectChanged = restartComposer.changedInstance(window) or restartComposer.changed(darkIcons)
        var windowEffect = restartComposer.rememberedValue()
        if (windowEffectChanged || windowEffect === empty) {
            windowEffect = StatusBarEffect(window, darkIcons, null)
            restartComposer.updateRememberedValue(windowEffect)
        }
        n0_2.d(restartComposer, darkIcons, windowEffect as suspend CoroutineScope.() -> Unit)

        val title = StringResources.string(restartComposer, CyteLixStrings.trust_hand_title)
        val cyteLixLogoIcon: IconPaint =
            ComposeResources.painterResource(CyteLixDrawables.trust_hand_logo, restartComposer, 0)
        val backIcon: IconPaint =
            ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, restartComposer, 0)
        val onActionChanged = (dirty and 0x70) == 32
        var onBack = restartComposer.rememberedValue()
        if (onActionChanged || onBack === empty) {
            onBack = ActionHandler(22, onAction)
            restartComposer.updateRememberedValue(onBack)
        }
        val action = NavIconModel(null, null, onBack as () -> Unit, backIcon)
        // The title fills both parts of the first line. The subtitle uses the v2 string when
        // actions.isV2() is true.
        val textContainer = NavBarText(
            NavBarLine(RichText(title), RichText(title)),
            null,
            NavBarLine(
                RichText(
                    StringResources.string(
                        restartComposer,
                        if (actions.isV2()) CyteLixStrings.trust_hand_subtitle_v2
                        else CyteLixStrings.trust_hand_subtitle,
                    ),
                ),
                null,
            ),
        )
        val horizontal = 24f
        val vertical = 16f
        val padding = p2_2(horizontal, vertical, horizontal, vertical)
        val textContainerStyle: NavBarTextStyle = NavBarDefaults.textContainer(
            ColorTokens.background(restartComposer), padding, null, 0L, null, 0L, null, 0L, 0f, 0f,
            null, null, 0, restartComposer, 524284,
        )
        val containerColor = ColorTokens.background(restartComposer)
        val overlay = ColorTokens.overlay
        val style: NavBarColors = NavBarDefaults.colors(
            null, containerColor, 0f, 0f, 0L, 0L, null, 0L, ColorValue(overlay),
            ColorTokens.fillPrimary(restartComposer), restartComposer, 106493,
        )
        // The toggle callback captures only isToggled, which is itself remembered once, so the
        // callback needs no keys.
        var onToggle = restartComposer.rememberedValue()
        if (onToggle === empty) {
            onToggle = StateToggle(isToggled, 26)
            restartComposer.updateRememberedValue(onToggle)
        }
        // (dirty shl 6) and 0x380 moves the scrollBehavior slot (mask 0xe) into the slot of
        // NavBar.show's third parameter, which is scrollBehavior. An unchanged behavior, 2,
        // becomes 128, and a changed one, 4, becomes 256.
        NavBar.show(
            cyteLixLogoIcon, textContainer, scrollBehavior, null, null, null, action, null, false,
            onToggle as (Any?) -> Unit, null, style, textContainerStyle, restartComposer,
            8 or ((dirty shl 6) and 0x380), 48, 5880,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TopBarBlock(scrollBehavior, onAction, actions, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Draws one title cell, rounded on all corners by cornerRadius, whose content is a UsersRowBlock
 * over the loaded users. stateLce.isLoading() is passed through to the cell.
 */
fun UsersUnderProtect(
    state: StateUpdate<*>,
    cornerRadius: Float,
    cellStyle: CellStyle,
    onAction: (Any) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer: Composer = composer.startRestartGroup(-1562313423)
    // The slots are state 0xe, cornerRadius 0x70, cellStyle 0x380 and onAction 0x1c00.
    // cornerRadius is never compared here, so its slot holds only what the caller supplied.
    val dirty = (if (restartComposer.changed(state)) 4 else 2) or changed or
        (if (restartComposer.changed(cellStyle)) 256 else 128) or
        (if (restartComposer.changedInstance(onAction)) 2048 else 1024)
    // Mask 0x493 covers the force bit and the low bits of state, cellStyle and onAction. All three
    // unchanged gives 2 + 128 + 1024 = 1170, so a change in cornerRadius alone leaves the first
    // argument false.
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The nullable cast lets a missing payload through: usersUnderProtect is then null and
        // UsersRowBlock receives null. A payload of any other type throws.
        val data = state.stateLce.data() as CyteLixState?
        val usersUnderProtect = data?.usersUnderProtect
        val background = ColorTokens.background(restartComposer)
        val shape: CornerShape = RoundedCornerShape(cornerRadius.dp)
        // (dirty shl 3) and 0x1c00 lifts the cellStyle slot (0x380) to the slot of titleCell's
        // fourth parameter, where cellStyle is passed. 256 becomes 2048, and 128 becomes 1024.
        TitleCells.titleCell(
            true,
            BackgroundModifiers.background(j_2.b, background, shape),
            state.stateLce.isLoading(),
            cellStyle,
            LambdaFactory.rememberLambda(
                -1631354036,
                UsersRowBlock(usersUnderProtect, cellStyle, onAction, 14),
                restartComposer,
            ),
            restartComposer,
            ((dirty shl 3) and 0x1c00) or 0x6006,
            0,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CellRestart(state, cornerRadius, cellStyle, onAction, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Uses the same flags and cell as UsersUnderProtect, with two differences. The shape rounds only
 * the top start and top end corners, since the bottom radii are 0. The content block receives the
 * whole state rather than the user list.
 */
fun TrustCounterparties(
    state: StateUpdate<*>,
    cornerRadius: Float,
    cellStyle: CellStyle,
    onAction: (Any) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer: Composer = composer.startRestartGroup(1691861653)
    val dirty = changed or (if (restartComposer.changed(state)) 4 else 2) or
        (if (restartComposer.changed(cellStyle)) 256 else 128) or
        (if (restartComposer.changedInstance(onAction)) 2048 else 1024)
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val background = ColorTokens.background(restartComposer)
        val shape: CornerShape = RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0f.dp, 0f.dp)
        TitleCells.titleCell(
            true,
            j2_2.k(j2_2.q(BackgroundModifiers.background(j_2.b, background, shape), 0f, 0f, 0f, 20f, 7)),
            state.stateLce.isLoading(),
            cellStyle,
            LambdaFactory.rememberLambda(1363547354, CellContentBlock(17, state, onAction), restartComposer),
            restartComposer,
            ((dirty shl 3) and 0x1c00) or 0x6006,
            0,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CellRestart(state, cornerRadius, cellStyle, onAction, changed, 0) as (Composer, Int) -> Unit)
    }
}

/**
 * Builds a UserCardModel for one user. The avatar is the logo when the bitmap state holds an
 * ImageBitmap, and a text placeholder otherwise. A CLOCK or POINT badge is added when the
 * indicator asks for one. This function has no restart group of its own, so it runs each time its
 * caller's body does.
 */
fun createUserCardModel(
    model: CyteLixUserModel,
    onClick: () -> Unit,
    composer: Composer,
): UserCardModel {
    val state = RemoteImages.rememberBitmap(model.logoUrl, null, null, null, null, composer, 0, 30)

    val borderStroke: StrokeSpec = Strokes.create(ColorTokens.background(composer), 2)

    val indicator = model.indicator
    var squircleModel: ViennaSquircleButtonStyleDefaults.ViennaSquircleModel? = null
    val badge: SquircleBadge? = when (indicator) {
        CyteLixUserModel.UserIndicator.CLOCK -> {
            // Each indicator branch, the badge-less one included, opens a replace group with its
            // own key, so the remembered badge lambda of one kind is not reused for the other.
            // CLOCK and POINT differ only in BadgeContent's second argument.
            composer.startReplaceGroup(498246371)
            val clockBadge = SquircleBadge(
                LambdaFactory.rememberLambda(1111824357, BadgeContent(borderStroke, 0), composer),
            )
            composer.endReplaceGroup()
            clockBadge
        }

        CyteLixUserModel.UserIndicator.POINT -> {
            composer.startReplaceGroup(498260420)
            val pointBadge = SquircleBadge(
                LambdaFactory.rememberLambda(192215694, BadgeContent(borderStroke, 1), composer),
            )
            composer.endReplaceGroup()
            pointBadge
        }

        else -> {
            composer.startReplaceGroup(-1733536011)
            composer.endReplaceGroup()
            null
        }
    }

    val value = state.value as ImageBitmap?
    if (value != null) {
        squircleModel = ImageSquircle(BitmapIconPaint(value), badge, null, 44)
    }

    // A null bitmap value leaves squircleModel null and leads here. The else branch opens an empty
    // group, so both outcomes have a group of their own.
    if (squircleModel == null) {
        composer.startReplaceGroup(-1733345205)
        val placeholderText = model.placeholderText
        val textPrimary = ColorTokens.textPrimary(composer)
        val fillPrimary = ColorTokens.fillPrimary(composer)
        val fillSecondary = ColorTokens.fillSecondary(composer)
        val fillTertiary = ColorTokens.fillTertiary(composer)
        val colors = DefaultViennaSquircleColors(textPrimary, fillSecondary, fillPrimary, fillTertiary)
        squircleModel = TextSquircle(placeholderText, badge, colors, 12)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(498270255)
        composer.endReplaceGroup()
    }

    val name = model.name
    return UserCardModel(squircleModel, name, null, false, onClick)
}
