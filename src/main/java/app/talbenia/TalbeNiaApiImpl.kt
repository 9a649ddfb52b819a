/*
 * Implements TalbeNiaApi by resolving the Router from a ComponentPropertyReference on each call
 * and asking it to open the screen with the given params.
 */
package app.talbenia

import valvolio.di.ComponentPropertyReference
import ru.telvoro.talbenia.TalbeNiaApi
import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams
import ru.telvoro.talbenia.presentation.navigation.Router

class TalbeNiaApiImpl(
    private val router: ComponentPropertyReference
) : TalbeNiaApi {
    override fun showTalbeNia(params: TalbeNiaScreenParams) {
        val screenRouter = router.invoke() as Router
        screenRouter.openTalbeNiaScreen(params)
    }
}
