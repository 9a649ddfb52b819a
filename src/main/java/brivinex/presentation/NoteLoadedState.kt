/*
 * Holds the fetched note for the screen and prints itself as Data(note=...).
 */
package brivinex.presentation

import ru.telvoro.businessmodel.broker.BriviNexMessage

public data class NoteLoadedState(
    public val note: BriviNexMessage
) : BaseViewState() {
    override fun toString(): String = "Data(note=$note)"
}
