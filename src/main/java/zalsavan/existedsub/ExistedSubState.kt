/*
 * Immutable view state for the existing-subscription screen, compared by value over all nine
 * fields. copy can change only the account and the two save button flags. Every other field,
 * including the error flow, always carries over from the source state.
 */
package zalsavan.existedsub

import kotlinx.coroutines.flow.Flow

import ru.telvoro.core.mvvm.CoreViewState

/**
 *
 * @property [title] заголовок экрана
 * @property [subtitle] наименование бренда
 * @property [accountInfo] информация по счету
 * @property [brandName] наименование бренда
 * @property [redirectUrl] ссылка для открытия лэндинга
 * @property [legalName] наименование объекта юр.адреса
 * @property [errorNotificationFlow] поток ошибок снекбара
 * @property [isSaveButtonLoading] признак лоудером для кнопки "Сохранить"
 * @property [isSaveButtonAvailable] признак доступности кнопки "Сохранить"
 *
 */

class ExistedSubState(
    val title: String,
    val subtitle: String?,
    val accountInfo: AccountInfo,
    val brandName: String,
    val redirectUrl: String?,
    val legalName: String,

    val isSaveButtonAvailable: Boolean,
    val isSaveButtonLoading: Boolean,

    val errorNotificationFlow: Flow<*>,
) : CoreViewState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExistedSubState) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (accountInfo != other.accountInfo) return false
        if (brandName != other.brandName) return false
        if (redirectUrl != other.redirectUrl) return false
        if (legalName != other.legalName) return false
        if (isSaveButtonAvailable != other.isSaveButtonAvailable) return false
        if (isSaveButtonLoading != other.isSaveButtonLoading) return false
        // The flow is compared with its own equals, so state equality also depends on how that
        // flow implements equals.
        if (errorNotificationFlow != other.errorNotificationFlow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null optional field contributes 0, which matches equals, where two nulls count as
        // equal.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + accountInfo.hashCode()
        result = 31 * result + brandName.hashCode()
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + legalName.hashCode()
        // Boolean hash codes are 1231 for true and 1237 for false, so flipping either button flag
        // changes the result.
        result = 31 * result + isSaveButtonAvailable.hashCode()
        result = 31 * result + isSaveButtonLoading.hashCode()
        result = 31 * result + errorNotificationFlow.hashCode()
        return result
    }

    /**
     * Narrow copy used by view model updates. For example, copy(isSaveButtonLoading = true)
     * returns a state that matches the source in every other field and has the loader flag set.
     * Unlike a data class copy, it cannot change the title, subtitle, brand, URL, legal name or
     * flow.
     */
    fun copy(
        accountInfo: AccountInfo = this.accountInfo,
        isSaveButtonAvailable: Boolean = this.isSaveButtonAvailable,
        isSaveButtonLoading: Boolean = this.isSaveButtonLoading
    ): ExistedSubState {
        return ExistedSubState(
            title,
            subtitle,
            accountInfo,
            brandName,
            redirectUrl,
            legalName,

            isSaveButtonAvailable,
            isSaveButtonLoading,
            errorNotificationFlow
        )
    }

    override fun toString(): String {
        return "ExistedSubState(" +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "accountInfo=$accountInfo, " +
                "brandName=$brandName, " +
                "redirectUrl=$redirectUrl, " +
                "legalName=$legalName, " +
                "isSaveButtonAvailable=$isSaveButtonAvailable, " +
                "isSaveButtonLoading=$isSaveButtonLoading, " +
                "errorNotificationFlow=$errorNotificationFlow" +
                ")"
    }
}
