/*
 * Turns a click on the success screen into a view model event. clickType 0 sends the first button
 * event, 1 sends the second button event, and any other value sends the banner event. The view
 * model is fetched from the fragment on every invoke, so each call depends on getViewModel working
 * at the time of the click.
 */
package successscreen.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.successscreenv2.presentation.model.SuccessScreenEvent;
import ru.telvoro.successscreenv2.presentation.ui.fragment.SuccessScreenFragment;

public final class SuccessScreenClickAction implements Function0 {
    public final int clickType;
    public final SuccessScreenFragment fragment;

    public SuccessScreenClickAction(SuccessScreenFragment success_screen_fragment, int i) {
        this.clickType = i;
        this.fragment = success_screen_fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.clickType) {
            case 0:
                // Each branch passes a shared event INSTANCE, not a new object, to handleEvent.
                this.fragment.getViewModel().handleEvent(SuccessScreenEvent.OnFirstButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().handleEvent(SuccessScreenEvent.OnSecondButtonClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().handleEvent(SuccessScreenEvent.OnBannerClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
