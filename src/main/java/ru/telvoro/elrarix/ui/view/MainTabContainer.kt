/*
 * Member-less marker interface; implementing it is its whole contract.
 */
package ru.telvoro.elrarix.ui.view

interface MainTabContainer
