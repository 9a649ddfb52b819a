/*
 * Draws the certificate main screen with a category top bar. renderMainContent puts
 * CertificateMainContent tag 2 in a ScreenContainer, and tag 2 collects the state and calls
 * renderMainBody. The body's Scaffold content is CertificateMainBodyContent tag 1, which calls
 * renderMainColumn unless the state is in error. The column stacks the current order, the popular
 * certificates and the categories.
 */
package app.certificate.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.events3.CertificateMainState
import app.ui.container.ScreenContainer
import theme.ColorTokens
import app.ui.toolbar.rememberToolbarState
import certificate.compose.categoryListSection
import certificate.compose.orderDetails
import certificate.compose.popularCertificates
import certificate.viewmodel.CertificateViewModel
import ru.telvoro.brarivia.presentation.model.CertificateCategoryModel

internal object CertificateCategoryComposables {

    @Composable
    internal fun renderMainContent(viewModel: CertificateViewModel) = ScreenContainer(0f) {
        CertificateMainContent(tag = 2, viewModel = viewModel)()
    }

    @Composable
    internal fun renderMainBody(
        state: CertificateMainState,
        onEvent: (Any) -> Unit
    ) {
        // The same toolbar state goes to the top bar and to the Scaffold's nested scroll, so
        // scrolling the body drives the toolbar.
        val toolbarState = rememberToolbarState()
        Scaffold(
            modifier = j2_2.k(j2_2.s(Modifier)).fillMaxSize().nestedScroll(toolbarState.nestedScrollConnection),
            topBar = { CertificateCategoriesTopBar(state, toolbarState, onEvent) },
            backgroundColor = ColorTokens.background,
            content = { padding -> CertificateMainBodyContent(tag = 1, state, onEvent)(padding) }
        )
    }

    @Composable
    internal fun renderMainColumn(
        modifier: Modifier,
        state: CertificateMainState,
        onEvent: (Any) -> Unit
    ) {
        // This is true while any of the three loads is in progress. For example, with only
        // isCategoryLoading set, the order block below is hidden and both sections receive true.
        val hasCertificates = state.isOrderLoading || state.isPopularLoading || state.isCategoryLoading

        Column(modifier = modifier) {
            val orderToDisplay = state.orderToDisplay
            if (orderToDisplay != null && !hasCertificates) {
                orderDetails(orderToDisplay = orderToDisplay, onEvent = onEvent)
                Spacer(Modifier.height(24.dp))
            }

            popularCertificates(
                hasCertificates = hasCertificates,
                hasPopularCertificates = state.certificateOrderedList.isNotEmpty(),
                popularCertificates = state.popularCertificatesList,
                onEvent = onEvent
            )
            Spacer(Modifier.height(24.dp))

            categoryListSection(
                hasCertificates = hasCertificates,
                categoryListSection = state.categoryList.filterIsInstance<CertificateCategoryModel.Category>(),
                onEvent = onEvent
            )
        }
    }
}
