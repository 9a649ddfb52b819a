/*
 * Applies values from RxJava streams to a CardDetailsInfoView. Each instance handles one stream,
 * chosen by $r8$classId, and casts the incoming object to the type that stream carries. Most ids
 * turn a Boolean into VISIBLE (0) or GONE (8) on one layout or button. Others pass a title, a card
 * or a statement to the view, fill the notification text from a subscription, or show the
 * insurance state. Any id above 12 or below 0 runs the blocked-card branch at the end.
 */
package app.card.credit;

import io.reactivex.functions.Consumer;

import app.milarel.ui.DispatchFunction0;
import app.legacy.StringResources;

import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.businessmodel.card.CardNotificationState;
import ru.telvoro.businessmodel.card.CardNotificationSubscription;
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus;
import ru.telvoro.rmobile.pojo.obj.statement.StatementWrapper;
import ru.telvoro.rmobile.view.card.CardDetailsInfoView;

public final class CardDetailsConsumer implements Consumer {
    public final CardDetailsInfoView view;
    public final int $r8$classId;
    public CardDetailsConsumer(CardDetailsInfoView view, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.view = view;
    }

    @Override
    public final void accept(Object p0) {
        switch (this.$r8$classId) {
            case 0: {
                int it = ((Integer)p0).intValue();
                // The Integer is unboxed to an int here, so a null value fails before
                // setRControlTitle is called.
                this.view.setRControlTitle(it);
                return;
            }
            case 1: {
                Card it = (Card)p0;
                this.view.setCard(it);
                return;
            }
            case 2: {
                CardNotificationSubscription rcontrol2 = (CardNotificationSubscription)p0;
                CardNotificationSubscription rcontrol3 = rcontrol2;
                CardDetailsInfoView $this$accept_u24lambda_u2d4 = this.view;
                // Hides the progress bar and reveals smsInfoText before the text is chosen, so the
                // label appears as soon as a subscription arrives.
                $this$accept_u24lambda_u2d4.progressBar.setVisibility(8);
                $this$accept_u24lambda_u2d4.smsInfoText.setVisibility(0);
                // A subscription in state NOT_EXIST gets the activation prompt whatever its
                // strategy; any other state is described by its strategy.
                if (rcontrol3.getState() == CardNotificationState.NOT_EXIST) {
                    $this$accept_u24lambda_u2d4.smsInfoText.setText(StringResources.notifications_activate);
                } else {
                    switch (rcontrol3.getStrategy()) {
                        case PUSH: {
                            $this$accept_u24lambda_u2d4.smsInfoText.setText(StringResources.rcontrol_connected_push);
                            break;
                        }
                        case SMS: {
                            $this$accept_u24lambda_u2d4.smsInfoText.setText(StringResources.rcontrol_connected_sms);
                            break;
                        }
                        case PUSH_SMS: {
                            $this$accept_u24lambda_u2d4.smsInfoText.setText(StringResources.rcontrol_connected_push_sms);
                            break;
                        }
                        // A strategy other than PUSH, SMS or PUSH_SMS gets the generic connected
                        // text.
                        default: {
                            $this$accept_u24lambda_u2d4.smsInfoText.setText(StringResources.rcontrol_connected);
                        }
                    }
                }
                return;
            }
            case 3: {
                StatementWrapper it = (StatementWrapper)p0;
                CardDetailsInfoView.applyStatement(this.view, it);
                return;
            }
            case 4: {
                boolean it = ((Boolean)p0).booleanValue();
                // Ids 4 to 7 and 11 share this pattern: true maps to 0 (VISIBLE) and false to 8
                // (GONE), so false removes the view from the layout rather than leaving an empty
                // gap.
                this.view.notActivatedLayout.setVisibility(it ? 0 : 8);
                return;
            }
            case 5: {
                boolean it = ((Boolean)p0).booleanValue();
                this.view.digitalOrderLayout.setVisibility(it ? 0 : 8);
                return;
            }
            case 6: {
                boolean it = ((Boolean)p0).booleanValue();
                this.view.plasticOrderLayout.setVisibility(it ? 0 : 8);
                return;
            }
            case 7: {
                boolean it = ((Boolean)p0).booleanValue();
                this.view.creditTariffLayout.setVisibility(it ? 0 : 8);
                return;
            }
            case 8: {
                CreditCardInsuranceStatus status = (CreditCardInsuranceStatus)p0;
                CardDetailsInfoView $this$with$iv = this.view;
                // Only ENABLED gets the enabled text; ERROR and any other status get the disabled
                // text. ERROR also hides the whole layout, so in that case the text is not seen.
                $this$with$iv.insurInfoText.setText(status == CreditCardInsuranceStatus.ENABLED ? StringResources.cc_insurance_enabled : StringResources.cc_insurance_disabled);
                $this$with$iv.insurInfoLayout.setVisibility(status == CreditCardInsuranceStatus.ERROR ? 8 : 0);
                return;
            }
            case 9: {
                CardDetailsInfoView it;
                boolean p2 = ((Boolean)p0).booleanValue();
                CardDetailsInfoView $this$set_u24lambda_u2d4$iv = it = this.view;
                $this$set_u24lambda_u2d4$iv.activatedNotificationLayout.setVisibility(p2 ? 0 : 8);
                // The button listener is set only when the layout is shown; a false value hides
                // the layout but leaves any earlier listener in place.
                if (p2) {
                    $this$set_u24lambda_u2d4$iv.activatedNotificationView.setOnButtonClickListener(new DispatchFunction0(it, 7));
                }
                return;
            }
            case 10: {
                CardDetailsInfoView it;
                boolean p = ((Boolean)p0).booleanValue();
                CardDetailsInfoView $this$with$iv2 = it = this.view;
                $this$with$iv2.certificateLayout.setVisibility(p ? 0 : 8);
                // The listener is set on every emission, whether the layout is shown or hidden,
                // and uses CardDetailsClickListener id 13, so a click emits on blockRelay.
                $this$with$iv2.certificateLayout.setOnClickListener(new CardDetailsClickListener(it, 13));
                return;
            }
            case 11: {
                boolean it = ((Boolean)p0).booleanValue();
                this.view.changePinButton.setVisibility(it ? 0 : 8);
                return;
            }
            case 12: {
                boolean it = ((Boolean)p0).booleanValue();
                if (it) {
                    // Id 12 writes the same 0 or 8 values, using an if/else instead of a
                    // conditional expression.
                    this.view.evlarenStatusView.setVisibility(0);
                } else {
                    this.view.evlarenStatusView.setVisibility(8);
                }
                return;
            }
        }
        // Reached for ids outside 0 to 12; true shows the unblock button, the subtitle and the
        // divider together.
        boolean it = ((Boolean)p0).booleanValue();
        CardDetailsInfoView $this$with$iv3 = this.view;
        if (it) {
            $this$with$iv3.unblockButton.setVisibility(0);
            $this$with$iv3.cardBlockedSubtitleText.setVisibility(0);
            $this$with$iv3.blockDivider.setVisibility(0);
        } else {
            $this$with$iv3.unblockButton.setVisibility(8);
            $this$with$iv3.cardBlockedSubtitleText.setVisibility(8);
            // The divider is hidden only if reissueBlockedCardButton is not VISIBLE, so it stays
            // in place while that button is shown.
            if ($this$with$iv3.reissueBlockedCardButton.getVisibility() != 0) {
                $this$with$iv3.blockDivider.setVisibility(8);
            }
        }
    }
}
