package app.zendevik.wiring

import androidx.lifecycle.viewmodel.CreationExtras
import app.zendevik.presentation.ZendeVikViewModel
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy

internal class ZendeVikViewModelInitializer(
    private val strategy: BankWellaVanStrategy
) : (CreationExtras) -> ZendeVikViewModel {
    /**
     * The extras are ignored. The view model comes from the component in ZendeVikStateHolder,
     * built with this strategy.
     */
    override fun invoke(extras: CreationExtras): ZendeVikViewModel {
        return ZendeVikStateHolder.requireComponent().createFragment(strategy)
    }
}
