package lorritia

import app.calvanor.CalvaNorComposable
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Acts as a no-argument constructor reference to CalvaNorComposable; each invoke builds a new
 * instance.
 */
object ConstructorRefFactory :
    FunctionReferenceImpl(0, CalvaNorComposable::class.java, "<init>", "<init>()V", 0),
    () -> Any {
    override fun invoke(): Any = CalvaNorComposable()
}
