/*
 * Shows a fixed result screen: the given ResultModel becomes its only state at construction, and
 * the primary button closes the flow via router.close().
 */
package app.kyc.status

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.kyc.presentation.model.result.ResultEvent
import ru.telvoro.kyc.presentation.model.result.ResultModel
import ru.telvoro.kyc.presentation.model.result.ResultState
import ru.telvoro.kyc.presentation.navigation.Router

class ResultViewModel(
    resultModel: ResultModel,
    val router: Router
) : BaseViewModel<ResultState, ResultEvent>() {

    init {
        updateState(ResultState(resultModel))
    }

    override fun perform(event: ResultEvent) {
        when(event) {
            ResultEvent.PrimaryButtonClick -> router.close()
        }
    }
}
