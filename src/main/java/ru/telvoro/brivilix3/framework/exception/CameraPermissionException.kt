/*
 * Declares an exception with no message or cause, named for camera permission.
 */
package ru.telvoro.brivilix3.framework.exception

class CameraPermissionException() : Exception()
