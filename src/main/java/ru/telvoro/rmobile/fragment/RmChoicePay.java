/*
 * Hosts a ChoicePayView backed by a TransferPresenter that is fetched from the legacy user
 * component when the fragment attaches. onCreate copies the account id, amount and transfer source
 * from the arguments into fields, and onCreateView inflates the layout and keeps the
 * ChoicePayView. onViewCreated joins view and presenter through a ViewBinder, starts the presenter
 * and then hands it the stored argument values. Teardown runs in reverse: onDestroyView unbinds
 * and stops, and onDestroy, which Android calls after onDestroyView, releases the presenter and
 * drops the reference.
 */
package ru.telvoro.rmobile.fragment;

import app.view.choicepay.ViewBinder;
import checks.Checks;
import app.legacy.IdRes;
import app.legacy.LayoutRes;
import app.legacy.LegacyComponents;
import app.statements.TransferPresenter;
import app.util.ArgumentsHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.telvoro.businessmodel.card.PrileTraSource;
import ru.telvoro.rmobile.view.ChoicePayView;

public class RmChoicePay extends RmFragment {

    public ChoicePayView choicePayView;
    public ViewBinder viewBinder;
    public long accountId;
    public double amount;
    public PrileTraSource transferSource;

    public TransferPresenter viewModel;

    @Override
    public void onAttachInit() {
        super.onAttachInit();

        viewModel = LegacyComponents.INSTANCE.getLegacyUserComponent2().transferPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle.getLong and getDouble return 0 for an absent key, so a missing account id or
        // amount reaches the presenter as zero instead of failing.
        accountId = getArguments().getLong("arg_account_id");
        getArguments().getLong("arg_card_id");
        amount = getArguments().getDouble("arg_amount");
        transferSource = ArgumentsHelper.getParcelableOrNull(getArguments(), "ARG_TRANSFER_SOURCE", PrileTraSource.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutRes.fmt_choice_pay, container, false);
        // This lookup depends on fmt_choice_pay containing a ChoicePayView with this id; if it
        // does not, the field stays null and the check in onViewCreated rejects it before binding.
        choicePayView = (ChoicePayView) view.findViewById(IdRes.view_choice_pay);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        viewModel.release();
        viewModel = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        viewBinder.unbind();
        viewModel.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ViewBinder binder = new ViewBinder(0);
        Checks.requireNonNull(choicePayView, "View cannot be null.");
        Checks.requireNonNull(viewModel, "ViewModel cannot be null.");
        binder.view = choicePayView;
        binder.viewModel = viewModel;
        viewBinder = binder;
        viewBinder.bind();
        viewModel.start();

        // The presenter receives the argument values only after bind and start have already run.
        viewModel.accountId = accountId;
        viewModel.amount = amount;
        viewModel.transferSource = transferSource;
    }
}
