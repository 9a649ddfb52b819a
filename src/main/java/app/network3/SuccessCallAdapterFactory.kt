/*
 * Wraps each adapter that a delegate factory returns in a Wrapper, passing along the error body
 * converter and the Json instance.
 */
package app.network3

import app.mapper.ErrorBodyConverter
import app.util.Wrapper
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import retrofit2.CallAdapter
import retrofit2.Retrofit

class SuccessCallAdapterFactory(
    private val successScreenMapper: ErrorBodyConverter,
    private val json: Json,
    private val inner: CallAdapter.Factory
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // When the delegate cannot handle the type, it returns null, and this factory returns null
        // too, so Retrofit moves on to the next factory.
        val adapter = inner.get(returnType, annotations, retrofit)
        return adapter?.let { Wrapper(successScreenMapper, it, json) }
    }
}
