/*
 * Loads a card's details: each request on requestRelay triggers both a card load and an accounts
 * load, and their results are zipped into card details. Those details fan out to the UI, a
 * statement load and an installment-profile load. Items reach the presenter through
 * CardDetailsConsumer and RelayConsumer on the main scheduler, while notifications from the card,
 * accounts and statement streams hide progress and go to the navigator or errorRelay. Nothing
 * flows until startSubscriptions has run.
 */
package app.statements;

import app.operations.CardActionsRouter;
import app.rx2.DisposableAwaiter;
import app.support2.NavigationHelper;
import app.util.CallbackAdapter;
import app.util.ValueAdapter;

import java.util.Objects;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import scheduler.Schedulers;
import io.reactivex.subjects.PublishSubject;

import galvevia.presenter.CreditCardProductPresenterBase;

import ru.telvoro.rmobile.QualeTraActions;
import ru.telvoro.rmobile.data.datalayer.item.DlCard$ICard;
import ru.telvoro.rmobile.data.datalayer.item.DlRubleTransferAccounts$IRubleTransferAccounts;
import ru.telvoro.rmobile.data.datalayer.item.DlStatement$IStatement;
import ru.telvoro.rmobile.utils.ErrorHandler;

public final class QualeTraPresenter extends CreditCardProductPresenterBase
{

    /**
     * Only cardLayer is null-checked here; the other three layers are checked by
     * Objects.requireNonNull when startSubscriptions runs, and the remaining arguments are not
     * checked at all.
     */
    public QualeTraPresenter(DlCard$ICard cardLayer, DlStatement$IStatement statementLayer, DlRubleTransferAccounts$IRubleTransferAccounts rubleAccountsLayer, CardActionsRouter router, ErrorHandler errorHandler, QualeTraActions qualeTraActions) {
        super(3, false);
        requestRelay = PublishSubject.create();
        cardDetailsRelay = PublishSubject.create();
        cardRelay = PublishSubject.create();
        errorRelay = PublishSubject.create();
        resultRelay = PublishSubject.create();
        profileRelay = PublishSubject.create();
        NavigationHelper.checkNotNull(cardLayer, "cardDataLayer cannot be null.");
        cardData = cardLayer;
        statementData = statementLayer;
        rubleAccountsData = rubleAccountsLayer;
        progressHandler = router;
        navigator = errorHandler;
        analytics = qualeTraActions;
    }

    // Card and account results are zipped into card details; the published sources are connected last.
    @Override
    public final void startSubscriptions(CompositeDisposable compositeDisposable) {
        DlRubleTransferAccounts$IRubleTransferAccounts accountsLayer = rubleAccountsData;
        Objects.requireNonNull(accountsLayer);
        CallbackAdapter accountsLoader = new CallbackAdapter(accountsLayer, 23);
        Observable requests = requestRelay;
        // Both published streams subscribe to requestRelay, so one request fires one accounts load
        // and one card load; flatMap may interleave the results of overlapping requests.
        DisposableAwaiter accountsResults = requests.flatMap(accountsLoader).publish();
        DlCard$ICard cardLayer = cardData;
        Objects.requireNonNull(cardLayer);
        DisposableAwaiter cardResults = requests.flatMap(new CallbackAdapter(cardLayer, 21)).publish();
        // zip emits only when both filtered sides hold an item and pairs them in arrival order:
        // the first card item with the first accounts item, the second with the second, and so on.
        Observable cardDetails = Observable.zip(cardResults.filter(new ValueAdapter(17)).map(new ValueAdapter(25)), accountsResults.filter(new ValueAdapter(17)).map(new ValueAdapter(21)), new ValueAdapter(28));
        compositeDisposable.add(cardDetails.observeOn(Schedulers.getMainScheduler()).subscribe(new CardDetailsConsumer(this, 0)));
        // Items passing filter 19 on either source are cast by variant 1 to
        // DataStreamNotification, which hides progress and hands the notification to navigator.
        compositeDisposable.add(cardResults.filter(new ValueAdapter(19)).observeOn(Schedulers.getMainScheduler()).subscribe(new CardDetailsConsumer(this, 1)));
        compositeDisposable.add(accountsResults.filter(new ValueAdapter(19)).observeOn(Schedulers.getMainScheduler()).subscribe(new CardDetailsConsumer(this, 1)));
        // cardDetails is a cold zip subscribed three times. Each subscription reruns the zip with
        // its filters and maps over the shared published sources, so those adapters run once per
        // subscriber for every item.
        Observable statementRequests = cardDetails.filter(new ValueAdapter(29)).map(new MultiFunctionAdapter(0));
        DlStatement$IStatement statementLayer = statementData;
        Objects.requireNonNull(statementLayer);
        // Only filter-19 items of the statement load are consumed. Variant 2 falls to
        // CardDetailsConsumer's default branch, which hides progress and emits Unit on errorRelay.
        compositeDisposable.add(statementRequests.flatMap(new CallbackAdapter(statementLayer, 24)).filter(new ValueAdapter(19)).observeOn(Schedulers.getMainScheduler()).subscribe(new CardDetailsConsumer(this, 2)));
        Observable installmentRequests = cardDetails.filter(new MultiFunctionAdapter(1)).map(new MultiFunctionAdapter(2));
        QualeTraActions installmentActions = analytics;
        Objects.requireNonNull(installmentActions);
        // Installment profiles are requested through the analytics field, which holds the
        // QualeTraActions.
        Observable profiles = installmentRequests.flatMap(new CallbackAdapter(installmentActions, 25)).observeOn(Schedulers.getMainScheduler());
        PublishSubject profileSubject = profileRelay;
        Objects.requireNonNull(profileSubject);
        // Variant 1 casts each profile to QualeTraProfileWrapper before it reaches
        // profileRelay.
        compositeDisposable.add(profiles.subscribe(new RelayConsumer(profileSubject, 1)));
        // Before they connect, neither published stream listens to requestRelay, and a
        // PublishSubject keeps nothing for late subscribers, so any request sent before this
        // method runs is lost.
        compositeDisposable.add(cardResults.awaitResult());
        compositeDisposable.add(accountsResults.awaitResult());
    }

    public final DlCard$ICard cardData;
    public final DlStatement$IStatement statementData;
    public final DlRubleTransferAccounts$IRubleTransferAccounts rubleAccountsData;
    public final CardActionsRouter progressHandler;
    public final ErrorHandler navigator;
    public final QualeTraActions analytics;
    public final PublishSubject requestRelay;
    public final PublishSubject cardDetailsRelay;
    public final PublishSubject cardRelay;
    public final PublishSubject errorRelay;
    public final PublishSubject resultRelay;
    public final PublishSubject profileRelay;
}
