/*
 * Composable entry points that host an Android View inside Compose. InteropView fills in defaults
 * for the modifier and the update block, then forwards to InteropViewContent. InteropViewContent
 * reads density, layout direction, the lifecycle and saved-state owners, the context, the host
 * view and the saveable registry from composition locals. It remembers an ActionsConfig as the
 * factory for a layout node, creates the node on first insertion and keeps it afterwards. It then
 * hands the modifier, the locals and the update and release blocks to the node through
 * InteropViewSetters. Both functions register a restart lambda with their own arguments.
 */
package app.interop;

import android.content.Context;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import app.actions.ErrorStateSlot;
import app.brokerage.CompositionLocals;
import app.brokerage.CompositionLocals2;
import app.bundle.BundleFactory;
import app.compose.locals.SavedStateLocals;
import app.data.ModifierDefaults;
import app.swipe.math.LayoutDirection;
import app.info.Utils2;
import lifecycle.observer.LocalLifecycleOwnerHolder;
import app.state.saveable.SaveableStateDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class InteropViewComposables {

    /**
     * Shared default block, used when the caller leaves out viewBlock and always passed to
     * InteropViewContent as its release block.
     */
    public static final AccessViaEmailViewEventHandler DefaultUpdate = AccessViaEmailViewEventHandler.defaultBlock;

    /**
     * i carries the caller's changed bits, three per parameter above bit 0: factory in bits 1 to
     * 3, modifier in bits 4 to 6 and viewBlock in bits 7 to 9. i1 is the default mask: 2 means
     * modifier was left out and 4 means viewBlock was left out.
     */
    public static final void InteropView(Function1 factory, Modifier modifier, Function1 viewBlock, Composer composer, final int i, final int i1) {
        int i3;
        Modifier myModifier;
        Function1 update;

        Composer composerImpl = composer.startRestartGroup(-1783766393);
        // When the caller left factory's state undecided, the composer is asked: 4 means changed,
        // 2 means the same.
        if ((i & 6) == 0) {
            i3 = i | (composerImpl.changedInstance(factory) ? 4 : 2);
        } else {
            i3 = i;
        }
        // A parameter that was left out is marked 48 or 384, the static state, so it never counts
        // as changed.
        if ((i1 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i1 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(viewBlock) ? 256 : 128;
        }
        // Mask 147 keeps the lowest bit and the same-bit of each of the three parameters. The body
        // is skipped only when the result is exactly 146 (2 | 16 | 128), meaning all three are
        // known to be unchanged.
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            myModifier = (i1 & 2) != 0 ? androidx.compose.ui.j_2.b : modifier;
            update = (i1 & 4) != 0 ? DefaultUpdate : viewBlock;
            // 3072 marks the default release block as static in bits 10 to 12. Shifting by 6 moves
            // viewBlock's bits 7 to 9 into bits 13 to 15, where InteropViewContent reads
            // function12, so a changed viewBlock flag of 256 arrives as 16384.
            InteropViewContent(factory, myModifier, DefaultUpdate, update, composerImpl, (i3 & 14) | 3072 | (i3 & 112) | (57344 & (i3 << 6)));
        } else {
            // When skipped, the incoming arguments are kept so that the restart lambda reuses
            // them.
            composerImpl.skipToGroupEnd();
            update = viewBlock;
            myModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionAdapterK(factory, myModifier, update, i, i1));
        }
    }

    /**
     * The bit slots follow the same three-bit scheme: factory in bits 1 to 3 and modifier in 4 to
     * 6. Bits 7 to 9 are always set to 384. function1, the release block, uses bits 10 to 12 and
     * function12, the update block, uses bits 13 to 15.
     */
    public static final void InteropViewContent(final Function1 factory, final Modifier modifier, final Function1 function1, final Function1 function12, Composer composer, int i) {
        int i3;
        Composer composerImpl = composer.startRestartGroup(-180024211);
        if ((i & 6) == 0) {
            i3 = i | (composerImpl.changedInstance(factory) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        i3 |= 384;
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            i3 |= composerImpl.changedInstance(function12) ? 16384 : 8192;
        }

        // 9363 gathers the lowest bit and every slot's same-bit; the group is skipped only when
        // the result is 9362, meaning nothing changed.
        if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            // This composite key hash is taken outside the replace group and goes onto the node
            // with defaultDrawScope; the hash read inside the group feeds the factory instead.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            // The four interop elements are chained onto the caller's modifier before it is
            // materialized with the composer.
            Modifier l = BundleFactory.materializeModifier(composerImpl, modifier.l(InteropNodeElement.element).l(ErrorStateSlot.element).l(BannerCarouselScope.element).l(AccountsLoadLambda.element));

            Density density = (Density) composerImpl.consume(CompositionLocals2.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals2.LocalLayoutDirection);
            CompositionLocalMap persistentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerHolder.localLifecycleOwner);
            SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) composerImpl.consume(SavedStateLocals.savedStateOwner);

            composerImpl.startReplaceGroup(1314774735);

            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);

            androidx.compose.runtime.q_2 compositionContext = composerImpl.p();

            int factoryFlags = i3 & 14;
            SaveableStateRegistry saveableStateRegistry = (SaveableStateRegistry) composerImpl.consume(SaveableStateDefaults.saveableStateRegistry);
            View view = (View) composerImpl.consume(CompositionLocals.LocalView);
            // A change in the context, factory, composition context, saveable registry, key hash
            // or host view invalidates the remembered factory. For factory, a state of 0 asks the
            // composer, 4 counts as changed, and 2 or 6 count as unchanged. The | operators
            // evaluate every check each time instead of stopping at the first true one.
            boolean changed = composerImpl.changedInstance(context) | ((factoryFlags & 14 ^ 6) > 4 && composerImpl.changed(factory) || (factoryFlags & 6) == 4) | composerImpl.changedInstance(compositionContext)
                    | composerImpl.changedInstance(saveableStateRegistry) | composerImpl.changed(hashCode1) | composerImpl.changedInstance(view);
            Object remembered = composerImpl.rememberedValue();
            // Empty marks the first composition, when nothing has been remembered yet.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ActionsConfig config = new ActionsConfig(context, factory, compositionContext, saveableStateRegistry, hashCode1, view);
                composerImpl.updateRememberedValue(config);
                remembered = config;
            }
            // The remembered ActionsConfig serves as the node factory.
            Function0 function0 = (Function0) remembered;

            composerImpl.y0(125, null, null, 1);
            composerImpl.r = true;
            // Only a fresh insertion builds the layout node through the factory; on recomposition
            // the existing node is kept.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }

            // Each value read from the composition locals is paired with its InteropViewSetters
            // member; the composition local map goes with ModifierDefaults.defaultPlacementScope.
            androidx.compose.runtime.k_2.t(composerImpl, persistentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.t(composerImpl, l, InteropViewSetters.setModifier);
            androidx.compose.runtime.k_2.t(composerImpl, density, InteropViewSetters.setDensity);
            androidx.compose.runtime.k_2.t(composerImpl, lifecycleOwner, InteropViewSetters.setLifecycleOwner);
            androidx.compose.runtime.k_2.t(composerImpl, savedStateRegistryOwner, InteropViewSetters.setSavedStateRegistryOwner);
            androidx.compose.runtime.k_2.t(composerImpl, layoutDirection, InteropViewSetters.setLayoutDirection);
            androidx.compose.runtime.k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);

            // The update block and then the release block come last, after the environment values
            // have been handed over.
            androidx.compose.runtime.k_2.t(composerImpl, function12, InteropViewSetters.setUpdateBlock);
            androidx.compose.runtime.k_2.t(composerImpl, function1, InteropViewSetters.setReleaseBlock);

            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls InteropViewContent again with the same arguments and the
            // original flags i.
            scope.updateScope(new AccessViaEmailCall(factory, modifier, function1, function12, i));
        }
    }

    /**
     * Returns the ViewFactoryHolder stored on the node, and throws the exception from
     * Utils2.throwIllegalState when there is none.
     */
    public static final ViewFactoryHolder requireViewFactoryHolder(LayoutNode layoutNode) {
        ViewFactoryHolder viewFactoryHolder = layoutNode.D;
        if (viewFactoryHolder != null) {
            return viewFactoryHolder;
        }
        throw Utils2.throwIllegalState("Required value was null.");
    }
}
