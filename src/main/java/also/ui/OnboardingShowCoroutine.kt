/*
 * Sends the view model one OnboardingShow event, carrying the stored lifecycle owner, each time
 * the instance is invoked.
 */
package also.ui

import androidx.lifecycle.t_2
import presentation.also.AlsoViewModel
import ru.telvoro.miveto.presentation.model.AlsoViewEvent

public class OnboardingShowCoroutine(
    private val viewModel: AlsoViewModel,
    private val lifecycleOwner: t_2,
) {
    public suspend operator fun invoke() {
        viewModel.handleViewEvent(
            AlsoViewEvent.OnboardingShow(lifecycleOwner),
        )
    }
}
