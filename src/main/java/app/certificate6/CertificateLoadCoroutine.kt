/*
 * Loads a certificate form into the view model and pushes states for its fields. It fills
 * vm.certificate either via loadDeliveryState inside CoroutineScopeUtils.withScope when the new
 * flow is enabled, or from interactor.observeDeliveryState otherwise. It then walks each field
 * model and refreshes its pick list. After the loop it logs an analytics event with the id, key
 * and certificate name.
 */
package app.certificate6

import app.coroutines12.CoroutineScopeUtils
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState

suspend fun CertificateCreateViewModel.loadCertificate(id: Int, key: Long) {
    val vm = this
    if (vm.configActions.isNewFlowEnabled()) {
        CoroutineScopeUtils.withScope { vm.loadDeliveryState(id, key) }
    } else {
        vm.certificate = vm.interactor.observeDeliveryState(id, key)
    }
    // Success is pushed once per field, so a form with three plain fields emits three states. A
    // product field with no products opens the product route with the certificate warning instead
    // and emits no state of its own.
    for (model in vm.certificate.fieldModels) {
        vm.refreshPickList(model)
        if (model is CertificateCreateModel.FieldModel.ProductModel) {
            if (model.products.isEmpty()) {
                vm.router.openProduct(vm.certificate.warning)
                continue
            }
            val products = model.products
            // Preselect the product matching the key, otherwise the first one
            val selected = products.firstOrNull { it.id == vm.certificateKey.toString() } ?: products.first()
            vm.selectProduct(selected)
            vm.state.m(CertificateCreateState.Success(vm.certificate))
            continue
        }
        vm.state.m(CertificateCreateState.Success(vm.certificate))
    }
    vm.analyticsEventHandler.logCertificateSubmitted(id, key, vm.certificate.name)
}
