/*
 * Two hooks with no arguments or results, one for app start and one for exit.
 */
package ru.telvoro.cytelix

public interface AppActions {
    public fun onAppStart()
    public fun onAppExit()
}
