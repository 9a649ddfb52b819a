/*
 * Exposes the build number as an Int through one read-only query.
 */
package ru.telvoro.sso

interface BuildConfigActions {
    fun getBuildNumber(): Int
}
