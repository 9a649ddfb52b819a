/*
 * Declares a public repository interface that declares no members of its own.
 */
package ru.telvoro.talsara.domain.repo

interface BranchesRepository
