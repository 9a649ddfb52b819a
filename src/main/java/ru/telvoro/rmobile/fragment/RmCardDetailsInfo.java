/*
 * Shows the details screen for a card by binding CardDetailsInfoView to a CardDetailsPresenter
 * taken from LegacyComponents. onViewCreated binds the two and then drives the presenter directly.
 * It pushes the card and statement into the presenter's subjects and derives the card-control,
 * offer, block and active-card states from card type, status and remote config. It also starts the
 * repository loads, and for credit cards it sends an analytics event and requests account data.
 * Subscriptions started here are registered with addDisposable, and releaseDisposables runs in
 * onDestroyView. onResume recomputes the activation button and hint each time the screen returns.
 */
package ru.telvoro.rmobile.fragment;

import app.util.ArgumentsHelper;
import app.util.CloseableCallback;

import app.statements.CardDetailsPresenter;
import app.statements.CardActionHandler;
import app.statements.RelayConsumer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support2.NavigationHelper;

import java.util.Collections;
import java.util.HashMap;

import app.view.choicepay.ViewBinder;

import subjects.EventSubject;

import app.quickactions.ui3.RxCompletable;
import app.quickactions.ui3.RxSingle;
import app.quickactions.ui3.Scheduler2;

import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.businessmodel.card.CardStatus;
import ru.telvoro.businessmodel.card.CardType;
import ru.telvoro.core.model.client.ClientManager;
import ru.telvoro.rmobile.AmplitudeActions;
import ru.telvoro.rmobile.ConfigsActions;
import ru.telvoro.rmobile.DalviNiaActions;
import ru.telvoro.rmobile.pojo.obj.statement.Statement;
import ru.telvoro.rmobile.pojo.obj.statement.StatementWrapper;
import ru.telvoro.rmobile.view.card.CardDetailsInfoView;

import app.resources11.StringResources;

import legacy.Layouts;
import app.legacy.LegacyComponents;
import legacy.ViewIds;

import exceptions.RxUtils;
import plugins.RxErrorHooks;
import app.rx3.CompletableCallbackObserver;
import observers.SingleCallbackObserver;
import single.SingleObserveOnObserver;
import app.accountclose.events.DispatchLambda;
import completable.CompletableObserveOnObserver;
import completable.SchedulerCompletable;
import functions.RxFunctions;
import errors.ErrorConsumer;
import schedulers.UiSchedulers;
import kotlin.Unit;

public class RmCardDetailsInfo extends RmFragment {

    public Card card;
    public Statement statement;
    public CardDetailsPresenter viewModel;
    public ViewBinder presenter;
    public AmplitudeActions amplitudeActions3;
    public CardDetailsInfoView detailsView;

    @Override
    public final void onAttachInit() {
        super.onAttachInit();
        LegacyComponents legacyComponents = LegacyComponents.INSTANCE;
        viewModel = legacyComponents.getLegacyUserComponent2().getCardDetailsPresenter();
        amplitudeActions3 = legacyComponents.getLegacyUserComponent2().getAmplitudeActions();
    }

