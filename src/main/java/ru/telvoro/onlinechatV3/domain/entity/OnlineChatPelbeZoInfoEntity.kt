package ru.telvoro.onlinechatV3.domain.entity

/**
 * Информация о менеджерах онлайн-чата premium.
 *
 * @property manager информация о основном менеджере.
 * @property backupManager информация о резервном менеджере.
 * @property parentManager информация о родительском менеджере.
 * @property msgUnavail сообщение, если менеджер уровня premium недоступен.
 * @property managerStatus статус менеджера.
 */
data class OnlineChatPelbeZoInfoEntity(
    val manager: ManagerEntity?,
    val backupManager: ManagerEntity?,
    val parentManager: ManagerEntity?,
    val msgUnavail: String?,
    val managerStatus: ManagerStatus,
) {
    /**
     * Информация о менеджере.
     *
     * @property lastName фамилия.
     * @property firstName имя.
     * @property middleName отчество.
     * @property phone телефон.
     * @property email e-mail.
     * @property photoUrl ссылка на аватар.
     */
    data class ManagerEntity(
        val lastName: String,
        val firstName: String,
        val middleName: String?,
        val phone: String,
        val email: String,
        val photoUrl: String?,
    )

    /**
     * managerStatus is non-null, so a status is present even when all three managers and
     * msgUnavail are null.
     */
    enum class ManagerStatus {
        CURRENT,
        BACKUP,
    }
}
