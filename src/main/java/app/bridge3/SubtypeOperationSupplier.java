/*
 * Defers picking a template API for a transaction subtype until invoked: selectors 0 and 1 use
 * TransferServices.selectPhoneTemplateApi, and every other selector uses selectTemplateApi.
 */
package app.bridge3;

import kotlin.jvm.functions.Function0;

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype;

public final class SubtypeOperationSupplier implements Function0 {

    public final int selector;
    public final TransactionOperationSubtype subtype;

    public SubtypeOperationSupplier(TransactionOperationSubtype subtype, int selector) {
        this.selector = selector;
        this.subtype = subtype;
    }

    /**
     * Looks up again on each invoke; no result is cached.
     */
    @Override
    public final Object invoke() {
        // Cases 0 and 1 are identical, as are 2 and default, so selector 3 or -1 behaves like 2.
        switch (selector) {
            case 0:
                ServiceLocator2.transferServices.getClass();
                return TransferServices.selectPhoneTemplateApi(subtype);
            case 1:
                ServiceLocator2.transferServices.getClass();
                return TransferServices.selectPhoneTemplateApi(subtype);
            case 2:
                ServiceLocator2.transferServices.getClass();
                return TransferServices.selectTemplateApi(subtype);
            default:
                ServiceLocator2.transferServices.getClass();
                return TransferServices.selectTemplateApi(subtype);
        }
    }
}
