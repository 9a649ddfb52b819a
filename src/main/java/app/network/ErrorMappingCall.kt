/*
 * Retrofit Call wrapper that delegates all work to another Call but treats unsuccessful HTTP
 * responses as errors unless the service method declares a Response-typed parameter. Asynchronous
 * calls report such errors to the callback's onFailure; synchronous execute passes any failure
 * through the CoreExceptionMapper and attaches request details before throwing. Callbacks always
 * receive this wrapper, not the delegate, as their call.
 */
package app.network

import app.common5.AppUtils
import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import okhttp3.Request
import io2.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import ru.telvoro.core.exception.mapper.CoreExceptionMapper

internal class ErrorMappingCall<T>(private val exceptionMapper: CoreExceptionMapper, private val delegate: Call<T>) : Call<T> {
    override fun enqueue(callback: Callback<T>) = delegate.enqueue(object : Callback<T> {
        // Transport failures reach the callback as they are, without the mapper.
        override fun onFailure(call: Call<T>, t: Throwable) {
            callback.onFailure(this@ErrorMappingCall, t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // An HttpException from dispatchResponse, or anything the callback's onResponse
            // throws, is caught here and delivered as onFailure.
            runCatching { dispatchResponse(response) { callback.onResponse(this@ErrorMappingCall, it) } }
                .onFailure {
                    callback.onFailure(this@ErrorMappingCall, it)
                }
        }
    })

    override fun execute(): Response<T> =
        runCatching {
            val response = delegate.execute()
            // Called only for its throw: a rejected response becomes an HttpException that is
            // caught below.
            dispatchResponse(response) { }
            response
        }
            .getOrElse {
                val request = request()
                // The mapped exception, not the original, is what callers see.
                throw exceptionMapper.mapException(it).apply { AppUtils.enrichStackTrace(this, request) }
            }

    // Unsuccessful responses are passed on only when a parameter of the service method
    // has Response as its first type argument; otherwise an HttpException is thrown.
    private fun dispatchResponse(response: Response<T>, action: (Response<T>) -> Unit) {
        return when {
            response.isSuccessful -> action.invoke(response)
            ((request().c() as Invocation?)
                ?.method()
                ?.genericParameterTypes
                ?.filterIsInstance<ParameterizedType>() ?: emptyList())
                .any { type ->
                    require(type.actualTypeArguments.isNotEmpty()) {
                        "Index 0 not in range [0,${type.actualTypeArguments.size}) for $type"
                    }
                    // A wildcard is replaced by its first lower bound; e.g. Continuation<? super
                    // Response<Foo>> gives Response<Foo>, raw class Response, so the response is
                    // passed on.
                    val argument = type.actualTypeArguments[0].let {
                        if (it is WildcardType) it.lowerBounds[0] else it
                    }
                    getRawClass(argument) == Response::class.java
                } -> action.invoke(response)
            else -> throw HttpException(response)
        }
    }

    /**
     * The clone is wrapped again so it keeps the same error handling.
     */
    override fun clone(): Call<T> = ErrorMappingCall(exceptionMapper, delegate.clone())

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    private fun getRawClass(type: Type): Class<*> {
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is GenericArrayType -> {
                val componentType = type.genericComponentType
                // An array type is rebuilt from its component: List<String>[] gives List, and an
                // empty array of it yields the class List[].
                Array.newInstance(getRawClass(componentType), 0).javaClass
            }
            is TypeVariable<*> -> Any::class.java
            is WildcardType -> getRawClass(type.upperBounds[0])
            else -> {
                val className = type.javaClass.name
                throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $className")
            }
        }
    }
}
