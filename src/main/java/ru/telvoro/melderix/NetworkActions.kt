/*
 * Contract type for the networkActions hub in the dependency bundle; it declares no members.
 */
package ru.telvoro.melderix

interface NetworkActions {

}
