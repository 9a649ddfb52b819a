/*
 * Holds five composable bodies for a status screen in one class, chosen by branch, and all of them
 * share the captured params and onExitClick. Branches 0, 2 and 3 read the incoming changed flags
 * and may skip their body. Branch 1 and the default branch call statusSection or statusContent
 * again with flags built by k_2.w(1). Branch 3 first settles the exit button text and a remembered
 * click callback, then draws the button.
 */
package zalvinix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.jalvavan.resources.JalvaVanStrings;
import app.ui.state3.CallbackAdapter;
import app.utils.StringResources;

import bravitro.ui.BraviTroStatusScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams;

/**
 * Composable lambdas of the digital ruble status screen; {@code branch} selects which one runs.
 */
public final class BraviTroStatusLambda implements Function2 {
    public final int branch;
    public final Function0 onExitClick;
    public final BraviTroStatusScreenParams params;

    public BraviTroStatusLambda(BraviTroStatusScreenParams params, Function0 onExitClick, int branch) {
        this.branch = branch;
        this.params = params;
        this.onExitClick = onExitClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Integer flags = (Integer) flagsArg;
                // The first argument to shouldExecute is false only when the low two bits of flags
                // equal 2. When shouldExecute returns false, skipToGroupEnd keeps this group's
                // earlier output instead of calling statusSection.
                if (composer.shouldExecute((flags.intValue() & 3) != 2, flags.intValue() & 1)) {
                    BraviTroStatusSection.statusSection(this.params, this.onExitClick, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The value passed on comes from k_2.w(1), not from the caller's flags. The
                // default branch does the same for statusContent.
                int changedFlags = k_2.w(1);
                BraviTroStatusSection.statusSection(this.params, this.onExitClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                Integer flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags.intValue() & 3) != 2, flags.intValue() & 1)) {
                    BraviTroStatusScreen.statusContent(this.params, this.onExitClick, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                Integer flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags.intValue() & 3) != 2, flags.intValue() & 1)) {
                    BraviTroStatusScreenParams params = this.params;
                    // A non-null text from params is used as is. Only a null value falls back to
                    // the jalvavan_button_exit string resource, which is read through the
                    // composer.
                    String exitButtonText = params.getExitButtonText();
                    if (exitButtonText == null) {
                        // Each path passes its own key to composer.startReplaceGroup, and both paths reach
                        // composer.endReplaceGroup exactly once afterwards.
                        composer.startReplaceGroup(-342977683);
                        exitButtonText = StringResources.stringResource(composer, JalvaVanStrings.jalvavan_button_exit);
                    } else {
                        composer.startReplaceGroup(-342978458);
                    }
                    composer.endReplaceGroup();
                    BraviTroStatusScreenParams.ExitButtonStyle exitButtonStyle = params.getExitButtonStyle();
                    Function0 onExitClick = this.onExitClick;
                    boolean changed = composer.changed(onExitClick);
                    Object onClick = composer.rememberedValue();
                    // A new CallbackAdapter is built only when composer.q reports onExitClick, or
                    // when composer.rememberedValue returns Composer.Companion.getEmpty(). Otherwise the object returned by composer.rememberedValue is
                    // reused as the click handler.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        // The new adapter wraps the current onExitClick. Storing it with
                        // updateRememberedValue lets later passes reuse it until onExitClick
                        // changes.
                        onClick = new CallbackAdapter(onExitClick, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    // The cast to Function0 depends on this slot holding the CallbackAdapter that
                    // this branch stored, either in this pass or in an earlier one.
                    BraviTroStatusScreen.exitButton(exitButtonText, exitButtonStyle, (Function0) onClick, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int changedFlags = k_2.w(1);
                BraviTroStatusScreen.statusContent(this.params, this.onExitClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The fields are the same as with the three-argument constructor. The third argument is not
     * stored, and branch comes from the fourth.
     */
    public BraviTroStatusLambda(BraviTroStatusScreenParams params, Function0 onExitClick, int ignored, int branch) {
        this.branch = branch;
        this.params = params;
        this.onExitClick = onExitClick;
    }
}
