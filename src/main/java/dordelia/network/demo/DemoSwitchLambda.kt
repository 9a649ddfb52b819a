/*
 * Function object that, given a ReturnScope, wraps a MockResponseLambda for the same API with the
 * opposite flag: 0 becomes 1, and any other value becomes 0.
 */
package dordelia.network.demo

import app.mock.wrapReturn
import ru.telvoro.core.extensions.ReturnScope

class DemoSwitchLambda(private val api: DemoAwareRestApi, private val i: Int) :
    (ReturnScope) -> Any? {
    override operator fun invoke(scope: ReturnScope): Any? {
        return if (i == 0) scope.wrapReturn(MockResponseLambda(api, 1))
        else scope.wrapReturn(MockResponseLambda(api, 0))
    }
}
