package app.certificate6

import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState

/**
 * Обновление стейта для выбора продукта.
 *
 * @param owner Владелец экземпляра.
 * @param productModel Модель продукта.
 */
internal class ProductStateUpdate(
    private val owner: CertificateCreateViewModel,
    private val productModel: CertificateCreateModel.FieldModel.ProductModel,
) : (CertificateCreateState) -> CertificateCreateState {

    /**
     * Ignores the incoming state and returns a product list state freshly built by the owner.
     */
    override fun invoke(state: CertificateCreateState): CertificateCreateState =
        owner.buildProductList(productModel = productModel)
}
