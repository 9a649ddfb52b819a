/*
 * Click handler that, when invoked, sends one fixed event to onEvent, chosen by lambdaId, and
 * returns Unit. The ids cover events of several screens: dispute (0 to 2), LansaDex (3, 4), PDF
 * viewer and widget (5 to 9), cash order ATM (10 to 16), foreign document review (17), account
 * details (18), GardeVel retry (19), BrivoLio calculator (20 to 23), limit order (24), then cards,
 * checks and transfer (25 onward). Nothing is stored beyond the id and the callback, so one
 * instance always sends the same event.
 */
package app.talbenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.valnovia.presentation.model.foreigndocumentsreview.ForeignDocumentsReviewEvent;
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorEvent;
import ru.telvoro.c2cv2.presentation.model.cards.CardsEvent;
import ru.telvoro.c2cv2.presentation.model.checks.ChecksEvent;
import ru.telvoro.c2cv2.presentation.model.transfer.TransferEvent;
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent;
import ru.telvoro.brimemex.domain.entity.AccountDetailsActionEntity;
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent;
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent;
import ru.telvoro.pdfviewer.presentation.model.PdfViewerEvent;
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetEvent;
import ru.telvoro.lansadex.presentation.model.LansaDexEvent;

import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelRetryEvent;
import brinenor.limitorder.LimitOrderEvent;

public final class StatusEventClickAction implements Function0 {

    /**
     * Ids 0 to 28 have their own case; any other value sends TransferEvent.PromoMe2MeClick.
     */
    public final int lambdaId;

    /**
     * Receives the event on each invoke; its return value is discarded.
     */
    public final Function1 onEvent;

    public StatusEventClickAction(int lambdaId, Function1 onEvent) {
        this.lambdaId = lambdaId;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Each case calls onEvent exactly once before returning, so one click yields one event.
        switch (this.lambdaId) {
            case 0:
                this.onEvent.invoke(TalbeNiaEvent.DisputeSelectedPressed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(TalbeNiaEvent.TransactionNotFoundPressed.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(TalbeNiaEvent.TransactionPreviewPressed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(LansaDexEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(LansaDexEvent.OnFlashClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // PdfViewerEvent.Retry here and PdfWidgetEvent.Retry at id 9 are different event
                // types, though both are retries.
                this.onEvent.invoke(PdfViewerEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(PdfViewerEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(PdfViewerEvent.Send.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(PdfViewerEvent.Save.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(PdfWidgetEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Ids 10, 11, 12, 15 and 16 all send CashOrderAtmEvent.BackClick; each is its own
                // case, so editing one leaves the others sending BackClick.
                this.onEvent.invoke(CashOrderAtmEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(CashOrderAtmEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(CashOrderAtmEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(CashOrderAtmEvent.ContinueButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(CashOrderAtmEvent.AnotherCardButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(CashOrderAtmEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(CashOrderAtmEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(ForeignDocumentsReviewEvent.ProceedClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                // This is the only case that builds a new event per click, wrapping
                // OpenTelsaTro. Every other case sends a shared INSTANCE.
                this.onEvent.invoke(new AccountDetailsEvent.OnExtendedActionItemClick(AccountDetailsActionEntity.OpenTelsaTro.INSTANCE));
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(GardeVelRetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                // Ids 20, 21 and 23 all send BrivoLioCalculatorEvent.BackClick, with 22 sending
                // RetryClick between them.
                this.onEvent.invoke(BrivoLioCalculatorEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(BrivoLioCalculatorEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(BrivoLioCalculatorEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(BrivoLioCalculatorEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(LimitOrderEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                // CardsEvent.PromoMe2MeClick here differs from TransferEvent.PromoMe2MeClick sent
                // by the default case, though the names match.
                this.onEvent.invoke(CardsEvent.PromoMe2MeClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                // Ids 25 to 27 send three different CardsEvent clicks: promo, add new card and
                // card scanner.
                this.onEvent.invoke(CardsEvent.AddNewCardClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(CardsEvent.CardScannerClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(ChecksEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Reached for 29 and any other unlisted id, including negative ones.
            default:
                this.onEvent.invoke(TransferEvent.PromoMe2MeClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
