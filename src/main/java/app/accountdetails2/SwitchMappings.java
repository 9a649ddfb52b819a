/*
 * Holds four int tables, one per enum, that turn an enum constant into a small case number. Each
 * array is sized to its enum's values() length and filled once, in the static initializer, by
 * ordinal(). The listed constants get 1 to n in listing order, and every other constant reads 0.
 */
package app.accountdetails2;

import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.ActionButton;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton;
import ru.telvoro.businessmodel.account.AccountType;
import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction;

// Ordinal-to-case tables used by switches over these enums.
public abstract class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // Each array is stored in its field before it is filled, but the whole block runs during
        // class initialization, so other code sees only filled tables. Because slots come from
        // ordinal() at run time, reordering an enum's constants keeps the tables right.
        int[] iArr = new int[MainActionButton.Type.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[MainActionButton.Type.TRANSFER.ordinal()] = 1;
        iArr[MainActionButton.Type.PAY.ordinal()] = 2;
        iArr[MainActionButton.Type.TOP_UP.ordinal()] = 3;
        iArr[MainActionButton.Type.EXCHANGE.ordinal()] = 4;
        int[] iArr2 = new int[ActionButton.Type.values().length];
        $EnumSwitchMapping$1 = iArr2;
        // ActionButton.Type table: ORDER_CERTIFICATE_OR_STATEMENT reads 1 and ORDER_CASH reads 6,
        // while any type not listed here reads 0.
        iArr2[ActionButton.Type.ORDER_CERTIFICATE_OR_STATEMENT.ordinal()] = 1;
        iArr2[ActionButton.Type.RENAME_ACCOUNT.ordinal()] = 2;
        iArr2[ActionButton.Type.MONEY_BLOCK.ordinal()] = 3;
        iArr2[ActionButton.Type.CLOSE_ACCOUNT.ordinal()] = 4;
        iArr2[ActionButton.Type.SBP_CONNECTED.ordinal()] = 5;
        iArr2[ActionButton.Type.ORDER_CASH.ordinal()] = 6;
        int[] iArr3 = new int[AccountType.values().length];
        $EnumSwitchMapping$2 = iArr3;
        iArr3[AccountType.SAVING.ordinal()] = 1;
        iArr3[AccountType.CREDIT.ordinal()] = 2;
        int[] iArr4 = new int[OnLoadAccountDetailsAction.values().length];
        $EnumSwitchMapping$3 = iArr4;
        // OnLoadAccountDetailsAction table: SHOW_STATEMENT_PICKER reads 4, and a constant added to
        // the enum reads 0 until a line here gives it a number.
        iArr4[OnLoadAccountDetailsAction.SHOW_REQUISITES.ordinal()] = 1;
        iArr4[OnLoadAccountDetailsAction.SHOW_CLOSING.ordinal()] = 2;
        iArr4[OnLoadAccountDetailsAction.SHOW_HISTORY.ordinal()] = 3;
        iArr4[OnLoadAccountDetailsAction.SHOW_STATEMENT_PICKER.ordinal()] = 4;
    }
}
