/*
 * Presents a credit card's details as two child screens chosen by a pair of radio buttons, a
 * service screen and an about screen. onCreate reads the card, its statement and the requested
 * button type from the arguments, and onCreateView looks up the two radios. onViewCreated attaches
 * the radio listeners and always passes the service screen to a fragment transaction first. It
 * then switches to the about screen when ABOUT_CARD was requested. Every later switch goes through
 * openSelectedFragment, which builds the child with card and statement arguments and passes it,
 * with ViewIds.fmt_container, to a transaction from CommonUtils2.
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
import legacy.ViewIds;

import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.rmobile.pojo.obj.InformationCardButtonType;
import ru.telvoro.rmobile.pojo.obj.statement.Statement;

public class RmCardCreditDetailsInfo extends RmFragment {

    public RadioButton serviceCardRadio;
    public RadioButton aboutCardRadio;

    public Card card;
    public Statement statement;
    public InformationCardButtonType buttonType;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was created without arguments. The card and
        // statement keys here are the same keys this fragment forwards to the service screen.
        card = ArgumentsHelper.getParcelableOrNull(requireArguments(), "arg_card_credit", Card.class);
        statement = ArgumentsHelper.getParcelableOrNull(requireArguments(), "arg_card_credit_statement", Statement.class);
        buttonType = ArgumentsHelper.getParcelableOrNull(requireArguments(), "arg_information_card_button_type", InformationCardButtonType.class);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.fmt_card_credit_details_info, container, false);

        serviceCardRadio = view.findViewById(ViewIds.rb_service_card);
        aboutCardRadio = view.findViewById(ViewIds.rb_about_card);

        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both listeners are attached before the default child is added and before the toggle
        // below, so every later check change routes through openSelectedFragment.
        serviceCardRadio.setOnCheckedChangeListener((buttonView, isChecked) -> openSelectedFragment(serviceCardRadio.getId(), isChecked));
        aboutCardRadio.setOnCheckedChangeListener((buttonView, isChecked) -> openSelectedFragment(aboutCardRadio.getId(), isChecked));

        // The service screen is the unconditional default, built with the same arguments as the
        // else branch of openSelectedFragment.
        Bundle params = new Bundle();
        params.putString("name_fragment", "ru.telvoro.rmobile.fragment.RmCardCreditDetailsService");
        params.putParcelable("arg_card_credit", card);
        params.putParcelable("arg_card_credit_statement", statement);
        Fragment fmt = new RmCardCreditDetailsService();
        fmt.setArguments(params);
        FragmentManager fragmentManager = getFragmentManager();
        a_2 transaction = CommonUtils2.getFragmentTransaction(fragmentManager, fragmentManager);
        transaction.h(ViewIds.fmt_container, fmt, null);
        transaction.l();

        // Only ABOUT_CARD changes the starting screen; a null or any other button type keeps the
        // service screen. toggle checks the about radio so the buttons match the content, and the
        // direct call builds the about screen.
        if (buttonType == InformationCardButtonType.ABOUT_CARD) {
            aboutCardRadio.toggle();
            openSelectedFragment(aboutCardRadio.getId(), true);
        }
    }

    @Override
    public final void onDestroyView() {
        // Listeners are removed before the views go away, so no check change during teardown
        // builds another child.
        serviceCardRadio.setOnCheckedChangeListener(null);
        aboutCardRadio.setOnCheckedChangeListener(null);
        super.onDestroyView();
    }

    public final void openSelectedFragment(int checkedId, boolean isChecked) {
        Fragment fmt = null;
        // When one radio replaces another, the deselected button also reports a change with
        // isChecked false; returning here means only the newly checked button leads to a
        // transaction.
        if (!isChecked) {
            return;
        }
        // Any id other than rb_about_card, including rb_service_card, falls through to the service
        // screen.
        if (checkedId == ViewIds.rb_about_card) {
            // The about screen reads its card under arg_card, so its own createArguments is used
            // instead of the arg_card_credit keys.
            Bundle params = RmCardDetailsInfo.createArguments(card, statement);
            fmt = new RmCardDetailsInfo();
            fmt.setArguments(params);
        } else {
            Bundle params = new Bundle();
            params.putString("name_fragment", "ru.telvoro.rmobile.fragment.RmCardCreditDetailsService");
            params.putParcelable("arg_card_credit", card);
            params.putParcelable("arg_card_credit_statement", statement);
            fmt = new RmCardCreditDetailsService();
            fmt.setArguments(params);
        }
        FragmentManager fragmentManager = getFragmentManager();
        a_2 transaction = CommonUtils2.getFragmentTransaction(fragmentManager, fragmentManager);
        transaction.h(ViewIds.fmt_container, fmt, null);
        transaction.l();
    }
}
