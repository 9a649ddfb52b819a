/*
 * Base for serializable models whose toString lists every member property by reflection. The
 * output is the qualified class name, the identity hash in hex, then each property as name=value.
 */
package app.model

import java.io.Serializable
import kotlin.reflect.full.memberProperties

abstract class ReflectiveModel : Serializable {

    override fun toString(): String {
        val properties = this::class.memberProperties.joinToString(", ") {
            "${it.name}=${it.getter.call(this)}"
        }
        return "${this::class.qualifiedName}@${Integer.toHexString(System.identityHashCode(this))} [$properties]"
    }

    companion object {
        private const val serialVersionUID: Long = -456811026151402726L
    }
}
