/*
 * A composable body for an identification fragment, with two modes that nest. Mode 0 wraps content
 * in a surface, and that content is a new mode 1 instance for the same fragment. Mode 1 collects
 * the view model's state and draws the screen once a state exists. The view model is read from the
 * fragment on each pass, and a callback bound to its perform method is remembered in the composer,
 * so it is reused until the view model instance changes.
 */
package app.pribenor;

import androidx.compose.runtime.Composer;

import app.valnovia.launch.PribeNorScreenKt;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.cylenia.ReferenceInvoker;
import app.ui.vienna.ViennaUiUtils;

import checks.handlers.PribeNorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.valnovia.presentation.model.pribenor.PribeNorState;
import ru.telvoro.valnovia.presentation.ui.fragment.identification.PribeNorFragment;

public final class PribeNorContent implements Function2 {

    public final int mode;

    public final PribeNorFragment fragment;

    /**
     * i is stored as mode; 0 selects the surface wrapper and any other value selects the screen
     * branch.
     */
    public PribeNorContent(PribeNorFragment launchidentificationfragment, int i) {
        mode = i;
        fragment = launchidentificationfragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int i = (Integer) obj2;
                    // shouldExecute gets whether the low two bits of the flags differ from 2, plus
                    // the lowest bit; when it returns false, this pass skips to the group end and
                    // draws nothing.
                    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                        // The inner mode 1 lambda goes through rememberUpdatedFunction with key
                        // 559216170 before the surface receives it; 3072 and 7 are passed to
                        // viennaSurface$default as given.
                        ViennaUiUtils.viennaSurface$default(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(559216170, new PribeNorContent(fragment, 1), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int i = (Integer) obj2;
                    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                        // The current value of the view model's state() source is read during
                        // composition and may be null until a state arrives.
                        PribeNorState value = (PribeNorState) CommonFactories.collectAsState(fragment.getViewModel().state(), composer)
                                .getValue();
                        if (value != null) {
                            composer.startReplaceGroup(-569120086);
                            PribeNorViewModel viewModel = fragment.getViewModel();
                            // changedInstance reports whether this view model differs from the one
                            // recorded on the previous pass, which forces the callback below to be
                            // rebuilt.
                            boolean changed = composer.changedInstance(viewModel);
                            Object remembered = composer.rememberedValue();
                            // The ReferenceInvoker is kept in the composer. It is rebuilt only
                            // when changed is true or the stored value equals Composer.Companion.getEmpty(), so the screen
                            // gets the same callback object across passes while the view model is
                            // unchanged.
                            if (changed || remembered == Composer.Companion.getEmpty()) {
                                // The descriptor names perform, which takes a
                                // PribeNorEvent and returns void.
                                ReferenceInvoker invoker = new ReferenceInvoker(1, viewModel, PribeNorViewModel.class, "perform",
                                        "perform(Lru/telvoro/valnovia/presentation/model/pribenor/PribeNorEvent;)V",
                                        0, 2);
                                composer.updateRememberedValue(invoker);
                                remembered = invoker;
                            }
                            // The remembered object is cast through KFunction to Function1, so the
                            // screen receives it as a one-argument event callback.
                            PribeNorScreenKt.PribeNorScreen(value, (Function1) (KFunction) remembered, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // When the state is null, an empty group with its own key is opened
                            // and closed, so the composer still sees a group in this position.
                            composer.startReplaceGroup(-569014376);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
