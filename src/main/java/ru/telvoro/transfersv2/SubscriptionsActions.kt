/*
 * Composable contract that draws subscriptions content from a Flow2. Callers supply a modifier, a
 * width as a Long and a RoundedCornerShape through the parameter named paddingValues.
 */
package ru.telvoro.transfersv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.flow.Flow2
import androidx.compose.foundation.shape.RoundedCornerShape

interface SubscriptionsActions {

    @Composable
    fun SubscriptionsContent(
        modifier: Modifier,
        width: Long,
        paddingValues: RoundedCornerShape,
        flow: Flow2<*>,
    )

}
