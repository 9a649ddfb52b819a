/*
 * Maps a one-argument UI callback from the certificate-create fragment to a CertificateCreateEvent
 * on its view model. caseIndex chooses chips, pick list, delivery check, product or date, and any
 * index outside 0 to 4 sends ClickChips, as case 0 does.
 */
package certificate.create.ui

import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateFragment

internal class CreateFragmentCallback(
    val fragment: CertificateCreateFragment,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    /**
     * The value is cast to the type its case expects, so a mismatched value throws
     * ClassCastException and no event is sent.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> fragment.viewModel.handleEvent(CertificateCreateEvent.ClickChips(value as CertificateCreateModel.Value))
            // The cast to List is not checked per element, so wrong element types surface only
            // where the list is later read.
            1 -> fragment.viewModel.handleEvent(
                CertificateCreateEvent.ClickPickList(value as List<CertificateCreateModel.Value>)
            )
            2 -> fragment.viewModel.handleEvent(CertificateCreateEvent.ClickDeliveryCheck(value as Boolean))
            3 -> fragment.viewModel.handleEvent(
                CertificateCreateEvent.ClickProduct(
                    value as CertificateCreateModel.FieldModel.ProductModel
                )
            )
            4 -> fragment.viewModel.handleEvent(
                CertificateCreateEvent.ClickDate(
                    value as CertificateCreateModel.FieldModel.DateModel
                )
            )
            else -> fragment.viewModel.handleEvent(CertificateCreateEvent.ClickChips(value as CertificateCreateModel.Value))
        }
    }
}
