/*
 * Renders the main certificate screen with its own top bar. renderMainScreen puts
 * CertificateMainContent tag 0 in a ScreenContainer, and that tag collects the state into
 * renderMainState. Its Scaffold body is CertificateMainBodyContent tag 0, which calls
 * renderCategoryList. That list shows the ordered certificates as status cards under an optional
 * title and ends with a storage-time caption.
 */
package app.certificate.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import certificate2.CertificateStringIds
import app.events3.CertificateMainState
import app.events3.OrderToDisplay
import app.ui.cell.TitleCellModel
import app.ui.cell.titleCellStyle
import app.ui.container.ScreenContainer
import app.ui.text.PlainText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.toolbar.rememberToolbarState
import app.ui.util.copy
import certificate.ui.CertificateCard
import certificate.viewmodel.CertificateUiEvent
import certificate.viewmodel.CertificateViewModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell

internal object CertificateMainComposables {

    @Composable
    internal fun renderMainState(
        state: CertificateMainState,
        onEvent: (Any) -> Unit
    ) {
        // Remembered here so the top bar and the Scaffold's nested scroll connection share one
        // toolbar state across recompositions.
        val toolbarState = rememberToolbarState()
        Scaffold(
            modifier = j2_2.s(Modifier.fillMaxSize()).nestedScroll(toolbarState.nestedScrollConnection),
            topBar = { CertificateMainTopBar(toolbarState, onEvent) },
            backgroundColor = ColorTokens.background,
            content = { padding -> CertificateMainBodyContent(tag = 0, state, onEvent)(padding) }
        )
    }

    @Composable
    internal fun renderMainScreen(viewModel: CertificateViewModel) = ScreenContainer(0f) {
        CertificateMainContent(tag = 0, viewModel = viewModel)()
    }

    @Composable
    internal fun renderCategoryList(
        certificates: List<OrderToDisplay>,
        deliveries: List<OrderToDisplay>,
        onEvent: (Any) -> Unit
    ) {
        // With no certificates nothing is drawn, not even the caption; for example, 0 certificates
        // and 3 deliveries render nothing here.
        if (certificates.isEmpty()) return
        // The section title is shown only when deliveries are listed as well
        if (deliveries.isNotEmpty()) {
            val title = TitleCellModel(PlainText(stringResource(CertificateStringIds.brarivia_online_title)), null)
            val textStyle = LocalViennaTypography.current.title
            val defaultPadding = titleCellStyle().padding
            // 24.dp fills the first three arguments of copy on the default title-cell padding.
            val offset = 24.dp
            TitleCell(
                title,
                style = titleCellStyle(padding = defaultPadding.copy(offset, offset, offset), textStyle = textStyle)
            )
        }
        // Shows one card per certificate, in list order, and a click sends OnCertificateSelected
        // with that certificate. For example, 2 certificates and no deliveries give two cards with
        // no title, then the spacer and the caption.
        certificates.forEach { cert ->
            CertificateCard.showCertificateStatus(
                icon = cert.iconId,
                title = cert.title,
                subtitle = cert.subtitle,
                status = cert.status,
                isRead = cert.isRead,
                onClick = { onEvent(CertificateUiEvent.OnCertificateSelected(cert)) }
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(CertificateStringIds.brarivia_storage_time),
            modifier = Modifier.padding(24.dp),
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.caption
        )
    }
}
