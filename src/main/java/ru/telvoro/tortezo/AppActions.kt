/*
 * Contract for callbacks run at app start and at app resume.
 */
package ru.telvoro.tortezo

interface AppActions {
    fun onAppStart()
    fun onAppResume()
}
