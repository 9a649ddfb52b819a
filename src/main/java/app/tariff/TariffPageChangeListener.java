/*
 * ViewPager2 callback that, on every page selection after the first, tells both the tariff
 * component's pager and the fragment's view model which page is now active.
 */
package app.tariff;

import androidx.viewpager2.widget.ViewPager2;

import binding.AccountComponent;

import tariff.PageChangedEvent;

import ru.telvoro.lanroria.presentation.ui.tariff.TariffFragment;

public final class TariffPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TariffFragment fragment;
    /**
     * Null until the first onPageSelected call; only whether it is set matters, and its value is
     * never compared.
     */
    public Integer previousPage;
    public final AccountComponent tariffViewModel;

    public TariffPageChangeListener(AccountComponent tariffViewModel2, TariffFragment fragment2) {
        this.tariffViewModel = tariffViewModel2;
        this.fragment = fragment2;
    }

    @Override
    public final void onPageSelected(int position) {
        // the first selection only records the page
        if (this.previousPage != null) {
            // For example, selecting 0 and then 2 sends nothing for 0, then setActivePage(2) and
            // PageChangedEvent(2) for page 2.
            this.tariffViewModel.viewPager.setActivePage(position);
            this.fragment.getViewModel().postEvent(new PageChangedEvent(position));
        }
        this.previousPage = Integer.valueOf(position);
    }
}
