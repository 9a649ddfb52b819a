/*
 * Exposes session values as properties delegated to the shared SessionMemory, so each read and
 * write goes to that memory rather than to fields on this object.
 */
package app.session2

import session.SessionMemory
import ru.telvoro.valnovia.domain.entity.CheckUserResponseEntity

internal class SessionStore(globalSessionMemory: SessionMemory) {

    var sid: String? by globalSessionMemory

    var resSecret: String? by globalSessionMemory

    var isSopdSigned: Boolean by globalSessionMemory

    var birthCountryIso2Code: String? by globalSessionMemory

    var checkUser: CheckUserResponseEntity? by globalSessionMemory

    var russianInn: String? by globalSessionMemory

    var userFields: MutableMap<String, String?>? by globalSessionMemory
}
