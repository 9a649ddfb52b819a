/*
 * Runs one of two actions on an h_2 node, picked by index. Index 0 reads the value under g1_2.a
 * through a4.q_2.c, stores it as the node's M, and resets the indication node when a non-null
 * previous value is replaced by a different one. Any other index invokes the node's K and returns
 * true.
 */
package app.compose6

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import app.compose6.g1_2
import app.compose6.h_2

/**
 * Действия кликабельного узла: 0 — обновление фабрики индикации из композиции,
 * иначе — вызов обработчика клика.
 */
class IndicationUpdateLambda(
    val node: h_2,
    val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val indication = a4.q_2.c(node, g1_2.a) as Indication?
                if (indication !is IndicationNodeFactory) {
                    // Null also fails this check, so l1.b.a receives the message both when nothing
                    // was provided and when a plain Indication was provided.
                    l1.b.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication)
                }
                val previousFactory = node.M
                val newFactory = indication as IndicationNodeFactory?
                node.M = newFactory
                // При смене фабрики старый узел индикации снимается и создаётся заново
                if (previousFactory != null && newFactory != previousFactory) {
                    val indicationNode = node.O
                    // The reset happens when an indication node exists or V is false. With no node
                    // and V true, only M changes.
                    if (indicationNode != null || !node.V) {
                        if (indicationNode != null) {
                            node.e2(indicationNode)
                        }
                        node.O = null
                        node.n2()
                    }
                }
                Unit
            }
            else -> {
                node.K.invoke()
                true
            }
        }
    }
}
