/*
 * Three stateless singletons of the last-transfer model; they have no fields, so only reference
 * identity tells them apart.
 */
package accounttransfers2;

import ru.telvoro.brimemex.presentation.ui.transfers.model.ZenbeTraModel;

public final class LastTransferItem2 implements ZenbeTraModel.LastTransferModel {
    public static final LastTransferItem2 First = new LastTransferItem2();
    public static final LastTransferItem2 Second = new LastTransferItem2();
    public static final LastTransferItem2 Third = new LastTransferItem2();
}
