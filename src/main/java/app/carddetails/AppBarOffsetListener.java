/*
 * Recolours the card details screen as its AppBarLayout scrolls. It switches the title, subtitle,
 * back arrow, blocked icon and status-bar flag between two schemes: one at the fully expanded
 * offset and one at or past the full scroll range. Offsets in between change no colours, so the
 * last scheme stays. The card status is fixed when the listener is built, so a later status change
 * is not seen. Every callback ends by invalidating the options menu.
 */
package app.carddetails;

import com.google.android.material.appbar.AppBarLayout;

import app.common.ui.ColorCompat;
import app.resources8.ViennaColorIds;

import ru.telvoro.businessmodel.card.CardStatus;
import ru.telvoro.rmobile.activity.CardDetailsActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CardDetailsActivity activity;
    /**
     * Captured once at construction. It decides whether the blocked icon is tinted in either
     * scheme.
     */
    public final CardStatus cardStatus;

    public AppBarOffsetListener(CardDetailsActivity cardDetailsActivity, CardStatus cardStatus) {
        this.activity = cardDetailsActivity;
        this.cardStatus = cardStatus;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        CardDetailsActivity cardDetailsActivity = this.activity;
        CardStatus cardStatus = this.cardStatus;
        // Offsets are zero or negative as the bar scrolls up. With a total scroll range of 300, an
        // offset of 0 takes this branch and -300 or -310 takes the collapsed one. An offset of
        // -150 matches neither, so colours stay as last set.
        if (verticalOffset == 0) {
            // Expanded: light content over the card image
            cardDetailsActivity.titleView.setTextColor(ColorCompat.getColor(cardDetailsActivity, ViennaColorIds.vienna_text_and_icons_constant_white));
            cardDetailsActivity.subtitleView.setTextColor(ColorCompat.getColor(cardDetailsActivity, ViennaColorIds.vienna_text_and_icons_constant_white));
            // Dims the white subtitle to 65% opacity, while the collapsed scheme restores full
            // opacity.
            cardDetailsActivity.subtitleView.setAlpha(0.65F);
            // The blocked icon is only recoloured for a BLOCKED card, so other cards leave it
            // untouched.
            if (cardStatus == CardStatus.BLOCKED) {
                cardDetailsActivity.blockedIcon.setColorFilter(ViennaColorIds.vienna_text_and_icons_constant_white);
            }
            cardDetailsActivity.tintBackArrow(ViennaColorIds.vienna_text_and_icons_constant_white);
            // Clears the system UI flags that the collapsed branch sets.
            cardDetailsActivity.appBarLayout.setSystemUiVisibility(0);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // Fully collapsed: dark content and a light status bar
            cardDetailsActivity.titleView.setTextColor(ColorCompat.getColor(cardDetailsActivity, ViennaColorIds.vienna_text_and_icons_primary));
            cardDetailsActivity.subtitleView.setTextColor(ColorCompat.getColor(cardDetailsActivity, ViennaColorIds.vienna_text_and_icons_secondary));
            cardDetailsActivity.subtitleView.setAlpha(1.0F);
            // Same BLOCKED-only condition as the expanded branch, so both schemes agree on which
            // cards get a tinted icon.
            if (cardStatus == CardStatus.BLOCKED) {
                cardDetailsActivity.blockedIcon.setColorFilter(ViennaColorIds.vienna_text_and_icons_primary);
            }
            cardDetailsActivity.tintBackArrow(ViennaColorIds.vienna_text_and_icons_primary);
            cardDetailsActivity.appBarLayout.setSystemUiVisibility(8192);
        }
        // Runs on every offset change, including the in-between offsets where no colour changes.
        cardDetailsActivity.invalidateOptionsMenu();
    }
}
