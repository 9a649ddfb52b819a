/*
 * Adapts the screen's slot interface to three injected action objects. Each composable slot makes
 * a single call on one of them, handing over the slot's data and callbacks. The shared screen code
 * can then draw the phone transfer, banner and template parts without knowing these types.
 */
package app.accounttransfers.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.accounttransfers.BannersActions
import ru.telvoro.accounttransfers.NorviTroActions
import ru.telvoro.accounttransfers.ValnoDexActions
import ru.telvoro.accounttransfers.presentation.ui.compose.AccountTransferScreenContent
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

class AccountTransferScreenContentImpl(
    val valnoDexActions: ValnoDexActions,
    val bannersActions: BannersActions,
    val norviTroActions: NorviTroActions
) : AccountTransferScreenContent {

    @Composable
    override fun SectionTitle(
        modifier: Modifier,
        selectedAccountCba: String,
        onTransferClick: () -> Unit
    ) {
        // The account identifier and click callback come straight from showActionGroupItems, which
        // calls this slot only when showValnoDexList is true.
        valnoDexActions.renderPhoneTransfer(
            modifier = modifier,
            selectedAccountCba = selectedAccountCba,
            onTransferClick = onTransferClick
        )
    }

    @Composable
    override fun Banner(
        displayPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        paddingValues: PaddingValues
    ) {
        bannersActions.renderBanner(displayPoint, paddingValues)
    }

    @Composable
    override fun BackButton(
        modifier: Modifier,
        onTemplateClick: () -> Unit
    ) {
        // Reached only when showTemplatesList is set and showValnoDexList is not; the callback
        // goes first and the modifier second.
        norviTroActions.renderNorviTro(onTemplateClick, modifier)
    }
}
