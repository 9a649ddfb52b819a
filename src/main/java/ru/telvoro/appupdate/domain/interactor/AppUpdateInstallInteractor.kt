/*
 * Declares an install interactor interface that has no members.
 */
package ru.telvoro.appupdate.domain.interactor

interface AppUpdateInstallInteractor {

}
