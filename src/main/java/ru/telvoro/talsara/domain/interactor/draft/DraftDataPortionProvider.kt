/*
 * Declares an internal generic interface, bounded to DraftDataPortionEntity subtypes, with no
 * members.
 */
package ru.telvoro.talsara.domain.interactor.draft

import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity

internal interface DraftDataPortionProvider<T : DraftDataPortionEntity>
