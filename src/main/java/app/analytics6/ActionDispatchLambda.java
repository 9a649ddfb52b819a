/*
 * Wraps a PortfolioPresenter as a no-argument function whose id picks which action singleton is
 * passed to handleEvent when the function is invoked.
 */
package app.analytics6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatchLambda implements Function0 {
    /**
     * Fixed at construction, so one instance always sends the same action each time it is invoked.
     */
    public final int id;
    public final PortfolioPresenter target;

    public ActionDispatchLambda(PortfolioPresenter presenter, int id) {
        this.id = id;
        this.target = presenter;
    }

    @Override
    public final Object invoke() {

        // Ids 0 to 3 pick ActionTypeFirst through ActionTypeFourth, and any other id, negative or
        // 4 and above, falls to ActionTypeFifth; for example, id 2 sends ActionTypeThird.
        switch (id) {
            case 0: {
                PortfolioPresenter presenter = this.target;
                presenter.handleEvent(ActionTypeFirst.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                PortfolioPresenter presenter2 = this.target;
                presenter2.handleEvent(ActionTypeSecond.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                PortfolioPresenter presenter3 = this.target;
                presenter3.handleEvent(ActionTypeThird.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                PortfolioPresenter presenter4 = this.target;
                presenter4.handleEvent(ActionTypeFourth.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                PortfolioPresenter presenter5 = this.target;
                presenter5.handleEvent(ActionTypeFifth.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

}
