/*
 * Renders the VelveLia screen as a composable by delegating to the API from VelveLiaHolder's
 * component holder.
 */
package app.bridge3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.velvelia.di.VelveLiaHolder
import ru.telvoro.sso.VelveLiaActions

class VelveLiaActionsImpl : VelveLiaActions {

    @Composable
    override fun showVelveLiaScreen(modifier: Modifier, outerPadding: PaddingValues){
        // requireNotNull throws IllegalArgumentException if the component holder is still null
        // when composition reaches this call.
        requireNotNull(VelveLiaHolder.componentHolder)
            .getVelveLiaApi()
            .showVelveLiaScreen(modifier, outerPadding)
    }

}
