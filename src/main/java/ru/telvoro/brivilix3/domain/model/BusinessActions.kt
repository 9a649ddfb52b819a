/*
 * Holds the visible business action blocks as a list and all blocks keyed by string.
 */
package ru.telvoro.brivilix3.domain.model

data class BusinessActions(
    val visibleBlocks: List<BusinessActionBlock>,
    val allBlocks: Map<String, BusinessActionBlock>
) {

    companion object {
        fun none() = BusinessActions(visibleBlocks = emptyList(), allBlocks = emptyMap())
    }
}
