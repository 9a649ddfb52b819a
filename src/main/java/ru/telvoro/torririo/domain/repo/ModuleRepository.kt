/*
 * Empty interface for module-level storage that declares no members.
 */
package ru.telvoro.torririo.domain.repo

interface ModuleRepository
