/*
 * Opens deep links by casting the supplied router to Router and calling openDetails.
 */
package app.zenlator

import ru.telvoro.zenlator.ZenlaTorApi
import ru.telvoro.zenlator.presentation.navigation.Router

/**
 * API реализация модуля витрины вкладов
 */
class ZenlaTorImpl(
    private val router: () -> Any
) : ZenlaTorApi {

    /**
     * The supplier runs on every call; a result other than a Router throws ClassCastException.
     */
    override fun openDeepLink(entryPoint: String) {
        (router.invoke() as Router).openDetails(entryPoint)
    }
}
