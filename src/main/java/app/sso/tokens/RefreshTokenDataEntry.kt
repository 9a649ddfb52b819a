/*
 * Maps the stored refresh token to and from its string form, under a current key and a legacy key.
 * The string is wrapped as is and unwrapped through value, so decoding and then encoding gives
 * back the same text.
 */
package app.sso.tokens

import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.infrastructure.security.DataEntry

class RefreshTokenDataEntry : DataEntry<RefreshTokenEntity> {
    /**
     * This older key name is kept beside key so that a token saved under the previous name can
     * still be found.
     */
    override val legacyKey: String get() {
        return "sso_refresh_token_v2_key"
    }

    override val key: String
        get() = "sso_refresh_token_key"

    override fun decode(data: String): RefreshTokenEntity {
        return RefreshTokenEntity(data)
    }

    override fun encode(data: RefreshTokenEntity): String {
        return data.value
    }
}
