package ru.telvoro.daldevan.presentation.model.view

/** An editable form item with its state, listed by StateEditableList. */
interface StateEditableFormItemWrapper
