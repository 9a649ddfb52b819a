/*
 * Drives the tax status screen. On creation and on each reload it asks the repository for the
 * user's tax residency status and for server-provided text settings, then builds a Content state
 * from them. It falls back to local string resources only for the title. The screen starts in
 * Loading and moves to Content or Error. Click events either navigate through the router or open
 * bottom sheets. Those sheets are filled from the content held in the current Content state, so
 * they can only open after a successful load.
 */
package app.zalvoria.viewmodel

import androidx.core.os.bundleOf
import zalvoria.R
import app.zalvoria.ZalvoRiaRouter
import ru.telvoro.zalvoria.domain.entity.TaxStatusEntity
import ru.telvoro.zalvoria.domain.repo.ZalvoRiaRepository
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeContent
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusDependsContent
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusViewEvent
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusViewState
import ru.telvoro.zalvoria.presentation.ui.fragment.taxstatus.TaxStatusChangeFragment
import ru.telvoro.zalvoria.presentation.ui.fragment.taxstatus.TaxStatusDependsFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.view.BottomDialogParams

/**
 * The repository supplies the status and texts, the router handles back, URL and bottom sheet
 * navigation, and the resource manager provides the fallback titles.
 */
class TaxStatusViewModel(
    private val repository: ZalvoRiaRepository,
    private val router: ZalvoRiaRouter,
    private val resourceManager: ResourceManager,
) : BaseViewModel<TaxStatusViewState, CoreViewEvent>(TaxStatusViewState.Loading) {

    init {
        updateState(TaxStatusViewState.Loading)
        // The first lambda switches the screen to Error and is the failure handler given to
        // launchCoroutine. The second lambda does the load and ends by publishing Content.
        launchCoroutine({ updateState(TaxStatusViewState.Error) }) {
            // Only the taxResidentStatus of the value returned here is read. It chooses both the
            // title key and whether a change button is offered.
            val status = repository.clearCache()
            val notificationSettings = repository.loadNotificationSettings()

            // Server texts take priority, local resources are the fallback
            val title = when (status.taxResidentStatus) {
                // The when has no else branch and is used as a value, so these three cases must
                // cover every TaxStatus value. For example, a NON_RESIDENT user with no
                // "taxstatus.screen.title.nonresident" entry gets the
                // zalvoria_taxstatus_non_resident resource.
                TaxStatusEntity.TaxStatus.RESIDENT ->
                    notificationSettings["taxstatus.screen.title.resident"]?.template
                        ?: resourceManager.getString(R.string.zalvoria_taxstatus_resident)
                TaxStatusEntity.TaxStatus.NON_RESIDENT ->
                    notificationSettings["taxstatus.screen.title.nonresident"]?.template
                        ?: resourceManager.getString(R.string.zalvoria_taxstatus_non_resident)
                TaxStatusEntity.TaxStatus.UNDEFINED ->
                    notificationSettings["taxstatus.screen.title.undefined"]?.template
                        ?: resourceManager.getString(R.string.zalvoria_taxstatus_unknown)
            }

            // A missing key yields an empty string, not null, so the depends button text is never
            // null.
            val dependsButtonText = notificationSettings["taxstatus.screen.button.depends"]?.template.orEmpty()
            // Unlike the depends text, this stays nullable. It is null when the status is
            // UNDEFINED, and also when the key is missing for a known status. For example, a
            // RESIDENT user with no "taxstatus.screen.button.change" entry still gets null.
            val changeButtonText = if (status.taxResidentStatus != TaxStatusEntity.TaxStatus.UNDEFINED) {
                notificationSettings["taxstatus.screen.button.change"]?.template
            } else {
                null
            }

            // Each missing key becomes an empty string, so the sheet content object is always
            // built even when the server sends none of its texts.
            val dependsBottomSheet = TaxStatusDependsContent(
                notificationSettings["taxstatus.screen.bottomsheet.depends.title"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.depends.description"]?.template.orEmpty()
            )

            // The eleven texts are passed by position, so their order must match
            // TaxStatusChangeContent's constructor parameters. Reordering or inserting a key here
            // silently shifts every later text into the wrong field.
            val changeBottomSheet = TaxStatusChangeContent(
                notificationSettings["taxstatus.screen.bottomsheet.change.title"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.change.description.send_docs"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.change.description.passport_and_table"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.change.description.passport_and_table.passport"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.change.description.passport_and_table.table"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.change.description.passport_and_table.table_url"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.change.description.work"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.change.description.work.report"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.change.description.work.certificate_of_employment"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.change.description.certificate"]?.template.orEmpty(),
                notificationSettings["taxstatus.screen.bottomsheet.change.description.certificate.tax_cert"]?.template.orEmpty()
            )

            // The two sheet contents are kept inside the state so that DependsClick and
            // ChangeClick can read them back later from stateData.
            updateState(
                TaxStatusViewState.Content(
                    title,
                    dependsButtonText,
                    changeButtonText,
                    dependsBottomSheet,
                    changeBottomSheet,
                )
            )
        }
    }

    /**
     * Handles the screen's events. Navigation events act at once, and the sheet events depend on
     * the state that is current when the click arrives.
     */
    fun handleEvent(viewEvent: TaxStatusViewEvent) {
        when (viewEvent) {
            TaxStatusViewEvent.BackClick -> router.goBack()
            // Repeats the init load step by step: Loading first, then the same keys, fallbacks and
            // Error handler. Any change to the key set or to the state building has to be made in
            // both places to keep a first load and a reload consistent.
            TaxStatusViewEvent.ReloadClick -> {
                updateState(TaxStatusViewState.Loading)
                launchCoroutine({ updateState(TaxStatusViewState.Error) }) {
                    val status = repository.clearCache()
                    val notificationSettings = repository.loadNotificationSettings()

                    val title = when (status.taxResidentStatus) {
                        TaxStatusEntity.TaxStatus.RESIDENT ->
                            notificationSettings["taxstatus.screen.title.resident"]?.template
                                ?: resourceManager.getString(R.string.zalvoria_taxstatus_resident)
                        TaxStatusEntity.TaxStatus.NON_RESIDENT ->
                            notificationSettings["taxstatus.screen.title.nonresident"]?.template
                                ?: resourceManager.getString(R.string.zalvoria_taxstatus_non_resident)
                        TaxStatusEntity.TaxStatus.UNDEFINED ->
                            notificationSettings["taxstatus.screen.title.undefined"]?.template
                                ?: resourceManager.getString(R.string.zalvoria_taxstatus_unknown)
                    }

                    val dependsButtonText = notificationSettings["taxstatus.screen.button.depends"]?.template.orEmpty()
                    val changeButtonText = if (status.taxResidentStatus != TaxStatusEntity.TaxStatus.UNDEFINED) {
                        notificationSettings["taxstatus.screen.button.change"]?.template
                    } else {
                        null
                    }

                    val dependsBottomSheet = TaxStatusDependsContent(
                        notificationSettings["taxstatus.screen.bottomsheet.depends.title"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.depends.description"]?.template.orEmpty()
                    )

                    val changeBottomSheet = TaxStatusChangeContent(
                        notificationSettings["taxstatus.screen.bottomsheet.change.title"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.change.description.send_docs"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.change.description.passport_and_table"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.change.description.passport_and_table.passport"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.change.description.passport_and_table.table"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.change.description.passport_and_table.table_url"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.change.description.work"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.change.description.work.report"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.change.description.work.certificate_of_employment"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.change.description.certificate"]?.template.orEmpty(),
                        notificationSettings["taxstatus.screen.bottomsheet.change.description.certificate.tax_cert"]?.template.orEmpty()
                    )

                    updateState(
                        TaxStatusViewState.Content(
                            title,
                            dependsButtonText,
                            changeButtonText,
                            dependsBottomSheet,
                            changeBottomSheet,
                        )
                    )
                }
            }
            TaxStatusViewEvent.DependsClick -> {
                // While the state is Loading or Error, the safe cast gives null and the click is
                // ignored without showing anything.
                val viewState = stateData as? TaxStatusViewState.Content
                viewState?.dependsBottomSheet?.let {
                    val fragment = TaxStatusDependsFragment().apply {
                        // The fragment receives its content only through this argument key, so the
                        // key must match what TaxStatusDependsFragment reads. bundleOf throws
                        // IllegalArgumentException if the content type cannot be stored in a
                        // Bundle.
                        arguments = bundleOf("tax_status_depends_content_key" to it)
                    }
                    // Both sheets open with the close button enabled. No other dialog parameters
                    // are set here.
                    router.navigator.showBottomSheet(
                        fragment,
                        BottomDialogParams(
                            isCloseButtonEnabled = true,
                        )
                    )
                }
            }
            TaxStatusViewEvent.ChangeClick -> {
                // Same guard as DependsClick: the change sheet opens only from a Content state.
                val viewState = stateData as? TaxStatusViewState.Content
                viewState?.changeBottomSheet?.let {
                    val fragment = TaxStatusChangeFragment().apply {
                        // Uses its own key, distinct from the depends sheet's key, which
                        // TaxStatusChangeFragment must read to get its content.
                        arguments = bundleOf("tax_status_change_content_key" to it)
                    }
                    router.navigator.showBottomSheet(
                        fragment,
                        BottomDialogParams(
                            isCloseButtonEnabled = true,
                        )
                    )
                }
            }
            is TaxStatusViewEvent.TableUrlClick -> router.openUrl(viewEvent.url)
        }
    }

    /**
     * Bridges the base class's generic event entry point to handleEvent. An event that is not a
     * TaxStatusViewEvent makes the unchecked cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as TaxStatusViewEvent)
    }
}
