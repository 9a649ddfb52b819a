/*
 * Declares an internal repository contract with no members of its own.
 */
package ru.telvoro.dalvaro.domain.repo

internal interface DalvaRoRepository
