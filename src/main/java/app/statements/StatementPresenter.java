/*
 * Serves statement data through four request relays: statement dates, statement details, statement
 * transactions and periodic PDF downloads. Each relay feeds its data-layer function, and all four
 * published result streams send filter-19 items to StatementEventConsumer variant 2. The dates,
 * transactions and download streams also map their filter-17 items and send them to variants 0, 1
 * and 3. requestPeriodicStatement and requestStatementTransactions build
 * StatementTransactionsRequest objects from the mutable accountId, cardId, statementDates and
 * selectedIndex fields, so those fields must be set first; trackEvent reports to analytics using
 * card.
 */
package app.statements;

import app.operations.CardActionsRouter;
import app.rx2.DisposableAwaiter;
import app.support2.NavigationHelper;
import app.util.CallbackAdapter;
import app.util.ValueAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.CompositeDisposable;
import scheduler.Schedulers;
import io.reactivex.subjects.PublishSubject;

import galvevia.presenter.CreditCardProductPresenterBase;

import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.rmobile.AmplitudeActions;
import ru.telvoro.rmobile.data.datalayer.item.DlStatementDate$IStatementDate;
import ru.telvoro.rmobile.data.datalayer.item.DlStatementDetails$IStatementDetails;
import ru.telvoro.rmobile.data.datalayer.item.DlStatementDownload$IStatementDownloadPdf;
import ru.telvoro.rmobile.data.datalayer.item.DlStatementTransactions$IStatementTransactions;
import ru.telvoro.rmobile.pojo.obj.PagerParamRequestCard;
import ru.telvoro.rmobile.pojo.obj.statement.StatementDate;
import ru.telvoro.rmobile.pojo.obj.statement.StatementTransactionsRequest;
import ru.telvoro.rmobile.utils.ErrorHandler;

public final class StatementPresenter extends CreditCardProductPresenterBase
{

    /**
     * All four data-layer functions are null-checked here; router, errorHandler and
     * amplitudeActions are stored without a check.
     */
    public StatementPresenter(DlStatementDate$IStatementDate statementDateFunc, DlStatementDetails$IStatementDetails statementDetailsFunc, DlStatementTransactions$IStatementTransactions statementTransactionsFunc, DlStatementDownload$IStatementDownloadPdf statementDownloadPdfFunc, CardActionsRouter router, ErrorHandler errorHandler, AmplitudeActions amplitudeActions) {
        super(3, false);
        statementDateRelay = PublishSubject.create();
        statementDetailsRelay = PublishSubject.create();
        detailsResultRelay = PublishSubject.create();
        transactionsRelay = PublishSubject.create();
        periodicRequestRelay = PublishSubject.create();
        downloadResultRelay = PublishSubject.create();
        errorRelay = PublishSubject.create();
        loadingRelay = PublishSubject.create();
        completionRelay = PublishSubject.create();
        NavigationHelper.checkNotNull(statementDateFunc, "statementDateFunc cannot be null.");
        NavigationHelper.checkNotNull(statementDetailsFunc, "statementDetailsFunc cannot be null.");
        NavigationHelper.checkNotNull(statementTransactionsFunc, "statementTransactionsFunc cannot be null.");
        NavigationHelper.checkNotNull(statementDownloadPdfFunc, "downloadPdfFunc cannot be null.");
        this.statementDateFunc = statementDateFunc;
        this.statementDetailsFunc = statementDetailsFunc;
        this.statementTransactionsFunc = statementTransactionsFunc;
        this.statementDownloadPdfFunc = statementDownloadPdfFunc;
        progressHandler = router;
        navigator = errorHandler;
        analytics = amplitudeActions;
    }

    // Each request stream is published and connected only after all of its subscribers are attached.
    @Override
    public final void startSubscriptions(CompositeDisposable compositeDisposable) {
        DlStatementDate$IStatementDate dateFunc = statementDateFunc;
        Objects.requireNonNull(dateFunc);
        // Once connected, each value on statementDateRelay makes one dateFunc call through adapter
        // 15, and because the stream is published, both subscribers below see every result of that
        // single call.
        DisposableAwaiter dateResults = statementDateRelay.flatMap(new CallbackAdapter(dateFunc, 15)).publish();
        compositeDisposable.add(dateResults.filter(new ValueAdapter(17)).map(new ValueAdapter(21)).observeOn(Schedulers.getMainScheduler()).subscribe(new StatementEventConsumer(this, 0)));
        compositeDisposable.add(dateResults.filter(new ValueAdapter(19)).observeOn(Schedulers.getMainScheduler()).subscribe(new StatementEventConsumer(this, 2)));
        DlStatementDetails$IStatementDetails detailsFunc = statementDetailsFunc;
        Objects.requireNonNull(detailsFunc);
        DisposableAwaiter detailsResults = statementDetailsRelay.flatMap(new CallbackAdapter(detailsFunc, 16)).publish();
        // Details results are consumed only through filter 19; no filter-17 subscriber is attached
        // to this stream.
        compositeDisposable.add(detailsResults.filter(new ValueAdapter(19)).observeOn(Schedulers.getMainScheduler()).subscribe(new StatementEventConsumer(this, 2)));
        DlStatementTransactions$IStatementTransactions transactionsFunc = statementTransactionsFunc;
        Objects.requireNonNull(transactionsFunc);
        DisposableAwaiter transactionsResults = transactionsRelay.flatMap(new CallbackAdapter(transactionsFunc, 17)).publish();
        compositeDisposable.add(transactionsResults.filter(new ValueAdapter(17)).map(new ValueAdapter(18)).observeOn(Schedulers.getMainScheduler()).subscribe(new StatementEventConsumer(this, 1)));
        compositeDisposable.add(transactionsResults.filter(new ValueAdapter(19)).observeOn(Schedulers.getMainScheduler()).subscribe(new StatementEventConsumer(this, 2)));
        DlStatementDownload$IStatementDownloadPdf downloadFunc = statementDownloadPdfFunc;
        Objects.requireNonNull(downloadFunc);
        // Fed by requestPeriodicStatement; filter-17 results are mapped by adapter 20 before they
        // reach variant 3.
        DisposableAwaiter downloadResults = periodicRequestRelay.flatMap(new CallbackAdapter(downloadFunc, 18)).publish();
        compositeDisposable.add(downloadResults.filter(new ValueAdapter(17)).map(new ValueAdapter(20)).observeOn(Schedulers.getMainScheduler()).subscribe(new StatementEventConsumer(this, 3)));
        compositeDisposable.add(downloadResults.filter(new ValueAdapter(19)).observeOn(Schedulers.getMainScheduler()).subscribe(new StatementEventConsumer(this, 2)));
        // Before these connect, none of the four streams listens to its relay, and a
        // PublishSubject replays nothing, so requests sent before startSubscriptions are dropped.
        compositeDisposable.add(dateResults.awaitResult());
        compositeDisposable.add(detailsResults.awaitResult());
        compositeDisposable.add(transactionsResults.awaitResult());
        compositeDisposable.add(downloadResults.awaitResult());
    }

