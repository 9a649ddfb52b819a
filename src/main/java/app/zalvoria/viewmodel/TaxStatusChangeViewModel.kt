/*
 * Shows tax status change content that is set when the view model is built and never updated
 * afterwards. The only event, a table link click, opens its URL through the router.
 */
package app.zalvoria.viewmodel

import app.zalvoria.ZalvoRiaRouter
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeContent
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeEvent
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeViewState
import ru.telvoro.core.mvvm.typed.BaseViewModel

class TaxStatusChangeViewModel(
    content: TaxStatusChangeContent,
    private val router: ZalvoRiaRouter
) : BaseViewModel<TaxStatusChangeViewState, TaxStatusChangeEvent>(
    initialState = TaxStatusChangeViewState(
        content = content
    )
) {
    override fun perform(viewEvent: TaxStatusChangeEvent) {
        when (viewEvent) {
            is TaxStatusChangeEvent.TableUrlClick -> {
                router.openUrl(viewEvent.url)
            }
        }
    }
}
