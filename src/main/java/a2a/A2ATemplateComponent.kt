/*
 * Assembles the A2A template APIs from dependencies held in Lazy fields made by LazyFactory. Three
 * of those fields come from ActionCallback bound to this instance with keys 0 to 2, and four come
 * from ProviderSwitch with keys 11 to 14. getPrimary and getTertiary both return an
 * A2ATemplateOperationApi given a router reference, a repository reference and an endpoint path,
 * and they differ only in the repository reference and the path. getSecondary hands just a router
 * reference to A2ATemplateApi.
 */
package a2a

import app.a2a.transfer.A2ATemplateApi
import app.a2a.transfer.A2ATemplateOperationApi
import app.ui.lambda3.ProviderSwitch
import bravitro.di2.PropertyGetterDispatcher
import ru.telvoro.a2a.A2ADependencies
import ru.telvoro.a2a.di.template.TemplateComponent
import ru.telvoro.core.di.CoreComponent
import util.LazyFactory

class A2ATemplateComponent(val coreComponent: CoreComponent, val a2aDependencies: A2ADependencies) : TemplateComponent {

    val router: Lazy<*> = LazyFactory.create(ActionCallback(this, 0))

    val primaryRouter: Lazy<*> = LazyFactory.create(ActionCallback(this, 1))

    val secondaryRouter: Lazy<*> = LazyFactory.create(ProviderSwitch(11))

    val tertiaryRouter: Lazy<*> = LazyFactory.create(ProviderSwitch(12))

    val operationApi: Lazy<*> = LazyFactory.create(ProviderSwitch(13))

    val templateApi: Lazy<*> = LazyFactory.create(ProviderSwitch(14))

    /**
     * ComponentPropertyReference kind 0 reads this field and casts its value to A2ARepository, so
     * whatever ActionCallback key 2 produces must be of that type or the read throws
     * ClassCastException.
     */
    val a2aRepository: Lazy<*> = LazyFactory.create(ActionCallback(this, 2))

    override fun getPrimary(): A2ATemplateOperationApi {
        // The repository here is a ComponentPropertyReference of kind 0, whose get reads
        // a2aRepository from this component; the path points at the ruble operation endpoint,
        // where getTertiary passes the currency one.
        return A2ATemplateOperationApi(
            PropertyGetterDispatcher(
                0, this, A2ATemplateComponent::class.java, "router",
                "getRouter()Lru/telvoro/a2a/presentation/navigation/Router;", 29
            ),
            ComponentPropertyReference(
                0, this, A2ATemplateComponent::class.java, "a2ARepository",
                "getA2ARepository()Lru/telvoro/a2a/domain/repo/A2ARepository;", 0
            ),
            "/rest/2/transfer/a2a/internal/ruble/operation"
        )
    }

    override fun getSecondary(): A2ATemplateApi {
        return A2ATemplateApi(
            PropertyGetterDispatcher(
                0, this, A2ATemplateComponent::class.java, "router",
                "getRouter()Lru/telvoro/a2a/presentation/navigation/Router;", 26
            )
        )
    }

    override fun getTertiary(): A2ATemplateOperationApi {
        return A2ATemplateOperationApi(
            PropertyGetterDispatcher(
                0, this, A2ATemplateComponent::class.java, "router",
                "getRouter()Lru/telvoro/a2a/presentation/navigation/Router;", 27
            ),
            PropertyGetterDispatcher(
                0, this, A2ATemplateComponent::class.java, "a2ARepository",
                "getA2ARepository()Lru/telvoro/a2a/domain/repo/A2ARepository;", 28
            ),
            "/api/a2a-currency/transfer/a2a/currency/operation"
        )
    }
}
