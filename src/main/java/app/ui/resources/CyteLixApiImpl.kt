package app.ui.resources

import app.actions.DependencyPropertyRef
import ru.telvoro.cytelix.CyteLixApi
import ru.telvoro.cytelix.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.cytelix.presentation.model.CyteLixParams
import ru.telvoro.cytelix.presentation.navigation.Router

/**
 * Dependencies are read through invoke() on every call, not held as resolved instances.
 */
class CyteLixApiImpl(
    private val router: DependencyPropertyRef<Router>,
    private val analyticsEventHandler: DependencyPropertyRef<AnalyticsEventHandler>,
) : CyteLixApi {

    /**
     * Отправляет событие аналитики о точке входа и открывает CyteLix.
     *
     * @param entryPoint точка входа
     * @param params параметры открытия
     */
    override fun openCyteLix(entryPoint: String, params: CyteLixParams) {
        // Tracking runs before navigation, so the entry point is recorded even if opening
        // CyteLix throws.
        analyticsEventHandler.invoke().setEntryPoint(entryPoint)
        router.invoke().openCyteLix(params)
    }
}
