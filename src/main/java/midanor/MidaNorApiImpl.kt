/*
 * Implements MidaNorApi so that open() only asks the router to go back.
 */
package midanor

import ru.telvoro.midanor.MidaNorApi
import ru.telvoro.midanor.presentation.navigation.Router

class MidaNorApiImpl(
    private val router: Router
) : MidaNorApi {
    override fun open() {
        router.goBack()
    }
}
