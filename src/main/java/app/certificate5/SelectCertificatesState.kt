/*
 * View state that holds the full list of AboutItem constants to choose from. It is built from the
 * enum's EnumEntries and stored as a plain List. Equality and hashCode compare list contents, so
 * two states built from the same entries are equal.
 */
package app.certificate5

import app.util.CommonUtils2
import app.util2.ListFormatter
import kotlin.enums.EnumEntries
import ru.telvoro.core.mvvm.CoreViewState

class SelectCertificatesState(certificates: EnumEntries<AboutItem>) :
    CoreViewState {

    val certificates: List<AboutItem> = certificates

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectCertificatesState) return false

        if (certificates != other.certificates) return false

        return true
    }

    override fun hashCode(): Int {
        return certificates.hashCode()
    }

    override fun toString(): String {
        return CommonUtils2.concat("SelectCertificatesState(certificates=", ListFormatter.format(certificates), ")")
    }
}
