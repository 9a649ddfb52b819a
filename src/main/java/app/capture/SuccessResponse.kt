/*
 * Wraps the stored value in a Retrofit success Response with status code 200 each time value() is
 * called.
 */
package app.capture

import retrofit2.Response
import ru.telvoro.core.extensions.Returns

internal class SuccessResponse(
    val value: Any?
) : Returns<Any?> {
    override fun value(): Response<Any?> {
        return Response.success(
            200,
            value
        )
    }
}