    /**
     * Writes the card under arg_card and the statement under arg_card_credit_statement, the keys
     * onCreate reads back; RmCardCreditDetailsInfo opens this screen with it.
     */
    public static Bundle createArguments(Card card, Statement statement) {
        Bundle params = new Bundle();
        params.putString("name_fragment", "ru.telvoro.rmobile.fragment.RmCardDetailsInfo");
        params.putParcelable("arg_card", card);
        params.putParcelable("arg_card_credit_statement", statement);
        return params;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments does not throw when arguments are missing, but onViewCreated dereferences
        // the card without a check, so the card must be supplied.
        card = ArgumentsHelper.getParcelableOrNull(getArguments(), "arg_card", Card.class);
        statement = ArgumentsHelper.getParcelableOrNull(getArguments(), "arg_card_credit_statement", Statement.class);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The debit layout and view id are used for every card type, credit included.
        View view = inflater.inflate(Layouts.fmt_card_debit_details_info, container, false);
        detailsView = view.findViewById(ViewIds.view_card_debit_details);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null checks run before binding, so a missing view or presenter fails with an
        // explicit message.
        ViewBinder binder = new ViewBinder(3);
        NavigationHelper.checkNotNull(detailsView, "View cannot be null.");
        NavigationHelper.checkNotNull(viewModel, "ViewModel cannot be null.");
        binder.view = detailsView;
        binder.viewModel = viewModel;
        presenter = binder;
        viewModel.start();
        presenter.bind();

        CardDetailsPresenter model = viewModel;
        DalviNiaActions evlaRenActions = model.evlaRenActions;
        ClientManager clientManager = model.clientManager;
        ConfigsActions configs = model.configsActions;
        // previousData is cleared and the card is stored on the presenter before anything is
        // emitted, because every later step reads model.card.
        model.previousData = null;
        model.card = card;
        model.cardSubject.onNext(card);
        model.statementSubject.onNext(new StatementWrapper(statement));
        // Three types count as debit. Only these and CREDIT get a card-control value, so any other
        // type emits nothing on cardControlSubject.
        boolean isDebit = card.getTypeId() == CardType.DEBIT
                || card.getTypeId() == CardType.CORPORATE_DEBIT
                || card.getTypeId() == CardType.CORPORATE_DEBIT_RCASH_IN;
        boolean isCredit = card.getTypeId() == CardType.CREDIT;
        EventSubject controlSubject = model.cardControlSubject;
        if (isDebit || isCredit) {
            // A corporate debit card is marked controllable without a request. Other debit and
            // credit cards are requested from cardControlRepository only when canManageCard
            // allows, and otherwise get false.
            if (card.getTypeId() == CardType.CORPORATE_DEBIT) {
                controlSubject.onNext(Boolean.TRUE);
            } else if (model.canManageCard(card)) {
                RxCompletable controlCompletable = model.cardControlRepository.requestCardControl(model.card.getIcdbId());
                Scheduler2 scheduler = UiSchedulers.mainThread();
                CardActionHandler onComplete = new CardActionHandler(model, 11);
                CardActionHandler onError = new CardActionHandler(model, 12);
                // Completion and error go to separate CardActionHandler instances built on the
                // presenter with codes 11 and 12; the observer takes the error handler as its
                // first argument.
                CompletableCallbackObserver controlObserver = new CompletableCallbackObserver(onError, onComplete);
                // Non-fatal failures during subscription are reported and rethrown wrapped in a NullPointerException
                try {
                    // Wrapping in CompletableObserveOnObserver delivers the result through the
                    // main-thread scheduler.
                    controlCompletable.subscribeActual(new CompletableObserveOnObserver(controlObserver, scheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxUtils.throwIfFatal(e);
                    RxErrorHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
                model.addDisposable(controlObserver);
            } else {
                controlSubject.onNext(Boolean.FALSE);
            }
        }
        model.controlTitleSubject.onNext(StringResources.title_rcontrol);
        // For a manageable card whose in-app activation flag is set to dismiss highlights, the
        // flag is switched to keep them.
        if (model.canManageCard(card) && clientManager.isCardActivatedInAppDismissHighlights(model.card.getId())) {
            clientManager.setCardActivatedInAppDoNotDismissHighlights(model.card.getId());
        }
        // True only for a credit card that is not alien and can be managed; a manageable debit
        // card gets false.
        model.creditControlSubject.onNext(model.card.getTypeId() == CardType.CREDIT && !model.card.getAlien() && model.canManageCard(card));
        model.cardIdSubject.onNext(model.card.getId());
        // Everything from here to the end of this block runs for credit cards only.
        if (model.card.getTypeId() == CardType.CREDIT) {
            boolean plasticOptionEnabled = configs.isPlasticOptionEnabled();
            boolean digitalOptionEnabled = configs.isDigitalOptionEnabled();
            Card offerCard = model.card;
            // The offer applies to a plastic card when the plastic option is on, or to a digital
            // card when the digital option is on. For example, a digital card with only the
            // plastic option enabled emits false on both offer subjects without any request.
            boolean showPlastic = !offerCard.getDigital() && plasticOptionEnabled;
            boolean showDigital = offerCard.getDigital() && digitalOptionEnabled;
            // Both product codes are required; a null lpc or gpc also hides the offer.
            if (offerCard.getLpc() != null && offerCard.getGpc() != null && (showPlastic || showDigital)) {
                RxSingle offerSingle = model.productRepository.loadProductFeatures(offerCard.getLpc(), offerCard.getGpc());
                Scheduler2 offerScheduler = UiSchedulers.mainThread();
                CloseableCallback onOfferLoaded = new CloseableCallback(model, showPlastic, showDigital, 2);
                CardActionHandler onOfferError = new CardActionHandler(model, 5);
                SingleCallbackObserver offerObserver = new SingleCallbackObserver(onOfferLoaded, onOfferError);
                try {
                    // Unlike the card-control subscription above, a non-fatal failure here is
                    // wrapped without being passed to RxErrorHooks.
                    offerSingle.subscribeActual(new SingleObserveOnObserver(offerObserver, offerScheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxUtils.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                model.addDisposable(offerObserver);
            } else {
                EventSubject offerSubject = model.offerSubject;
                Boolean hidden = Boolean.FALSE;
                offerSubject.onNext(hidden);
                model.offerVisibleSubject.onNext(hidden);
            }
            Card infoCard = model.card;
            // Card info is always loaded for credit cards. Its errors go to the default error
            // consumer instead of a presenter handler.
            RxSingle infoSingle = model.cardInfoRepository.loadCardInfo(infoCard);
            Scheduler2 infoScheduler = UiSchedulers.mainThread();
            CardActionHandler onInfoLoaded = new CardActionHandler(model, 6);
            ErrorConsumer defaultErrorConsumer = RxFunctions.DEFAULT_ERROR_CONSUMER;
            SingleCallbackObserver infoObserver = new SingleCallbackObserver(onInfoLoaded, defaultErrorConsumer);
            try {
                infoSingle.subscribeActual(new SingleObserveOnObserver(infoObserver, infoScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxUtils.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            model.addDisposable(infoObserver);
            Card melvoLio = model.card;
            // Additional info is loaded only when its config switch is on, with the same error
            // handling as card info.
            if (configs.isAdditionalInfoEnabled()) {
                RxSingle additionalSingle = model.additionalInfoRepository.loadAdditionalInfo(melvoLio);
                Scheduler2 additionalScheduler = UiSchedulers.mainThread();
                CardActionHandler onAdditionalLoaded = new CardActionHandler(model, 13);
                SingleCallbackObserver additionalObserver = new SingleCallbackObserver(onAdditionalLoaded, defaultErrorConsumer);
                try {
                    additionalSingle.subscribeActual(new SingleObserveOnObserver(additionalObserver, additionalScheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxUtils.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                model.addDisposable(additionalObserver);
            }
            Card blockCard = model.card;
            boolean temporaryBlockEnabled = configs.isTemporaryBlockEnabled();
            EventSubject blockSubject = model.temporaryBlockSubject;
            // With the feature off, nothing is emitted on temporaryBlockSubject. With it on, a
            // temporarily blocked card loads block info, which RelayConsumer forwards to that
            // subject, and any other status emits false.
            if (temporaryBlockEnabled) {
                if (blockCard.getStatusId() == CardStatus.TEMPORARY_BLOCKED) {
                    RxSingle blockSingle = model.blockRepository.loadBlockInfo(blockCard.getIcdbId());
                    Scheduler2 blockScheduler = UiSchedulers.mainThread();
                    RelayConsumer onBlockLoaded = new RelayConsumer(blockSubject, 0);
                    CardActionHandler onBlockError = new CardActionHandler(model, 7);
                    SingleCallbackObserver blockObserver = new SingleCallbackObserver(onBlockLoaded, onBlockError);
                    try {
                        blockSingle.subscribeActual(new SingleObserveOnObserver(blockObserver, blockScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxUtils.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                    model.addDisposable(blockObserver);
                } else {
                    blockSubject.onNext(Boolean.FALSE);
                }
            }
            Card statusCard = model.card;
            // Active-card options apply only to an active main or supplementary plastic credit
            // card, and the extra option is also withheld from private banking clients. Every
            // other case, including the feature being off, resets the options.
            if (configs.isActiveCardFeatureEnabled()) {
                CardStatus statusId = statusCard.getStatusId();
                boolean isCreditCard = statusCard.getTypeId() == CardType.CREDIT;
                boolean isActive = statusId == CardStatus.ACTIVE_MAIN || statusId == CardStatus.ACTIVE_SUPP;
                boolean digital = model.card.getDigital();
                boolean categoryPrivateBanking = clientManager.isCategoryPrivateBanking();
                if (isCreditCard && isActive && !digital) {
                    model.activeCardSubject.onNext(Unit.INSTANCE);
                    if (!categoryPrivateBanking) {
                        model.activeCardExtraSubject.onNext(Unit.INSTANCE);
                    }
                } else {
                    model.resetActiveCardOptions(statusCard);
                }
            } else {
                model.resetActiveCardOptions(statusCard);
            }
            Card blockedCard = model.card;
            // blockedCardSubject fires only for a temporarily blocked plastic card of a client
            // outside private banking; in every other case, including the feature being off,
            // nothing is emitted.
            if (configs.isBlockedCardFeatureEnabled()) {
                boolean digital = blockedCard.getDigital();
                boolean isTemporaryBlocked = blockedCard.getStatusId() == CardStatus.TEMPORARY_BLOCKED;
                boolean categoryPrivateBanking = clientManager.isCategoryPrivateBanking();
                if (isTemporaryBlocked && !digital && !categoryPrivateBanking) {
                    model.blockedCardSubject.onNext(Unit.INSTANCE);
                }
            }
        }
        // This and the loads below run for every card type, and card.getAccount() must be non-null
        // here. A failed lookup of the account's cards falls back to an empty list instead of an
        // error.
        model.addDisposable(evlaRenActions.getCardsForAccount(card.getAccount().getCba()).onErrorReturnItem(Collections.EMPTY_LIST)
                .observeOn(UiSchedulers.mainThread()).subscribe(new CardActionHandler(model, 9)));
        model.addDisposable(evlaRenActions.observeChanges().observeOn(UiSchedulers.mainThread()).subscribe(new CardActionHandler(model, 10)));
        SchedulerCompletable productCompletable = model.cardProductRepository.loadProductInfo(model.card.getLpc(), model.card.getGpc());
        Scheduler2 productScheduler = UiSchedulers.mainThread();
        // The product load is moved to the main thread and chained with a DispatchLambda action
        // before CardActionHandler code 8 subscribes for completion.
        RxCompletable productChain = RxUtils.attachAction(new SchedulerCompletable(productCompletable, productScheduler, 0), new DispatchLambda(model, 21));
        CardActionHandler onProductLoaded = new CardActionHandler(model, 8);
        CompletableCallbackObserver productObserver = new CompletableCallbackObserver(onProductLoaded);
        productChain.subscribeActual(productObserver);
        model.addDisposable(productObserver);

        // Credit cards also send Info_Card_Opened with the same three properties used for the
        // periodic statement event. They then switch progress on and push the account id as a
        // string, so 12345 becomes "12345".
        if (card.getTypeId() == CardType.CREDIT) {
            HashMap<String, String> properties = new HashMap<>();
            properties.put("main_card_type", card.getDigital() ? "digital" : "plastic");
            properties.put("lpc", card.getLpc());
            properties.put("gpc", card.getGpc());
            amplitudeActions3.sendEvent("Info_Card_Opened", properties);
            CardDetailsPresenter accountModel = viewModel;
            long accountId = card.getAccountId();
            accountModel.progressHandler.accept(true);
            accountModel.accountIdSubject.onNext(String.valueOf(accountId));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onDestroyView runs before onDestroy, so unbind and releaseDisposables still find the
        // presenter there; it is dropped here after dispose.
        viewModel.dispose();
        viewModel = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        presenter.unbind();
        viewModel.releaseDisposables();
    }

    @Override
    public final void onResume() {
        // Runs on every return to the screen and reads the card that onViewCreated stored on the
        // presenter.
        super.onResume();
        CardDetailsPresenter model = viewModel;
        Card modelCard = model.card;
        ClientManager clientManager = model.clientManager;
        EventSubject activationSubject = model.activateButtonSubject;
        boolean activated = modelCard.getActivated();
        boolean showHint = true;
        // The activate button shows only for a card that is neither activated nor activated in the
        // app.
        activationSubject.onNext(!activated && !clientManager.getCardActivatedInApp(modelCard.getId()));
        // The hint stays on only when the card was activated in the app and its hint has not been
        // dismissed. A digital card, or gpc CS0200 together with lpc SC01, turns it off. For
        // example, a plastic card activated in the app, with an undismissed hint and other codes,
        // shows it.
        if (!clientManager.getCardActivatedInApp(modelCard.getId()) || clientManager.getCardActivatedInAppHintDismissed(modelCard.getId())) {
            showHint = false;
        }
        if (modelCard.getDigital()) {
            showHint = false;
        }
        String gpc = modelCard.getGpc();
        String lpc = modelCard.getLpc();
        if (gpc != null && lpc != null && gpc.equals("CS0200") && lpc.equals("SC01")) {
            showHint = false;
        }
        // A pending hint is cleared only when the hint is actually shown; when showHint is false,
        // pendingHint keeps its value.
        if (showHint && model.pendingHint) {
            model.pendingHint = false;
        }
        model.activatedHintSubject.onNext(showHint);
    }
}
