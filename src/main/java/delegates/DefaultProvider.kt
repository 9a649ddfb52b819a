@file:Suppress("UNCHECKED_CAST")

package delegates

import app.component2.LazyValue
import kotlin.properties.ReadWriteProperty

/**
 * A holder's property for a component that is built later: it reads null until a value is set,
 * and setting null clears it.
 */
fun <T> createDefaultProvider(): ReadWriteProperty<Any?, T?> = LazyValue(null) as ReadWriteProperty<Any?, T?>
