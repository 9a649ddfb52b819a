/*
 * Connects the bottom navigation bar to the transfers feature. It refreshes transfers through an
 * interactor obtained from the transfers component, and it builds the transfers fragment with an
 * optional deeplink target in its arguments.
 */
package app.bridge3

import androidx.fragment.app.Fragment
import app.util.ArgumentsHelper
import outline.InstanceFactory
import ru.telvoro.bottomnavbar.TransfersActions
import ru.telvoro.transfersv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.transfersv2.domain.interactor.TransfersInteractor
import ru.telvoro.transfersv2.presentation.ui.fragment.TransfersFragment

class TransfersRouter : TransfersActions {

    override suspend fun loadTransfers(isSilent: Boolean) {
        // The interactor is fetched from the component's instance factory on each call, and
        // isSilent is forwarded unchanged.
        val interactor =
            ((TransfersMediator.transfersComponent() as com.caverock.androidsvg.u2_2).a as InstanceFactory).invoke() as TransfersInteractor
        interactor.updateTransfers(isSilent)
    }

    override fun createTransfersFragment(
        openQrScanner: Boolean,
        qrScannerEntryPoint: String,
        openTransferAnotherBank: Boolean,
        openAllTransfers: Boolean,
        openAllPayments: Boolean,
    ): Fragment {
        // The flags are checked in order, so the first true one wins. With openQrScanner and
        // openAllPayments both true, the QR scanner is chosen. openAllPayments beats
        // openAllTransfers. With all flags false the target is null.
        val deeplinkParams = when {
            openQrScanner ->
                DeeplinkParamsEntity.ShowQrScannerScreen(qrScannerEntryPoint)
            openTransferAnotherBank ->
                DeeplinkParamsEntity.ShowTransferAnotherBankScreen
            openAllPayments ->
                DeeplinkParamsEntity.ShowAllPaymentsScreen
            openAllTransfers ->
                DeeplinkParamsEntity.ShowAllTransfersScreen
            else -> null
        }
        TransfersMediator.transfersComponent()
        val fragment: Fragment = TransfersFragment()
        // The target travels in the arguments bundle under "deeplink_params", and it is null when
        // no flag is set.
        fragment.arguments = ArgumentsHelper.createBundle("deeplink_params" to deeplinkParams)
        return fragment
    }
}
