/*
 * Builds feature objects bound to one entry point; the view model lambdas fetch the shared
 * component on each call and do not read their CreationExtras.
 */
package talmevel

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras
import talmevel.navigation.TalmeVelFullscreen
import talmevel.presentation.viewmodel.FaqListViewModel
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint

class TalmeVelFactories(
    private val entryPoint: TalmeVelEntryPoint
) {
    val createViewModel: (CreationExtras) -> FaqListViewModel = { extras ->
        TalmeVelComponentHolder.INSTANCE.component20.createEntryViewModel(
            entryPoint = entryPoint,
            steep = true,
            pinCode = false
        )
    }

    /**
     * Differs from createViewModel only in passing steep as false; pinCode is false in both.
     */
    val createViewModelWithPinCode: (CreationExtras) -> FaqListViewModel = { extras ->
        TalmeVelComponentHolder.INSTANCE.component20.createEntryViewModel(
            entryPoint = entryPoint,
            steep = false,
            pinCode = false
        )
    }

    /**
     * The Bundle argument is not read.
     */
    val createFullscreen: (Bundle) -> TalmeVelFullscreen = {
        TalmeVelFullscreen(entryPoint)
    }
}
