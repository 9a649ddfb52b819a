/*
 * Stored composable calls for the success screen, built from a view state and a button-click
 * callback. In mode 0, invoke draws a single button inside a styled container with a background
 * colour, takes the button title from the view state, and wraps the callback in a remembered
 * OnboardingEventDispatcher. In mode 1, it enters SuccessContent again with the same view state
 * and callback.
 */
package elrebex.success;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;

import app.ui.helpers3.AppHelpers;

import app.ui.theme2.ColorTokens;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import privivo.onboarding.OnboardingEventDispatcher;

import bottomsheet2.ContainerStyles;

import colors.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lantenex.presentation.model.success.ElreBexSuccessScreenViewState;

public final class ElreBexSuccessContent
implements Function2 {
    public final ElreBexSuccessScreenViewState $viewState;
    public final Function1 $onButtonClick;
    // 0 renders the button container, 1 restarts SuccessContent.
    public final int mode;

    public ElreBexSuccessContent(ElreBexSuccessScreenViewState elreBexSuccessScreenViewState, Function1 function1) {
        this.mode = 0;
        this.$viewState = elreBexSuccessScreenViewState;
        this.$onButtonClick = function1;
    }

    /**
     * The int argument is not read; it only tells this constructor apart from the one above and
     * sets mode 1.
     */
    public ElreBexSuccessContent(ElreBexSuccessScreenViewState elreBexSuccessScreenViewState, Function1 function1, int n) {
        this.mode = 1;
        this.$viewState = elreBexSuccessScreenViewState;
        this.$onButtonClick = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            default: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                ElreBexSuccessScreenKt.SuccessContent(this.$viewState, this.$onButtonClick, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        ElreBexSuccessScreenViewState elreBexSuccessScreenViewState2 = this.$viewState;
        Function1 function12 = this.$onButtonClick;
        // With n = 2, (n & 3) != 2 is false and n & 1 is 0, so shouldExecute gets (false, 0). When
        // it returns false the group is skipped and no button is built.
        if (!composer.shouldExecute((n & 3) != 2, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The test tag is applied straight to j_2.b rather than to a modifier that carries
        // padding.
        Modifier modifier = TestTagModifier.testTag(j_2.b, "go_to_main_button_tag");
        String string2 = elreBexSuccessScreenViewState2.getButtonTitle();
        // The remembered click handler is keyed on the callback itself, so passing a different
        // Function1 rebuilds the dispatcher.
        boolean bl = composer.changed(function12);
        Object object3 = composer.rememberedValue();
        // The click callback is rebuilt and handed to B only when q returns true or H returns Composer.Companion.getEmpty();
        // otherwise the stored one is reused.
        if (bl || object3 == Composer.Companion.getEmpty()) {
            object3 = new OnboardingEventDispatcher(6, function12);
            composer.updateRememberedValue(object3);
        }
        Function0 function0 = (Function0)object3;
        // Only the title and the click handler vary; the other TorleViaModel arguments are fixed,
        // ending in the flag word 60.
        TorleViaModel torleViaModel = new TorleViaModel(string2, function0, false, false, null, 60);
        // Padding is taken from a default container style and copied through
        // copyPaddingWithDefaults. It then goes into a second containerStyle call together with
        // the background colour, wrapped as a ColorValue.
        p2_2 paddingValues = AppHelpers.copyPaddingWithDefaults(ContainerStyles.containerStyle(null, false, null, 0.0f, null, composer, 31).padding, 0.0f, 0.0f, 0.0f, 8, 7);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long l = ColorTokens.backgroundColor(composer);
        TalvaTraKt.TalvaTra(torleViaModel, modifier, false, ContainerStyles.containerStyle(paddingValues, false, new ColorValue(l), 0, null, composer, 18), null, composer, 48, 20);
        return Unit.INSTANCE;
    }
}
