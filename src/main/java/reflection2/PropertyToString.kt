/*
 * Serves as a property-to-text function that reads each property from one fixed target and joins
 * its name, "=" and its value.
 */
package reflection2

import app.info.Utils2
import app.model.ReflectiveModel
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.isAccessible

// Formats a property of the target as "name=value".
internal class PropertyToString(
    private val target: ReflectiveModel
) : (KProperty1<ReflectiveModel, *>) -> CharSequence {

    override fun invoke(property: KProperty1<ReflectiveModel, *>): CharSequence {
        // Making the property accessible lets private members be read through reflection.
        property.isAccessible = true
        // A null value becomes the text "null" here, because Kotlin's toString on a nullable
        // receiver returns "null".
        val value = property.getter.call(target).toString()
        return Utils2.concat3(property.name, "=", value)
    }
}
