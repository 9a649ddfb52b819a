/*
 * Lists the check-user flow outcomes by string code, with a lookup from a possibly null code to
 * its constant.
 */
package ru.telvoro.valnovia.domain.entity

enum class CheckUserFlowType(val code: String) {
    GO_NATIVE("go_to_native"),
    TO_BRANCH("go_to_branch"),
    CHECK_DATA("check_data"),
    EXIST_CLIENT("exist_client"),
    INCORRECT_ADDRESS("incorrect_address"),
    INCORRECT_FOREIGN_ADDRESS("incorrect_foreign_address"),
    CREATE_PASS("create_pass"),
    NEED_DOCS("need_docs"),
    NEED_TIN("need_tin");

    companion object {
        /**
         * No constant has a null code, so a null or unknown code gives null.
         */
        fun getBy(code: String?): CheckUserFlowType? = entries.find { it.code == code }
    }
}
