/*
 * Supplies two composable bodies for the onboarding confirm step, chosen by kind at construction.
 * Kind 0 draws the top app bar, and kind 1 runs ConfirmStepScreen again with the captured state
 * and event callback. Only kind 0 reads the second argument as changed flags. The back icon
 * dispatches through a remembered ClickEventEmitter of kind 2, which sends
 * OnboardingConfirmStepEvent.BackClick.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.FillModifierKt;
import androidx.compose.runtime.ComposeUpdaters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DefaultCompositionHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;

import app.bundle.BundleFactory;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.navbar.ViennaTopAppBarKt;
import app.resources8.ViennaIconIds;
import app.utils.StringResources;

import dalberel.res.DalbeRelStrings;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState;

public final class OnboardingConfirmStepContent implements Function2 {
    public final int kind;
    public final OnboardingConfirmStepState state;
    public final Function1 onEvent;

    public OnboardingConfirmStepContent(OnboardingConfirmStepState state, Function1 onEvent) {
        this.kind = 0;
        this.state = state;
        this.onEvent = onEvent;
    }

    /**
     * The int argument is ignored; it only makes this constructor distinct, and it selects kind 1.
     */
    public OnboardingConfirmStepContent(OnboardingConfirmStepState state, Function1 onEvent, int i) {
        this.kind = 1;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Gives shouldExecute whether the low two flag bits differ from 2 and the force
                // bit; for flags 2 both are off, and a skip keeps the earlier output through
                // skipToGroupEnd.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else if (this.state.getShouldShowError()) {
                    composer.startReplaceGroup(-221475655);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-221989790);
                    Modifier modifier = FillModifierKt.fill(ModifierCompanion.INSTANCE);
                    String title = StringResources.getString(composer, DalbeRelStrings.dalberel_confirmation_title);
                    BasePainter backIcon = BundleFactory.loadIcon(ViennaIconIds.vienna_icon_back, composer, 0);
                    Function1 function = this.onEvent;
                    boolean changed = composer.changed(function);
                    Object remembered = composer.rememberedValue();
                    // Builds a new emitter only on the first composition or when onEvent changes,
                    // so other recompositions reuse the same back action.
                    if (changed || remembered == DefaultCompositionHolder.DEFAULT) {
                        remembered = new ClickEventEmitter(2, function);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    ViennaTopAppBarKt.TopAppBarWithStrings(modifier, null, title, null, new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null, composer, 0, 234);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer restartComposer = (Composer) obj;
                // Passes flags made from 1, the same bit that kind 0 passes to shouldExecute as
                // its force argument; the second invoke argument is unused here.
                ConfirmStepComposables.ConfirmStepScreen(this.state, this.onEvent, restartComposer, ComposeUpdaters.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
