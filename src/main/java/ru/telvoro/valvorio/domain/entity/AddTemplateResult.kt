/*
 * Two-state outcome of adding a template, where each data object is a single instance with a
 * readable toString.
 */
package ru.telvoro.valvorio.domain.entity

sealed class AddTemplateResult  {
    data object Success : AddTemplateResult()
    data object Error : AddTemplateResult()
}
