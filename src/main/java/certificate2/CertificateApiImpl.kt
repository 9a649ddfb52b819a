/*
 * Implements CertificateApi by forwarding each call to a Router or CertificateInteractor, fetched
 * by invoking its CertificateProvider at the moment of the call. Navigation methods go to the
 * router and data methods go to the interactor. The banner composable reads the shared
 * unreadCountFlow and runs loadCertificate once each time it enters composition. It also passes in
 * a click handler that opens the certificate menu and then reports an analytics click.
 */
package certificate2

import amplitude.AmplitudeActions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import certificatedi.CertificateProvider

import com.bumptech.glide.d

import flowstate.collectStateFlowAsState

import kotlinx.coroutines.flow.MutableStateFlow

import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.loan.LoanAnalyticParams
import ru.telvoro.brarivia.CertificateApi
import ru.telvoro.brarivia.domain.interactor.CertificateInteractor
import ru.telvoro.brarivia.presentation.navigation.Router

/**
 * unreadCountFlow is only read here, never written, so whatever writes to it drives the banner
 * counter.
 */
class CertificateApiImpl(
    private val router: CertificateProvider<Router>,
    private val amplitudeActions: AmplitudeActions,
    private val certificateInteractor: CertificateProvider<CertificateInteractor>,
    private val unreadCountFlow: MutableStateFlow<ULong?>
) : CertificateApi {

    override suspend fun fetchCertificate(requestId: Long) =
        certificateInteractor().loadCertificate(requestId)

    override fun openCertificateFlow(
        requestId: Int,
        loanAnalyticsScenario: LoanAnalyticParams?,
        openedBy: CertificateEntryPointType?,
        productToSelectId: String
    ) {
        router().openLoanAnalytics(
            requestId,
            loanAnalyticsScenario,
            openedBy,
            productToSelectId,
        )
    }

    override fun openCertificateList() {
        router().openCertificateMenu()
    }

    override fun openCertificateDetails(certificateId: Long) {
        router().openCertificateDetail(certificateId)
    }

    @Composable
    override fun CertificateBanner(modifier: Modifier) {
        val unreadCount = unreadCountFlow.collectStateFlowAsState()
        // Keyed on Unit, so the effect runs when the banner enters composition, not on
        // recomposition; re-entering composition runs it again.
        LaunchedEffect(key1 = Unit) {
            loadCertificate()
        }
        // Certificate indicator showing the unread counter
        d(
            {
                router().openCertificateMenu()
                // The ?. skips the analytics event when mainAmplitudeInteractor is null, after
                // navigation has already happened.
                amplitudeActions.mainAmplitudeInteractor?.roundCashbackButtonClicked()
            },
            unreadCount,
            modifier
        )
    }

    override suspend fun loadCertificate() {
        // Loading here only clears the interactor's cache; this method starts no fetch itself.
        certificateInteractor().clearCache()
    }

    override fun getCertificateState() = certificateInteractor().getCertificateFlow()
}
