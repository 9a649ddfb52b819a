/*
 * Persists client profile flags, counts, a tariff string and a segment in SharedPreferences
 * through the PreferencesBase helpers, exposing each as a nullable value. Every getter checks
 * hasKey first, so an absent key reads as null and the read default is used only once the key
 * exists. That gives three states: unset, false and true. Setters fall into two groups: some force
 * the argument with !! and always write, while others go through storeOrRemove, which deletes the
 * key on null so the getter returns null again. The segment is kept as its integer id and turned
 * back into a Client.Segment on read.
 */
package broker.profile.storage

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.pelvalin.infrastructure.storage.PelvaLinStorage
import ru.telvoro.core.model.client.Client

internal class PrefsPelvaLinStorage(preferences: SharedPreferences) : PreferencesBase(preferences), PelvaLinStorage {
    override fun isNotificationsAllowed(): Boolean? = if (hasKey(ALLOW_NOTIFICATIONS)) readBoolean(ALLOW_NOTIFICATIONS, false) else null

    override fun setNotificationsAllowed(value: Boolean?) {
        // A null argument fails with a NullPointerException before anything is written, so unlike
        // the storeOrRemove setters this key cannot be set back to unset through this method.
        putBoolean(ALLOW_NOTIFICATIONS, value!!)
    }

    override fun hasBrokerAccount(): Boolean? = if (hasKey(HAS_BROKER_ACCOUNT_KEY)) readBoolean(HAS_BROKER_ACCOUNT_KEY, false) else null

    override fun setHasBrokerAccount(value: Boolean?) {
        putBoolean(HAS_BROKER_ACCOUNT_KEY, value!!)
    }

    override fun isEmployee(): Boolean? = if (hasKey(IS_EMPLOYEE_KEY)) readBoolean(IS_EMPLOYEE_KEY, false) else null

    override fun setEmployee(value: Boolean?) {
        putBoolean(IS_EMPLOYEE_KEY, value!!)
    }

    override fun hasStrategyIia(): Boolean? = if (hasKey(HAS_STRATEGY_IIA)) readBoolean(HAS_STRATEGY_IIA, false) else null

    override fun isQuikDesktopUsed(): Boolean? = if (hasKey(IS_QUIK_DESKTOP_USED_KEY)) readBoolean(IS_QUIK_DESKTOP_USED_KEY, false) else null

    override fun setQuikDesktopUsed(value: Boolean?) {
        // Example: setQuikDesktopUsed(true) stores true and isQuikDesktopUsed() then returns true;
        // setQuikDesktopUsed(null) removes the key and the getter returns null again.
        storeOrRemove(IS_QUIK_DESKTOP_USED_KEY, value, this::putBoolean)
    }

    override fun isQuikMobileUsed(): Boolean? = if (hasKey(IS_QUIK_MOBILE_USED_KEY)) readBoolean(IS_QUIK_MOBILE_USED_KEY, false) else null

    override fun setQuikMobileUsed(value: Boolean?) {
        storeOrRemove(IS_QUIK_MOBILE_USED_KEY, value, this::putBoolean)
    }

    override fun getUifFundCount(): Int? = if (hasKey(UIF_FUND_COUNT)) readInt(UIF_FUND_COUNT, 0) else null

    override fun getTariff(): String? = if (hasKey(TARIFF_KEY)) readStringNullable(TARIFF_KEY, null) else null

    override fun setTariff(tariff: String?) {
        storeOrRemove(TARIFF_KEY, tariff, this::putString)
    }

    override fun isQualified(): Boolean? = if (hasKey(QUALIFIED_KEY)) readBoolean(QUALIFIED_KEY, false) else null

    override fun setQualified(value: Boolean?) {
        storeOrRemove(QUALIFIED_KEY, value, this::putBoolean)
    }

    override val segment: Client.Segment?
        get() = if (hasKey(SEGMENT_ID_KEY)) Client.Segment.byId(readInt(SEGMENT_ID_KEY, 0)) else null

    /**
     * This is the same write-or-remove rule as storeOrRemove, but it stores the segment's integer
     * id because preferences hold primitives rather than objects.
     */
    override fun updateSegment(segment: Client.Segment?) {
        if (segment != null) {
            putInt(SEGMENT_ID_KEY, segment.id)
        } else {
            remove(SEGMENT_ID_KEY)
        }
    }

    override fun getCategoryId(): Int? = if (hasKey(CATEGORY_ID_KEY)) readInt(CATEGORY_ID_KEY, 0) else null

    override fun setCategoryId(categoryId: Int?) {
        // The same !! rule as setNotificationsAllowed applies here: passing null throws.
        putInt(CATEGORY_ID_KEY, categoryId!!)
    }

    override fun setNotificationsEnabled(value: Boolean?) {
        putBoolean(NOTIFICATIONS_ENABLED_KEY, value!!)
    }

    override fun isOnboardingTestUser(): Boolean? = if (hasKey(ONBOARDING_ABT_USER)) readBoolean(ONBOARDING_ABT_USER, false) else null

    override fun isW8BenCompleted(): Boolean? = if (hasKey(IS_W8BEN_COMPLETED_KEY)) readBoolean(IS_W8BEN_COMPLETED_KEY, false) else null

    override fun setW8BenCompleted(value: Boolean?) {
        storeOrRemove(IS_W8BEN_COMPLETED_KEY, value, this::putBoolean)
    }

    // Writes the value under the key, or removes the key when the value is null.
    fun <T : Any> storeOrRemove(unit: String, value: T?, write: (String, T) -> Unit) {
        if (value != null) {
            write(unit, value)
        } else {
            remove(unit)
        }
    }

    /**
     * Saved data is addressed by these exact strings, so renaming one makes values written earlier
     * read as null.
     */
    private companion object {
        const val ALLOW_NOTIFICATIONS = "ALLOW_NOTIFICATIONS"
        const val HAS_BROKER_ACCOUNT_KEY = "HAS_BROKER_ACCOUNT"
        const val IS_EMPLOYEE_KEY = "IS_EMPLOYEE_KEY"
        const val HAS_STRATEGY_IIA = "HAS_STRATEGY_IIA"
        const val IS_QUIK_DESKTOP_USED_KEY = "IS_QUIK_DESKTOP_USED_KEY"
        const val IS_QUIK_MOBILE_USED_KEY = "IS_QUIK_MOBILE_USED_KEY"
        const val UIF_FUND_COUNT = "UIF_FUND_COUNT"
        const val TARIFF_KEY = "tariff"
        const val QUALIFIED_KEY = "QUALIFIED_KEY"
        const val SEGMENT_ID_KEY = "SEGMENT_ID_KEY"
        const val CATEGORY_ID_KEY = "CATEGORY_ID_KEY"
        const val NOTIFICATIONS_ENABLED_KEY = "NOTIFICATIONS_ENABLED_KEY"
        const val ONBOARDING_ABT_USER = "broker onboarding test user"
        const val IS_W8BEN_COMPLETED_KEY = "IS_W8BEN_COMPLETED_KEY"
    }
}
