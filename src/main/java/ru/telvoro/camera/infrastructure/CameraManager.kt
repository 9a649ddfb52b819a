/*
 * Declares a camera manager interface that has no members of its own.
 */
package ru.telvoro.camera.infrastructure

interface CameraManager
