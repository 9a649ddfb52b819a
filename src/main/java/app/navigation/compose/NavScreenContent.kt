/*
 * Dispatches one three-argument composable call to a body picked by the variant number, and casts
 * each argument and the captured value to the type that body needs. Variants 0–3 and 6–10 share
 * one navigation host body and differ only in the fallback given to a fresh EntryRegistry and in
 * the host index passed on. Variant 4 draws a plain tooltip, 5 returns a scale-and-fade modifier,
 * and 11 and above draw an action icon. Each body reads the Compose change flags in the third
 * argument first. It then runs its content or skips to the end of its group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation.compose

import app.cache.state.ComposerUtils
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavKey
import animation.AnimationTransition
import animation.Converters
import animation.TransitionAnimations
import backstack.BackStacks
import backstack.SaveableDecorators
import components.ComponentHolder
import outline.AppComponent
import entries.EntryLookup
import entrydecorators.ScopedDecorators
import entryfallbacks.EntryFallbacks
import flowfallbacks.FlowFallback
import graphics.BoxedColor
import graphics.GraphicsLayers
import icons.ActionIconContent
import icons.ActionIcons
import menuitems.MenuItem
import app.design.MotionScheme2
import motionspecs.MotionSpecs
import navdisplay.NavDisplayHost
import navhost.HostDecorators
import navhost.NavHostConfig
import navruntime.EntryDecorator
import navruntime.EntryRegistry
import pagefallbacks.PageFallback
import routefallbacks.RouteFallback
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler
import app.navigation21.BottomSheetSceneStrategy
import screenfallbacks.ScreenFallbacks
import stepfallbacks.StepFallback
import tooltip.Tooltips
import tooltipcontent.TooltipTextContent

/**
 * Composable bodies for the Nav3 hosts, a tooltip, an animated scale/fade modifier
 * and action icons, selected by [variant].
 */
