/*
 * Turns a fixed index into a no-argument click handler. invoke sends one singleton event or enum
 * constant to the stored callback and returns Unit. The indices are grouped in ranges by event
 * family: commission, payroll tariff, GalreRo, block reason, block, block transactions, progress
 * and promotions. The callback must accept the family that its index belongs to, or the event it
 * receives will be of a type it doesn't expect.
 */
package app.ui.screens4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.privilege.domain.entity.CommissionConditionType;
import ru.telvoro.privilege.presentation.model.PayrollTariffViewEvent;
import ru.telvoro.privilege.presentation.model.GalreRoEvent;
import ru.telvoro.privilege.presentation.model.commission.CommissionEvent;
import ru.telvoro.promotions.presentation.model.ProgressEvent;
import ru.telvoro.promotions.presentation.model.PromotionsEvent;
import ru.telvoro.securebankmoneyblock.presentation.model.block.BlockEvent;
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonEvent;
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsEvent;

public final class PrivilegeEventDispatcher implements Function0 {
    public final Function1 callback;
    public final int index;

    /**
     * The index is set once, so each dispatcher always sends the same event. Any value above 28 or
     * below 0 sends GetBonusAnimationSuccess.
     */
    public PrivilegeEventDispatcher(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Indices 0 and 1 send CommissionConditionType constants rather than event
                // objects, so their callback must take that type.
                callback.invoke(CommissionConditionType.BALANCE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(CommissionConditionType.SPENDING);
                return Unit.INSTANCE;
            case 2:
                // Index 2 is the commission back click, and indices 3 to 6 send payroll tariff
                // events.
                callback.invoke(CommissionEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(PayrollTariffViewEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(PayrollTariffViewEvent.ReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(PayrollTariffViewEvent.PrivilegesClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(PayrollTariffViewEvent.LinkClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Indices 7 to 9 send GalreRo events.
                callback.invoke(GalreRoEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(GalreRoEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(GalreRoEvent.PremiumDisconnectClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Indices 10 and 11 send block reason events.
                callback.invoke(BlockReasonEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                callback.invoke(BlockReasonEvent.PrimaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Indices 12 and 14 both send BlockEvent.GoToMain, so two indices lead to the same
                // event.
                callback.invoke(BlockEvent.GoToMain.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(BlockEvent.ReissueCardBulletClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(BlockEvent.GoToMain.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                callback.invoke(BlockEvent.Unblock.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                // Indices 16 to 18 send block transactions events.
                callback.invoke(BlockTransactionsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                callback.invoke(BlockTransactionsEvent.NotMyTransactionsClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                callback.invoke(BlockTransactionsEvent.AllTransactionsMineClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Indices 19 to 23 send progress events, and 19 and 23 both send MoreClick.
                callback.invoke(ProgressEvent.MoreClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                callback.invoke(ProgressEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                callback.invoke(ProgressEvent.GoToMainScreen.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                callback.invoke(ProgressEvent.FaqClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                callback.invoke(ProgressEvent.MoreClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Index 24 onward, the default included, sends promotion events. The three
                // bonus-animation events cover end, error and success.
                callback.invoke(PromotionsEvent.FaqClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                callback.invoke(PromotionsEvent.MoreClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                callback.invoke(PromotionsEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                callback.invoke(PromotionsEvent.GetBonusAnimationEnd.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                callback.invoke(PromotionsEvent.GetBonusAnimationError.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Reached by index 29 and by any index not listed above.
                callback.invoke(PromotionsEvent.GetBonusAnimationSuccess.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
