/*
 * Indexes a character list for ticker columns and lays it out as a scroll strip.
 */
package ru.telvoro.elrarix.ui.view.ticker

class CharacterSet(
    characterList: String
) {
    val length: Int

    val indexMap: HashMap<Char, Int>

    val chars: CharArray

    init {
        val chars = characterList.toCharArray()
        length = chars.size
        indexMap = HashMap(length)

        for (i in 0 until length) {
            // A duplicate character keeps its last index.
            indexMap[chars[i]] = i
        }

        // The strip is a null char followed by the list twice: "012" gives \0,0,1,2,0,1,2, so
        // positions p and p+length hold the same character.
        this.chars = CharArray(length * 2 + 1)
        this.chars[0] = 0.toChar()

        for (i in 0 until length) { this.chars[i + 1] = chars[i] }

        for (i in 0 until length) {
            this.chars[length + 1 + i] = chars[i]
        }
    }
}
