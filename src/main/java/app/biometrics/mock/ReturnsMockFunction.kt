/*
 * Chooses, by variant number, which AccessViaEmailViewEventHandler built over the MockRestApi is
 * passed with the ReturnScope to UiHelpers.wrapReturn. Because it implements (ReturnScope) ->
 * Any?, an instance can be given directly to UiHelpers.returns.
 */
package app.biometrics.mock

import app.ui.compose12.UiHelpers
import ru.telvoro.core.extensions.ReturnScope

internal class ReturnsMockFunction(
    private val mockApi: MockRestApi,
    private val variant: Int,
) : (ReturnScope) -> Any? {

    override fun invoke(scope: ReturnScope): Any? {
        // The mapping is not the identity: 0 gives 2, 1 gives 1 and 2 gives 0. Any other value,
        // such as 3 from registerBiometric, gives 3.
        return when (variant) {
            0 -> UiHelpers.wrapReturn(
                scope,
                AccessViaEmailViewEventHandler(mockApi, 2),
            )
            1 -> UiHelpers.wrapReturn(
                scope,
                AccessViaEmailViewEventHandler(mockApi, 1),
            )
            2 -> UiHelpers.wrapReturn(
                scope,
                AccessViaEmailViewEventHandler(mockApi, 0),
            )
            else -> UiHelpers.wrapReturn(
                scope,
                AccessViaEmailViewEventHandler(mockApi, 3),
            )
        }
    }
}
