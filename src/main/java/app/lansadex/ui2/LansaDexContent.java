/*
 * Supplies the composable bodies for the LansaDex fragment, with kind choosing which body runs.
 * Kind 0 puts a new kind-1 instance for the same fragment inside a Vienna surface, so the outer
 * call builds the surface and the inner call draws the content. The inner body shows a boolean
 * indicator and observes the view model's state LiveData. Once a state exists, it renders
 * LansaDexScreen with a remembered reference to the view model's perform method as the event
 * callback.
 */
package app.lansadex.ui2;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.input.EventRouterReference;
import app.lansadex.ui.LansaDexScreenKt;
import app.ui.vienna.ViennaUiUtils;

import compose2.FeatureFactoriesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.lansadex.presentation.model.LansaDexState;
import ru.telvoro.lansadex.presentation.ui.fragment.LansaDexFragment;
import lansadex.LansaDexViewModel;

public final /* synthetic */ class LansaDexContent implements Function2 {
    /**
     * Chooses the body: 0 gives the surface wrapper, and any other value gives the screen content.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ LansaDexFragment fragment;

    public /* synthetic */ LansaDexContent(LansaDexFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object arg) {
        int kind = this.kind;
        LansaDexFragment fragment = this.fragment;
        Composer composer = (Composer) composerObj;
        int flags = ((Integer)arg).intValue();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The body runs unless the composer reports, from the low two bits of the flags
                // argument, that it may skip. Skipping calls skipToGroupEnd, which keeps the
                // group's previous output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The surface's content is a kind-1 instance bound to the same fragment,
                    // passed through rememberUpdatedFunction under a fixed key.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1090923256, new LansaDexContent(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    FeatureFactoriesKt.showBooleanIndicator(true, composer, 54);
                    // Reads the current value of the state LiveData through the composer. A null
                    // value means no state has been emitted yet.
                    LansaDexState lansaDexState = (LansaDexState)CommonFactories.rememberLiveDataState(fragment.getViewModel().state(), composer).getValue();
                    // With no state, an empty replace group keeps the group structure in step with
                    // the non-null branch, which opens a group under a different key.
                    if (lansaDexState == null) {
                        composer.startReplaceGroup(323045712);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(323045713);
                        boolean changed = composer.changed(fragment.getViewModel());
                        Object rememberedValue = composer.rememberedValue();
                        // The event reference is rebuilt only when the view model changed or the
                        // cached value is the Composer.Companion.getEmpty() marker; otherwise the cached one is reused.
                        if (!(!changed && rememberedValue != Composer.Companion.getEmpty())) {
                            // Points at the view model's perform method, which takes a
                            // LansaDexEvent and returns nothing.
                            rememberedValue = new EventRouterReference(1, (Object)fragment.getViewModel(), (Class)LansaDexViewModel.class, "perform", "perform(Lru/telvoro/lansadex/presentation/model/LansaDexEvent;)V", 0, 2);
                            // Storing the new reference makes later recompositions with the same
                            // view model reuse it.
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The remembered reference is cast to Function1, so the screen can send
                        // each LansaDexEvent straight to the view model.
                        LansaDexScreenKt.LansaDexScreen(null, lansaDexState, (Function1)((KFunction)rememberedValue), composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
