/*
 * Declares an update repository interface that has no members.
 */
package ru.telvoro.appupdate.domain.repo

interface AppUpdateRepository {

}
