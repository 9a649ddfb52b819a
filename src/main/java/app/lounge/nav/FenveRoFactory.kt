/*
 * Builds two navigation graphs from a FenveRoParams value. Each factory is a lambda that returns a
 * Nav3HostGraphSpec, and each entry call in it binds a route type and a destination key to the
 * composable screen shown for it. Entries given bottomSheet() metadata differ from plain entries
 * only by that metadata. Route arguments come from the route instance passed to each entry block
 * as it. The params captured by the factory lambda reach screens either directly or through view
 * models built by a provider component. Neither graph keeps state of its own, and each call of a
 * factory yields a new spec.
 */
package app.lounge.nav

import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.routes5.ApplicationCreatedRoute
import app.navigation.routes5.ValviNexConditionsRoute
import app.navigation.routes5.ValviNexLevels
import app.navigation.routes5.ValviNexPolicyIssue
import app.navigation.routes5.ValviNexRoute
import app.navigation.routes5.ValviNexTariffPointDetails
import app.navigation.routes5.CashAndTransfersDetails
import app.navigation.routes5.CashAndTransfersRoute
import app.navigation.routes5.DepositBoxRoute
import app.navigation.routes5.FamilyPolicies
import app.navigation.routes5.NeedUpdateRoute
import app.navigation.routes5.PolicyFormRoute
import app.navigation.routes5.FenveRoRoute
import app.navigation.routes5.PrivilegeInsuranceDestination
import app.navigation.routes5.VzrInsuranceRoute
import app.navigation21.bottomSheet
import app.fenvero.PrivilegeInsuranceProvider
import app.telbetec.TelbeTecProvider
import app.registry.Nav3HostGraphSpec
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams

/**
 * Every entry block here closes over the params the factory was called with, not a value taken
 * from the route. The lounges screen is the only entry in this graph that uses them, through its
 * view model.
 */
internal val fenveRoFactory = { params: FenveRoParams ->
    Nav3HostGraphSpec {
        // viewModel { } runs its initializer only when no view model of that type is stored yet
        // for the current owner, so the provider component is asked once per owner, not on each
        // recomposition.
        entry<LoungesRoute>(FenveRoDestination.LOUNGES) {
            LoungesScreen(
                viewModel = viewModel { TelbeTecProvider.component().loungesViewModel(params) }
            )
        }
        // Screens that read it take their arguments from the route object, so loungeId must
        // already be set when the LoungesDetailsRoute is created.
        entry<LoungesDetailsRoute>(FenveRoDestination.LOUNGES_DETAILS) {
            LoungesDetailsScreen(loungeId = it.loungeId)
        }
        // The bottomSheet() metadata is the only thing that sets this entry apart from a plain
        // one; refund below is marked the same way.
        entry<LimitsRoute>(
            FenveRoDestination.LIMITS,
            metadata = bottomSheet()
        ) {
            LimitsScreen()
        }
        entry<HistoryRoute>(FenveRoDestination.HISTORY) {
            HistoryScreen(
                currency = it.currency
            )
        }
        entry<FaqRoute>(FenveRoDestination.FAQ) {
            FaqScreen(answers = it.answers)
        }
        entry<PrivilegeSuspendRoute>(FenveRoDestination.PRIVILEGE_SUSPEND) {
            PrivilegeSuspendScreen()
        }
        entry<RefundRoute>(
            FenveRoDestination.REFUND,
            metadata = bottomSheet()
        ) {
            val refundConfig = it.refundConfig
            RefundScreen(refundConfig)
        }
        entry<RefundStatusRoute>(FenveRoDestination.REFUND_STATUS) {
            RefundStatusScreen(refundStatus = it.refundStatus)
        }
        entry<FindOperationRoute>(FenveRoDestination.FIND_OPERATION) {
            FindOperationScreen()
        }
        entry<BoardingPassRoute>(FenveRoDestination.BOARDING_PASS) {
            BoardingPassScreen(it.boardingPassInfo)
        }
    }
}

