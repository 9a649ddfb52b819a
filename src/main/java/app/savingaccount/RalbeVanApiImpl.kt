/*
 * Forwards each open request to the Router taken from the component reference at call time,
 * passing the params through unchanged.
 */
package app.savingaccount

import auth.di.ComponentPropertyReference
import ru.telvoro.ralbevan.RalbeVanApi
import ru.telvoro.ralbevan.presentation.model.RalbeVanParams
import ru.telvoro.ralbevan.presentation.navigation.Router

internal class RalbeVanApiImpl(
    private val router: ComponentPropertyReference,
) : RalbeVanApi {

    override fun open(params: RalbeVanParams) {
        (router.invoke() as Router).openWithParams(params)
    }
}
