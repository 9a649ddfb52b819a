/*
 * Composable callback that, depending on the id set by its constructor, either draws a card with a
 * section header and an item click handler, or draws the whole accounts list screen. Both branches
 * read the same four values: state, title, subtitle and the click callback. invoke takes a
 * Composer and an int of change bits.
 */
package accountslist3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.lambdas3.SwitchLambda;
import app.passport.ui.ContainerCard;

import exchangerate.widget.SectionContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountslist.presentation.model.AccountsListState;

public final class AccountsListComposable implements Function2 {
    public final AccountsListState state;
    public final String title;
    public final Function1 onItemClick;
    /**
     * Picks the invoke branch: 0, set by the four-argument constructor, draws the card; 1, set by
     * the five-argument constructor, draws the screen.
     */
    public final int $r8$classId;

    public AccountsListComposable(AccountsListState accountsListState, String str, String str2, Function1 function1, int i) {
        this.$r8$classId = 1;
        this.state = accountsListState;
        this.title = str;
        this.subtitle = str2;
        this.onItemClick = function1;
    }

    public final String subtitle;

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // With changed = 2 the low two bits equal 2, so no parameter change is reported
                // and the body runs only if the composer is not skipping; otherwise the earlier
                // output is kept.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposableLambda content = ComposerUtils.rememberContent(1958519673, new SectionContent(this.title, this.subtitle, 2), composer2);
                    AccountsListState accountsListState = this.state;
                    boolean stateChanged = composer2.changed(accountsListState);
                    Function1 onItemClick = this.onItemClick;
                    // Bitwise | makes both changed calls run on every pass, so the composer reads
                    // the same number of slots each time.
                    boolean invalid = stateChanged | composer2.changed(onItemClick);
                    // The stored click handler is reused across calls. A new SwitchLambda is built
                    // only if a check on state or onItemClick is true, or the slot holds Composer.Companion.getEmpty().
                    Object clickHandler = composer2.rememberedValue();
                    if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = new SwitchLambda(22, accountsListState, onItemClick);
                        composer2.updateRememberedValue(clickHandler);
                    }
                    ContainerCard.ContainerCard(null, null, null, false, null, 0L, 0L, content, null, (Function1) clickHandler, null, composer2, 12582912, 0, 1407);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int w = k_2.w(1);
                // Draws the full screen, passing the int from k_2.w(1) as its last argument.
                AccountsListComposables.AccountsListScreen(this.state, this.title, this.subtitle, this.onItemClick, composer3, w);
                return Unit.INSTANCE;
        }
    }

    public AccountsListComposable(AccountsListState accountsListState, Function1 function1, String str, String str2) {
        this.$r8$classId = 0;
        this.state = accountsListState;
        this.onItemClick = function1;
        this.title = str;
        this.subtitle = str2;
    }
}
