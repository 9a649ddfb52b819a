/*
 * Draws the person-info screen as a Compose lambda that takes a Composer and an int of change
 * flags. Kind 0 wraps a ViennaScaffold around this same class with kind 1; any other kind collects
 * the view model's PersonInfoState and, when it is not null, passes it to the fragment's Content
 * with a remembered dispatcher for the view model's perform method. Either kind calls
 * composer.skipToGroupEnd when composer.shouldExecute returns false.
 */
package app.personinfo.ui;

import androidx.compose.runtime.Composer;

import app.fendevia.EventDispatchFunction;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import personinfo.viewmodel.PersonInfoViewModel2;

import ru.telvoro.personinfo.presentation.state.PersonInfoState;
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment;

public final class PersonInfoContent implements Function2 {
    public final int kind;
    public final PersonInfoFragment fragment;

    public PersonInfoContent(PersonInfoFragment personInfoFragment, int index) {
        this.kind = index;
        this.fragment = personInfoFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // For flags 2, composer.shouldExecute gets false and 0; a false result skips the
                // group instead of drawing the scaffold.
                int anotherInt = ((Number) p2).intValue();
                if (composer.shouldExecute((anotherInt & 3) != 2, anotherInt & 1)) {
                    // The scaffold body is this class again with kind 1 for the same fragment,
                    // wrapped by ComposerUtils.rememberLambda under a fixed key.
                    ViennaUiUtils.ViennaScaffold(
                            null, null, 0.0f, ComposerUtils.rememberLambda(-1207831394, new PersonInfoContent(this.fragment, 1), composer),
                            composer, 3072, 7
                    );
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                PersonInfoFragment fragment = this.fragment;
                Composer composer = (Composer) p1;
                int anotherInt = ((Number) p2).intValue();
                if (composer.shouldExecute((anotherInt & 3) != 2, anotherInt & 1)) {
                    // The view model's state flow is collected through the composer and its
                    // current value is read here, which may be null.
                    PersonInfoState notNullState = (PersonInfoState) CommonFactories.collectState(fragment.getViewModel().state(), composer).getValue();
                    // A null state draws nothing. The two composer.startReplaceGroup keys stay distinct, and each
                    // is closed by composer.endReplaceGroup.
                    if (notNullState != null) {
                        composer.startReplaceGroup(731057596);
                        PersonInfoViewModel2 viewModel = fragment.getViewModel();

                        boolean changed = composer.changedInstance(viewModel);

                        Object onEvent = composer.rememberedValue();

                        // The dispatcher is rebuilt only when the view model instance differs or
                        // composer.rememberedValue returns Composer.Companion.getEmpty().
                        if (changed || onEvent == Composer.Companion.getEmpty()) {
                            // The dispatcher is bound to this view model and names its perform
                            // method by JVM signature, which takes a PersonInfoViewEvent.
                            EventDispatchFunction dispatchFunction = new EventDispatchFunction(1, viewModel, PersonInfoViewModel2.class, "perform", "perform(Lru/telvoro/personinfo/presentation/event/PersonInfoViewEvent;)V", 0, 5);
                            composer.updateRememberedValue(dispatchFunction);
                            onEvent = dispatchFunction;
                        }

                        // The stored dispatcher is cast through KFunction to Function1 and handed
                        // to the fragment's Content together with the state.
                        fragment.Content(notNullState, (Function1) (KFunction) onEvent, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(731219044);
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
