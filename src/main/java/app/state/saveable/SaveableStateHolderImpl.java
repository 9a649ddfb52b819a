/*
 * Keeps saved state per key and runs composable content in a scope tied to that key.
 * SaveableStateProvider checks the key with canBeSaved, which throws on rejection. It then
 * remembers one object per key, built from that key's entry in savedStates. That object is
 * supplied through LOCAL_REGISTRY and savedStateOwner, and a DispatchLambda over it is passed to
 * n0_2.b. removeState drops a key's saved map only while holders has no entry for that key.
 */
package app.state.saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.y1_2;

import cache.CacheDefaults;
import cache.ResultCache;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.vellelin.DispatchLambda;

import app.cache.state.ComposableLambda;

import app.ui.cytelix.CyteLixLambda;

import app.soltavo.ValueMapper;

import phone.metadata.ScreenRenderer;

import app.ui.lambdas3.LambdaDispatcher;

import app.compose.locals.SavedStateLocals;

import app.ui.wrappers2.ComposableWrapper;

public final class SaveableStateHolderImpl implements SaveableStateHolder {
    /**
     * Built once at class load from a CyteLixLambda and a ValueMapper and shared by all instances.
     */
    public static final ScreenRenderer SAVER;
    /**
     * Invoked with a key, with the result cast to Boolean. It decides whether a key may get a
     * remembered object at all.
     */
    public final LambdaDispatcher canBeSaved;
    public final ResultCache holders;
    public final Map savedStates;
    public SaveableStateRegistry registry;

    static {
        CyteLixLambda cyteLixLambda = new CyteLixLambda(24);
        ValueMapper valueMapper = new ValueMapper(17);
        SAVER = new ScreenRenderer(cyteLixLambda, valueMapper);
    }

    /**
     * The map is stored as given, so caller and holder see the same entries. holders starts empty.
     */
    public SaveableStateHolderImpl(Map map) {
        this.savedStates = map;
        long[] defaultBits = CacheDefaults.DEFAULT_BITS;
        this.holders = new ResultCache();
        this.canBeSaved = new LambdaDispatcher(this, 3);
    }

    @Override
    public final void removeState(Object obj) {
        // A key with an entry in holders keeps its saved state. Removing a key that savedStates
        // lacks leaves the map unchanged.
        if (this.holders.get(obj) == null) {
            this.savedStates.remove(obj);
        }
    }

    @Override
    public final void SaveableStateProvider(final Object obj, final ComposableLambda composableLambda, Composer composer, int i) {
        int dirty;
        Composer composerImpl = composer.startRestartGroup(533563200);
        // Mask 6 holds what the caller already knows about obj. When both bits are clear,
        // changedInstance decides: 4 if changed, 2 if not. Masks 48 and 384 do the same for the
        // lambda (32 or 16) and for this holder (256 or 128).
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(obj) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(this) ? 256 : 128;
        }
        // If no input changed, dirty is 2 | 16 | 128 = 146, so dirty & 147 equals 146 and the
        // first argument is false. Any changed input, or a set bit 0, makes it true.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.k(obj);
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The object is built only while the slot still holds the empty marker, so later
            // passes reuse it.
            if (rememberedValue == emptyMarker) {
                // When canBeSaved rejects the key, nothing is remembered and an
                // IllegalArgumentException naming the key is thrown.
                if ((Boolean) this.canBeSaved.invoke(obj)) {
                    ProvidableCompositionLocal registryLocal = SaveableStateDefaults.LOCAL_REGISTRY;
                    // Map.get returns null for a key with no saved map, and that null is passed on
                    // as is.
                    rememberedValue = new androidx.compose.runtime.saveable.d_2(new androidx.compose.runtime.saveable.c_2((Map) this.savedStates.get(obj), this.canBeSaved));
                    composerImpl.updateRememberedValue(rememberedValue);
                } else {
                    String str = "Type of the key " + obj + " is not supported. On Android you can only use types which can be stored inside the Bundle.";
                    throw new IllegalArgumentException(str.toString());
                }
            }
            // The same remembered object goes into both locals.
            y1_2[] providedValueArr = new y1_2[2];
            androidx.compose.runtime.saveable.d_2 rememberedSaveable = (androidx.compose.runtime.saveable.d_2) rememberedValue;
            providedValueArr[0] = SaveableStateDefaults.LOCAL_REGISTRY.a(rememberedSaveable);
            providedValueArr[1] = SavedStateLocals.savedStateOwner.a(rememberedSaveable);
            // Only the lambda's bits (mask 112) are passed on, with 8 added.
            k_2.b(providedValueArr, composableLambda, composerImpl, (dirty & 112) | 8);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when the holder, the key or the remembered object is a
            // different instance, or when the slot is empty.
            boolean changed = composerImpl.changedInstance(this) | composerImpl.changedInstance(obj) | composerImpl.changedInstance(rememberedSaveable);
            Object effect = composerImpl.rememberedValue();
            if (changed || effect == emptyMarker) {
                effect = new DispatchLambda(this, obj, rememberedSaveable, 28);
                composerImpl.updateRememberedValue(effect);
            }
            n0_2.b(unit, (Function1) effect, composerImpl);
            composerImpl.F();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a ComposableWrapper with classId 1, which later calls this method
        // again with the same key, content and i.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableWrapper(this, obj, composableLambda, i, 1));
        }
    }
}
