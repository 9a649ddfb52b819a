/*
 * Lists the states an email status can take, from not set to none.
 */
package ru.telvoro.businessmodel.personinfo

enum class EmailStatusType {
    NOT_SET,
    UNVERIFIED,
    EXPIRED,
    NONE
}
