/*
 * Handles the existing-client and new-client choices on GreetingViewModel as a Function1 over a
 * Boolean. Id 0 follows the existing-client path, and every other id follows the new-client path.
 * Both paths record an existence mode through analyticsManager and return Unit.
 */
package welcome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.channel.ExistenceMode;

import app.zalnelix.ErrorConsumer;

import app.altano.SuspendTask;

public final class FlowActionHandler implements Function1 {
    public final int id;
    public final GreetingViewModel viewModel;

    public FlowActionHandler(GreetingViewModel greetingViewModel, int i) {
        this.id = i;
        this.viewModel = greetingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        // The unboxing happens for every id, even though only the default branch uses the value. A
        // null or non-Boolean argument therefore throws before any branch runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        GreetingViewModel greetingViewModel = this.viewModel;
        switch (i) {
            case 0:
                // When configActions is enabled, the existing-client path launches a coroutine
                // instead of opening the screen directly. The analytics call below runs in both
                // cases.
                if (greetingViewModel.configActions.isEnabled()) {
                    greetingViewModel.launchCoroutine(new ErrorConsumer(greetingViewModel, 9), new SuspendTask(greetingViewModel, null, 27));
                } else {
                    greetingViewModel.router.openExistingClient();
                }
                greetingViewModel.analyticsManager.trackExistenceMode(ExistenceMode.EXIST);
                return Unit.INSTANCE;
            default:
                // The flag is negated before it is passed, so true opens the new-client flow with
                // false.
                greetingViewModel.router.openNewClient(!booleanValue);
                greetingViewModel.analyticsManager.trackExistenceMode(ExistenceMode.NTB);
                return Unit.INSTANCE;
        }
    }
}
