/*
 * Layout sizes a privilege item can take, small or big.
 */
package ru.telvoro.pelveto.presentation.model

enum class PrivilegeItemViewType {
    SMALL,
    BIG,
}