class NavScreenContent(val capture: Any?, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The type of capture must match the variant, or the cast throws: a NavKey-to-NavHostConfig
     * function for host variants, a String for 4, an AnimationTransition for 5, a MenuItem for 11,
     * a Drawable for 12 and a RemoteAction for any other number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            // Host variants 0–3 pass host index 0–3, while 6–10 pass 4–8. The registry factory is
            // a lambda, so the registry is built only when the body actually runs.
            0 -> hostContent(p1 as NavKey, p2 as Composer, (p3 as Number).toInt(), { EntryRegistry(DefaultEntryFallback.INSTANCE) }, 0)
            1 -> hostContent(p1 as NavKey, p2 as Composer, (p3 as Number).toInt(), { EntryRegistry(EntryFallbacks.PRIMARY) }, 1)
            2 -> hostContent(p1 as NavKey, p2 as Composer, (p3 as Number).toInt(), { EntryRegistry(EntryFallbacks.SECONDARY) }, 2)
            3 -> hostContent(p1 as NavKey, p2 as Composer, (p3 as Number).toInt(), { EntryRegistry(RouteFallback.INSTANCE) }, 3)
            4 -> tooltipContent(p1 as TooltipScope, p2 as Composer, (p3 as Number).toInt())
            5 -> {
                val modifier = p1 as Modifier
                // The flags are read and dropped here; scaleFadeModifier takes no change flags.
                val composer = p2 as Composer
                (p3 as Number).toInt()
                scaleFadeModifier(modifier, composer)
            }
            6 -> hostContent(p1 as NavKey, p2 as Composer, (p3 as Number).toInt(), { EntryRegistry(ScreenFallbacks.PRIMARY) }, 4)
            7 -> hostContent(p1 as NavKey, p2 as Composer, (p3 as Number).toInt(), { EntryRegistry(ScreenFallbacks.SECONDARY) }, 5)
            8 -> hostContent(p1 as NavKey, p2 as Composer, (p3 as Number).toInt(), { EntryRegistry(FlowFallback.INSTANCE) }, 6)
            9 -> hostContent(p1 as NavKey, p2 as Composer, (p3 as Number).toInt(), { EntryRegistry(StepFallback.INSTANCE) }, 7)
            10 -> hostContent(p1 as NavKey, p2 as Composer, (p3 as Number).toInt(), { EntryRegistry(PageFallback.INSTANCE) }, 8)
            11 -> {
                val color = (p1 as BoxedColor).value
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // When bits 1–2 are both clear, the color's change state is unknown, so the
                // composer is asked and 4 (changed) or 2 (unchanged) is set.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(color)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Shifting left by three moves the color's change bits into the next argument
                    // slot. For example, flags 4 becomes 32, which survives the 0x70 mask.
                    ActionIconContent.render((capture as MenuItem).icon, (flags shl 3) and 0x70, color, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val color = (p1 as BoxedColor).value
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Only bits 0 and 4 are tested here. The color is read but never compared, so no
                // change bits are computed for it.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    ActionIcons.drawableIcon(capture as Drawable, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val color = (p1 as BoxedColor).value
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    ActionIcons.remoteIcon((capture as RemoteAction).icon, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Shows a Nav3 host whose back stack, transitions and entries come from the
     * config that [capture] builds for [params].
     */
    @Suppress("UNCHECKED_CAST")
    private fun hostContent(
        params: NavKey,
        composer: Composer,
        changed: Int,
        newRegistry: () -> EntryRegistry,
        hostVariant: Int,
    ) {
        // For example, with changed 0 and an equal key, flags becomes 2. Since 2 and 0x13 is 2,
        // not 18, the body still runs. It skips only when bit 16 is also set and bit 0 is clear,
        // giving 18.
        var flags = changed
        if ((flags and 6) == 0) {
            // Bit 8 chooses changedInstance, which compares by reference, over changed, which
            // compares with equals.
            flags = flags or (if (if ((flags and 8) == 0) composer.changed(params) else composer.changedInstance(params)) 4 else 2)
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val app = CoreApplication.instance
            val handler = (ComponentHolder.get().component() as AppComponent).navigationComponent().navigationHandler()
            // Any other handler type throws IllegalStateException here, before any remembered slot
            // is read.
            check(handler is Nav3NavigationHandler) { "Expected Nav3NavigationHandler but was $handler" }
            val config = (capture as (NavKey) -> NavHostConfig)(params)
            // The initial keys are spread as varargs. rememberBackStack receives them on every
            // pass, even though only the first pass seeds the stack.
            val keys = config.initialKeys.toTypedArray()
            val backStack = BackStacks.rememberBackStack(*keys, composer = composer)

            // rememberedValue reads slots in call order. The strategy, back action and effect must
            // keep this order on every pass, or they would read each other's stored values.
            var strategy: Any? = composer.rememberedValue()
            // Creates the BottomSheetSceneStrategy only when the value read is Composer.Empty, then stores it
            // with B. Later passes reuse the stored instance.
            if (strategy === Composer.Empty) {
                strategy = BottomSheetSceneStrategy()
                composer.updateRememberedValue(strategy)
            }
            val sceneStrategy = strategy as BottomSheetSceneStrategy

            // A fresh registry is filled by the config's entries block on each run, unlike the
            // remembered strategy and callbacks.
            val registry = newRegistry()
            config.entries.invoke(registry)
            val entryLookup = EntryLookup(registry, 22)
            val strategies = listOf(sceneStrategy)
            val decorators = listOf<EntryDecorator>(
                SaveableDecorators.remember(composer),
                ScopedDecorators.remember(composer),
                HostDecorators.remember(composer),
            )
            val transitions = config.transitions
            val transition = transitions.transition
            val popTransition = transitions.popTransition
            val predictivePopTransition = transitions.predictivePopTransition

            // changedInstance is called before the slot read so the handler comparison stays in a
            // fixed position.
            val handlerChanged = composer.changedInstance(handler)
            var onBack: Any? = composer.rememberedValue()
            // The back action is rebuilt when the handler instance changes. This keeps it from
            // calling a stale handler after the component supplies a new one.
            if (handlerChanged || onBack === Composer.Empty) {
                onBack = BackHandlerAction(handler, hostVariant)
                composer.updateRememberedValue(onBack)
            }
            NavDisplayHost.show(
                backStack, null, null, onBack as () -> Unit, decorators, strategies, null,
                transition, popTransition, predictivePopTransition, entryLookup, composer, 196608, 0,
            )

            // The non-short-circuit or evaluates all three checks every time. Each check reads and
            // updates its own slot, so stopping early would misalign later slot reads.
            val effectChanged = composer.changed(config) or composer.changedInstance(backStack) or composer.changedInstance(handler)
            var effect: Any? = composer.rememberedValue()
            // A new BackStackSyncEffect is built when any check above returns true or the value
            // read is Composer.Empty. Otherwise the stored one is reused.
            if (effectChanged || effect === Composer.Empty) {
                effect = BackStackSyncEffect(config, backStack, handler, null, hostVariant)
                composer.updateRememberedValue(effect)
            }
            // The remembered effect is handed to n0_2.d with Unit as its first argument, together
            // with the composer.
            n0_2.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun tooltipContent(scope: TooltipScope, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 6) == 0) {
            // This follows the same flag rule as hostContent, applied to the tooltip scope.
            flags = flags or (if (if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // capture must be a String. The lambda holding it is remembered under a fixed key, and
            // the scope's change bits are passed through the 0xe mask.
            Tooltips.plainTooltip(
                scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                ComposerUtils.rememberUpdatedFunction(-999924215, TooltipTextContent(capture as String, 2), composer),
                composer,
                (flags and 0xe) or 0x30000000,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /** Scales between 0.8 and 1 and fades between 0 and 1 following the boolean transition. */
    private fun scaleFadeModifier(modifier: Modifier, composer: Composer): Modifier {
        // This group must stay balanced with endReplaceGroup before return. Every inner group here
        // is opened and closed in pairs, including the empty ones.
        composer.startReplaceGroup(-1498516085)
        val scaleSpec = MotionSpecs.resolve(MotionScheme2.FastSpatial, composer)
        val alphaSpec = MotionSpecs.resolve(MotionScheme2.FastEffects, composer)
        val transition = capture as AnimationTransition
        val converter = Converters.FLOAT
        val state = transition.state
        val targetState = transition.targetState

        val current = state.currentState() as Boolean
        composer.startReplaceGroup(-1553362193)
        // For example, a transition from false to true animates the scale from 0.8 to 1.0 and the
        // alpha from 0.0 to 1.0.
        val initialScale = if (current) 1.0f else 0.8f
        composer.endReplaceGroup()
        val target = targetState.value as Boolean
        composer.startReplaceGroup(-1553362193)
        val targetScale = if (target) 1.0f else 0.8f
        composer.endReplaceGroup()
        // The segment result is not used; only the call itself happens here.
        transition.segment()
        composer.startReplaceGroup(386845748)
        composer.endReplaceGroup()
        val scale = TransitionAnimations.animate(transition, initialScale, targetScale, scaleSpec, converter, composer, 196608)

        // The current state is read again from the transition rather than reusing the earlier
        // value.
        val currentForAlpha = transition.state.currentState() as Boolean
        composer.startReplaceGroup(2073045083)
        val initialAlpha = if (currentForAlpha) 1.0f else 0.0f
        composer.endReplaceGroup()
        val targetForAlpha = targetState.value as Boolean
        composer.startReplaceGroup(2073045083)
        val targetAlpha = if (targetForAlpha) 1.0f else 0.0f
        composer.endReplaceGroup()
        transition.segment()
        composer.startReplaceGroup(-281714272)
        composer.endReplaceGroup()
        val alpha = TransitionAnimations.animate(transition, initialAlpha, targetAlpha, alphaSpec, converter, composer, 196608)

        // The same animated scale is used for both scaleX and scaleY, so the content shrinks
        // evenly while it fades.
        val result = GraphicsLayers.graphicsLayer(
            modifier,
            (scale.value as Number).toFloat(),
            (scale.value as Number).toFloat(),
            (alpha.value as Number).toFloat(),
            0.0f,
            null,
            131064,
        )
        composer.endReplaceGroup()
        return result
    }
}
