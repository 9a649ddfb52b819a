package reflection

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

/**
 * Property references that Java holders pass to their property delegates: the owner class, the
 * property name, its getter's JVM signature and the reference flags, as a Kotlin `::` reference
 * would carry them.
 */
object PropertyReferences {

    /** Reference to a read-only (val) property. */
    @JvmStatic
    fun property(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
        Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

    /** Reference to a mutable (var) property. */
    @JvmStatic
    fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}
