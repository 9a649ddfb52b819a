/*
 * Empty interface that declares no members for implementers to provide.
 */
package ru.telvoro.velveliaV2

interface ConfigActions
