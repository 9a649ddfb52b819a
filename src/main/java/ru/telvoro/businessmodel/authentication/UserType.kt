/*
 * Lists account kinds, with lookup by exact name.
 */
package ru.telvoro.businessmodel.authentication

enum class UserType {
    CUSTOMER,

    USER,

    GUEST;


    companion object {
        fun getByName(name: String): UserType {
            // Throws NoSuchElementException when no constant's name matches exactly, case
            // included.
            return UserType.entries.first { it.name.equals(name, ignoreCase = false) }
        }
    }
}
