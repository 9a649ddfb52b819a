package checks

import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck

data class DrataNorEntity(val accounts: List<AccountItem>): NecessaryCheck.CheckEntity {

    /**
     * Prints under the name AccountsEntity, not the class name.
     */
    override fun toString(): String {
        return "AccountsEntity(accounts=$accounts)"
    }
}
