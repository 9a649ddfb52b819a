/*
 * Runs an income-document upload screen. Picked file URIs become list items, and each one uploads
 * in its own coroutine whose emitted responses replace the item with the matching loadingJobId.
 * The loadingJobs map links every upload in progress to its job, so cancel, delete and reload can
 * stop it, and a finished upload removes its own entry. Continue checks the list, stores the
 * document ids in formHelper, and then either saves the proof of income and finishes or moves on
 * in the loan form, depending on launchType. featureParams is shared state read by every analytics
 * call, so an event sent after a put carries the new value.
 */
package loanform

import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.swap
import app.paf.res.LoanFormResourceIds
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity
import ru.telvoro.teldedex.domain.interactor.NdflLoadFileInteractor
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor
import ru.telvoro.teldedex.infrastructure.analytics.NdflAnalyticsEventHandler
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.NdflState
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileEvent
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileModel
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState
import ru.telvoro.teldedex.presentation.navigation.Router
import androidx.lifecycle.MutableLiveData

class NdflLoadFileViewModel(
    private val loadFileInteractor: NdflLoadFileInteractor,
    private val teldeDexInteractor: TeldeDexInteractor,
    internal val router: Router,
    private val analyticsEventHandler: NdflAnalyticsEventHandler,
    internal val formHelper: FormHelper,
    internal val resourceManager: ResourceManager,
    private val launchType: OcrLaunchType,
    private val requestId: String?,
    private val entryPoint: String?,
) : BaseViewModel<NdflState, NdflLoadFileEvent>(
    NdflState(items = emptyList())
) {

    /**
     * Every value is kept as a ready JSON fragment, with strings already quoted, so
     * featureParamsList can splice it in unchanged. PROOF_INCOME_NDFL offers only the ndfl2
     * confirmation type, and every other launch type offers ndfl2 and esia.
     */
    internal val featureParams: MutableMap<String, Any?> = mutableMapOf(
        "avaliable_confirmation_types" to when (launchType) {
            OcrLaunchType.PROOF_INCOME_NDFL -> listOf("\"ndfl2\"")
            else -> listOf("\"ndfl2\"", "\"esia\"")
        },
        "service_request_type" to "\"ndfl2_confirm\"",
        "service_response" to null,
        "service_response_spec" to null,
        "field_how_it_works_2ndfl" to false,
    )


    // 20 MB
    private val maxUploadSize: Long = 20971520L

    private val initialItems = loadFileInteractor.getFiles()

    internal val stateFlow = state().swap { it.items }

    /**
     * Keyed by each item's loadingJobId. An entry is added once its upload coroutine starts and is
     * removed when that upload completes or when the user cancels or deletes the item.
     */
    private val loadingJobs: ConcurrentHashMap<UUID, Job> = ConcurrentHashMap()

    private val eventData = MutableLiveData<Any>()


    init {
        // Replaces the default false with the stored "how it works" flag, which becomes null when
        // there is no OCR data.
        featureParams.put("field_how_it_works_2ndfl", formHelper.getOcrData()?.isHowItWorksNdflClicked)
        // The value is quoted so it reaches analytics as a JSON string; a null requestId is
        // interpolated as the text null inside the quotes.
        featureParams.put("request_id", "\"$requestId\"")

        requestId?.let { id ->
            featureParams.put("request_id", "\"$id\"")
        }
    }

    /**
     * Removes every entry whose key matches loadingJobId. The job is cancelled only when
     * startedUpload is true; the upload coroutine itself passes false when it finishes, so it
     * never cancels the coroutine making the call.
     */
    private fun cancelUploadJob(loadingJobId: UUID, startedUpload: Boolean) {
        val iterator = loadingJobs.entries.iterator()
        while (iterator.hasNext()) {
            val (id, job) = iterator.next()
            if (id == loadingJobId) {
                if (startedUpload) job.cancel()
                iterator.remove()
            }
        }
    }

    /**
     * Builds one single-key JSON object per entry. For example, "service_request_type" gives
     * {"service_request_type":"ndfl2_confirm"}, a null value gives the literal null, and the list
     * gives ["ndfl2", "esia"] through List.toString.
     */
    private fun featureParamsList() = featureParams.map { "{\"${it.key}\":${it.value}}" }


    private fun addFiles(uris: List<NdflLoadFileModel>) {
        // The limit of 10 counts the new files together with the ones already listed. For example,
        // 7 listed plus 4 new is 11, so none are added, while 6 plus 4 is accepted.
        if (uris.size + (state().e()?.items?.size ?: 0) > 10) {
            viewModelScope.launch {
                router.showError(
                    resourceManager.getString(
                        LoanFormResourceIds.paf_ndfl_too_many_files
                    )
                )
            }
            return
        }

        // Every added file gets a fresh job id, reloads included. Responses are matched by this
        // id, so output from an older upload no longer matches anything.
        val result = uris.map { it.copy(loadingJobId = UUID.randomUUID()) }

        // New items are put in front of the existing ones.
        updateState {
            copy(
                items = (result + items.orEmpty()),
            )
        }

        // loadingJobId was just assigned and cannot be null here. A model without a fileUri throws
        // IllegalArgumentException after the items have already been added to the state.
        result.forEach { model ->
            val loadingJobId = model.loadingJobId
                ?: throw IllegalArgumentException("Required value was null.")
            val fileUri = model.fileUri
                ?: throw IllegalArgumentException("Required value was null.")

            val job = launchCoroutine {
                // The file is read as bytes with the 20 MB cap passed along.
                val file = loadFileInteractor.processAndGetBytesFile(fileUri, maxUploadSize)

                // Each emitted response replaces the list item that carries the same loadingJobId,
                // which updates that item's progress, fileId or error.
                loadFileInteractor.uploadNdfl(file).collect { response ->
                    updateState {
                        val list = items.orEmpty().toMutableList()
                        val itemIndex = list.indexOfFirst {
                            it.loadingJobId == response.loadingJobId
                        }

                        if (itemIndex != -1) {
                            list[itemIndex] = response
                            copy(
                                items = list
                            )
                        } else {
                            // The item was deleted or cancelled while its upload was running, so
                            // the response is dropped and the state is left as it is.
                            this
                        }
                    }
                }
                // The flow has completed, so the entry is removed without cancelling this
                // coroutine.
                cancelUploadJob(loadingJobId, false)
            }
            loadingJobs[loadingJobId] = job
        }
    }

    override fun perform(event: NdflLoadFileEvent) {
        handleViewEvent(event)
    }

    fun handleViewEvent(viewEvent: NdflLoadFileEvent) {
        when (viewEvent) {
            NdflLoadFileEvent.BackEvent -> {
                // Back and Close send different analytics actions but take the same navigation.
                trackAndNavigate("back")
                navigateBack()
            }
            NdflLoadFileEvent.CloseEvent -> {
                trackAndNavigate("close")
                navigateBack()
            }
            NdflLoadFileEvent.ErrorTooManyFiles -> {
                router.showError(
                    resourceManager.getString(
                        LoanFormResourceIds.paf_ndfl_too_many_files
                    )
                )
            }
            NdflLoadFileEvent.HowItWorks -> {
                // Marks "how it works" as opened in the OCR data and copies the flag into
                // featureParams, so later analytics events report it. When there is no OCR data,
                // null is stored in both.
                formHelper.setOcrData(
                    formHelper.getOcrData()?.copy(
                        isHowItWorksNdflClicked = true
                    )
                )
                featureParams.put(
                    "field_how_it_works_2ndfl",
                    formHelper.getOcrData()?.isHowItWorksNdflClicked,
                )
                router.openHowItWorks()
            }
            is NdflLoadFileEvent.LoadFiles ->
                addFiles(
                    viewEvent.filesUri.map {
                        // Each picked URI gets a new UI id, a creation timestamp and a display
                        // name; addFiles then gives it a job id.
                        NdflLoadFileModel(
                            idForUi = UUID.randomUUID(),
                            createdAtForUi = LocalDateTime.now().toString(),
                            nameForUi = loadFileInteractor.getFileName(it),
                            fileUri = it
                        )
                    }
                )
            is NdflLoadFileEvent.ScreenLoaded -> {
                // Reports the screen opening with the featureParams as they are at this moment.
                analyticsEventHandler.trackOcrResult(formHelper.getAmplitudeParams(), featureParamsList(), launchType, entryPoint)
            }
            is NdflLoadFileEvent.ReloadAction -> {
                // Reload happens only for an item marked uploadError. The old entry is removed by
                // idForUi and re-added with the same idForUi and createdAtForUi, so the UI
                // identity stays the same while a new upload job starts and the item moves to the
                // top of the list.
                if (viewEvent.item.uploadError) {
                    val item = viewEvent.item

                    if (item.fileUri != null) {
                        updateState {
                            copy(
                                items = items.orEmpty().filter { it.idForUi != item.idForUi }.takeIf {
                                    it.isNotEmpty()
                                }
                            )
                        }
                        addFiles(
                            listOf(
                                NdflLoadFileModel(
                                    idForUi = item.idForUi,
                                    createdAtForUi = item.createdAtForUi,
                                    nameForUi = loadFileInteractor.getFileName(item.fileUri),
                                    fileUri = item.fileUri
                                )
                            )
                        )
                    }
                }

                // Runs after the reload check, so an item carrying both flags goes through both
                // branches in that order.
                if (viewEvent.item.deleteError) {
                    val item = viewEvent.item
                    val fileId = item.fileId
                    // A fileId means the upload finished: the item is removed locally and a server
                    // delete is started. Without one, the upload still running for this item is
                    // cancelled and the item is dropped by its job id.
                    if (fileId != null) {
                        updateState {
                            copy(
                                items = items.orEmpty().filter { it.idForUi != item.idForUi }.takeIf {
                                    it.isNotEmpty()
                                }
                            )
                        }

                        launchCoroutine {
                            loadFileInteractor.deleteNdfl(fileId)
                        }
                    } else {
                        item.loadingJobId?.let { loadingJobId ->
                            cancelUploadJob(loadingJobId, true)
                            updateState {
                                copy(
                                    items = items.orEmpty().filter { it.loadingJobId != loadingJobId }.takeIf {
                                        it.isNotEmpty()
                                    }
                                )
                            }
                        }
                    }
                }
            }
            is NdflLoadFileEvent.DeleteFile -> {
                val item = viewEvent.item
                val fileId = item.fileId
                // Same rule as the delete branch of ReloadAction: uploaded files are deleted on
                // the server, and pending ones have their job cancelled.
                if (fileId != null) {
                    updateState {
                        copy(
                            items = items.orEmpty().filter { it.idForUi != item.idForUi }.takeIf {
                                it.isNotEmpty()
                            }
                        )
                    }

                    launchCoroutine {
                        loadFileInteractor.deleteNdfl(fileId)
                    }
                } else {
                    item.loadingJobId?.let { loadingJobId ->
                        cancelUploadJob(loadingJobId, true)
                        updateState {
                            copy(
                                items = items.orEmpty().filter { it.loadingJobId != loadingJobId }
                                    .takeIf {
                                        it.isNotEmpty()
                                    }
                            )
                        }
                    }
                }
            }
            is NdflLoadFileEvent.CancelLoadFile -> {
                // Does nothing for an item without a loadingJobId.
                viewEvent.item.loadingJobId?.let { loadingJobId ->
                    cancelUploadJob(loadingJobId, true)
                    updateState {
                        copy(
                            items = items.orEmpty().filter { it.loadingJobId != loadingJobId }
                                .takeIf {
                                    it.isNotEmpty()
                                }
                        )
                    }
                }
            }
            is NdflLoadFileEvent.Continue -> {
                val items = getStateData().items!!
                // Checks run in order and the first match wins. For example, 3 items with one
                // still lacking a fileId give paf_ndfl_wait_for_upload before the count check is
                // reached. Only uploaded items are counted against the limit of 10.
                val error = when {
                    items.isEmpty() -> {
                        LoanFormResourceIds.paf_ndfl_no_files_added
                    }
                    items.count { it.fileId == null } > 0 -> {
                        LoanFormResourceIds.paf_ndfl_wait_for_upload
                    }
                    items.count { it.fileId != null } > 10 -> {
                        LoanFormResourceIds.paf_ndfl_too_many_files
                    }
                    items.any { it.uploadError } -> {
                        LoanFormResourceIds.paf_ndfl_wait_for_upload
                    }
                    else -> null
                }
                // The service_response fields are set before any analytics call here, so the
                // "next" event below reports success.
                if (error != null) {
                    featureParams.put("service_response", false)
                    featureParams.put("service_response_spec", "\"failed\"")
                    router.showError(resourceManager.getString(error))
                } else {
                    featureParams.put("service_response", true)
                    featureParams.put("service_response_spec", "\"success\"")
                    // The earlier check guarantees every item has a fileId at this point.
                    val ndfl = items.map { it.fileId }
                    formHelper.setNdflDocumentsIds(ndfl)

                    when (launchType) {
                        OcrLaunchType.PROOF_INCOME_NDFL,
                        OcrLaunchType.PROOF_INCOME -> {
                            // Nothing is saved or navigated when requestId is null. Failures in
                            // this coroutine are shown through router.showError using the
                            // exception message, or an empty string when there is none.
                            requestId?.let { requestId ->
                                launchCoroutine(object : ConsumerForAll {
                                    override fun consume(e: RmException) {
                                        router.showError(e.message.orEmpty())
                                    }
                                }) {
                                    val incomeProofEntity =
                                        ProofIncomeEntity(formHelper.getNdflDocumentsIds())
                                    teldeDexInteractor.saveProofIncome(
                                        requestId,
                                        incomeProofEntity,
                                    )

                                    // The rights state is marked only after the save returns, and
                                    // the profile is reloaded before the screen finishes.
                                    formHelper.setOcrData(
                                        formHelper.getOcrData()?.copy(
                                            rightsState = OcrRightsState.SUCCESS_NDFL_INCOME_PROOF,
                                        )
                                    )

                                    trackAndNavigate("next")
                                    teldeDexInteractor.loadProfile()

                                    router.finish()
                                }
                            }

                        }
                        OcrLaunchType.LOAN_FORM -> {
                            trackAndNavigate("next")
                            formHelper.setOcrData(
                                formHelper.getOcrData()?.copy(
                                    rightsState = OcrRightsState.SUCCESS_NDFL,
                                )
                            )

                            // Which screen follows depends on the formHelper switch: the OCR step
                            // when it is enabled, otherwise the family form.
                            if (formHelper.isShortTorreTecEnabled()) {
                                router.openStep(Step.OCR)
                            } else {
                                router.openFamilyForm(null, false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        // LOAN_FORM and PROOF_INCOME close the screen's flow, and PROOF_INCOME_NDFL only goes back
        // one step.
        when (launchType) {
            OcrLaunchType.LOAN_FORM,
            OcrLaunchType.PROOF_INCOME -> router.finish()
            OcrLaunchType.PROOF_INCOME_NDFL -> router.back()
        }
    }

    internal fun trackAndNavigate(action: String) {
        // Sends the analytics event only; callers do the navigation themselves.
        analyticsEventHandler.trackOcrEvent(action, formHelper.getAmplitudeParams(), featureParamsList(), launchType, entryPoint)
    }
}
