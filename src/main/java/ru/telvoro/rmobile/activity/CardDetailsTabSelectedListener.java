package ru.telvoro.rmobile.activity;

import com.google.android.material.tabs.b;

import ru.telvoro.rmobile.utils.EmptyTabSelectedListener;

public final class CardDetailsTabSelectedListener extends EmptyTabSelectedListener {

    public final CardDetailsActivity activity;

    public CardDetailsTabSelectedListener(CardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(b tab) {
        // Field a must hold a CardDetailsActivity.Tab, or this cast throws ClassCastException.
        CardDetailsActivity.Tab selected = (CardDetailsActivity.Tab) tab.a;
        activity.currentTab = selected;
        activity.showTabContent(selected);
    }
}
