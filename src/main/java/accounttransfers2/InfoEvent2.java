package accounttransfers2;

/**
 * Asks the account details screen to load the transfers again. One shared instance, no fields.
 */
public final class InfoEvent2 extends TransferEvent2 {
    public static final InfoEvent2 INSTANCE = new InfoEvent2();
}
