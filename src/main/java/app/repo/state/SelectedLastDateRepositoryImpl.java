/*
 * Holds the last selected date in a field and emits every change to an event flow, so callers can
 * read it directly or observe updates.
 */
package app.repo.state;

import kotlinx.coroutines.channels.BufferOverflow;
import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import java.time.LocalDate;

import ru.telvoro.belnolor.domain.repo.SelectedLastDateRepository;

public final class SelectedLastDateRepositoryImpl implements SelectedLastDateRepository {
    public final MutableEventFlow selectedLastDateEvents = FlowUtils.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
    public LocalDate selectedLastDate = null;

    @Override
    public final LocalDate getSelectedLastDate() {
        return this.selectedLastDate;
    }

    @Override
    public final Flow2 observeSelectedLastDate() {
        return FlowUtils.f(this.selectedLastDateEvents);
    }

    @Override
    public final void setSelectedLastDate(LocalDate localDate) {
        // Set before emitting, so a collector that reads getSelectedLastDate sees the date just
        // passed; null is stored and emitted like any other value.
        this.selectedLastDate = localDate;
        this.selectedLastDateEvents.tryEmit(localDate);
    }
}
