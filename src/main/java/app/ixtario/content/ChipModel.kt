/*
 * Holds only the title string that chipItems shows on each chip.
 */
package app.ixtario.content

class ChipModel(val title: String)
