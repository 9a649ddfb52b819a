/*
 * Empty repository interface; implementing classes need not declare any methods.
 */
package ru.telvoro.personinfo.domain.repo

interface PersonDataRepository
