/*
 * Suspend function object that, when run in a coroutine, sends MainViewEvent.OnboardingShow with
 * the stored lifecycle owner to the view model; the CoroutineScope argument is not used.
 */
package app.compose.wrappers2

import allproducts.MainViewModel
import androidx.lifecycle.t_2
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent

public class OnboardingShowSuspend(
    private val viewModel: MainViewModel,
    private val lifecycleOwner: t_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.handleEvent(MainViewEvent.OnboardingShow(lifecycleOwner))
    }
}
