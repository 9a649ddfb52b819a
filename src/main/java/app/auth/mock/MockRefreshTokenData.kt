package app.auth.mock

/**
 * Возвращаемая при refresh Response Data
 * @property value - Новый Refresh токен.
 */
internal data class MockRefreshTokenData(val value: String = "")