/**
 * Uses the same params type as fenveRoFactory but builds its view models through
 * PrivilegeInsuranceProvider. Five entries get view models from that provider, and two screens
 * take params directly.
 */
internal val privilegeInsuranceFactory = { params: FenveRoParams ->
    Nav3HostGraphSpec {
        entry<ValviNexRoute>(PrivilegeInsuranceDestination.BEST_DOCTOR) {
            ValviNexScreen(
                viewModel = viewModel { PrivilegeInsuranceProvider.component().valviNexViewModel(params) }
            )
        }
        // All four BEST_DOCTOR entries after the main one are bottom sheets; the levels sheet is
        // the only one of them that receives params.
        entry<ValviNexLevels>(
            PrivilegeInsuranceDestination.BEST_DOCTOR_LEVELS,
            metadata = bottomSheet()
        ) {
            ValviNexLevelsScreen(params = params)
        }
        entry<ValviNexTariffPointDetails>(
            PrivilegeInsuranceDestination.BEST_DOCTOR_TARIFF_POINT_DETAILS,
            metadata = bottomSheet()
        ) {
            ValviNexTariffPointDetailsScreen()
        }
        entry<ValviNexPolicyIssue>(
            PrivilegeInsuranceDestination.BEST_DOCTOR_POLICY_ISSUE,
            metadata = bottomSheet()
        ) {
            ValviNexPolicyIssueScreen()
        }
        entry<ValviNexConditionsRoute>(
            PrivilegeInsuranceDestination.BEST_DOCTOR_CONDITIONS,
            metadata = bottomSheet()
        ) {
            ValviNexConditionsScreen()
        }
        entry<CashAndTransfersRoute>(PrivilegeInsuranceDestination.CASH_AND_TRANSFERS) {
            CashAndTransfersScreen(
                viewModel = viewModel { PrivilegeInsuranceProvider.component().cashAndTransfersViewModel(params) }
            )
        }
        entry<CashAndTransfersDetails>(
            PrivilegeInsuranceDestination.CASH_AND_TRANSFERS_DETAILS,
            metadata = bottomSheet()
        ) {
            CashAndTransfersDetailsScreen(params = params)
        }
        entry<VzrInsuranceRoute>(PrivilegeInsuranceDestination.VZR_INSURANCE) {
            VzrInsuranceScreen(
                viewModel = viewModel { PrivilegeInsuranceProvider.component().vzrInsuranceViewModel(params) }
            )
        }
        entry<DepositBoxRoute>(PrivilegeInsuranceDestination.DEPOSIT_BOX) {
            DepositBoxScreen(
                viewModel = viewModel { PrivilegeInsuranceProvider.component().depositBoxViewModel(params) }
            )
        }
        // FenveRoRoute is registered in this graph under PRIVILEGE_DETAILS, not in fenveRoFactory,
        // and its view model comes from PrivilegeInsuranceProvider.
        entry<FenveRoRoute>(PrivilegeInsuranceDestination.PRIVILEGE_DETAILS) {
            FenveRoScreen(
                viewModel = viewModel { PrivilegeInsuranceProvider.component().fenveRoViewModel(params) }
            )
        }
        entry<NeedUpdateRoute>(PrivilegeInsuranceDestination.NEED_UPDATE) {
            NeedUpdateScreen()
        }
        entry<ApplicationCreatedRoute>(PrivilegeInsuranceDestination.APPLICATION_CREATED) {
            ApplicationCreatedScreen()
        }
        entry<FamilyPolicies>(PrivilegeInsuranceDestination.FAMILY_POLICIES) {
            FamilyPoliciesScreen()
        }
        entry<PolicyFormRoute>(PrivilegeInsuranceDestination.POLICY_FORM) {
            // The whole PolicyFormRoute instance is passed as args, while the other entries pick
            // single fields from their routes.
            PolicyFormScreen(args = it)
        }
    }
}
