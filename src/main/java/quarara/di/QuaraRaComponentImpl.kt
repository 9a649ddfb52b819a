/*
 * Builds the QuaraRa feature's objects from a core component and the feature dependencies. Five
 * lazies each wrap a QuaraRaProvider with its own kind, so the API, mapper, interactor,
 * preferences and router are each created on first read and then reused. The interactor's provider
 * reads the preferences and router lazies itself. The two view model getters build a new view
 * model on each read from these cached objects and from core services.
 */
package quarara.di

import android.content.ClipboardManager
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.quarara.QuaraRaApi
import ru.telvoro.quarara.QuaraRaDependencies
import ru.telvoro.quarara.di.QuaraRaComponent
import ru.telvoro.quarara.domain.interactor.QuaraRaInteractor
import ru.telvoro.quarara.presentation.mapper.QuaraRaPresentationMapper
import ru.telvoro.quarara.presentation.navigation.Router
import quarara.viewmodel.QuaraRaViewModel
import quarara.viewmodel.SalaryReferenceViewModel

class QuaraRaComponentImpl(
    val coreComponent: CoreComponent,
    val quaraRaDependencies: QuaraRaDependencies,
) : QuaraRaComponent {

    /**
     * lazy without a mode uses the synchronized default, so concurrent first reads still run the
     * provider only once.
     */
    val apiLazy: Lazy<Any> = lazy(QuaraRaProvider(this, 0))
    val presentationMapperLazy: Lazy<Any> = lazy(QuaraRaProvider(this, 1))
    val interactorLazy: Lazy<Any> = lazy(QuaraRaProvider(this, 2))
    val preferencesLazy: Lazy<Any> = lazy(QuaraRaProvider(this, 3))
    /**
     * Kind 4 reaches the else branch of QuaraRaProvider.
     */
    val routerLazy: Lazy<Any> = lazy(QuaraRaProvider(this, 4))

    /**
     * The cast relies on apiLazy having kind 0, which builds a QuaraRaApiImpl.
     */
    override val quaraRaApi: QuaraRaApi
        get() = apiLazy.value as QuaraRaApi

    /**
     * A new SalaryReferenceViewModel is built on each read, but the interactor and router come
     * from the cached lazies, so every instance shares them.
     */
    override val navigator: SalaryReferenceViewModel get() {
        val core = coreComponent
        return SalaryReferenceViewModel(
            core.clientManager,
            interactorLazy.value as QuaraRaInteractor,
            routerLazy.value as Router,
            core.resourceManager,
        )
    }

    override val dependencies: QuaraRaViewModel
        get() {
            // This getter builds a new QuaraRaViewModel on every access. It also looks up the
            // clipboard service again each time.
            val interactor = interactorLazy.value as QuaraRaInteractor
            val router = routerLazy.value as Router
            val core = coreComponent
            val clipboardManager = core.context.getSystemService("clipboard") as ClipboardManager
            val notificationInteractor = NotificationInteractor.defaults
            // The mapper is taken from kind 1, which builds it from the core resource manager.
            val mapper = presentationMapperLazy.value as QuaraRaPresentationMapper
            return QuaraRaViewModel(
                router,
                clipboardManager,
                notificationInteractor,
                core.resourceManager,
                mapper,
                interactor,
            )
        }
}
