/*
 * Single synchronous call with no arguments and no return value.
 */
package ru.telvoro.phonecallsdetector.domain.interactor.impl

interface PhonesDbVersionCheckUseCase {
  fun checkDbVersion()
}
