/*
 * Fetches delivery params through interactor.checkFileExists for a fixed statement type. It then
 * stores in vm.statementModel a copy of model with email off and the PDF flag and file-type chips
 * set from isPdf, and pushes the update through StatementCreateAdapter.
 */
package app.certificate6

import certificatecreate.ui.StatementCreateAdapter
import ru.telvoro.businessmodel.certificate.FileType
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel

suspend fun StatementCreateViewModel.loadDeliveryParams(model: StatementCreateModel, isPdf: Boolean) {
    val vm = this
    val params = vm.interactor.checkFileExists("PERIOD_ACCOUNT_STATEMENT")
    val delivery = model.deliveryModel.copy(isPdf = isPdf, isEmail = false, params = params)
    val chips = model.fileTypeChipsModel
    // For PDF, the selection moves to FileType.PDF's ordinal; otherwise the incoming selectedIndex
    // is kept.
    val fileTypeChips =
        if (isPdf) chips.copy(isXlsx = false, selectedIndex = FileType.PDF.ordinal)
        else chips.copy(isXlsx = true)
    vm.statementModel = model.copy(fileTypeChipsModel = fileTypeChips, deliveryModel = delivery)
    vm.updateState(StatementCreateAdapter(vm, 1))
}
