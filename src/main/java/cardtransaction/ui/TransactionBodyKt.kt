/*
 * Draws a transaction's detail rows as a full-width card with rounded top corners, rendering each
 * entry of body in list order through renderTransactionBodyDetail.
 */
package cardtransaction.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import torterix.ui2.renderTransactionBodyDetail
import designsystem.TzTheme
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.torterix.presentation.model.TorteRixDetailsState

@Composable
fun renderBody(
    body: List<TorteRixDetailsState.TransactionBodyDetail>,
    status: TransactionEntity.TransactionStatus
) {
    // The status colour is drawn before clipping, so it fills the whole rectangle and shows in the
    // cut-away top corners around the bgCardA surface; REFUSED uses bgCardB0 and every other
    // status uses bgCardB.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = when (status) {
                    TransactionEntity.TransactionStatus.REFUSED -> TzTheme.bgCardB0
                    else -> TzTheme.bgCardB
                }
            )
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(color = TzTheme.bgCardA)
            .padding(top = 16.dp)
            .k()
    ) {
        body.forEach { renderTransactionBodyDetail(it) }
    }
}
