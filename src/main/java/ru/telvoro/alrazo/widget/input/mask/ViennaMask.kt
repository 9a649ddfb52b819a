package ru.telvoro.alrazo.widget.input.mask

import vienna.mask.ViennaMaskNode

/**
 * Contract for a mask that defines how text is formatted and validated.
 */
interface ViennaMask : Iterable<ViennaMaskNode> {

    /**
     * Finds the next valid position in the text where a character can be inserted.
     *
     * @param start The current position of the cursor.
     * @param isForward `true` if moving forward, `false` if moving backward.
     * @return The position of the next valid insertion point.
     */
    fun findNextPosition(start: Int, end: Int, isForward: Boolean): Int

    /**
     * Inserts new text into the mask starting at a specific position.
     *
     * @param position The position at which to insert the text.
     * @param input The text to insert.
     * @return The new position after the insertion.
     */
    fun insert(position: Int, input: CharSequence): Int

    /**
     * Clears the entire text content of the mask.
     */
    fun clear()

    /**
     * Redeclared here so the mask's text form is part of this contract, alongside iterating its
     * nodes.
     */
    override fun toString(): String
}
