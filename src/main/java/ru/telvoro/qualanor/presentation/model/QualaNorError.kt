/*
 * A stateless singleton DelegateAdapter item type, so every reference is one instance.
 */
package ru.telvoro.qualanor.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

object QualaNorError : DelegateAdapter.ItemType
