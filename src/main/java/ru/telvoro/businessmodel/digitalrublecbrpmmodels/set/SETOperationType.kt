/*
 * Five operation kinds, matched by Jackson through their exact constant names.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

enum class SETOperationType {
    CANCEL,
    NEW_AMOUNT,
    NEW_ONE_TIME_DATE,
    NEW_DAY_OF_MONTH,
    NEW_END_OF_MONTH
}
