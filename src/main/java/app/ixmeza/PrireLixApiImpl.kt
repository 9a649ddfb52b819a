/*
 * Implements PrireLixApi by getting each collaborator through invoke() on its reference and
 * casting the result to the expected type at the point of use. The composables read
 * activatePremiumEntity from the cached PremiumOfferState and render nothing when it is null.
 * fetchData first returns a decision already stored in session memory; otherwise it loads the
 * balance, asks the ghost offer interactor whether to show the offer, and sends an analytics event
 * when the answer is true. Navigation calls go to the Router, and submitApplication goes to the
 * interactor's refreshOffer.
 */
package app.ixmeza

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.q1_2
import app.action2.ActionDispatcher
import app.actions.DependencyPropertyRef
import app.bundle.BundleFactory
import app.conditions.ConditionsSection
import app.prirelix.ActionFunctionReference
import app.prirelix.state.PremiumOfferState
import app.ui.text.Text
import app.ui.theme2.LocalViennaTypography
import premium.conditions.FreePremiumConditionMapper
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.prirelix.AmplitudeActions
import ru.telvoro.prirelix.BalanceActions
import ru.telvoro.prirelix.PrireLixApi
import ru.telvoro.prirelix.domain.interactor.PrireLixInteractor
import ru.telvoro.prirelix.domain.interactor.PremiumGhostOfferInteractor
import ru.telvoro.prirelix.presentation.navigation.Router

/**
 * Every dependency is held as a reference and cast with as on each use, so a reference resolving
 * to the wrong type throws ClassCastException only when that method runs.
 */
class PrireLixApiImpl(
    private val interactor: DependencyPropertyRef,
    internal val router: DependencyPropertyRef,
    private val cache: DependencyPropertyRef,
    private val freePremiumConditionMapper: DependencyPropertyRef,
    private val balanceActions: ActionFunctionReference,
    private val premiumGhostOfferInteractor: DependencyPropertyRef,
    internal val amplitudeActions: ActionFunctionReference
) : PrireLixApi {

    /**
     * The literal "deeplink" is passed to openWebPage and no caller input is involved.
     */
    override fun openFromDeeplink() {
        (router.invoke() as Router).openWebPage("deeplink")
    }

    @Composable
    override fun ListContent(details: List<OtpInformationDetail>) {
        // A null activatePremiumEntity means the composable emits nothing at all.
        val prireLixState = (cache.invoke() as PremiumOfferState).activatePremiumEntity
        if (prireLixState != null) {
            val subtitle = prireLixState.subtitle
            val desc = prireLixState.description
            val it = prireLixState.freeConditions
            // The mapper is fetched inside the lambda, so invoke() runs once per free condition,
            // and each mapped model is copied before it goes to the card.
            ConditionsSection.ConditionsCard(
                subtitle,
                desc,
                it.map { (freePremiumConditionMapper.invoke() as FreePremiumConditionMapper).toModel(it).copy() }
            )
        }
    }

    @Composable
    override fun ComparisonContent(from: OtpInformationDetail, to: OtpInformationDetail) {
        // Only the title is drawn, with 24dp padding at the start and end, 16dp at the top and
        // none at the bottom.
        val prireLixState = (cache.invoke() as PremiumOfferState).activatePremiumEntity
        if (prireLixState != null) {
            Text(
                text = prireLixState.title,
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                style = LocalViennaTypography.current.h2,
            )
        }
    }

    @Composable
    override fun ScreenContent() {
        // remember(this) keeps one ActionDispatcher per instance across recompositions and builds
        // a new one only when this instance changes.
        q1_2.n(remember(this) { ActionDispatcher(this, 2) })
    }

    override fun hideLoading() {
        // This clears the controller in the shared PrireLixComponentHolder, which any other reader
        // of that holder will then see as null.
        PrireLixComponentHolder.controller = null
    }

    override suspend fun fetchData(): Boolean {
        val cachedState = cache.invoke() as PremiumOfferState
        // The session key comes from the first delegated property through BundleFactory.getValue,
        // and the cast to Boolean? turns a missing entry into null.
        val leadStr = cachedState.sessionMemory[BundleFactory.getValue(cachedState, PremiumOfferState.delegatedProperties[0])] as Boolean?
        // An already stored decision is returned without loading the balance
        if (leadStr != null) {
            val currentState = cache.invoke() as PremiumOfferState
            // The cache is read a second time here, and a null from that read returns false.
            return (currentState.sessionMemory[BundleFactory.getValue(currentState, PremiumOfferState.delegatedProperties[0])] as Boolean?) ?: false
        }
        val lead = (balanceActions.invoke() as BalanceActions).loadBalance()
        // With no balance the method returns false and skips both the ghost offer check and the
        // analytics event.
        val doubleValue = lead ?: return false
        val premiumGhostOfferInteractor1 = premiumGhostOfferInteractor.invoke() as PremiumGhostOfferInteractor
        val showGhostOfferDelayed = premiumGhostOfferInteractor1.showGhostOfferDelayed(doubleValue)
        // The view event is sent with an empty property map, and only when the interactor answers
        // true.
        if ((showGhostOfferDelayed)) {
            (amplitudeActions.invoke() as AmplitudeActions).sendEvent("Premium_Banking_Ghost_View", emptyMap())
        }
        return showGhostOfferDelayed
    }

    /**
     * entryPoint is passed to openUrl unchanged as the URL.
     */
    override fun showError(entryPoint: String) {
        (router.invoke() as Router).openUrl(entryPoint)
    }

    /**
     * The return type is whatever refreshOffer returns.
     */
    override suspend fun submitApplication() = (interactor.invoke() as PrireLixInteractor).refreshOffer()
}
