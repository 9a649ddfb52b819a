/*
 * Sealed marker for login outcomes; implementers must sit in this module and package.
 */
package ru.telvoro.sso.domain

sealed interface LoginResult
