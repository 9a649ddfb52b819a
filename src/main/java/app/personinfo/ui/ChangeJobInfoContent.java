/*
 * Draws the job-info editing screen as a Compose lambda that takes a Composer and an int of change
 * flags. Kind 0 wraps a ViennaScaffold around this same class with kind 1; any other kind collects
 * the state of the fragment's FieldEditorViewModel2 and, when it is not null, passes it to
 * FieldEditorScreen.Content with a remembered dispatcher for the view model's perform method.
 * Either kind calls composer.skipToGroupEnd instead when composer.shouldExecute returns false.
 */
package app.personinfo.ui;

import androidx.compose.runtime.Composer;

import app.fendevia.EventDispatchFunction;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

import app.fieldeditor.FieldEditorScreen;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import personinfo.viewmodel.FieldEditorViewModel2;

import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState;
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeJobInfoFragment;

public final class ChangeJobInfoContent implements Function2 {
    public final int kind;
    public final ChangeJobInfoFragment fragment;

    public ChangeJobInfoContent(ChangeJobInfoFragment changeJobInfoFragment, int index) {
        this.kind = index;
        this.fragment = changeJobInfoFragment;
    }

    @Override
    public final Object invoke(Object obj1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj1;
                int anotherInt = ((Number) p2).intValue();
                // For flags 2, composer.shouldExecute gets false and 0; when it returns false the
                // scaffold is not drawn and the group is skipped.
                if (!composer.shouldExecute((anotherInt & 3) != 2, anotherInt & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The scaffold body is this class again with kind 1 for the same fragment, wrapped
                // by ComposerUtils.rememberLambda under a fixed key.
                ViennaUiUtils.ViennaScaffold(null, null, 0.0f, ComposerUtils.rememberLambda(-1634123648, new ChangeJobInfoContent(this.fragment, 1), composer), composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                // The fragment's view model is a Kotlin Lazy; getValue is called once for the
                // state and again for the dispatcher, and a Lazy hands back the same instance each
                // time.
                Lazy viewModel = this.fragment.viewModel;
                Composer composer = (Composer) obj1;
                int anotherInt = ((Number) p2).intValue();
                if (composer.shouldExecute((anotherInt & 3) != 2, anotherInt & 1)) {
                    FieldEditorViewState notNullState = (FieldEditorViewState) CommonFactories.collectState(((FieldEditorViewModel2) viewModel.getValue()).state(), composer).getValue();
                    // A null state draws nothing. The two composer.startReplaceGroup keys stay distinct, and each
                    // is closed by composer.endReplaceGroup.
                    if (notNullState != null) {
                        composer.startReplaceGroup(1276813078);
                        FieldEditorViewModel2 editorViewModel = (FieldEditorViewModel2) viewModel.getValue();
                        // The dispatcher is rebuilt only when the view model instance changes or
                        // composer.rememberedValue returns Composer.Companion.getEmpty().
                        boolean changed = composer.changedInstance(editorViewModel);
                        Object onValueChange = composer.rememberedValue();
                        if (changed || onValueChange == Composer.Companion.getEmpty()) {
                            // The dispatcher is bound to editorViewModel and names its perform
                            // method by JVM signature, which takes a FieldEditorViewEvent.
                            EventDispatchFunction dispatchFunction = new EventDispatchFunction(1, editorViewModel, FieldEditorViewModel2.class, "perform", "perform(Lru/telvoro/personinfo/presentation/model/fieldeditor/FieldEditorViewEvent;)V", 0, 3);
                            composer.updateRememberedValue(dispatchFunction);
                            onValueChange = dispatchFunction;
                        }

                        // The remembered object is cast through KFunction to Function1 so
                        // FieldEditorScreen.Content can call it with one argument.
                        FieldEditorScreen.Content(notNullState, (Function1) (KFunction) onValueChange, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1276978370);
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
