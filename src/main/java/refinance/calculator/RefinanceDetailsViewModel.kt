/*
 * Prepares the loan product details screen and routes its button events. On creation it builds one
 * state from the model: its conditions, a description shown only to employees, an expiry line that
 * only one-click offers can have, and an image URL. It then sets global analytics parameters and
 * sends the view event. Later, events from the view arrive through perform and are turned into
 * analytics clicks, navigation or a reset.
 */
package refinance.calculator

import java.text.SimpleDateFormat
import java.util.Locale

import analytics3.AmplitudeEventUtils
import app.refinance.RefinStringIds
import lansaria.resources.RefinConditionsBuilder
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.calculateAge
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.refin.AmplitudeActions
import ru.telvoro.refin.NetworkActions
import ru.telvoro.refin.TeldeDexActions
import ru.telvoro.refin.presentation.model.RefinanceDetailsEvent
import ru.telvoro.refin.presentation.model.RefinanceDetailsState
import ru.telvoro.refin.presentation.model.RefinanceModel
import ru.telvoro.refin.presentation.navigation.Router
import ru.telvoro.uiext.parseDateOrNull

class RefinanceDetailsViewModel(
    private val model: RefinanceModel,
    internal val router: Router,
    private val networkActions: NetworkActions,
    private val amplitudeActions: AmplitudeActions,
    private val teldeDexActions: TeldeDexActions,
    private val resourceManager: ResourceManager,
    refinanceDetailsConditionModelMapper: RefinConditionsBuilder,
    clientManager: ClientManager,
) : BaseViewModel() {

    init {
        val dateInputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateOutputFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
        // One-click offers get conditions built from null and may get an expiry line; other offers
        // pass their own conditions and never get one.
        val vmState = if (model.isOneClick) {
            val conditions = refinanceDetailsConditionModelMapper.buildConditions(null)
            val imageURL = buildImageUrl()
            // The end date is read as year-month-day and shown as day and month name in the
            // default locale. If dateEnd is null, or if parsing gives null, expDate stays null.
            val expDate = model.dateEnd?.let { it.parseDateOrNull(dateInputFormat) }?.let {
                resourceManager.getFormattedString(
                    RefinStringIds.refin_details_screen_date_expired,
                    dateOutputFormat.format(it),
                )
            }
            // Clients who are not employees get no description.
            val description = if (!clientManager.isEmployee) null else model.fullDescription
            RefinanceDetailsState(conditions, description, expDate, imageURL)
        } else {
            val conditions = refinanceDetailsConditionModelMapper.buildConditions(model.conditions)
            val imageURL = buildImageUrl()
            RefinanceDetailsState(conditions, if (!clientManager.isEmployee) null else model.fullDescription, null, imageURL)
        }
        updateState(vmState)

        // These defaults are set on a shared object, so each new details screen replaces the
        // values left by the previous one. Event sends that take their parameters from
        // defaultParams use these values, including the fixed A/B group.
        AmplitudeEventUtils.defaultParams = mapOf(
            "pl_type" to if (model.isOneClick) "preApp" else "walkin",
            "gpc" to model.gpc,
            "lpc" to model.lpc,
            "entry_point" to model.entryPoint,
            "program_bank" to "refinance",
            "user_category_id" to clientManager.categoryId,
            "client_gender" to clientManager.client.gender,
            "client_age" to clientManager.client.calculateAge(),
            "ab_test_esia_income_confirmation" to "group_2",
        )
        AmplitudeEventUtils.sendViewEvent("PL_Open_New_Product_Details", amplitudeActions = amplitudeActions)
    }

    /**
     * With gpc "A" and lpc "B" this gives "<base>/import/product/loan/loan.A.B.jpg".
     */
    fun buildImageUrl(): String = StringBuilder(networkActions.getBaseUrl())
        .append("/import/product/loan/loan.")
        .append(model.gpc)
        .append(".")
        .append(model.lpc)
        .append(".jpg")
        .toString()

    override fun perform(event: CoreViewEvent) {
        // Any event of another type throws ClassCastException here.
        handleEvent(event as RefinanceDetailsEvent)
    }

    fun handleEvent(viewEvent: RefinanceDetailsEvent) {
        when (viewEvent) {
            RefinanceDetailsEvent.Back -> {
                AmplitudeEventUtils.sendClickEvent(
                    eventName = "PL_Open_New_Product_Details",
                    "button" to "back",
                    amplitudeActions = amplitudeActions,
                )
                // Back logs the click and then opens the refinance loader screen; it does not pop
                // the stack.
                router.showRefinanceLoader()
            }
            RefinanceDetailsEvent.FillApplication -> {
                AmplitudeEventUtils.sendClickEvent(
                    eventName = "PL_Open_New_Product_Details",
                    "button" to "next",
                    amplitudeActions = amplitudeActions,
                )
                // The token refresh runs in the background and runCatching discards any failure.
                // Navigation on the next line does not wait for it.
                launchCoroutine { runCatching { networkActions.refreshToken() } }
                router.showRefinanceDetails(model)
            }

            RefinanceDetailsEvent.CloseEvent -> {
                // Closing only resets teldeDexActions; no navigation happens.
                teldeDexActions.reset()
            }

            is RefinanceDetailsEvent.OpenConditionsBottomSheetScreen -> router.showLoanList(model.conditions)
        }
    }
}
