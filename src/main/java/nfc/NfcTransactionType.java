/*
 * Four transaction types, each paired with a fixed integer key that getKey returns. The keys are
 * not consecutive; REFUND, for example, is 32.
 */
package nfc;

import ru.telvoro.nfc.model.enums.IKeyEnum;

public enum NfcTransactionType implements IKeyEnum {
    PURCHASE(0),
    CASH_ADVANCE(1),
    CASHBACK(9),
    REFUND(32);
    
    private final int value;

    private NfcTransactionType(int i) {
        this.value = i;
    }

    @Override
    public int getKey() {
        return this.value;
    }
}
