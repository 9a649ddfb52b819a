package app.auth.analytics

import analytics7.AmplitudeComponentHolder
import app.bridge3.SecondaryDependencies
import app.coroutines.ScopeFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.telvoro.amplitude.AmplitudeApi
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.location.common.LocationApi

/**
 * Содержит зависимости для аналитических компонентов
 */
class AuthDependencies(
    val crashlytics: Crashlytics
) {
    /**
     * Скоуп главного потока
     */
    var mainScope: CoroutineScope = ScopeFactory.create(Dispatchers.Main)

    /**
     * Скоуп для фоновых задач
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Зависимость для отправки событий в амплитуду
     */
    val amplitude: AmplitudeApi = AmplitudeComponentHolder.amplitudeApi

    /**
     * Api для работы с местоопределением
     */
    val location: LocationApi = SecondaryDependencies.getLocationApi()
}
