/*
 * Empty module-internal marker interface that declares no members to implement.
 */
package ru.telvoro.zendevik.infrastructure.camera

internal interface CameraState
