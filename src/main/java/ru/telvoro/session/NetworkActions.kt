/*
 * Empty interface: it declares no members and adds no methods to implementers.
 */
package ru.telvoro.session

interface NetworkActions
