/*
 * Declares a public repository type with no members to implement.
 */
package ru.telvoro.lansaria.domain.repo

interface LansaRiaRepository {
}
