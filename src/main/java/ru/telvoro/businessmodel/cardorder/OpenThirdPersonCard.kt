package ru.telvoro.businessmodel.cardorder

/**
 * Модель для показа диалога, когда договор открыт на третье лицо
 *
 * @param gpc глобальный идентификатор договора
 * @param lpc идентификатор счета договора
 * @property [accountId] Идентификатор счета договора
 * @property [accountCb] Идентификатор счета договора в строковом виде
 * @property [currency] Валюта счета
 * @property [cardName] Назване договора
 * @property [accountSubtype] Тип продукта для информации об открытии
 * @property [paymentSystem] Платежная система
 */
data class OpenThirdPersonCard(
	val gpc: String,
	val lpc: String,
	val accountId: Long,
	val accountCb: String,
	val currency: String,
	val cardName: String,
	val accountSubtype: String,
	val paymentSystem: String
)
