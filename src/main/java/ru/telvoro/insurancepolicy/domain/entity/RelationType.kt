/*
 * Two relation kinds, spouse or child; no other relation can be represented.
 */
package ru.telvoro.insurancepolicy.domain.entity

enum class RelationType {
    SPOUSE, CHILD
}
