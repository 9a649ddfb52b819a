/*
 * Names the two kinds of dropdown field: address and country.
 */
package ru.telvoro.lansaria.domain.entity

enum class DropdownFieldType {
    ADDRESS,
    COUNTRY
}
