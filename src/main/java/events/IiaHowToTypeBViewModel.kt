/*
 * Drives a guidance screen for a type B deduction. It builds an ordered list of adapter items
 * describing two variants and their steps, adds optional action buttons chosen by params, and
 * publishes the list as IiaHowToTypeBState. Incoming view events send link URLs to the router.
 * Another event asks the interactor for a certificate while the button shows as loading. A third
 * saves the manual type B deduction type and goes back.
 */
package events

import app.certificate.items.BringCertificateButtonItem
import app.certificate.items.BringCertificateEmptyItem
import app.certificate.items.DocItem
import app.certificate.items.StepDescriptionItem
import app.certificate.items.StepTitleItem
import app.certificate.items.VariantTitleItem
import app.cylalia.resources.StringIds
import errorhandling.CoroutineErrorHandler
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.iia.close.TaxDeductionTypeEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.iia.IiaCloseInteractor
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.typebdeduction.IiaHowToTypeBParams
import ru.telvoro.uiext.Spacing
import ui.cells.LinkItem
import ui.spacing.VerticalSpaceItem

class IiaHowToTypeBViewModel(
    private val params: IiaHowToTypeBParams,
    internal val contract: StrategyContractEntity,
    internal val interactor: IiaCloseInteractor,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
) : BaseViewModel() {

    /**
     * Publishes the non-loading state at construction, so the screen has items before any event
     * arrives.
     */
    init {
        updateState(buildState(isBringCertificateButtonLoading = false))
    }

    /**
     * Rebuilds the whole item list on every call. Only the certificate button's loading flag
     * changes between calls; the optional items always follow params.
     */
    fun buildState(isBringCertificateButtonLoading: Boolean): IiaHowToTypeBState {
        // listOfNotNull drops each item whose takeIf returned null. With both flags true the tail
        // is an S6 spacer, the certificate button, an S2 spacer, the empty item and an S4 spacer.
        // With only showBringCertificateButton it is S6, button, S4. With neither flag, the
        // variant 2 step title is followed directly by the S4 spacer.
        val items = listOfNotNull(
            VariantTitleItem(
                title = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_1_title),
            ),
            StepTitleItem(
                title = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_1_step_1_title),
            ),
            StepDescriptionItem(
                description = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_1_step_1_description),
            ),
            LinkItem(
                title = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_1_step_1_link_title),
                url = resourceManager.getString(StringIds.rcstrategyoperations_iia_ifs_addresses_url),
            ),
            DocItem(
                title = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_1_step_1_doc_title),
                url = resourceManager.getString(StringIds.rcstrategyoperations_iia_close_template_to_fts_url),
            ),
            VerticalSpaceItem(spacing = Spacing.S4),
            StepTitleItem(
                title = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_1_step_2_title),
            ),
            StepDescriptionItem(
                description = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_1_step_2_description),
            ),
            VerticalSpaceItem(spacing = Spacing.S4),
            StepTitleItem(
                title = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_1_step_3_title),
            ),
            StepDescriptionItem(
                description = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_1_step_3_description),
            ),
            VerticalSpaceItem(spacing = Spacing.S4),
            VariantTitleItem(
                title = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_2_title),
            ),
            StepTitleItem(
                title = resourceManager.getString(StringIds.rcstrategyoperations_iia_how_to_type_b_variant_2_step_1_title),
            ),
            VerticalSpaceItem(spacing = Spacing.S6)
                .takeIf { params.showBringCertificateButton || params.showMakeYourOwnDeductionButton },
            BringCertificateButtonItem(isBringCertificateButtonLoading)
                .takeIf { params.showBringCertificateButton },
            VerticalSpaceItem(spacing = Spacing.S2)
                .takeIf { params.showBringCertificateButton && params.showMakeYourOwnDeductionButton },
            BringCertificateEmptyItem
                .takeIf { params.showMakeYourOwnDeductionButton },
            VerticalSpaceItem(spacing = Spacing.S4),
        )

        return IiaHowToTypeBState(items)
    }

    /**
     * Casts every event to ScreenViewEvent, so only ScreenViewEvent subtypes may be sent here; any
     * other type fails the cast.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as ScreenViewEvent)

    fun handleEvent(viewEvent: ScreenViewEvent) {
        // Used as a statement, so an event that matches no branch is ignored.
        when (viewEvent) {
            is FindInspectionClick -> {
                // Both link events hand their URL unchanged to router.openPhone.
                router.openPhone(viewEvent.url)
            }

            is DocClick -> router.openPhone(viewEvent.url)
            // Marks the certificate button as loading before the request starts, then launches the
            // interactor call for this contract's id.
            ScreenEvent.emptyEvent -> {
                updateState(buildState(isBringCertificateButtonLoading = true))
                // In the shown code only this error path rebuilds the state with loading false,
                // returning the button to its non-loading form after a failure.
                val onError: (Throwable) -> Unit = {
                    updateState(buildState(isBringCertificateButtonLoading = false))
                }
                launchCoroutine(CoroutineErrorHandler({ error -> onError(error) }, { })) {
                    interactor.bringCertificate(contract.id)
                }
            }

            ScreenEvent.resetEvent -> {
                // Stores the manual type B deduction type for this contract before leaving the
                // screen. It is called directly on the calling thread, not inside a coroutine.
                interactor.setTaxDeductionType(contract.id, TaxDeductionTypeEntity.ManualDeductionTypeB)
                router.goBack()
            }
        }
    }
}
