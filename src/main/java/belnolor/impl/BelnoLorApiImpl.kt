/*
 * Adapts the BelnoLor feature to its public API. Two composable entry points render the date
 * chooser screen and a source/destination card. The remaining methods forward to the domain
 * interactors or to the notification system. The three interactors arrive as provider lambdas and
 * are fetched through invoke on each call, so none is resolved when the class is built. Form
 * validity, form data and rule data are read from interactors, and saveTemplate writes init params
 * back.
 */
package belnolor.impl

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import belnolor.ui.BelnoLorCard
import melrizo.ui.MelriZo
import app.belnolor.viewmodel.MelriZoViewModel
import app.vienna.TorleViaModel
import app.resources8.ViennaIconIds
import ru.telvoro.belnolor.BelnoLorApi
import ru.telvoro.belnolor.domain.entity.InitParamsEntity
import ru.telvoro.belnolor.domain.interactor.BelnoLorInteractor
import ru.telvoro.belnolor.domain.interactor.InitParamsInteractor
import ru.telvoro.belnolor.domain.interactor.ValidateInteractor
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.businessmodel.belnolor.BelnoLorParams
import ru.telvoro.businessmodel.belnolor.BelnoLorRule
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

internal class BelnoLorApiImpl(
    private val interactor: () -> BelnoLorInteractor,
    private val initParamsInteractor : () -> InitParamsInteractor,
    private val validateInteractor : () -> ValidateInteractor,
    private val resourceManager: ResourceManager,
) : BelnoLorApi {

    @Composable
    override fun Content(onBackClick: () -> Unit, onContinueClick: () -> Unit) {
        // viewModel scopes the instance to the current ViewModelStoreOwner, so the factory lambda
        // runs only when no MelriZoViewModel is stored there yet, and the same instance survives
        // recomposition.
        val viewModel: MelriZoViewModel = viewModel { MelriZoViewModel() }

        MelriZo.dateChooserScreen(
            viewModel = viewModel,
            onBackClick = onBackClick,
            onContinueClick = onContinueClick
        )
    }

    /**
     * Passes every argument straight to BelnoLorCard; the enabled flag becomes the card's isValid
     * argument, and button may be null.
     */
    @Composable
    override fun ItemContent(
        source: BelnoLorItemModel,
        destination: BelnoLorItemModel,
        enabled: Boolean,
        params: BelnoLorParams,
        onSourceClick: () -> Unit,
        onDestinationClick: () -> Unit,
        button: TorleViaModel?
    ) = BelnoLorCard(
        source = source,
        destination = destination,
        isValid = enabled,
        params = params,
        onSourceClick = onSourceClick,
        onDestinationClick = onDestinationClick,
        button = button
    )

    /**
     * Fetches a ValidateInteractor from its provider on each call and returns its verdict; nothing
     * is cached here.
     */
    override fun isFormValid(): Boolean = validateInteractor.invoke().isValid()

    override fun getFormData(): BelnoLorFormData = interactor.invoke().getFormData()

    override fun resetForm() {
        NotificationInteractor.defaults.show(
            TopNotification(
                description = resourceManager.getString(BelnoLorStrings.automatic_template_created),
                picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_checkmark),
                colors = TopNotification.Colors.Positive
            )
        )
    }

    override fun getRuleData(): BelnoLorRuleData {
        return interactor.invoke().getRuleData()
    }

    override fun saveTemplate(key: String?, value: Double?, rules: List<BelnoLorRule>) {
        // Packs the three arguments, nulls included, into one InitParamsEntity and hands it to
        // InitParamsInteractor; key, value and an empty rules list are passed on unchecked.
        initParamsInteractor.invoke().setInitParams(
            InitParamsEntity(
                key = key,
            value = value,
        rules = rules
            )
        )
    }

}
