package ru.telvoro.talsara.presentation.model

/**
 * The id is taken from name, so any change to name changes this id.
 */
internal fun IdDocReviewFieldsItem.getId(): String = this.name
