/*
 * A click listener whose behaviour is chosen by kind, with three untyped slots cast differently
 * for each kind. Kind 0 logs a transaction insurance-link click and then opens insurance for the
 * card through the fragment's router. Kind 1 sets an amount field from a UiWelnoRio value, formats
 * it, and reports it to the wrapper's two callbacks. Any other kind pushes the clicked statement
 * period and its row position into a PeriodAdapter's streams and marks that row selected.
 */
package app.transactiondetails.click;

import android.view.View;

import attachments.AttachmentsAdapter;
import period.CardsCollector;
import app.card.credit.PeriodAdapter;

import com.bumptech.glide.load.resource.bitmap.o_2;

import kotlin.NoWhenBranchMatchedException;

import welnorio.ui.WelnoRioType;
import welnorio.ui.UiWelnoRio;

import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.rmobile.pojo.obj.statement.StatementDate;
import ru.telvoro.transactiondetails.presentation.ui.fragment.TransactionDetailsFragment;
import ru.telvoro.transactiondetails.presentation.ui.navigation.Router;
import ru.telvoro.ui.view.amount.UiAmountEditText;
import ru.telvoro.ui.view.amount.UiAmountEditTextWrapper;
import ru.telvoro.uiext.NumberFormats;

public final class ClickHandler implements View.OnClickListener {
    /**
     * The slots are cast per kind: fragment, Card and event label for kind 0; UiWelnoRio,
     * AttachmentsAdapter and wrapper for kind 1; PeriodAdapter, StatementDate and CardsCollector
     * otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which of the merged click behaviours this instance performs.
    public final int kind;

    public ClickHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (kind) {
            // Logging happens before navigation, and the Router is obtained through
            // router.getValue() on each click.
            case 0:
                o_2 companion = TransactionDetailsFragment.Companion;
                ((TransactionDetailsFragment) obj3).logEvent("Click_CC_Transaction_Insurance_Link", (String) obj, (Card) obj2);
                ((Router) ((TransactionDetailsFragment) obj3).router.getValue()).openInsurance((Card) obj2);
                return;
            case 1:
                UiWelnoRio uiWelnoRio = (UiWelnoRio) obj3;
                UiAmountEditText inflater = (UiAmountEditText) ((AttachmentsAdapter) obj2).amountInput;
                UiAmountEditTextWrapper uiAmountEditTextWrapper = (UiAmountEditTextWrapper) obj;
                WelnoRioType type = uiWelnoRio.type;
                double last;
                // ALL and LAST replace the field with the value, while VALUE adds it to the
                // current amount, so a current 100 plus a value of 50 gives 150.
                switch (type) {
                    case ALL:
                    case LAST:
                        last = uiWelnoRio.value;
                        break;
                    case VALUE: {
                        double value = uiWelnoRio.value;
                        last = inflater.getAmount() + value;
                        break;
                    }
                    default:
                        // Raised for any type outside the three listed.
                        throw new NoWhenBranchMatchedException();
                }
                // Whole amounts use formatInt: 150.0 casts to 150 and compares equal. Fractional
                // ones use formatDouble: 150.5 casts to 150 and does not compare equal. Amounts
                // beyond the int range clamp on the cast, so they also take formatDouble.
                int i8 = (int) last;
                String formatDouble = Double.compare(last, (double) i8) == 0 ? NumberFormats.formatInt(i8) : NumberFormats.formatDouble(last);
                inflater.setText(formatDouble);
                // Moves the cursor to the end of the newly written text.
                inflater.setSelection(inflater.length());
                // Both callbacks run after the text is set: first with the formatted string, then
                // with the UiWelnoRio itself.
                uiAmountEditTextWrapper.getWelnoRioClick().invoke(formatDouble);
                uiAmountEditTextWrapper.getWelnoRioClickTyped().invoke(uiWelnoRio);
                return;
            default:
                PeriodAdapter periodAdapter = (PeriodAdapter) obj3;
                StatementDate statementDate = (StatementDate) obj2;
                CardsCollector cardsCollector = (CardsCollector) obj;
                // Emits the date, then the row position, then records that position as selected,
                // reading getAdapterPosition twice.
                periodAdapter.periodClicks.onNext(statementDate);
                periodAdapter.periodSelectEvents.onNext(cardsCollector.getAdapterPosition());
                periodAdapter.selectedPosition = cardsCollector.getAdapterPosition();
                return;
        }
    }
}
