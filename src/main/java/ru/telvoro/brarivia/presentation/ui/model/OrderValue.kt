/*
 * Empty marker interface: implementing types gain no members or behavior from it.
 */
package ru.telvoro.brarivia.presentation.ui.model

interface OrderValue
