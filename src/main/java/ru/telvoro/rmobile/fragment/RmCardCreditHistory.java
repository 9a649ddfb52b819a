/*
 * Shows a credit card's transaction history in one of two modes picked by radio buttons: the
 * standard list from TransactionsHistoryV3Actions or the periodic statement screen. onAttachInit
 * takes the analytics and history actions from LegacyComponents, and onCreate reads the card.
 * onViewCreated wires the radios and hands the standard history to a transaction as the default
 * child for ViewIds.fmt_container. openSelectedFragment handles later switches and sends an
 * analytics event when the period mode is chosen. Both actions and the card must be in place
 * before onViewCreated, since they are used there without checks.
 */
package ru.telvoro.rmobile.fragment;

import app.util.ArgumentsHelper;
import app.util.CommonUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import legacy.Layouts;
import app.legacy.LegacyComponents;
import legacy.ViewIds;

import java.util.HashMap;

import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.rmobile.AmplitudeActions;
import ru.telvoro.rmobile.TransactionsHistoryV3Actions;

public class RmCardCreditHistory extends RmFragment {

    public Card card;
    public RadioButton standardRadio;
    public RadioButton periodRadio;
    public AmplitudeActions amplitudeActions2;
    public TransactionsHistoryV3Actions transactionsActions;

    @Override
    public final void onAttachInit() {
        super.onAttachInit();
        LegacyComponents legacyComponents = LegacyComponents.INSTANCE;
        // Both actions come from the same user component and are used by onViewCreated and
        // openSelectedFragment.
        amplitudeActions2 = legacyComponents.getLegacyUserComponent2().getAmplitudeActions();
        transactionsActions = legacyComponents.getLegacyUserComponent2().getTransactionsHistoryV3Actions();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike requireArguments, getArguments does not throw when no arguments were set. The
        // card is dereferenced without a check in onViewCreated, so the caller must supply it.
        card = ArgumentsHelper.getParcelableOrNull(getArguments(), "arg_card_credit", Card.class);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.fmt_card_credit_history, container, false);

        standardRadio = view.findViewById(ViewIds.rb_standard);
        periodRadio = view.findViewById(ViewIds.rb_period);

        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        periodRadio.setOnCheckedChangeListener((buttonView, isChecked) -> openSelectedFragment(periodRadio.getId(), isChecked));
        standardRadio.setOnCheckedChangeListener((buttonView, isChecked) -> openSelectedFragment(standardRadio.getId(), isChecked));

        // The default child is the standard history, built from both the V2 card id and the plain
        // id, the same as the else branch below.
        Fragment fmt = transactionsActions.getTransactionsHistory(card.getCardIdV2(), card.getId());
        FragmentManager fragmentManager = getFragmentManager();
        a_2 transaction = CommonUtils2.getFragmentTransaction(fragmentManager, fragmentManager);
        transaction.h(ViewIds.fmt_container, fmt, null);
        transaction.l();
    }

    @Override
    public final void onDestroyView() {
        // Listeners are cleared first so check changes during teardown build no new children.
        periodRadio.setOnCheckedChangeListener(null);
        standardRadio.setOnCheckedChangeListener(null);
        super.onDestroyView();
    }

    public final void openSelectedFragment(int checkId, boolean isChecked) {
        Fragment fmt = null;
        // The deselected radio also fires, with isChecked false; ignoring it gives one transaction
        // per switch.
        if (!isChecked) {
            return;
        }
        if (checkId == ViewIds.rb_period) {
            HashMap<String, String> properties = new HashMap<>();
            // The properties describe the card for CC_Periodic_Statement_Opened: a digital card
            // yields main_card_type "digital" and any other card "plastic", plus its lpc and gpc
            // codes.
            properties.put("main_card_type", card.getDigital() ? "digital" : "plastic");
            properties.put("lpc", card.getLpc());
            properties.put("gpc", card.getGpc());
            amplitudeActions2.sendEvent("CC_Periodic_Statement_Opened", properties);

            Bundle params = new Bundle();
            // The period screen reads the card under arg_card_credit, the key its onCreate
            // expects.
            params.putString("name_fragment", "ru.telvoro.rmobile.fragment.RmCardCreditPeriodHistory");
            params.putParcelable("arg_card_credit", card);
            fmt = new RmCardCreditPeriodHistory();
            fmt.setArguments(params);
        } else {
            // Any id other than rb_period, including rb_standard, rebuilds the standard history.
            fmt = transactionsActions.getTransactionsHistory(card.getCardIdV2(), card.getId());
        }
        FragmentManager fragmentManager = getFragmentManager();
        a_2 transaction = CommonUtils2.getFragmentTransaction(fragmentManager, fragmentManager);
        transaction.h(ViewIds.fmt_container, fmt, null);
        transaction.l();
    }
}
