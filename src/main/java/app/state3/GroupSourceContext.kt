/*
 * Walks composition groups depth-first and builds one node per group through the adapter, children
 * before parents, merging child bounds upward. While a group is being mapped it sits on top of
 * groupStack, with its slot index and bounds held in fields, so location and name answer for that
 * group. Parsed source info is cached in sourceLocations, and pending data is taken from
 * pendingData as groups are visited.
 */
package app.state3

import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.tooling.data.SourceContext
import app.apibridge.ApiCallAdapter
import app.swipe.math.AnchorBounds
import kotlin.collections.ArrayDeque
import kotlin.text.startsWith

public class GroupSourceContext(
    private val nodeMapper: ApiCallAdapter,
    private val sourceLocations: MutableMap<String, Any?>,
    private val pendingData: LinkedHashMap<CompositionGroup, MutableList<Any?>>
) : SourceContext {
    // Index of the current group among the call groups of its parent
    private var slotIndex = 0

    override var bounds: AnchorBounds = DefaultSource.emptyBounds
        private set

    private val groupStack = ArrayDeque<CompositionGroup>()

    fun buildNode(
        group: CompositionGroup,
        slotIndex: Int,
        out: ArrayList<Any?>
    ): AnchorBounds {
        val children = ArrayList<Any?>()
        var groupBounds = DefaultSource.emptyBounds
        groupStack.addLast(group)
        // Only children whose sourceInfo starts with "C" advance this counter, so a child's slot
        // is the number of such siblings before it; children with sourceInfo "C(A)", null, "C(B)"
        // get slots 0, 1, 1.
        var childIndex = 0
        group.compositionGroups.forEach {
            val childSlot = childIndex
            groupBounds = DefaultSource.merge(groupBounds, buildNode(it, childSlot, children))
            if (it.sourceInfo?.startsWith("C") == true) {
                childIndex++
            }
        }
        // A group holding a LayoutInfo takes that node's own bounds and drops the merged bounds of
        // its children.
        when (val data = group.node) {
            is LayoutInfo -> {
                groupBounds = DefaultSource.boundsOf(data)
            }
        }

        // These fields are set after the recursion, which overwrote them, and before the adapter
        // runs, since location and name read them.
        this.slotIndex = slotIndex
        bounds = groupBounds
        // A group's pending list is removed when used, so it reaches the adapter once; a group
        // with none gets an empty list.
        val pending = pendingData.takeIf { it.isNotEmpty() }?.remove(group)
            ?: emptyList<Any?>()
        out.add(nodeMapper(group, this, children, pending))
        groupStack.removeLast()
        return groupBounds
    }

    override val location: SourceLocation?
        get() {
            val stack = groupStack
            val source: AccountTransfersViewModel = stack.getOrNull(stack.size - 2)?.sourceInfo?.let { sourceInfo ->
                sourceLocations.getOrPut(sourceInfo) {
                    sourceInfo.sourceFor(
                        null
                    )
                } as? AccountTransfersViewModel
            } ?: return null
            var parentIndex = 2
            var parent: AccountTransfersViewModel? = source
            while (parentIndex < stack.size && parent?.sourceName == null) {
                parentIndex++
                parent = stack.getOrNull(stack.size - parentIndex)?.sourceInfo?.let { sourceInfo ->
                    sourceLocations.getOrPut(sourceInfo) {
                        sourceInfo.sourceFor(
                            null
                        )
                    } as? AccountTransfersViewModel
                }
            }
            val groupKey = source.firstIndex
            val data = source.locations
            var dataIndex = slotIndex
            // Slot indices past the end wrap into the range from firstIndex to the end; with 5
            // locations, firstIndex 2 and slot 7 this gives 2 + 5 % 3 = 4.
            if (dataIndex >= data.size && groupKey in data.indices) {
                dataIndex = groupKey + (dataIndex - groupKey) % (data.size - groupKey)
            }
            if (dataIndex < data.size) {
                val location = data[dataIndex]
                return with(location) {
                    SourceLocation(
                        startLine, startColumn, source.sourceName ?: parent?.sourceName,
                        endColumn,
                        if (source.sourceName != null) source.column else parent?.column ?: -1)
                }
            }
            return null
        }

    override val name: String?
        get() {
            // Returns the text between the "C(" or "CC(" prefix and the first ')', so "C(Row)"
            // yields Row; last() throws unless buildNode has a group on the stack.
            val name = groupStack.last().sourceInfo ?: return null
            val prefix = when {
                name.startsWith("CC(") -> 3
                name.startsWith("C(") -> 2
                else -> return null
            }
            val index = name.indexOf(')')
            return if (index > 2) {
                name.substring(prefix, index)
            } else {
                null
            }
        }
}
