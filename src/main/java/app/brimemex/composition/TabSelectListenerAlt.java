/*
 * Behaves the same as TabSelectListener: each selected page position becomes a SelectTab event for
 * the fragment's view model.
 */
package app.brimemex.composition;

import androidx.viewpager2.widget.ViewPager2;

import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent;
import ru.telvoro.brimemex.presentation.ui.account.fragment.BrimeMexFragment;

public final class TabSelectListenerAlt extends ViewPager2.OnPageChangeCallback {
    public final BrimeMexFragment fragment;

    public TabSelectListenerAlt(BrimeMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int i) {
        // Position 0 sends SelectTab(0), and the view model is fetched on each selection.
        this.fragment.getViewModel().handleEvent(new AccountDetailsEvent.SelectTab(i));
    }
}
