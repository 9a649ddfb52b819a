/*
 * Runs a widget action for the insurance retail view model. It marks the widget as loading, posts
 * a request built from the product GUID to the action's path on the base URL, and shows a success
 * screen built from the response. If the request fails, WidgetRequestErrorConsumer clears the
 * loading flag and opens the form on validation errors.
 */
package app.insurance.retail

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.insurancepolicy.domain.entity.CommonRequestEntity

class WidgetActionCoroutine(private val viewModel: InsuranceRetailViewModel) {

    suspend operator fun invoke(action: WidgetEntity.Action) {
        with(viewModel) {
            widgetRouter.setLoading(action.id, true)
            launchCoroutine(WidgetRequestErrorConsumer(this, action)) {
                val url = networkActions.getBaseUrl() + action.url
                // The product GUID must parse as a Long for the request body.
                val payload = CommonRequestEntity(params.productGuid.toLong())
                val result = repo.submitRequest(url, payload)
                val content = SuccessScreenParams.Content(
                    title = result.title,
                    description = result.subtitle,
                    mainButton =
                        SuccessScreenParams.MainButton.FirstButton.DeeplinkFirstButton(
                            0,
                            title = result.buttonText,
                            deeplinkUrl = result.deeplinkUrl
                        )
                )
                successScreenActions.showSuccessScreen(SuccessScreenParams(content))
                // Reached only on success; on failure the error consumer clears this flag.
                widgetRouter.setLoading(action.id, false)
            }
        }
    }
}
