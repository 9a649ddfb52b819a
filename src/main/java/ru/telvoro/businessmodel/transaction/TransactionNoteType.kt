/*
 * Classifies raw transaction note strings against fixed sets of known texts, each entry pairing
 * its texts with a string resource. Descriptions are resolved through the caller-supplied
 * Transaction.StringRetriever.
 */
package ru.telvoro.businessmodel.transaction

import androidx.annotation.StringRes
import ru.telvoro.businessmodel.R

enum class TransactionNoteType(
    val notesSet: Set<String>,
    @StringRes val value: Int,
) {
    PDC(
        setOf(
            "1000 PDC",
            "2000 PDC",
            "3000 PDC",
            "4000 PDC",
            "5000 PDC",
            "К счету имеется документ об обращении взыскания"
        ),
        R.string.businessmodel_transaction_note_pdc
    ),
    FSSP_1000(
        setOf("1000 FSSP", "На счет наложен арест"),
        R.string.businessmodel_transaction_note_fssp_1000
    ),
    UGLN_1000(
        setOf("1000 UGLN", "На счет наложен арест в рамках уголовного дела"),
        R.string.businessmodel_transaction_note_ugln_1000
    ),
    OTHR_1000(
        setOf("1000 OTHR"),
        R.string.businessmodel_transaction_note_othr_1000
    );

    companion object {
        /**
         * A note matches an entry if it equals one of its texts as written or with all spaces
         * removed, so "1000PDC" and "1000 PDC" both match PDC; the note itself is not trimmed.
         */
        private fun getEnumsByNote(note: String): List<TransactionNoteType> {
            return entries.filter { enum ->
                enum.notesSet.contains(note) || enum.notesSet.withoutWhiteSpaces()
                    .contains(note)
            }
        }

        private fun Set<String>.withoutWhiteSpaces() = this.map { string ->
            string.replace(" ", "")
        }

        fun getNoteDescriptionOrDefault(
            note: String,
            stringRetriever: Transaction.StringRetriever,
            default: String = note,
        ): String {
            // Takes the first match in declaration order; with no match the default is returned,
            // which is the note itself unless the caller passes another.
            return getEnumsByNote(note)
                .map { stringRetriever.getStringFromResource(it.value) }
                .firstOrNull()
                ?: default
        }

        /**
         * True for a match on any entry, OTHR_1000 included.
         */
        fun isArrested(note: String): Boolean {
            return getEnumsByNote(note).isNotEmpty()
        }
    }
}
