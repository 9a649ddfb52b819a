/*
 * Supplies the Compose content for the edit-template fragment as a two-argument function taking a
 * Composer and change flags. lambdaId selects the branch. With 0 it wraps a nested instance with
 * id 1 in viennaSurface. Any other id reads the view model's state, builds a themed background
 * modifier and two remembered listeners, and renders AddTemplateContent. Both branches skip their
 * group when the composer reports no work is needed, and every call returns Unit.
 */
package app.templates.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose6.BackgroundModifiers;
import layout.PaddingFactory;
import layout.PaddingValues2;
import livedata.RecomposeAnchor;
import app.templates.presenter.EditTemplateViewModel;
import app.templates.events.AddTemplateScreenKt;
import theme.ThemeColors;
import app.cache.state.ComposableLambdaKt;
import vienna.BackgroundKt;

import ru.telvoro.valvorio.presentation.model.edittemplate.EditTemplateState;
import ru.telvoro.valvorio.presentation.ui.fragment.EditTemplateFragment;

public final class EditTemplateContent implements Function2 {
    /**
     * 0 selects the outer surface branch; any other value selects the screen body.
     */
    public final int lambdaId;
    public final EditTemplateFragment fragment;

    public EditTemplateContent(EditTemplateFragment editTemplateFragment, int i) {
        this.lambdaId = i;
        this.fragment = editTemplateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This branch depends on composer.shouldExecute, given the low flag bit and whether the low
                // two bits differ from 2. For example, flags of 2 pass false, and flags of 3 pass
                // true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested instance shares this fragment but carries id 1, so whenever that
                    // lambda is invoked the default branch runs.
                    BackgroundKt.viennaSurface(null, null, 0.0f, ComposableLambdaKt.composableLambda(202747734, new EditTemplateContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // kotlin.Lazy creates the view model on the first getValue and returns the same
                // object on each later call here.
                Lazy viewModelLazy = this.fragment.viewModel$delegate;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    LiveData liveData = ((EditTemplateViewModel) viewModelLazy.getValue()).state();
                    // LiveData.getValue returns null until a value has been set, which is why this
                    // snapshot is null-checked below.
                    EditTemplateState currentState = (EditTemplateState) ((EditTemplateViewModel) viewModelLazy.getValue()).state().getValue();
                    // Fall back to the initial state until the view model has published one
                    MutableState mutableState = RecomposeAnchor.rememberLiveDataStateOf(liveData,
                            currentState == null ? EditTemplateState.Initial.INSTANCE.invoke() : currentState, composer2, 0);
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    long backgroundColor = ThemeColors.backgroundColor(composer2);
                    // Only the first two of the four size arguments get this value; the other two
                    // are 0.
                    float cornerSize = 16;
                    PaddingValues2 shape = PaddingFactory.create(cornerSize, cornerSize, 0.0f, 0.0f, 12);
                    Modifier modifier = BackgroundModifiers.rememberThemeBackground(j_2.b, backgroundColor, shape);
                    // A new listener is built only when J reports true for the fragment, or when H
                    // returns Composer.Companion.getEmpty(). Otherwise the object H returned is reused as is.
                    boolean fragmentChanged = composer2.changedInstance(this.fragment);
                    Object remembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (fragmentChanged || remembered == empty) {
                        // The listener built with id 0 becomes AddTemplateContent's first
                        // callback; the one built with id 1 below becomes the second.
                        remembered = new EditTemplateTitleListener(this.fragment, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    // Compose hands back remembered values by their position in call order, so
                    // this block must stay after the first one or the two listeners would trade
                    // slots.
                    boolean fragmentChanged2 = composer2.changedInstance(this.fragment);
                    Object remembered2 = composer2.rememberedValue();
                    if (fragmentChanged2 || remembered2 == empty) {
                        remembered2 = new EditTemplateTitleListener(this.fragment, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    AddTemplateScreenKt.AddTemplateContent(mutableState, function1, (Function1) remembered2, modifier, composer2, 0);
                    break;
                }
        }
        // Both outcomes of the default branch break to here, so that branch also returns Unit.
        return Unit.INSTANCE;
    }
}
