/*
 * Holds the last saved first-payment entity in a field and emits every save to an event flow, so
 * callers can either read the current value or observe changes.
 */
package app.repo.state;

import kotlinx.coroutines.channels.BufferOverflow;
import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import ru.telvoro.belnolor.domain.entity.FirstPaymentEntity;
import ru.telvoro.belnolor.domain.repo.FirstPaymentRepository;

public final class FirstPaymentRepositoryImpl implements FirstPaymentRepository {
    public final MutableEventFlow firstPaymentEvents = FlowUtils.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
    /**
     * Stays null until saveFirstPayment is first called.
     */
    public FirstPaymentEntity firstPayment = null;

    @Override
    public final FirstPaymentEntity getFirstPayment() {
        return this.firstPayment;
    }

    @Override
    public final Flow2 observeFirstPayment() {
        return FlowUtils.f(this.firstPaymentEvents);
    }

    @Override
    public final void saveFirstPayment(FirstPaymentEntity firstPaymentEntity) {
        // Assigned before emitting, so an observer that reacts by calling getFirstPayment already
        // sees the new entity.
        this.firstPayment = firstPaymentEntity;
        this.firstPaymentEvents.tryEmit(firstPaymentEntity);
    }
}
