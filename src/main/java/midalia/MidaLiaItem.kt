package midalia

/**
 * Base for list items; each subclass reports its ItemType and a label.
 */
abstract class MidaLiaItem {
    abstract val type: ItemType

    abstract fun getLabel(): String
}
