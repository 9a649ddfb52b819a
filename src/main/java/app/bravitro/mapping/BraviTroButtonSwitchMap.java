/*
 * Builds three lookup tables that turn an enum constant's ordinal into a small case number, one
 * each for HeaderActionButton.Id, InfoButton.Id and ActionButton.Id, so callers can switch on
 * table[id.ordinal()] with fixed case labels. Each table is filled once, when the class is first
 * initialized.
 */
package app.bravitro.mapping;

import ru.telvoro.zalvinix.presentation.model.ActionButton;
import ru.telvoro.zalvinix.presentation.model.HeaderActionButton;
import ru.telvoro.zalvinix.presentation.model.InfoButton;

public abstract class BraviTroButtonSwitchMap {
    /**
     * Indexed by HeaderActionButton.Id ordinal: TRANSFER is 1, TOP_UP 2, PAY 3; the next two
     * fields do the same for InfoButton.Id (1 to 4) and ActionButton.Id (1 to 4).
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sized from values().length, so any constant not listed keeps 0, a value none of the
        // listed constants gets; each assignment has its own try, so a constant missing at runtime
        // leaves only its own slot at 0.
        int[] headerMapping = new int[HeaderActionButton.Id.values().length];
        try {
            headerMapping[HeaderActionButton.Id.TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headerMapping[HeaderActionButton.Id.TOP_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            headerMapping[HeaderActionButton.Id.PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = headerMapping;
        int[] infoMapping = new int[InfoButton.Id.values().length];
        try {
            infoMapping[InfoButton.Id.AUTO_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            infoMapping[InfoButton.Id.ACCOUNT_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            infoMapping[InfoButton.Id.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            infoMapping[InfoButton.Id.KEYS_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = infoMapping;
        int[] actionMapping = new int[ActionButton.Id.values().length];
        try {
            actionMapping[ActionButton.Id.REVOKE_CERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[ActionButton.Id.BLOCK_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[ActionButton.Id.CLOSE_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[ActionButton.Id.BLOCK_ACCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = actionMapping;
    }
}
