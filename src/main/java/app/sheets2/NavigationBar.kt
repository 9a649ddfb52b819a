/*
 * Wraps a single information block in a card with 16 dp horizontal contentPadding; tapping the
 * block reports ActionDetailViewEvent.InformationButtonClick through onEvent.
 */
package app.sheets2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import dev.icerock.moko.resources.compose.stringResource

@Composable
fun NavigationBar(
    onEvent: (ActionDetailViewEvent) -> Unit,
) {
    ContainerCard(
        contentPadding = PaddingValues(horizontal = 16.dp),
        body = {
            ActionDetailInfoBlock(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 4.dp,
                    ),
                title = stringResource(resource = SharedRes.strings.actiondetail_information_block_title),
                onClick = { onEvent(ActionDetailViewEvent.InformationButtonClick) }
            )
        },
    )
}
