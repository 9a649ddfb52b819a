/*
 * Gathers static entry points, callable from Java without an instance, that build dependency
 * components, Compose UI, a result fragment, a receiver registration and a spotlight popover. The
 * component builders only pass their arguments to constructors. ViennaCameraButton,
 * PullToRefreshLayout and PullToRefresh take an explicit Composer plus changed/defaults bitmasks.
 * Each opens a restart group, folds parameter comparisons into a dirty mask and runs its body only
 * when shouldExecute allows it, then registers a restart lambda holding the resolved arguments.
 * PullToRefresh keeps its own remembered refreshing flag and passes its current value into
 * PullToRefreshLayout, whose remembered callbacks share a refreshing state and a timestamp state
 * with a RefreshState driven by nested scrolling.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.common.ui

import app.bundle.BundleFactory
import a2d2.A2DComponentImpl
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.j_2
import androidx.compose.ui.unit.Density
import androidx.room.q0_2
import buttondimensions.DefaultCameraButtonDimensions
import camerabutton.DefaultCameraButtonColors
import camerabutton.ViennaCameraButtonDefaults
import certificate3.CertificateComponentImpl
import colorutils.ColorUtils
import ralvalix.ComposableRestartLambda
import compositionlocals.CompositionLocals
import contentlambdas.ContentLambda
import app.mitetec.AppCoreDependencies
import brilavik.internal.BrilaVikComponentImpl
import dpunits.DpComparisons
import app.compose6.BackgroundModifiers
import app.compose6.ClickableModifier
import app.util.ArgumentsHelper
import zenmetix.FloatFunctionReference
import app.historybar.HapticClickAction
import interaction.InteractionSources
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import storefront.LayoutChangeHandler
import compose.modifiers.NestedScrollModifiers
import app.data.ModifierDefaults
import app.overlay.ArrowPositionUpdater
import app.overlay.Popover
import app.overlay.Side
import app.common.result.MultiRoleHolder
import popoverstyles.PopoverStyles
import predraw.PreDrawAction
import predraw.PreDrawListeners
import pressscale.PressScale
import pullrefresh.RefreshDefaults
import pullrefresh.RefreshIndicators
import pullrefresh.RefreshNestedScrollConnection
import pullrefresh.RefreshState
import pulltorefresh.PullToRefreshRestart
import refreshactions.RefreshAction
import refreshcallbacks.RefreshCallback
import refresheffects.ResetRefreshingEffect
import refreshlayout.PullToRefreshLayoutRestart
import refreshsideeffect.RefreshSideEffect
import resultcontent.ResultScreenContent
import ru.telvoro.a2d.A2DDependencies
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.brarivia.CertificateDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.brilavik.BrilaVikDependencies
import ru.telvoro.weltero.WelteRoDependencies
import ru.telvoro.valnodexV2.ValnoDexDependencies
import ru.telvoro.alrazo.compose.widget.button.camerabutton.ViennaCameraButtonColors
import ru.telvoro.alrazo.compose.widget.button.camerabutton.ViennaCameraButtonDimensions
import app.state.saveable.RememberSaveable
import app.state.saveable.SaveableStateDefaults
import app.state.saveable.SaveableStateHolderImpl
import weltero.WelteRoComponentImpl
import semantics.SemanticsRole
import shapes.Shapes
import stateholder.SaveableStateHolderFactory
import suspendrefs.SuspendFloatFunctionReference
import drameza.TransferTemplateComponent
import utils.CommonUtils
import viennatheme.ViennaColors

object ComponentFactory2 {

    @JvmStatic
    fun createA2DComponent(
        coreDependencies: AppCoreDependencies,
        dependencies: A2DDependencies
    ): A2DComponentImpl {
        return A2DComponentImpl(coreDependencies, dependencies)
    }

    @JvmStatic
    fun createCertificateComponent(
        coreComponent: CoreComponent,
        dependencies: CertificateDependencies,
        unreadCountFlow: MutableStateFlow<Int>
    ): CertificateComponentImpl {
        // unreadCountFlow is handed straight to the constructor, so the caller and the component
        // hold the same MutableStateFlow reference.
        return CertificateComponentImpl(
            coreComponent,
            dependencies,
            unreadCountFlow
        )
    }

    @JvmStatic
    fun createBrilaVikComponent(
        coreComponent: CoreComponent,
        deps: BrilaVikDependencies
    ): BrilaVikComponentImpl {
        return BrilaVikComponentImpl(
            coreComponent,
            deps
        )
    }

    @JvmStatic
    fun createWelteRoComponent(
        coreComponent: CoreComponent,
        deps: WelteRoDependencies
    ): WelteRoComponentImpl {
        return WelteRoComponentImpl(coreComponent, deps)
    }

    @JvmStatic
    fun createValnoDexComponent(
        coreComponent: CoreComponent,
        dependencies: ValnoDexDependencies
    ): TransferTemplateComponent {
        return TransferTemplateComponent(
            coreComponent,
            dependencies
        )
    }

    @JvmStatic
    fun ViennaCameraButton(
        onClick: Function0<Unit>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: ViennaCameraButtonColors?,
        dimensions: ViennaCameraButtonDimensions?,
        composer: Composer,
        changed: Int
    ) {
        // enabled is reassigned because the defaults path below forces it to true, and the restart
        // lambda must capture the value the body actually used.
        var enabled = enabled
        // The key passed here identifies this group in the slot table. endRestartGroup at the end
        // of the function closes it, and every exit path must reach that call.
        val restartComposer = composer.startRestartGroup(2134487171)
        // Only onClick is compared here: changedInstance yields 4 when the lambda instance differs
        // from the previous composition and 2 when it is the same. The other parameters get no
        // comparison and receive a fixed constant instead.
        val dirty = changed or (if (restartComposer.changedInstance(onClick)) 4 else 2) or 0x25b0
        val resolvedModifier: Modifier?
        val resolvedColors: ViennaCameraButtonColors?
        val resolvedDimensions: ViennaCameraButtonDimensions?
        if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            restartComposer.startDefaults()
            val companion = j_2.b
            val maskedDirty: Int
            // Bit 1 of changed means the caller already resolved defaults. If the runtime still
            // reports the defaults as valid, that group is skipped and the caller's colors,
            // dimensions and modifier are kept.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                resolvedColors = colors
                resolvedDimensions = dimensions
                // The mask clears a range of high bits but leaves the onClick bits (0xe) intact,
                // so the click-action check further down can still detect a new onClick.
                maskedDirty = dirty and 0xfc00.inv()
                resolvedModifier = modifier
            } else {
                // Default colors, dimensions, modifier and enabled flag are always applied here
                val outerColor = ViennaColors.cameraButtonOuterColor
                // The disabled colors are the enabled ones at 0.35 alpha. For example, a fully
                // opaque outer color becomes one with alpha 0.35, and the same applies to the
                // inner color.
                val disabledOuterColor = ColorUtils.copyWithAlpha(outerColor, 0.35f)
                val innerColor = ViennaColors.cameraButtonInnerColor(restartComposer)
                val disabledInnerColor =
                    ColorUtils.copyWithAlpha(ViennaColors.cameraButtonInnerColor(restartComposer), 0.35f)
                resolvedColors = DefaultCameraButtonColors(outerColor, disabledOuterColor, innerColor, disabledInnerColor)
                val outerSize = ViennaCameraButtonDefaults.outerSize
                val innerSize = ViennaCameraButtonDefaults.innerSize
                // The dimensions object is built with zero sizes and then filled with the default
                // outer and inner sizes before it is used for layout.
                val defaultDimensions = DefaultCameraButtonDimensions(0, 0)
                defaultDimensions.outerSize = outerSize
                defaultDimensions.innerSize = innerSize
                maskedDirty = dirty and 0xfc00.inv()
                resolvedDimensions = defaultDimensions
                resolvedModifier = companion
                enabled = true
            }
            restartComposer.endDefaults()
            // The haptic feedback comes from the composition local. It is compared by instance
            // further down, so a different provider rebuilds the click action.
            val hapticFeedback = restartComposer.consume(CompositionLocals.localHapticFeedback) as HapticFeedback
            val rememberedSource = restartComposer.rememberedValue()
            val empty = Composer.Empty
            // The interaction source occupies a remembered slot and is created only when that slot
            // is still Empty. The same instance feeds the outer and inner scaleOnPress and the
            // clickable, so one press animates both circles together.
            val interactionSource = (if (rememberedSource === empty) {
                InteractionSources.rememberInteractionSource(restartComposer)
            } else {
                rememberedSource
            }) as MutableInteractionSource
            // The outer circle scales to 0.96 while pressed: at 100 px it draws at 96 px. The
            // inner circle further down uses 0.9, so it visibly shrinks more than the ring around
            // it.
            val pressModifier = PressScale.scaleOnPress(
                b3_2.m(resolvedModifier, resolvedDimensions!!.outerSize()),
                interactionSource, 0.96f, null, restartComposer, 432, 12
            )
            // The enabled flag chooses between the normal color and the 0.35-alpha disabled color
            // built in the defaults path.
            val backgroundColor = resolvedColors!!.outerColor(enabled, restartComposer)
            val circle = Shapes.circle
            val backgroundModifier = BackgroundModifiers.background(pressModifier, backgroundColor, circle)
            val role = SemanticsRole(0)
            // The click action is rebuilt when either the haptic instance or onClick has changed.
            // Without this, a remembered HapticClickAction would keep calling a stale onClick.
            val clickChanged = restartComposer.changedInstance(hapticFeedback) or ((maskedDirty and 0xe) == 4)
            var clickAction = restartComposer.rememberedValue()
            if (clickChanged || clickAction === empty) {
                clickAction = HapticClickAction(hapticFeedback, onClick, 10)
                restartComposer.updateRememberedValue(clickAction)
            }
            // Because enabled is passed to clickable, a disabled button ignores taps even though
            // it stays drawn with the dimmed colors.
            val clickableModifier = ClickableModifier.clickable(
                backgroundModifier, interactionSource, null, enabled, null, role,
                clickAction as Function0<*>, 8
            )
            val measurePolicy = s_2.d(b.a, false)
            // The composite key hash is a Long, and Long.hashCode folds it to an Int by XOR-ing
            // its high and low halves.
            val compositeKeyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHashCode)
            val localMap = restartComposer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(restartComposer, clickableModifier)
            val nodeFactory = ModifierDefaults.defaultLayoutScope
            // On first insertion a new node is created from the factory; on recomposition the
            // existing node is reused. Everything emitted before endNode belongs to this node.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            k_2.t(restartComposer, measurePolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(restartComposer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(restartComposer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(restartComposer, ModifierDefaults.defaultPointerScope)
            k_2.t(restartComposer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
            // Inner circle of the button, centered in the outer one
            s_2.a(
                BackgroundModifiers.background(
                    PressScale.scaleOnPress(
                        b3_2.m(w_2.a.g(companion, b.e), resolvedDimensions.innerSize()),
                        interactionSource, 0.9f, null, restartComposer, 432, 12
                    ),
                    resolvedColors.innerColor(enabled, restartComposer),
                    circle
                ),
                restartComposer,
                0
            )
            restartComposer.endNode()
        } else {
            restartComposer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedColors = colors
            resolvedDimensions = dimensions
        }
        // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise the
        // lambda re-invokes the button with the resolved values, so a restart keeps the defaults
        // chosen on this pass.
        restartComposer.endRestartGroup()?.let { scopeUpdate ->
            scopeUpdate.updateScope(ComposableRestartLambda(
                onClick, resolvedModifier, enabled, resolvedColors, resolvedDimensions, changed, 28
            ) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun PullToRefreshLayout(
        enabled: Boolean,
        onRefresh: Function0<Unit>,
        modifier: Modifier?,
        refreshing: Boolean,
        threshold: Long,
        indicatorPadding: Long,
        content: ContentLambda,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // These parameters are reassigned from defaults, and the reassigned values are the ones
        // captured by the restart lambda at the end.
        var refreshing = refreshing
        var threshold = threshold
        var indicatorPadding = indicatorPadding
        val restartComposer = composer.startRestartGroup(1759923326)
        var dirty: Int
        // Each parameter slot is compared only when the caller left its bits at zero; otherwise
        // the caller's bits are trusted. For example, if enabled is unknown to the caller and
        // differs from the last value, the slot gets 4, and if it is equal, 2.
        if ((changed and 6) == 0) {
            dirty = (if (restartComposer.changed(enabled)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onRefresh)) 32 else 16)
        }
        // The defaults mask marks parameters to fill in: 4 for modifier, 8 for refreshing, 0x10
        // for threshold, 0x20 for indicatorPadding and 0x40 for a further slot. A defaulted
        // parameter gets a fixed bit pattern instead of a comparison.
        val modifierDefault = defaults and 4
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 256 else 128)
        }
        val refreshingDefault = defaults and 8
        if (refreshingDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changed(refreshing)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && restartComposer.changed(threshold)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if ((defaults and 0x20) == 0 && restartComposer.changed(indicatorPadding)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (restartComposer.changed(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 8388608 else 4194304)
        }
        val resolvedModifier: Modifier?
        if (restartComposer.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
            restartComposer.startDefaults()
            val companion = j_2.b
            // On the skip path the threshold and padding slots are cleared when those were
            // defaulted, so their stale bits are not forwarded to the indicator.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
                resolvedModifier = modifier
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = companion
                } else {
                    resolvedModifier = modifier
                }
                // A defaulted refreshing becomes true. A caller that omits it therefore gets true
                // here, not false.
                if (refreshingDefault != 0) {
                    refreshing = true
                }
                // A defaulted threshold and indicatorPadding are read from ViennaColors through
                // the composer, and their dirty slots are cleared afterwards.
                if ((defaults and 0x10) != 0) {
                    threshold = ViennaColors.indicatorBackgroundColor(restartComposer)
                    dirty = dirty and 0xe000.inv()
                }
                if ((defaults and 0x20) != 0) {
                    indicatorPadding = ViennaColors.indicatorContentColor(restartComposer)
                    dirty = dirty and 0x70000.inv()
                }
            }
            restartComposer.endDefaults()
            // refreshingState is seeded from enabled on the first composition only. Later values
            // of enabled do not reset it here, but they do rebuild the q0_2 instance that captures
            // it.
            var rememberedState = restartComposer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedState === empty) {
                rememberedState = k_2.o(enabled)
                restartComposer.updateRememberedValue(rememberedState)
            }
            val refreshingState = rememberedState as MutableState<*>
            var rememberedTimestamp = restartComposer.rememberedValue()
            if (rememberedTimestamp === empty) {
                // The timestamp starts at 0L. The same MutableLongState is captured both by the
                // q0_2 instance and by RefreshAction, so all of them see one value.
                rememberedTimestamp = k_2.m(0L)
                restartComposer.updateRememberedValue(rememberedTimestamp)
            }
            val timestampState = rememberedTimestamp as MutableLongState
            // A value of 4 in the enabled slot means enabled differs from the previous
            // composition, which forces a new q0_2 instance with the current enabled value.
            val enabledChanged = (dirty and 0xe) == 4
            var syncEffect = restartComposer.rememberedValue()
            if (enabledChanged || syncEffect === empty) {
                syncEffect = q0_2(enabled, timestampState, refreshingState, null, 18)
                restartComposer.updateRememberedValue(syncEffect)
            }
            n0_2.d(restartComposer, enabled, syncEffect as Function2<*, *, *>)
            // The refresh flag used from here on is read from the remembered state, not from the
            // refreshing parameter.
            val isRefreshing = refreshingState.value as Boolean
            val onRefreshChanged = (dirty and 0x70) == 32
            var refreshAction = restartComposer.rememberedValue()
            // RefreshAction is rebuilt only when onRefresh changes, and it always holds the same
            // timestamp and refreshing states.
            if (onRefreshChanged || refreshAction === empty) {
                refreshAction = RefreshAction(onRefresh, timestampState, refreshingState, 2)
                restartComposer.updateRememberedValue(refreshAction)
            }
            val onRefreshAction = refreshAction as Function0<*>
            val refreshThreshold = RefreshDefaults.refreshThreshold
            val refreshingOffset = RefreshDefaults.refreshingOffset
            // The threshold is a constant from RefreshDefaults, so if it is zero or negative this
            // throws on every composition, not just on the first.
            if (DpComparisons.compare(refreshThreshold, 0) <= 0) {
                throw IllegalArgumentException("The refresh trigger must be greater than zero!")
            }
            // The coroutine scope is remembered once. RefreshState is recreated only when this
            // scope instance differs from the previous one.
            var rememberedScope = restartComposer.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = n0_2.h(EmptyCoroutineContext, restartComposer)
                restartComposer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            val onRefreshState = k_2.s(onRefreshAction, restartComposer)
            // The two FloatRefs hold the threshold and the refreshing offset as derived through
            // the current Density. The side effect receives the refs themselves, so it reads the
            // values computed in this composition.
            val thresholdPx = Ref.FloatRef()
            val offsetPx = Ref.FloatRef()
            val density = restartComposer.consume(CompositionLocals.localDensity) as Density
            thresholdPx.element = density.B1(refreshThreshold)
            offsetPx.element = density.B1(refreshingOffset)
            val scopeChanged = restartComposer.changed(coroutineScope)
            var rememberedRefreshState = restartComposer.rememberedValue()
            // RefreshState is built with the pixel values current at its creation. Later Density
            // changes reach it only through the side effect below, because the state itself is not
            // rebuilt for them.
            if (scopeChanged || rememberedRefreshState === empty) {
                rememberedRefreshState = RefreshState(coroutineScope, onRefreshState, offsetPx.element, thresholdPx.element)
                restartComposer.updateRememberedValue(rememberedRefreshState)
            }
            val refreshState = rememberedRefreshState as RefreshState
            // The side effect is rebuilt when the RefreshState instance, the refreshing flag or
            // either pixel value changes. recordSideEffect runs it after the composition has been
            // applied, never during composition.
            val sideEffectChanged = restartComposer.changedInstance(refreshState) or restartComposer.changed(isRefreshing) or
                restartComposer.changed(thresholdPx.element) or restartComposer.changed(offsetPx.element)
            var sideEffect = restartComposer.rememberedValue()
            if (sideEffectChanged || sideEffect === empty) {
                sideEffect = RefreshSideEffect(refreshState, isRefreshing, thresholdPx, offsetPx)
                restartComposer.updateRememberedValue(sideEffect)
            }
            restartComposer.recordSideEffect(sideEffect as () -> Unit)
            // onPull and onRelease are bound to this RefreshState instance. If RefreshState is
            // recreated, new references are built on that recomposition, so the nested scroll
            // connection never calls a discarded state.
            val onPull = FloatFunctionReference(
                1,
                refreshState,
                RefreshState::class.java,
                "onPull",
                "onPull\$material(F)F",
                0,
                27
            )
            val onRelease = SuspendFloatFunctionReference(
                2,
                refreshState,
                RefreshState::class.java,
                "onRelease",
                "onRelease\$material(F)F",
                4,
                8
            )
            // The nested scroll connection is attached to the resolved modifier, so pull gestures
            // reaching this layout are routed into RefreshState before the modifier is
            // materialized for the node.
            val pullModifier = NestedScrollModifiers.nestedScroll(
                resolvedModifier,
                RefreshNestedScrollConnection(onPull, onRelease, refreshing),
                null
            )
            val measurePolicy = s_2.d(b.a, false)
            val compositeKeyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHashCode)
            val localMap = restartComposer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(restartComposer, pullModifier)
            val nodeFactory = ModifierDefaults.defaultLayoutScope
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            k_2.t(restartComposer, measurePolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(restartComposer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(restartComposer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(restartComposer, ModifierDefaults.defaultPointerScope)
            k_2.t(restartComposer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
            // The content bits are shifted down by 18 and masked to 0x70, and 6 is added. For
            // example, 0x800000 in the content slot becomes 0x20, which together with 6 gives
            // 0x26.
            val contentChanged: Int = (dirty shr 18) and 0x70 or 6
            val boxScope = w_2.a
            content.invoke(boxScope, restartComposer, contentChanged)
            // The refreshing state is read again after content has run, so the indicator reflects
            // the state value at this point.
            val indicatorRefreshing = refreshingState.value as Boolean
            val indicatorModifier = boxScope.g(companion, b.b)
            // Shifting the dirty mask right by 3 moves the threshold and padding bits into the
            // indicator's slots. For example, 0x4000 becomes 0x800, which lies inside the 0x1c00
            // mask.
            val shiftedDirty = dirty shr 3
            RefreshIndicators.refreshIndicator(
                indicatorRefreshing,
                refreshState,
                indicatorModifier,
                threshold,
                indicatorPadding,
                restartComposer,
                (shiftedDirty and 0x1c00) or 0x40 or (0xe000 and shiftedDirty) or (shiftedDirty and 0x70000)
            )
            restartComposer.endNode()
        } else {
            restartComposer.skipToGroupEnd()
            resolvedModifier = modifier
        }
        // The restart lambda replays the resolved refreshing, threshold and padding values
        // together with the original changed and defaults masks.
        restartComposer.endRestartGroup()?.let { scopeUpdate ->
            scopeUpdate.updateScope(PullToRefreshLayoutRestart(
                enabled, onRefresh, resolvedModifier, refreshing, threshold, indicatorPadding, content, changed, defaults
            ) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun PullToRefresh(
        onRefresh: Function0<Unit>,
        modifier: Modifier?,
        enabled: Boolean,
        threshold: Long,
        indicatorPadding: Long,
        content: ContentLambda,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var enabled = enabled
        var threshold = threshold
        var indicatorPadding = indicatorPadding
        val restartComposer = composer.startRestartGroup(-783739614)
        val withOnRefresh = changed or (if (restartComposer.changedInstance(onRefresh)) 4 else 2)
        val modifierDefault = defaults and 2
        val withModifier: Int
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            withModifier = withOnRefresh or 0x30
            resolvedModifier = modifier
        } else {
            resolvedModifier = modifier
            withModifier = withOnRefresh or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        val enabledDefault = defaults and 4
        val withEnabled: Int
        if (enabledDefault != 0) {
            withEnabled = withModifier or 0x180
        } else {
            withEnabled = withModifier or (if (restartComposer.changed(enabled)) 256 else 128)
        }
        // threshold, indicatorPadding and content get no comparison here. A fixed constant is OR'd
        // in for their slots instead.
        val dirty = withEnabled or 0x32400
        if (restartComposer.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
            restartComposer.startDefaults()
            val maskedDirty: Int
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                maskedDirty = dirty and 0xfc00.inv()
            } else {
                // In this branch threshold and indicatorPadding are always taken from
                // ViennaColors, whether or not their defaults bits are set. Only modifier and
                // enabled depend on the defaults mask.
                resolvedModifier = if (modifierDefault != 0) j_2.b else resolvedModifier
                enabled = if (enabledDefault != 0) true else enabled
                threshold = ViennaColors.indicatorBackgroundColor(restartComposer)
                indicatorPadding = ViennaColors.indicatorContentColor(restartComposer)
                maskedDirty = dirty and 0xfc00.inv()
            }
            restartComposer.endDefaults()
            var rememberedState = restartComposer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedState === empty) {
                // This function keeps its own refreshing flag, starting at false, independent of
                // the state inside PullToRefreshLayout.
                rememberedState = k_2.o(false)
                restartComposer.updateRememberedValue(rememberedState)
            }
            val refreshingState = rememberedState as MutableState<*>
            val isRefreshing = refreshingState.value as Boolean
            val onRefreshChanged = (maskedDirty and 0xe) == 4
            var refreshCallback = restartComposer.rememberedValue()
            // RefreshCallback wraps onRefresh together with the local refreshing state, and it is
            // rebuilt only when onRefresh's slot reports a change.
            if (onRefreshChanged || refreshCallback === empty) {
                refreshCallback = RefreshCallback(onRefresh, refreshingState, 18)
                restartComposer.updateRememberedValue(refreshCallback)
            }
            @Suppress("UNCHECKED_CAST")
            PullToRefreshLayout(
                isRefreshing,
                refreshCallback as Function0<Unit>,
                resolvedModifier,
                enabled,
                threshold,
                indicatorPadding,
                content,
                restartComposer,
                maskedDirty shl 3 and 0x1ffff80,
                0
            )
            // The flag is read again after the layout call and used as the key, so the
            // ResetRefreshingEffect instance, created only once, is keyed to the current refresh
            // value.
            val refreshingKey = refreshingState.value as Boolean
            var resetEffect = restartComposer.rememberedValue()
            if (resetEffect === empty) {
                resetEffect = ResetRefreshingEffect(refreshingState, null, 11)
                restartComposer.updateRememberedValue(resetEffect)
            }
            n0_2.d(restartComposer, refreshingKey, resetEffect as Function2<*, *, *>)
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.let { scopeUpdate ->
            scopeUpdate.updateScope(PullToRefreshRestart(
                onRefresh, resolvedModifier, enabled, threshold, indicatorPadding, content, changed, defaults
            ) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun createResultFragment(resultArgumentModel: ResultArgumentModel): ComposeFragment {
        // The model is stored under the result_argument_model_arg key, and the content and banner
        // entries are added to the same bundle before it becomes the fragment's arguments.
        val argBundle: Bundle =
            CommonUtils.bundleOf("result_argument_model_arg" to resultArgumentModel)
        ArgumentsHelper.putFragmentContent(
            argBundle,
            ResultScreenContent(4)
        )
        ArgumentsHelper.putVelveLiaBanner(argBundle, "")
        return ComposeFragment().also {
            it.arguments = argBundle
        }
    }

    @JvmStatic
    fun registerReceiverCompat(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?,
        flags: Int
    ): Intent? {
        // This is the Context.registerReceiver overload that takes a permission, a Handler and
        // flags. It returns the current sticky Intent matching the filter, or null if there is
        // none.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags)
    }

    @JvmStatic
    fun rememberSaveableStateHolder(composer: Composer): SaveableStateHolderImpl {
        // The replace group opened here must be closed by endReplaceGroup before the return, or
        // the composer's group structure breaks.
        composer.startReplaceGroup(1967007413)
        // With an empty inputs array, rememberSaveable never invalidates on input changes: the
        // holder lives as long as this call site and is restored through
        // SaveableStateHolderImpl.saver.
        val inputs = arrayOf<Any>()
        var factory = composer.rememberedValue()
        // The factory lambda is remembered so that the same instance is handed to rememberSaveable
        // on every composition.
        if (factory === Composer.Empty) {
            factory = SaveableStateHolderFactory(27)
            composer.updateRememberedValue(factory)
        }
        val saveableStateHolder: SaveableStateHolderImpl =
            RememberSaveable.rememberSaveable(
                inputs,
                SaveableStateHolderImpl.saver,
                factory as Function0<*>,
                composer,
                384
            ) as SaveableStateHolderImpl
        // The parent registry is assigned again on every composition, so the holder always refers
        // to the registry provided at this point in the tree.
        saveableStateHolder.parentSaveableStateRegistry =
            composer.consume(SaveableStateDefaults.localSaveableStateRegistry) as SaveableStateRegistry
        composer.endReplaceGroup()
        return saveableStateHolder
    }

    @JvmStatic
    fun View.showPopoverSpotlight(
        descriptionText: String,
        anchorDirection: Side
    ): Popover {
        val style = PopoverStyles.UiPopoverSpotlight
        val config = MultiRoleHolder(style, this)
        config.descriptionText = descriptionText
        val popover = Popover(this, style, config)
        popover.titleView.run {
            // A title or description that is null or blank is hidden with View.GONE (8) so it
            // takes no space; otherwise it is shown with View.VISIBLE (0).
            visibility = if (text.isNullOrBlank()) 8 else 0
        }
        popover.descriptionView.run {
            visibility = if (text.isNullOrBlank()) 8 else 0
        }
        // The popover is shown at once only when the anchor has a size and no layout is pending.
        // Otherwise the popover and direction go to a layout-change listener, and the unshown
        // popover is returned.
        if (isLaidOut && !isLayoutRequested) {
            val location = popover.screenLocation
            // getLocationOnScreen writes the anchor's x and y into the array's first two slots,
            // which first and last then read.
            getLocationOnScreen(location)
            val x = location.first()
            val y = location.last()
            val bubble = popover.bubbleView
            Popover.applyDirection(popover, bubble, anchorDirection)
            Popover.updateArrowPosition(popover, anchorDirection, x, width)
            val popupWindow = popover.popupWindow
            popupWindow.width
            // The preferred direction may be swapped when there is not enough room
            val direction = Popover.resolveDirection(popover, anchorDirection, y, popupWindow.height)
            if (direction !== anchorDirection) {
                Popover.applyDirection(popover, bubble, direction)
                Popover.updateArrowPosition(popover, direction, x, width)
            }
            val arrowUpdater = ArrowPositionUpdater(direction, x, this, popover, y)
            // The pre-draw listener lets the arrow be repositioned by ArrowPositionUpdater from
            // the anchor's position captured here.
            PreDrawListeners.add(bubble, PreDrawAction(bubble, bubble, popover, arrowUpdater, 2))
            val offset = popover.arrowOffset
            val xOffset: Int
            val yOffset: Int
            // Offsets are relative to the anchor's bottom-left corner, as used by showAsDropDown.
            // Ordinal 3 centers the popup horizontally below the anchor: with width 200 and popup
            // width 120, xOffset is 40, raised by the arrow offset.
            when (direction.ordinal) {
                3 -> {
                    xOffset = width / 2 - popupWindow.width / 2
                    yOffset = -offset
                }
                // The popup sits left of the anchor, overlapping by the arrow offset, and is
                // vertically centered. With height 40 and popup height 100, yOffset is -100 - 20 +
                // 50 = -70, so the popup's top lies 30 px above the anchor's top.
                0 -> {
                    xOffset = offset - popupWindow.width
                    yOffset = -popupWindow.height - height / 2 + popupWindow.height / 2
                }
                // This is the mirror case of the previous one: the popup starts at the anchor's
                // right edge, pulled back by the arrow offset, with the same vertical centering.
                2 -> {
                    xOffset = width - offset
                    yOffset = -popupWindow.height - height / 2 + popupWindow.height / 2
                }
                // The popup is placed above the anchor: with height 40, popup height 100 and
                // offset 10, yOffset is -130, so the popup's bottom overlaps the anchor's top by
                // 10 px.
                1 -> {
                    xOffset = width / 2 - popupWindow.width / 2
                    yOffset = -height - popupWindow.height + offset
                }
                else -> throw NoWhenBranchMatchedException()
            }
            popupWindow.showAsDropDown(this, xOffset, yOffset)
            return popover
        }
        addOnLayoutChangeListener(LayoutChangeHandler(2, popover, anchorDirection))
        return popover
    }
}
