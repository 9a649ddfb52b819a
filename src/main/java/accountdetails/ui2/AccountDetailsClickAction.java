/*
 * Wraps a string and an AccountDetailsViewModel as a no-argument callback that sends one account
 * details event to the view model each time it is invoked; the int given to the constructor picks
 * which event.
 */
package accountdetails.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.accountdetails.AccountDetailsViewModel;

import ru.telvoro.brimemex.domain.entity.AccountActionEntity;
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent;

public final class AccountDetailsClickAction implements Function0{
    public final int $r8$classId;
    public final String f$0;
    public final AccountDetailsViewModel f$1;

    public AccountDetailsClickAction(AccountDetailsViewModel accountDetailsViewModel, String str, int i) {
        this.$r8$classId = i;
        this.f$0 = str;
        this.f$1 = accountDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$1.handleEvent(new AccountDetailsEvent.StoryBannerCloseClick(this.f$0));
                return Unit.INSTANCE;
            // Every selector other than 0 comes here, and the same string is wrapped as an
            // OpenStory action inside an action item click.
            default:
                this.f$1.handleEvent(new AccountDetailsEvent.OnActionItemClick(new AccountActionEntity.OpenStory(this.f$0)));
                return Unit.INSTANCE;
        }
    }
}
