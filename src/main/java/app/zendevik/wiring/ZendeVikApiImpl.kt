/*
 * Exposes the feature in three ways: as a composable screen, as a fragment and as an event flow.
 * clear() drops the component held in ZendeVikStateHolder, and ZendeVikViewModelInitializer takes
 * its view model from that component.
 */
package app.zendevik.wiring

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import app.zendevik.presentation.ZendeVikViewModel
import app.zendevik.ui.ZendeVikScreen
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy
import ru.telvoro.zendevik.ZendeVikApi
import ru.telvoro.zendevik.domain.interactor.ZendeVikInteractor
import ru.telvoro.zendevik.presentation.ui.ZendeVikFragment

internal class ZendeVikApiImpl(
    private val interactor: () -> ZendeVikInteractor
) : ZendeVikApi {

    @Composable
    override fun Content(recognitionStrategy: BankWellaVanStrategy) {
        // The initializer is remembered without keys, so passing a different recognitionStrategy
        // on recomposition does not replace it.
        ZendeVikScreen(
            viewModel<ZendeVikViewModel>(
                initializer = remember { ZendeVikViewModelInitializer(recognitionStrategy) }
            )
        )
    }

    override fun createFragment(recognitionStrategy: BankWellaVanStrategy): ZendeVikFragment {
        return ZendeVikFragment().apply {
            // Hands the strategy to the fragment through its arguments, stored under this literal
            // key.
            arguments = bundleOf("ARG_RECOGNITION_STRATEGY" to recognitionStrategy)
        }
    }

    override fun observeEvents(): Flow<*> {
        // Asks the provider for the interactor on every call instead of keeping one here.
        return interactor.invoke().getState()
    }

    override fun clear() {
        ZendeVikStateHolder.component = null
    }
}
