/*
 * Binds a product model to a click callback, so a call with no arguments delivers that product to
 * onClick.
 */
package certificatecreate.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel;

public final class ProductSelectAction implements Function0 {
    public final int kind;
    public final CertificateCreateModel.FieldModel.ProductModel product;
    public final Function1 onClick;

    public ProductSelectAction(Function1 onClick, CertificateCreateModel.FieldModel.ProductModel productModel, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.product = productModel;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so every kind value, 0 or not, results in one onClick
        // call with the stored product.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.product);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.product);
                return Unit.INSTANCE;
        }
    }
}
