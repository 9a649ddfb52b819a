/*
 * Empty marker interface: it declares no members, so implementing it adds no behaviour.
 */
package ru.telvoro.digitalrublerequisites

interface NetworkActions
