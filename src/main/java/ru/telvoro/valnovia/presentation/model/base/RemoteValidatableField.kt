/*
 * Callback that a field implements to be told its remote validation failed.
 */
package ru.telvoro.valnovia.presentation.model.base

interface RemoteValidatableField {

  fun onRemoteValidationFailed()
}