    /**
     * Does nothing when statementDates is empty. statementDates must be assigned first, since a
     * null list throws NullPointerException at isEmpty, and selectedIndex must be below its size.
     * Example: with three dates and selectedIndex 1, the second date's id and period drive the
     * request.
     */
    public final void requestPeriodicStatement() {
        if (!statementDates.isEmpty()) {
            // trackEvent dereferences card, so card must be set before any call on a non-empty
            // list.
            trackEvent("CC_Periodic_Statement_Download_Clicked");
            progressHandler.setProgressVisible(true);
            StatementDate statementDate = (StatementDate)statementDates.get(selectedIndex);
            PagerParamRequestCard requestCard = new PagerParamRequestCard();
            // Unlike requestStatementTransactions, only the period is set on requestCard: no card
            // id, detail flag or size.
            StatementTransactionsRequest request = new StatementTransactionsRequest(accountId, String.valueOf(statementDate.getId()), requestCard);
            requestCard.setFrom(statementDate.getStartDate());
            requestCard.setTo(statementDate.getEndDate());
            periodicRequestRelay.onNext(request);
        }
    }

    /**
     * Builds a transactions request for the given period, with detailRequired true and size 1000;
     * statementDate must be non-null. Example: a StatementDate with id 42 yields statement id
     * "42", sent with the current accountId and cardId.
     */
    public final void requestStatementTransactions(StatementDate statementDate) {
        PagerParamRequestCard requestCard = new PagerParamRequestCard();
        StatementTransactionsRequest request = new StatementTransactionsRequest(accountId, String.valueOf(statementDate.getId()), requestCard);
        requestCard.setCardId(cardId);
        requestCard.setDetailRequired(true);
        requestCard.setFrom(statementDate.getStartDate());
        requestCard.setTo(statementDate.getEndDate());
        requestCard.setSize(1000);
        transactionsRelay.onNext(request);
    }

    /**
     * Sends the event with three params: main_card_type is "digital" when card.getDigital() is
     * true and "plastic" otherwise, plus the card's lpc and gpc. card must be set, or this throws
     * NullPointerException.
     */
    public final void trackEvent(String event) {
        HashMap params = new HashMap();
        String cardType;
        if (card.getDigital())
            cardType = "digital";
        else
            cardType = "plastic";
        params.put("main_card_type", cardType);
        params.put("lpc", card.getLpc());
        params.put("gpc", card.getGpc());
        analytics.sendEvent(event, params);
    }

    public final DlStatementDate$IStatementDate statementDateFunc;
    public final DlStatementDetails$IStatementDetails statementDetailsFunc;
    public final DlStatementTransactions$IStatementTransactions statementTransactionsFunc;
    public final DlStatementDownload$IStatementDownloadPdf statementDownloadPdfFunc;
    public final CardActionsRouter progressHandler;
    public final ErrorHandler navigator;
    public final AmplitudeActions analytics;
    public final PublishSubject statementDateRelay;
    public final PublishSubject statementDetailsRelay;
    public final PublishSubject detailsResultRelay;
    public final PublishSubject transactionsRelay;
    public final PublishSubject periodicRequestRelay;
    public final PublishSubject downloadResultRelay;
    public final PublishSubject errorRelay;
    public final PublishSubject loadingRelay;
    public final PublishSubject completionRelay;
    /**
     * Null until assigned; requestPeriodicStatement reads it and takes the entry at selectedIndex.
     */
    public List statementDates;
    /**
     * Index into statementDates; it defaults to 0, which selects the first date.
     */
    public int selectedIndex;
    public long accountId;
    /**
     * Used only by requestStatementTransactions; requestPeriodicStatement leaves the card id
     * unset.
     */
    public long cardId;
    /**
     * Read by trackEvent for the card type, lpc and gpc.
     */
    public Card card;
}
