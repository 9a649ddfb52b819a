/*
 * Two stateless singletons, Primary and Secondary, told apart only by identity.
 */
package accounttransfers2;

import app.actions3.UiHelpers;

public final class TransferSimpleEvent extends UiHelpers {
    public static final TransferSimpleEvent Primary = new TransferSimpleEvent();
    public static final TransferSimpleEvent Secondary = new TransferSimpleEvent();
}
