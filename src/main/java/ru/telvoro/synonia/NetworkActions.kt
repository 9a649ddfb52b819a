/*
 * Empty interface that declares no members for implementers to provide.
 */
package ru.telvoro.synonia

interface NetworkActions {
}
