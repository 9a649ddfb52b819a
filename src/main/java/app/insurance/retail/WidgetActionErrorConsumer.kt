/*
 * Two error consumers for widget actions on the insurance retail view model. On a server
 * validation error both open the form with its message; on any error both clear the action's
 * loading flag. One clears the flag through the view model's setWidgetLoading, the other through
 * widgetRouter directly.
 */
package app.insurance.retail

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ConsumerForAll

class WidgetActionErrorConsumer(
    private val viewModel: InsuranceRetailViewModel,
    private val action: WidgetEntity.Action,
) : ConsumerForAll {
    override fun consume(e: RmException) {
        with(viewModel) {
            (e as? ServerValidationException)?.let {
                router.navigateToForm(it.errorMessage)
            }
            setWidgetLoading(action.id, false)
        }
    }
}

class WidgetRequestErrorConsumer(
    private val viewModel: InsuranceRetailViewModel,
    private val action: WidgetEntity.Action,
) : ConsumerForAll {
    override fun consume(e: RmException) {
        with(viewModel) {
            (e as? ServerValidationException)?.let {
                router.navigateToForm(it.errorMessage)
            }
            widgetRouter.setLoading(action.id, false)
        }
    }
}
