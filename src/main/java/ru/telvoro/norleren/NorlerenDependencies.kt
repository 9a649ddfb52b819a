package ru.telvoro.norleren

import app.bridge3.ActionsHub
import app.bridge3.AmountInputDelegate3
import app.bridge3.NorlerenAppActions

/**
 * Зависимости, которые нужны модулю Norleren от внешнего мира
 *
 * Зависимость = интерфейс, который нужен этому модулю
 */
interface NorlerenDependencies {
    /**
     * Several getters return the same ActionsHub type, so the compiler cannot catch one hub being
     * passed where another is expected.
     */
    fun getLoggingActions(): ActionsHub
    fun getNavigationActions(): ActionsHub
    fun getAmountInputActions(): AmountInputDelegate3
    fun getPdfActions(): ActionsHub
    fun getAppActions(): NorlerenAppActions
    fun getConfigActions() : ActionsHub
    fun getDeepLinkActions() : ActionsHub
    fun getNetworkActions(): ActionsHub
}
