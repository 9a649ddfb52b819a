/*
 * When invoked with a Composer, renders one of four account details screens that share one view
 * model. The variant fixed at construction picks the screen: 0 the error section with retry, 1 the
 * account details content, 2 the next statement screen, and any other value the story screen.
 */
package accountdetails.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.accountdetails.AccountDetailsViewModel;

public final class StateLambda implements Function2 {

    public final int variant;
    public final AccountDetailsViewModel viewModel;

    public StateLambda(AccountDetailsViewModel viewModel, int i, int i2) {
        // The variant comes from the third constructor argument; the second argument is not
        // stored.
        this.variant = i2;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        Composer composer = (Composer) object;

        final int flags = 0x1;
        // Computed once before the switch, so every branch passes the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags);
        switch (this.variant) {
            case 0:
                {
                    ErrorSection.showErrorWithRetry(this.viewModel, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    AccountDetailsContent.showAccountDetailsFor(this.viewModel, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    NextStatementScreen.Show(this.viewModel, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    StoryScreen.Show(this.viewModel, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
