/*
 * Turns moves of the deposit-term slider into a label refresh and a view-model event that carries
 * the chosen month count.
 */
package app.viewbinding2;

import app.country.LogTag;
import app.currency.calc.MonthDayOffsets;

import ru.telvoro.telratec.presentation.model.OpenDepositConfigEvent;
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositConfigFragment;
import ru.telvoro.ui.view.rangeseekbar.UiRangeSeekBar;

public final class DepositTermListener implements UiRangeSeekBar.OnProgressChangedListener {

    public final OpenDepositConfigFragment fragment;

    public DepositTermListener(OpenDepositConfigFragment openDepositConfigFragment) {
        this.fragment = openDepositConfigFragment;
    }

    @Override
    public final void onProgressChanged(int i) {
        long j = i;
        // Progress is a month count starting at 1, so it indexes the cumulative-days list at i
        // minus 1; progress 3 reads index 2, and progress 0 would ask for index -1.
        long longValue = ((Number) MonthDayOffsets.cumulativeDays.get((int) j - 1)).longValue();
        LogTag companion = OpenDepositConfigFragment.Companion;
        OpenDepositConfigFragment openDepositConfigFragment = this.fragment;
        openDepositConfigFragment.bindTermLabels(j, longValue);
        openDepositConfigFragment.getViewModel().onEvent(new OpenDepositConfigEvent.DepositTermMonthCountChanged(j));
    }
}
