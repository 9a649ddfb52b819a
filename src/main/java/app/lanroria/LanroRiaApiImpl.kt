/*
 * Opens the accounts list by getting the Router from the factory at call time, not at
 * construction.
 */
package app.lanroria

import ru.telvoro.lanroria.LanroRiaApi
import ru.telvoro.lanroria.presentation.navigation.Router

class LanroRiaApiImpl(private val router: () -> Router) : LanroRiaApi {
    override fun openAccountFlow() {
        val accountRouter = router.invoke()
        accountRouter.openAccountsList()
    }
}
