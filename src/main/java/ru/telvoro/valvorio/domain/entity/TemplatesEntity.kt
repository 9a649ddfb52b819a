/*
 * Pairs a template list with a total that isn't tied to the list's size.
 */
package ru.telvoro.valvorio.domain.entity

data class TemplatesEntity(val list: List<TemplateEntity>, val total: Int)
