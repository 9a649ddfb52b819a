/*
 * Lists the check-data flow outcomes by string code, with a reverse lookup from a code to its
 * constant.
 */
package ru.telvoro.valnovia.domain.entity

enum class CheckDataFlowType(val code: String) {
    TO_BRANCH("go_to_branch"),
    CHECK_DATA("check_data"),
    CHECK_DATA_NON_RUS("check_data_non_rus"),
    INCORRECT_DATA_NON_RUS("incorrect_data_non_rus"),
    INCORRECT_DATA("incorrect_data"),
    UNSUCCESSFUL_VER("unsuccessful_verification"),
    NO_DATA("no_data"),
    NON_RUS("non_rus");

    companion object {
        /**
         * Searches the entries in order and returns the first constant whose code matches; an
         * unknown code gives null.
         */
        fun getBy(code: String): CheckDataFlowType? = entries.find { it.code == code }
    }

}
