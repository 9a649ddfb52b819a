/*
 * Wraps one email address string with data class equality.
 */
package ru.telvoro.sso.domain.entity

data class EmailEntity(val email: String)
