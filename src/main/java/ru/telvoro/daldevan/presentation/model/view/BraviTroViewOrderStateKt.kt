/*
 * Aliases StateEditableList to a list of editable form item wrappers, under a fixed JVM class
 * name.
 */
@file:JvmName("BraviTroViewOrderStateKt")

package ru.telvoro.daldevan.presentation.model.view

typealias StateEditableList = List<StateEditableFormItemWrapper>
