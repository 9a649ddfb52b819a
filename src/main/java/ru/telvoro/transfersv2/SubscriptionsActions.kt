package ru.telvoro.transfersv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.flow.Flow2
import padding.PaddingValues2

interface SubscriptionsActions {

    /**
     * Width arrives as a Long, separate from the modifier and padding values.
     */
    @Composable
    fun SubscriptionsContent(
        modifier: Modifier,
        width: Long,
        paddingValues: PaddingValues2,
        flow: Flow2<*>,
    )

}
