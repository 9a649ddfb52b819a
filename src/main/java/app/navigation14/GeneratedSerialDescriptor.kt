/*
 * Describes a serialized class by name and element count, building its element descriptors lazily
 * through ActionLambda and looking them up by index in d. Equality compares kind, serial name and
 * CollapseState.contentKey, while the hash combines the serial name with the element names.
 */
package app.navigation14

import app.ui.constants.DescriptorIterable
import app.ui.constants.ShapeClass
import app.util.CommonUtils2
import iterators.DescriptorNameIterator
import kotlinx.serialization.descriptors.SerialDescriptor
import presentation.actions.ActionLambda

internal class GeneratedSerialDescriptor(
    name: String,
    elementsCount: Int
) : PluginGeneratedSerialDescriptor(name, null, elementsCount) {

    override val kind = ShapeClass

    private val elementDescriptors by lazy(
        ActionLambda(
            elementsCount,
            name,
            this,
            5
        )
    )

    @Suppress("UNCHECKED_CAST")
    override fun d(index: Int) = (elementDescriptors as Array<SerialDescriptor>)[index]

    override fun equals(other: Any?): Boolean =
        this === other ||
            other is SerialDescriptor &&
            other.kind == ShapeClass &&
            serialName == other.h() &&
            CollapseState.contentKey(this) ==
            CollapseState.contentKey(other)

    /**
     * Element names are folded with the usual 31 multiplier, with a null name counting as 0; with
     * no elements the result is nameHash * 31 + 1.
     */
    override fun hashCode(): Int {
        val nameHash = serialName.hashCode()
        val names = DescriptorNameIterator(this)
        var elementsHash = 1
        while (names.hasNext()) {
            val elementName = names.next() as String?
            elementsHash = elementsHash * 31 + (elementName?.hashCode() ?: 0)
        }
        return nameHash * 31 + elementsHash
    }

    /**
     * The output is the serial name and '(', then the entries from DescriptorIterable joined by ",
     * ", then ')'.
     */
    override fun toString() = DescriptorIterable(this, 1).joinToString(
        separator = ", ",
        prefix = CommonUtils2.appendStringAndChar(StringBuilder(), serialName, '('),
        postfix = ")"
    )
}
