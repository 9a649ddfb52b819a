/*
 * Shows a credit card's periodic statement by binding CardCreditPeriodView to a StatementPresenter
 * taken from LegacyComponents. onCreate copies the card and its ids into the presenter.
 * onViewCreated binds view and presenter, fills the currency, balance and hold, and pushes the
 * account id to request statement dates. Completion events from the presenter are routed to
 * showError. The presenter is held from attach until onDestroy, while the binding and the
 * presenter's disposables are released in onDestroyView.
 */
package ru.telvoro.rmobile.fragment;

import app.util.ArgumentsHelper;

import app.statements.StatementPresenter;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support2.NavigationHelper;
import app.view.choicepay.ViewBinder;
import legacy.Layouts;
import app.legacy.LegacyComponents;
import legacy.ViewIds;

import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.rmobile.view.card.CardCreditPeriodView;

public class RmCardCreditPeriodHistory extends RmFragment {

    public StatementPresenter viewModel;
    public ViewBinder presenter;

    public Card card;
    public CardCreditPeriodView periodView;

    @Override
    public final void onAttachInit() {
        super.onAttachInit();
        viewModel = LegacyComponents.INSTANCE.getLegacyUserComponent2().getStatementPresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        card = ArgumentsHelper.getParcelableOrNull(getArguments(), "arg_card_credit", Card.class);
        // The presenter is only primed when both the card and its account exist; otherwise it
        // keeps whatever card and ids it already held.
        if (card != null && card.getAccount() != null) {
            viewModel.card = card;
            viewModel.accountId = card.getAccountId();
            viewModel.cardId = card.getId();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.fmt_card_credit_period_history, container, false);
        periodView = view.findViewById(ViewIds.view_card_credit_period);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null checks run before binding, so a missing view or presenter fails with an
        // explicit message.
        ViewBinder binder = new ViewBinder(2);
        NavigationHelper.checkNotNull(periodView, "View cannot be null.");
        NavigationHelper.checkNotNull(viewModel, "ViewModel cannot be null.");
        binder.view = periodView;
        binder.viewModel = viewModel;
        presenter = binder;
        // The card is used without a null check here, even though onCreate tolerated a null card,
        // so a missing card argument fails at this line.
        periodView.setCurrency(card.getCurrency());
        periodView.setBalanceCard(card.getBalance());
        periodView.setHold(card.getHold());
        // The presenter is started and bound before progress is switched on and the account id
        // stored in onCreate is pushed onto statementDateRelay.
        viewModel.start();
        presenter.bind();
        viewModel.progressHandler.accept(true);
        viewModel.statementDateRelay.onNext(viewModel.accountId);
        disposables.add(viewModel.completionRelay.hide().subscribe(this::showError));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1339 with its first permission granted requests the periodic
        // statement; an empty grantResults array, as from a cancelled request, is ignored.
        if (requestCode == 1339
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.requestPeriodicStatement();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onDestroyView runs before onDestroy in the fragment lifecycle, so the presenter is still
        // set when it is unbound there; it is dropped here only after dispose.
        viewModel.dispose();
        viewModel = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        presenter.unbind();
        viewModel.releaseDisposables();
    }
}
