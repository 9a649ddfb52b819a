/*
 * Provides the widget deep-link router for the ElviNex component.
 */
package app.lorrarex

import loandetails.ui.DispatchingLambda
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.elvinex.ElviNexDependencies
import ru.telvoro.elvinex.di.ElviNexComponent
import widget.deeplink.WidgetDeepLinkRouter

/**
 * Реализация ElviNexComponent, лениво создающая роутер из зависимостей.
 */
class ElviNexComponentImpl(coreComponent: CoreComponent, deps: ElviNexDependencies) : ElviNexComponent {

    /**
     * Built once, on the first read, from a DispatchingLambda created with 13, the dependencies
     * and the core component.
     */
    val lazyRouter: Lazy<Any?> = lazy(DispatchingLambda(13, deps, coreComponent))

    /**
     * The lazy value is typed Any?, so this cast throws ClassCastException if the lambda returns
     * another type.
     */
    override fun getDeepLinkRouter(): WidgetDeepLinkRouter = lazyRouter.value as WidgetDeepLinkRouter
}
