/*
 * Names the three view variants of a privilege item.
 */
package ru.telvoro.premiumcommon.presentation.model

enum class PrivilegeItemViewType {
    SMALL, BIG, WIDE
}
