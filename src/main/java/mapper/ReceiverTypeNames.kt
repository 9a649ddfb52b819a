package mapper

import ru.telvoro.solmelin.domain.entity.ReceiverType

/**
 * The receiver type as the transfer API writes it: its serial name, e.g. "TO PARENT OR CHILD".
 */
fun ReceiverType.toDisplayName(): String = ReceiverType.serializer().descriptor.getElementName(ordinal)
