/*
 * Implements VelveLiaApi by drawing VelveLiaScreen, passing the caller's modifier through
 * unchanged and outerPadding in as its paddingValues; the class holds no state.
 */
package app.velvelia.di

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import velvelia.ui.VelveLiaScreen
import ru.telvoro.velvelia.VelveLiaApi

internal class VelveLiaView : VelveLiaApi {

    @Composable
    override fun Content(
        modifier: Modifier,
        outerPadding: PaddingValues,
    ) {
        VelveLiaScreen(
            modifier = modifier,
            paddingValues = outerPadding,
        )
    }
}
