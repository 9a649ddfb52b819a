/*
 * Runs the attached-files screen. The file list passed at construction becomes the screen state
 * once, in init. Each view event then maps to a single router call: go back, preview the chosen
 * file, or open the delivery menu with the delivery params given at construction.
 */
package app.certificate6

import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateAttachEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateAttachState
import ru.telvoro.certificatecreatev2.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * ViewModel для экрана прикрепленных файлов.
 *
 * @param router Роутер.
 * @param files Список прикрепленных файлов.
 * @param deliveryParams Параметры доставки для открытия меню доставки.
 */
class CertificateCreateAttachViewModel(
    private val router: Router,
    private val files: List<FileModel>,
    private val deliveryParams: AlleDexParamsEntity,
) : BaseViewModel<CertificateCreateAttachState, CertificateCreateAttachEvent>() {

    init {
        // The state is set only here, so the screen always shows the list passed in and never
        // reloads it.
        updateState(CertificateCreateAttachState(files))
    }

    override fun perform(viewEvent: CertificateCreateAttachEvent) {
        when (viewEvent) {
            is CertificateCreateAttachEvent.BackClick -> router.goBack()
            is CertificateCreateAttachEvent.SelectFile -> router.openFilePreview(viewEvent.file)
            is CertificateCreateAttachEvent.DeliveryClick -> router.openAlleDex(
                deliveryParams,
            )
        }
    }
}
