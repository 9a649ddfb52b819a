/*
 * Turns a click on a CardDetailsInfoView control into an emission on one of that view's relays,
 * picked by the $r8$classId fixed at construction. Most ids emit Unit. A few ids send the current
 * text of a requisites field, a Boolean, the card, or a card-and-statement Pair, so subscribers
 * get the data they need together with the event.
 */
package app.card.credit;

import android.view.View;

import kotlin.Pair;

import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.rmobile.view.card.CardDetailsInfoView;
import kotlin.Unit;

public final class CardDetailsClickListener implements View.OnClickListener {
    public final CardDetailsInfoView this$0;
    public final int $r8$classId;
    public CardDetailsClickListener(CardDetailsInfoView $receiver, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.this$0 = $receiver;
    }

    @Override
    public final void onClick(View it) {
        CardDetailsInfoView view = this.this$0;
        switch (this.$r8$classId) {
            case 0: {
                // The text is read at click time and turned into a String by toString, so the
                // relay gets a snapshot rather than the live CharSequence.
                view.reissueBlockedRelay.onNext(view.requisitesTermText.getText().toString());
                return;
            }
            case 1: {
                view.changePinRelay.onNext(view.requisitesCvvText.getText().toString());
                return;
            }
            case 2: {
                view.accountClickRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 3: {
                view.activateRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 4: {
                view.renameRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 5: {
                view.digitalOrderRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 6: {
                view.plasticOrderRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 7: {
                view.creditTariffRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 8: {
                view.debitBlockedRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 9: {
                view.statementRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 10: {
                // Emits true when requisitesGroup is currently GONE (8), and false when it is
                // VISIBLE or INVISIBLE.
                view.requisitesShowRelay.onNext(view.requisitesGroup.getVisibility() == 8);
                return;
            }
            case 11: {
                view.insuranceRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 12: {
                Card card2 = view.card;
                // When there is no card, nothing is emitted. When there is one, the Pair carries
                // the card together with whatever view.statement holds at that moment.
                if (card2 != null) {
                    view.unblockRelay.onNext(new Pair(card2, view.statement));
                }
                return;
            }
            case 13: {
                view.blockRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 14: {
                view.copyNumberRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 15: {
                view.copyTermRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 16: {
                view.copyCvvRelay.onNext(Unit.INSTANCE);
                return;
            }
            case 17: {
                view.evlarenRelay.onNext(Unit.INSTANCE);
                return;
            }
            // Ids 17 and 18 both emit on evlarenRelay.
            case 18: {
                view.evlarenRelay.onNext(Unit.INSTANCE);
                return;
            }
            // Ids 19 and 20 both emit view.card on closeRelay.
            case 19: {
                view.closeRelay.onNext(view.card);
                return;
            }
            case 20: {
                view.closeRelay.onNext(view.card);
                return;
            }
        }
        // Reached for any id not handled above, that is 21 or higher or a negative id; it sends
        // the text shown in requisitesNumberText on requisitesPanRelay.
        view.requisitesPanRelay.onNext(view.requisitesNumberText.getText().toString());
    }
}
