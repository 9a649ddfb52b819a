/*
 * Zero-argument supplier whose index, fixed at construction, selects what invoke returns. Indices
 * 0 to 7 and 10 to 13 return descriptors from static methods on NsgInsuranceDetailsEntity,
 * ElreBexCalculatorEntity and BranchModelEntity or their nested types. Indices 8 and 9 construct
 * new objects, and every other value returns XSellProductEntity's string list descriptor.
 */
package productfactory;

import kotlin.jvm.functions.Function0;

import subscription.SubscriptionBrokerScreen;

import app.timing.EventTimer;

import ru.telvoro.lantenex.domain.entity.NsgInsuranceDetailsEntity;
import ru.telvoro.lantenex.domain.entity.ElreBexCalculatorEntity;
import ru.telvoro.talsara.domain.entity.BranchModelEntity;
import ru.telvoro.talsara.domain.entity.XSellProductEntity;

public final class EntityFactory implements Function0 {
    public final int index;

    public EntityFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // For example, new EntityFactory(3).invoke() returns
        // ElreBexCalculatorEntity.ratesDescriptor(), while an index of 14 or -1 falls to the
        // default branch.
        switch (i) {
            case 0:
                return NsgInsuranceDetailsEntity.conditionGroupsDescriptor();
            case 1:
                return NsgInsuranceDetailsEntity.conditionPairsDescriptor();
            case 2:
                return ElreBexCalculatorEntity.optionsDescriptor();
            case 3:
                return ElreBexCalculatorEntity.ratesDescriptor();
            case 4:
                return ElreBexCalculatorEntity.OptionEntity.bigDecimalDescriptor();
            case 5:
                return ElreBexCalculatorEntity.OptionEntity.nullableBigDecimalDescriptor();
            case 6:
                return ElreBexCalculatorEntity.OptionEntity.timePeriodDescriptor();
            case 7:
                return ElreBexCalculatorEntity.RateEntity.bigDecimalDescriptor();
            case 8:
                // Cases 8 and 9 call a constructor on every invoke, so repeated calls never share
                // one instance.
                return new SubscriptionBrokerScreen();
            case 9:
                return new EventTimer();
            case 10:
                return BranchModelEntity.workSchedulesDescriptor();
            case 11:
                return BranchModelEntity.Address.addressDescriptor();
            case 12:
                return BranchModelEntity.WorkSchedule.workDaysDescriptor();
            case 13:
                return BranchModelEntity.WorkSchedule.WorkDay.dayOfWeekDescriptor();
            // The index is never range-checked, so every value outside 0 to 13 lands here.
            default:
                return XSellProductEntity.stringListDescriptor();
        }
    }
}
