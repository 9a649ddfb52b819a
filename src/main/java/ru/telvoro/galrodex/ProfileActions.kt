/*
 * Single no-argument contract for opening the profile.
 */
package ru.telvoro.galrodex

interface ProfileActions {
    fun openProfile()
}
