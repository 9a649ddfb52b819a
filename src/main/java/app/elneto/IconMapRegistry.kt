package app.elneto

import app.resources8.ViennaIconIds
import java.lang.reflect.Modifier

/**
 * Icon keys sent by the server mapped to the design system's drawable ids. Every icon of
 * [ViennaIconIds] is found under its resource name ("vienna_icon_add") and under that name
 * without the "vienna_icon_" prefix ("add"). Built once, on first use.
 */
object IconMapRegistry {

    private const val PREFIX = "vienna_icon_"

    private val map: Map<String, Int> by lazy {
        val result = HashMap<String, Int>()
        for (field in ViennaIconIds::class.java.fields) {
            if (!Modifier.isStatic(field.modifiers) || field.type != Int::class.javaPrimitiveType) continue
            val id = field.getInt(null)
            result[field.name] = id
            if (field.name.startsWith(PREFIX)) result.putIfAbsent(field.name.removePrefix(PREFIX), id)
        }
        result
    }

    @JvmStatic
    fun iconMap(): Map<String, Int> = map

    @JvmStatic
    fun getIconMap(): Map<String, Int> = map

    @JvmStatic
    fun icons(): Map<String, Int> = map

    @JvmStatic
    fun getIcons(): Map<String, Int> = map

    @JvmStatic
    fun iconResources(): Map<String, Int> = map

    @JvmStatic
    fun getIconResources(): Map<String, Int> = map

    @JvmStatic
    fun iconResMap(): Map<String, Int> = map

    @JvmStatic
    fun iconsByName(): Map<String, Int> = map

    /** Minified name of [iconMap]. */
    @JvmStatic
    fun m(): Map<String, Int> = map
}
