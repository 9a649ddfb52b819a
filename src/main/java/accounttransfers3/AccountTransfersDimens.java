/*
 * Holds a named integer in a static field that is not final, so readers see its current value.
 */
package accounttransfers3;

public abstract class AccountTransfersDimens {

    public static int accounttransfers_payments_sheet_peek_height = 2131165271;
}
