/*
 * Builds, once at class initialization, a table from each BrokerContractStatus ordinal to a branch
 * number from 1 to 6, so code can switch on the enum by position. Slots for constants not listed
 * stay 0.
 */
package app.broker.mapping2;

import ru.telvoro.elrarix.domain.entity.BrokerContractStatus;

// Maps BrokerContractStatus ordinals to the branch numbers of a switch over BrokerContractStatus.
public abstract class ContractStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BrokerContractStatus.values().length];
        // Each assignment sits in its own try. A constant absent from the enum at run time throws
        // NoSuchFieldError, its slot stays 0, and the remaining slots still fill in.
        try {
            mapping[BrokerContractStatus.Opened.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrokerContractStatus.Opening.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrokerContractStatus.Closed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrokerContractStatus.Closing.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrokerContractStatus.NotOpened.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrokerContractStatus.Unknown.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
