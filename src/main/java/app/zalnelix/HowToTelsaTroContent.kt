/*
 * Holds the loaded list of texts as a HowToTelsaTroState with value semantics: equality and hash
 * depend on texts only, and toString renders "Content(texts=…)".
 */
package app.zalnelix

import app.util.CommonUtils2
import app.util2.ListFormatter
import ru.telvoro.brimemex.presentation.ui.howtodebtstructure.viewmodel.HowToTelsaTroState

class HowToTelsaTroContent(
    val texts: List<String>
) : HowToTelsaTroState {

    override fun toString(): String = CommonUtils2.concatThree("Content(texts=", ListFormatter.format(texts), ")")

    override fun hashCode(): Int = texts.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is HowToTelsaTroContent) &&
            texts == other.texts
    }
}
