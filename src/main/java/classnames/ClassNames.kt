package classnames

import kotlin.reflect.KClass

/** Names of a Kotlin class, null for local and anonymous classes. */
object ClassNames {
    @JvmStatic
    fun qualifiedName(kClass: KClass<*>): String? = kClass.qualifiedName

    @JvmStatic
    fun canonicalName(kClass: KClass<*>): String? = kClass.java.canonicalName
}
