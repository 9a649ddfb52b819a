/*
 * Empty interface for category storage that declares no members.
 */
package ru.telvoro.torririo.domain.repo

interface CategoriesRepository
