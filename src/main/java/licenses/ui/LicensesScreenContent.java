/*
 * Implements two composable lambdas in one Function2 class, chosen by index. Index 0 wraps content
 * in a viennaSurface and passes a new instance with index 1 as the remembered content. Any other
 * index reads the fragment's view model state and shows LicensesScreen for DefaultState,
 * LicensesTopBar for EditorState, or nothing for null or other states. In both rendering branches
 * the event callback is a reference to LicensesViewModel.perform, kept across recompositions until
 * the view model instance changes. Every branch opens and closes its own keyed replace group, so
 * Compose keeps the slot data of the branches apart.
 */
package licenses.ui;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.compose11.LicenseFields;
import app.compose11.LicensesScreens;
import app.lanroria.licenses.DefaultState;
import app.lanroria.licenses.EditorState;
import app.lanroria.licenses.LicensesViewModel;
import app.ui.vienna.ViennaUiUtils;
import app.viewmodel3.EventDispatchReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lanroria.presentation.model.licenses.LicensesFormModel;
import ru.telvoro.lanroria.presentation.ui.licenses.LicensesFragment;
import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesState;

public final class LicensesScreenContent implements Function2 {

    public final LicensesFragment fragment;

    /**
     * 0 selects the outer surface branch; any other value selects the state content branch.
     */
    public final int index;

    public LicensesScreenContent(LicensesFragment licensesFragment, int i) {
        this.index = i;
        this.fragment = licensesFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed mask equal to 2 mean no parameter changed, so
                // the composer may skip: for mask 2, 2 & 3 is 2 and the first argument is false,
                // while for mask 0 or 1 it is true and the body runs; bit 0 is passed as given.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The fixed key keeps the remembered content lambda stable across
                    // recompositions; its body is the index 1 branch over the same fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1542743358, new LicensesScreenContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    // Skipping keeps the previously emitted surface unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The view model is taken from the fragment's lazy delegate each time it is
                // needed; a Lazy hands back the same instance after its first creation.
                Lazy lazy = this.fragment.viewModel$delegate;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Reads the current state value from the view model's LiveData; it can be
                    // null, and that case renders nothing.
                    LicensesState licensesState = (LicensesState) CommonFactories.rememberLiveDataState(((LicensesViewModel) lazy.getValue()).state(), composer2).getValue();
                    if (licensesState == null) {
                        // An empty group still opens and closes, so a switch between null and
                        // non-null state replaces a whole group instead of shifting slots.
                        composer2.startReplaceGroup(577758371);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(577758372);
                        boolean isDefaultState = licensesState instanceof DefaultState;
                        // Sentinel the composer returns for a slot that has never been written,
                        // used below to detect the first composition.
                        Object empty = Composer.Companion.getEmpty();
                        if (isDefaultState) {
                            composer2.startReplaceGroup(-440309615);
                            DefaultState defaultState = (DefaultState) licensesState;
                            LicensesViewModel viewModel = (LicensesViewModel) lazy.getValue();
                            // True when this view model instance differs from the one seen in the
                            // previous composition.
                            boolean changed = composer2.changedInstance(viewModel);
                            Object performReference = composer2.rememberedValue();
                            // Remember the event callback until the view model changes
                            if (changed || performReference == empty) {
                                // Wraps perform(LicensesEvent) on the current view model as a
                                // one-argument function that the screen calls for user events.
                                EventDispatchReference reference = new EventDispatchReference(1, viewModel, LicensesViewModel.class, "perform", "perform(Lru/telvoro/lanroria/presentation/viewmodel/licenses/LicensesEvent;)V", 0, 20);
                                composer2.updateRememberedValue(reference);
                                performReference = reference;
                            }
                            LicensesScreens.LicensesScreen(defaultState, (Function1) performReference, composer2, 0);
                            composer2.endReplaceGroup();
                        } else if (licensesState instanceof EditorState) {
                            composer2.startReplaceGroup(-440307074);
                            LicensesFormModel licensesForm = ((EditorState) licensesState).getLicensesForm();
                            // Same remember pattern as the default branch, in its own group, so
                            // each branch keeps its own remembered reference.
                            LicensesViewModel viewModel = (LicensesViewModel) lazy.getValue();
                            boolean changed = composer2.changedInstance(viewModel);
                            Object performReference = composer2.rememberedValue();
                            if (changed || performReference == empty) {
                                EventDispatchReference reference = new EventDispatchReference(1, viewModel, LicensesViewModel.class, "perform", "perform(Lru/telvoro/lanroria/presentation/viewmodel/licenses/LicensesEvent;)V", 0, 21);
                                composer2.updateRememberedValue(reference);
                                performReference = reference;
                            }
                            LicenseFields.LicensesTopBar(licensesForm, (Function1) performReference, composer2, 0);
                            composer2.endReplaceGroup();
                        } else {
                            // Any other state type gets an empty group and renders nothing.
                            composer2.startReplaceGroup(-764543686);
                            composer2.endReplaceGroup();
                        }
                        // Closes the non-null group opened before the state type check.
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
