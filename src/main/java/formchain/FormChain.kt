package formchain

import ru.telvoro.valnovia.presentation.model.base.FormField

/**
 * The form fields of a field chain, in order. Callers build it from a plain list and read it by
 * index, size and lastIndex, so it is the list itself.
 */
typealias FormChain = List<FormField<*>>
