/*
 * Builds the file picker's dependencies from a CoreComponent. The API, the FilePickerViewModel
 * returned by getLogger and the FilePickerManager are each created on first access and reused
 * afterwards.
 */
package filepicker.component

import kotlin.Lazy

import util.LazyFactory
import filepicker.FilePickerViewModel

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.filepickerv2.FilePickerV2Api
import ru.telvoro.filepickerv2.di.FilePickerComponent
import ru.telvoro.filepickerv2.infrastructure.FilePickerManager

class FilePickerComponentImpl(
    val coreComponent: CoreComponent,
) : FilePickerComponent {

    /**
     * The API implementation receives this component itself along with the context.
     */
    private val filePickerApi: Lazy<FilePickerV2Api> = lazy { FilePickerV2ApiImpl(context = coreComponent.context(), this) }
    override fun getApi(): FilePickerV2Api = filePickerApi.value

    private val filePickerDelegate: Lazy<FilePickerViewModel> = LazyFactory.create {
        FilePickerViewModel(
            logsRepository = coreComponent.logsRepository(),
            dispatcherProvider = coreComponent.dispatcherProvider(),
        )
    }
    override fun getLogger(): FilePickerViewModel = filePickerDelegate.value

    private val filePickerHelper = lazy {
        FilePickerUriHelper()
    }

    /**
     * The application is fetched through a lambda when needed, and the manager shares the single
     * FilePickerUriHelper held by filePickerHelper.
     */
    private val filePickerManager: Lazy<FilePickerManager> = lazy {
        FilePickerManager(
            context = { coreComponent.application() },
            uploadFilePicker = filePickerHelper.value,
            logger = coreComponent::crashlytics,
        )
    }
    override fun getManager(): FilePickerManager = filePickerManager.value

    private val filePickerFactory = lazy { FilePickerFactory() }

    /**
     * Both callbacks start as null and are assigned from outside; this class only stores them.
     */
    override var onResult: ((Any?) -> Unit)? = null

    override var onCancel: (() -> Unit)? = null
}
