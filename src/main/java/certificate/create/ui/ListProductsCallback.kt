/*
 * Forwards a product-list selection to the fragment's view model. Case 0 casts the item to a
 * Product and sends SelectProduct, and any other index casts it to a ProductModel and sends
 * SetMultiSelection.
 */
package certificate.create.ui

import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateListProductsFragment

class ListProductsCallback(
    val fragment: CertificateCreateListProductsFragment,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    /**
     * A value of the wrong type throws ClassCastException before any event is sent.
     */
    override fun invoke(item: Any?) {
        when (caseIndex) {
            0 -> fragment.viewModel.value.handleEvent(
                CertificateCreateEvent.SelectProduct(
                    item as CertificateCreateModel.FieldModel.ProductModel.Product
                )
            )
            else -> (item as CertificateCreateModel.FieldModel.ProductModel).let {
                fragment.viewModel.value.handleEvent(
                    CertificateCreateEvent.SetMultiSelection(it)
                )
            }
        }
    }
}
