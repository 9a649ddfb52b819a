/*
 * Declares the feature's internal object graph: shared services (API entry point, router,
 * analytics manager, app-level actions) plus one factory per screen that returns that screen's
 * view model. Screen inputs are passed as factory arguments, so a caller must have them before it
 * creates the screen. Because the interface is internal, it is visible only inside this module.
 */
package ru.telvoro.valnovia.di

import app.analytics13.AnalyticsScreen
import androidx.compose.runtime.Composable
import app.valnovia.mapping.BiometricsErrorViewModel
import app.checkdata.CheckDataViewModel
import completedata.CompleteDataViewModel
import errorscreen.ErrorScreenViewModel
import app.textmode.state.FieldChainViewModel
import dalvavex.ForeignDocumentsReviewViewModel
import valnovia.documents.ForeignExtendingDocViewModel
import zennobex.ZennoBexViewModel
import checks.handlers.PribeNorViewModel
import app.lazy4.FentaRiaViewModel
import app.residence2.ResidenceViewModel
import ru.telvoro.valnovia.ValnoViaApi
import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager
import ru.telvoro.valnovia.presentation.model.complete.CompleteFormFlowType
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryTargetType
import ru.telvoro.valnovia.presentation.navigation.Router
import presentation.selectcountry.SelectCountryViewModel
import valnovia.SopdDenyViewModel
import fenbelia.presentation.FenbeLiaViewModel
import belririo.presentation.BelriRioViewModel
import java.time.LocalDate

internal interface ValnoViaComponent {
    val valnoViaApi: ValnoViaApi

    val router: Router // навигация внутри фичи
    val analyticsManager: ValnoViaAnalyticsManager

    val appActions: AppActions

    /**
     * Factories with parameters get the screen's starting data directly, such as the form flow
     * type here or the two OTP flags below.
     */
    fun createCompleteScreen(formType: CompleteFormFlowType): CompleteDataViewModel
    fun createOtpScreen(customerNeedDocumentUpdate: Boolean, userHasOtherResidency: Boolean): PribeNorViewModel

    fun createSelectCountryScreen(
        selectCountryTargetType: SelectCountryTargetType,
    ): SelectCountryViewModel

    fun createDateScreen(date: LocalDate): ForeignExtendingDocViewModel
    fun createErrorScreen(
        screenAnalytic: AnalyticsScreen,
        errorModel: ErrorTemplateModel
    ): ErrorScreenViewModel

    fun createOfferScreen(offerFlowType: OfferFlowType): FentaRiaViewModel
    /**
     * Both parameters are plain strings of the same type, so the compiler cannot catch them being
     * passed in swapped order.
     */
    fun createConfirmScreen(firinstValueName: String, lastValueName: String): FieldChainViewModel

    fun createBiometricsErrorScreen(message: String): BiometricsErrorViewModel
    /**
     * These factories take no arguments, so the view models they return get no input from the
     * caller.
     */
    fun createSopdDenyScreen(): SopdDenyViewModel
    fun createFenbeLiaScreen(): FenbeLiaViewModel
    fun createForeignDocumentsReviewScreen(): ForeignDocumentsReviewViewModel
    fun createCheckDataScreen(): CheckDataViewModel
    fun createResidenceScreen(): ResidenceViewModel
    fun createZennoBexScreen(): ZennoBexViewModel
    fun createBelriRioScreen(): BelriRioViewModel

    @Composable
    fun createRegistrationDetailsScreen(
        userRegistrationDetails: UserRegistrationDetailsEntity
    )
}
