/*
 * Empty interface that declares no members and adds no behaviour.
 */
package ru.telvoro.elvinex

interface AppActions
