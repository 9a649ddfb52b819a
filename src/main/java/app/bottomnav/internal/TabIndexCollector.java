/*
 * Flow collector that receives tab indices and passes each one to the view model's selectTab only
 * when some navigation tab reports that index; any other value is dropped.
 */
package app.bottomnav.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams;

public final class TabIndexCollector implements FlowCollector {
    public final BottomNavViewModel viewModel;

    public TabIndexCollector(BottomNavViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value must be a Number; a non-numeric value throws ClassCastException.
        int tabIndex = ((Number) value).intValue();
        EnumEntries<BottomNavParams.NavigationTab> entries = BottomNavParams.NavigationTab.getEntries();
        // Only select indices that belong to a known tab.
        for (BottomNavParams.NavigationTab tab : entries) {
            if (tab.getIndex() == tabIndex) {
                this.viewModel.selectTab(tabIndex);
                // Stops at the first match, so selectTab runs at most once per emitted value even
                // if two tabs shared an index.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
