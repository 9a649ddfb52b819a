/*
 * View event carrying the id and name of a certificate to create.
 */
package certificates

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Событие создания справки.
 */
data class CreateCertificateEvent(val id: Long, val name: String) : CoreViewEvent {

    /**
     * Prints as CreateCertificate, without the Event suffix.
     */
    override fun toString(): String {
        return "CreateCertificate(id=$id, name=$name)"
    }
}
