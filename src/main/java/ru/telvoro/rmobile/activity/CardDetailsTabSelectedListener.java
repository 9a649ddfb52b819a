/*
 * Records the tab picked in the layout as the activity's current tab and shows its content; other
 * callbacks come from EmptyTabSelectedListener.
 */
package ru.telvoro.rmobile.activity;

import com.google.android.material.tabs.TabLayout;

import ru.telvoro.rmobile.utils.EmptyTabSelectedListener;

public final class CardDetailsTabSelectedListener extends EmptyTabSelectedListener {

    public final CardDetailsActivity activity;

    public CardDetailsTabSelectedListener(CardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tag must hold a CardDetailsActivity.Tab, or this cast throws ClassCastException.
        CardDetailsActivity.Tab selected = (CardDetailsActivity.Tab) tab.getTag();
        // A null tag passes the cast, so currentTab may become null.
        activity.currentTab = selected;
        activity.showTabContent(selected);
    }
}
