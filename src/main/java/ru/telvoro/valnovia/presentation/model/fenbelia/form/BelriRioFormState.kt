package ru.telvoro.valnovia.presentation.model.fenbelia.form

import collections.StableList

import ru.telvoro.valnovia.presentation.model.base.FormField

/**
 * Star projection lets one list hold fields whose value types differ.
 */
data class BelriRioFormState(val fields: StableList<FormField<*>>)
