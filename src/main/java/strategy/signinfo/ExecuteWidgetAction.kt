/*
 * A suspend callable that passes a widget action to the view model's action interactor, first
 * replacing a PdfLink's title with the refill product's title.
 */
package strategy.signinfo

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillInfoEntityV4

class ExecuteWidgetAction(
    private val isProgressVisible: WidgetActionEntity,
    private val presenter: RefillInfoEntityV4,
    private val repeatable: StrategySignInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var updatedAction = isProgressVisible
        // Only a PdfLink is rewritten, keeping every field except title, and any other action type
        // is executed unchanged.
        if (isProgressVisible is WidgetActionEntity.PdfLink) {
            updatedAction = (isProgressVisible as WidgetActionEntity.PdfLink).copy(
                title = presenter.productInfo.title
            )
        }
        repeatable.actionInteractor.execute(updatedAction)
    }
}
