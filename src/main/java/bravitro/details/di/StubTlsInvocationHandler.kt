package bravitro.details.di

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import ru.telvoro.zalvinix.data.network.api.TlsRestApi

/**
 * A stub implementation of [InvocationHandler], which delegates invocations to the declared methods
 * of [Object], such as [Object.toString], and throws a [UnsupportedOperationException] exception for any other invocation
 */
public class StubTlsInvocationHandler : InvocationHandler {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        // toString, equals and hashCode run against this handler, not the proxy, with the given
        // arguments.
        if (method.declaringClass == Object::class.java) { // Only some of the Object's methods might be invoked through the Proxy
            return method.invoke(this, *args.orEmpty())
        }
        // A TlsRestApi method fails only when it is called, not when the proxy is created.
        throw UnsupportedOperationException(TlsRestApi::class.java.name + "." + method.name + " is not implemented because it is a stub" + "Implementation")
    }
}
