/*
 * Routes a click on a CardCreditDetailsServiceView element to one of that view's PublishSubjects
 * and emits Unit on it. The subject is chosen by the $r8$classId given at construction: ids 0 to 3
 * pick fundsFlow, limitFlow, debtFlow and balanceFlow.
 */
package app.card.credit;

import android.view.View;

import io.reactivex.subjects.PublishSubject;

import ru.telvoro.rmobile.view.card.CardCreditDetailsServiceView;
import kotlin.Unit;

public final class CardCreditDetailsClickListener implements View.OnClickListener {
    public final CardCreditDetailsServiceView this$0;
    public final int $r8$classId;
    public CardCreditDetailsClickListener(CardCreditDetailsServiceView $receiver, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.this$0 = $receiver;
    }

    @Override
    public final void onClick(View v) {
        PublishSubject subject;
        switch (this.$r8$classId) {
            case 0: {
                subject = this.this$0.fundsFlow;
                break;
            }
            case 1: {
                subject = this.this$0.limitFlow;
                break;
            }
            case 2: {
                subject = this.this$0.debtFlow;
                break;
            }
            case 3: {
                subject = this.this$0.balanceFlow;
                break;
            }
            // Any id other than 0 to 3, including a negative one, falls back to amountFlow, so
            // every click emits on some subject.
            default: {
                subject = this.this$0.amountFlow;
            }
        }
        subject.onNext(Unit.INSTANCE);
    }
}
