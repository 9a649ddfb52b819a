package reflection

import kotlin.reflect.KClass

/** Turns a Java class handed in by generated code into its Kotlin class. */
object ClassReflection {
    /** The Kotlin class of [javaClass]; [parameter] and [method] name the argument when it is null. */
    @JvmStatic
    fun <T : Any> toKClass(javaClass: Class<T>?, parameter: String, method: String): KClass<T> {
        requireNotNull(javaClass) { "Parameter $parameter of $method must not be null" }
        return javaClass.kotlin
    }
}
