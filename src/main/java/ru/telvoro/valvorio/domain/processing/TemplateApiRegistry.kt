/*
 * Empty marker interface that declares no members, so any class can implement it.
 */
package ru.telvoro.valvorio.domain.processing

interface TemplateApiRegistry
