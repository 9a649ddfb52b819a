package app.pattern

import app.converters.CharacterTypeAdapter
import app.currencyinput.ViennaMaskChain
import ru.telvoro.core.mapper.CoreMapper
import vienna.mask.ViennaMaskNode

/**
 * Приходит в формате вида 40817*Р***52*. Где '*' - любой символ
 * Не экранируем, не очищаем, обрезать паттерн не будем, он нам нужен полностью
 */
abstract class WildcardPatternFactory : CoreMapper {

    companion object {
        /**
         * Parse wildcard pattern for masked input
         */
        @JvmStatic
        fun parseWildcard(from: String): ViennaMaskChain {
            val nodes = mutableListOf<ViennaMaskNode>()

            // Each character yields exactly one node, in order, so the chain length equals the
            // pattern length. An empty pattern gives an empty chain.
            for (i in from.indices) {
                val currentChar = from[i]

                if (currentChar == '*') {
                    nodes += ViennaMaskNode(
                        maskTable = CharacterTypeAdapter.INSTANCE,
                    )
                } else {
                    // Every other character, letters such as 'Р' included, stays a fixed node.
                    nodes += ViennaMaskNode(5, currentChar)
                }
            }

            return ViennaMaskChain(*nodes.toTypedArray())
        }
    }
}
