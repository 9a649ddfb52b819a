/*
 * Implements PrivilegeApi by turning each callback into a Router navigation call, an interactor
 * call or a Compose widget. Most navigation methods read the client's segment from ClientManager
 * at call time and pass the title resource that SegmentPrivilegeMapper picks for it. The router
 * and interactor come in as lambdas and are invoked on each call, so the adapter holds no Router
 * or PrivilegeInteractor instance. The composable methods create their view models through
 * viewModel and render privilege banner widgets.
 */
package app.privilege.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import client.privilege.SegmentPrivilegeMapper
import privilege.banner.OtpInformationSection
import privilege.banner.PrivilegeMenuScreen
import privilege.banner.PrivilegesWidget
import privilege.commission.PrivilegeMenuItemViewModel
import privilege.commission.PrivilegesWidgetViewModel
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.privilege.PrivilegeApi
import ru.telvoro.privilege.domain.interactor.PrivilegeInteractor
import ru.telvoro.privilege.presentation.navigation.Router

internal class PrivilegeApiAdapter(
    private val clientManager: ClientManager,
    private val router: () -> Router,
    private val interactor: () -> PrivilegeInteractor,
) : PrivilegeApi {
    override fun onStop() {
        val segment = clientManager.getSegment()
        // The segment is read on every call instead of being cached, so a segment change between
        // calls shows up in the next title resource.
        router.invoke().openNotifications(SegmentPrivilegeMapper.privilegeTitleRes(segment))
    }

    override fun onStart() {
        AppComponent.end(null)
    }

    override fun onRefresh() {
        val segment = clientManager.getSegment()
        router.invoke().openPrivilegeById(
            SegmentPrivilegeMapper.privilegeTitleRes(segment),
            "deeplink"
        )
    }

    /**
     * isDetails picks the destination. If it is true, FenveRoParams is built with the event as the
     * incoming privilege id and detailName as the category, and a null detailName becomes an empty
     * category id. If it is false, the subscription screen opens with the segment title and the
     * event.
     */
    override fun openDetails(privilegeEvent: String, detailName: String?, isDetails: Boolean) {
        if (isDetails) {
            router.invoke().openFenveRo(
                FenveRoParams(
                    categoryId = detailName ?: "",
                    incomingPrivilegeId = privilegeEvent,
                    deepLink = "deeplink"
                )
            )
        } else {
            val segment = clientManager.getSegment()
            router.invoke()
                .openSubscription(SegmentPrivilegeMapper.privilegeTitleRes(segment), privilegeEvent)
        }
    }

    /**
     * Delegates to the interactor's selectTariff with the event name, obtaining the interactor
     * from its lambda on each call.
     */
    override fun showError(eventName: String) = interactor.invoke().selectTariff(eventName)

    /**
     * If loading is true, the privileges screen opens with no arguments. If it is false, the
     * router closes with the segment's title resource as the result.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            router.invoke().openPrivileges()
        } else {
            router.invoke().closeWithResult(
                SegmentPrivilegeMapper.privilegeTitleRes(clientManager.getSegment())
            )
        }
    }

    override fun selectTab(tab: Int) = router.invoke().openOffer(tab)

    /**
     * A null count is passed through unchanged to openCategory.
     */
    override fun setBadgeCount(count: Int?) {
        val segment = clientManager.getSegment()
        router.invoke()
            .openCategory(SegmentPrivilegeMapper.privilegeTitleRes(segment), count)

    }

    override fun showEmptyState() {
        router.invoke().openTab(SegmentPrivilegeMapper.privilegeTitleRes(clientManager.getSegment()))
    }

    override fun openLink(link: String) {
        val segment = clientManager.getSegment()
        router.invoke()
            .openPrivilegeCategory(SegmentPrivilegeMapper.privilegeTitleRes(segment), link)
    }

    override fun hideLoader() {
        // Premium clients get the promo screen, others the regular privilege screen
        if (clientManager.getSegment().isPremium) {
            router.invoke().openPromo(0, "deeplink")
        } else {
            // The non-premium path reuses onRefresh, so it opens the privilege screen by the
            // segment title with the same "deeplink" argument.
            onRefresh()
        }
    }

    @Composable
    override fun showFooter(modifier: Modifier) {
        // viewModel runs the initializer only when no PrivilegesWidgetViewModel is already stored
        // for the current ViewModelStoreOwner, so one instance is kept across recompositions.
        PrivilegesWidget(
            viewModel { PrivilegesWidgetViewModel() },
            modifier
        )
    }

    override fun showTitle(giftName: String) = router.invoke().openDetailsSection(
        SegmentPrivilegeMapper.privilegeTitleRes(clientManager.getSegment()),
        giftName
    )

    @Composable
    override fun showHeader() {
        PrivilegeMenuScreen(viewModel { PrivilegeMenuItemViewModel() })
    }

    @Composable
    override fun showOtpInfo(
        otpInformationFolded: OtpInformationDetail,
        otpInformationUnFolded: OtpInformationDetail
    ) {
        // showOtpInfo and showOtpDetails render the same section with identical arguments, passing
        // the folded and unfolded details by name and null as the third parameter.
        OtpInformationSection(
            otpInformationFolded = otpInformationFolded,
            otpInformationUnfolded = otpInformationUnFolded,
            null,
        )
    }

    @Composable
    override fun showOtpDetails(
        otpInformationFolded: OtpInformationDetail,
        otpInformationUnFolded: OtpInformationDetail
    ) {
        OtpInformationSection(
            otpInformationFolded = otpInformationFolded,
            otpInformationUnfolded = otpInformationUnFolded,
            null,
        )
    }
}
