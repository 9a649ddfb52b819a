/*
 * Keeps the current client profile and related per-client settings in one named SharedPreferences
 * store, using the PreferencesBase read and write helpers. The client is read into a cached field
 * at construction; writing through the client setter updates that cache, persists a subset of its
 * fields and recomputes the salary reference prediction from residency, all under one lock. Most
 * profile properties delegate to the cached client, while card flags, fast phone lists and last
 * operation amounts go straight to the store under keys built with an id suffix. After clear,
 * forceClear or reset, init reloads the cache from the store.
 */
package ru.telvoro.core.model.client

import android.content.SharedPreferences
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.digits
import app.storage2.PreferencesBase

class ClientManager(sharedPreferencesProvider: (String) -> SharedPreferences) :
    PreferencesBase(sharedPreferencesProvider(PREFERENCES_NAME)) {

    private val lock = Any()

    /**
     * Must be declared before salaryReference, whose initializer reads client and therefore this
     * field.
     */
    private var _client: Client = synchronized(lock) { readClient() }
    var client: Client
        get() = synchronized(lock) { _client }
        set(value) {
            synchronized(lock) {
                _client = value
                saveClient(value)
                // Only the prediction is recomputed, so changing residency switches it between R
                // and N while the stored id is kept.
                salaryReference = salaryReference.copy(prediction = getSalaryReferencePrediction(value))
            }
        }

    /**
     * The prediction comes from the cached client and the id from the stored value, which only
     * saveSalaryReferenceId writes.
     */
    var salaryReference = SalaryReference(
        getSalaryReferencePrediction(client),
        readString(Key.CLIENT_CARD_SALARY)
    )
        get() = synchronized(lock) { field }
        set(value) {
            synchronized(lock) { field = value }
        }

    override fun forceClear() {
        super.forceClear()
        // The cache is rebuilt after the store is wiped, so defaults then apply, e.g. categoryId
        // -1 and isResident true, giving prediction R.
        init()
    }

    override fun clear() {
        super.clear()
        init()
    }

    /**
     * Blanks the id only in memory; the stored id stays until saveSalaryReferenceId is called.
     */
    fun clearSalaryReference() {
        salaryReference = SalaryReference(
            getSalaryReferencePrediction(client),
            ""
        )
    }

    fun reset() {
        init()
    }

    private fun getSalaryReferencePrediction(client: Client): String =
        if (client.isResident) PREDICTION_SALARY_R else PREDICTION_SALARY_N

    private fun init() {
        synchronized(lock) {
            _client = readClient()
        }
        // Runs outside the block above; the client getter and salaryReference setter each take the
        // lock themselves.
        salaryReference = SalaryReference(
            getSalaryReferencePrediction(client),
            readString(Key.CLIENT_CARD_SALARY)
        )
    }

    private fun readClient(): Client {
        val firstName = readString(Key.CLIENT_FIRST_NAME)
        val middleName = readString(Key.CLIENT_MIDDLE_NAME)
        // Trimming drops the separator when the middle name is empty, so "A" and "" give "A"
        // rather than "A ".
        val fullName = "$firstName $middleName".trim()
        return Client(
            categoryId = readInt(Key.CLIENT_CATEGORY_ID, -1),
            firstName = firstName,
            middleName = middleName,
            fullName = fullName,
            email = readString(Key.CLIENT_EMAIL),
            isResident = readBoolean(Key.CLIENT_RESIDENT, true),
            isCompliance = readBoolean(Key.CLIENT_COMPLIANCE, false),
            regionId = readInt(Key.CLIENT_REGION_ID, Default.DEFAULT_REGION_ID),
            isEmployee = readBoolean(Key.CLIENT_EMPLOYEE, false),
            segment = Client.Segment.byId(readInt(Key.CLIENT_SEGMENT, Client.Segment.UNKNOWN.id))
        )
    }

    private fun saveClient(client: Client) {
        putString(Key.CLIENT_FIRST_NAME, client.firstName)
        putString(Key.CLIENT_MIDDLE_NAME, client.middleName)
        putInt(Key.CLIENT_REGION_ID, client.regionId)

        // An empty email is not written, so the previously stored email stays in place and returns
        // on the next readClient.
        if (client.email.isNotEmpty()) {
            putString(Key.CLIENT_EMAIL, client.email)
        }

        putBoolean(Key.CLIENT_EMPLOYEE, client.isEmployee)
        putBoolean(Key.CLIENT_RESIDENT, client.isResident)
        putBoolean(Key.CLIENT_COMPLIANCE, client.isCompliance)
        putInt(Key.CLIENT_CATEGORY_ID, client.categoryId)
        putInt(Key.CLIENT_SEGMENT, client.segment.id)
    }

    /**
     * Returns the list with [first] at the head, followed by the remaining elements without its first occurrence.
     */
    private fun <T> List<T>.withPrepended(first: T): List<T> = buildList {
        add(first)
        // List minus removes only the first equal element, e.g. [B, A, C] with A prepended gives
        // [A, B, C].
        addAll(this@withPrepended - first)
    }

    /**
     * Stored entries that fail to parse are dropped from the result without error.
     */
    fun getFastPhones(type: Int): List<PhoneNumber> =
        readStringList(Key.fastPhones(type)).mapNotNull {
            PhoneNumber.parseOrNull(it)
        }

    @JvmName("addFastPhone")
    fun addFastPhone(type: Int, phone: PhoneNumber) {
        // Keeps the newest phone first with its earlier copy removed, then caps the list at 5, so
        // adding a sixth distinct phone drops the oldest; phones are stored as digit strings.
        getFastPhones(type)
            .withPrepended(phone)
            .take(Default.FAST_PHONES_SIZE_LIMIT)
            .map { it.digits() }
            .let { saveStringList(Key.fastPhones(type), it) }
    }

    fun saveSalaryReferenceId() {
        putString(Key.CLIENT_CARD_SALARY, salaryReference.id)
    }

    /**
     * Both ids are also in PREMIUM_CATEGORIES, so a private banking client is always premium too.
     */
    fun isCategoryPrivateBanking(): Boolean =
        categoryId == PRIVATE_BANKING_FIRST || categoryId == PRIVATE_BANKING_SECOND

    fun getCardActivatedInApp(cardId: Long): Boolean =
        readBoolean(Key.cardActivatedInApp(cardId), false)

    fun getCardActivatedInAppHintDismissed(cardId: Long): Boolean =
        readBoolean(Key.cardActivatedInAppHintDismissed(cardId), false)

    fun setCardActivatedInAppHintDismissed(cardId: Long) {
        putBoolean(Key.cardActivatedInAppHintDismissed(cardId), true)
    }


    /**
     * True only when the card was activated in the app and the highlight flag has not been set to
     * false; the flag defaults to true.
     */
    fun isCardActivatedInAppDismissHighlights(cardId: Long): Boolean =
        getCardActivatedInApp(cardId)
            .and(
                readBoolean(Key.cardActivatedInAppDismissOtherHighlights(cardId), true)
            )

    fun setCardActivatedInAppDoNotDismissHighlights(cardId: Long) {
        // Cards not activated in the app are skipped, because the getter above already returns
        // false for them whatever the flag holds.
        if (!getCardActivatedInApp(cardId)) return
        putBoolean(Key.cardActivatedInAppDismissOtherHighlights(cardId), false)
    }

    fun getLastSuccessOperationAmount(operationTypeId: Int, defaultAmount: Double): Double =
        readDouble(Key.lastSuccessOperationAmount(operationTypeId), defaultAmount)

    fun saveLastSuccessOperationAmount(operationTypeId: Int, amount: Double) {
        putDouble(Key.lastSuccessOperationAmount(operationTypeId), amount)
    }

    var email: String
        get() = client.email
        set(value) {
            // Goes through the client setter, so the change is persisted and the prediction
            // recomputed.
            client = client.copy(email = value)
        }

    val actualAddress: String
        get() = client.actualAddress

    val address: String
        get() = client.address

    val categoryId: Int
        get() = client.categoryId

    val clientInn: String?
        get() = client.inn

    val firstName: String
        get() = client.firstName

    val fullName: String
        get() = client.fullName

    val lastName: String
        get() = client.lastName

    val middleName: String?
        get() = client.middleName

    val passportIssuerCode: String
        get() = client.passportIssuerCode

    val passportDate: String?
        get() = client.passportDate

    val passportNumber: String
        get() = client.passportNumber

    var regionId: Int
        get() = client.regionId
        set(value) {
            client = client.copy(regionId = value)
        }

    val segment: Client.Segment
        get() = client.segment

    val isEmployee: Boolean
        get() = client.isEmployee

    val isPremium: Boolean
        get() = client.categoryId in PREMIUM_CATEGORIES

    val isResident: Boolean
        get() = client.isResident

    var mobilePhone: PhoneNumber?
        get() = client.mobilePhone
        set(value) {
            client = client.copy(mobilePhone = value)
        }

    /**
     * Набор id заявок, скрытых пользователем в виджете займа
     */
    val valmeZaHiddenRequestIds: Set<String>
        get() = readStringSet(Key.LOAN_WIDGET_HIDDEN_REQUEST_IDS)

    /**
     * Per-id keys append the id to a fixed prefix, e.g. cardId 42 gives
     * "card_activated_in_app_42".
     */
    object Key {

        const val CLIENT_FIRST_NAME = "client_first_name_key"
        const val CLIENT_MIDDLE_NAME = "client_middle_name_key"
        const val CLIENT_REGION_ID = "client_region_id_key"
        const val CLIENT_EMAIL = "client_email_key"
        const val CLIENT_RESIDENT = "client_resident_key"
        const val CLIENT_COMPLIANCE = "client_compliance_key"
        const val CLIENT_CATEGORY_ID = "client_category_id_key"
        const val CLIENT_EMPLOYEE = "client_employee_key"

        const val CLIENT_CARD_SALARY = "client_card_salary_key"
        const val CLIENT_SEGMENT = "client_segment_key"

        const val LOAN_WIDGET_HIDDEN_REQUEST_IDS = "loan_widget_hidden_request_ids_key"

        fun cardActivatedInApp(cardId: Long) = "card_activated_in_app_$cardId"

        fun cardActivatedInAppHintDismissed(cardId: Long) =
            "card_activated_in_app_hint_dismissed_$cardId"

        fun cardActivatedInAppDismissOtherHighlights(cardId: Long) =
            "card_activated_in_app_dismiss_other_highlights_$cardId"

        fun fastPhones(type: Int) =
            "fast_phones_$type"

        fun lastSuccessOperationAmount(type: Int) =
            "last_success_operation_amount_$type"
    }

    object Default {
        const val DEFAULT_REGION_ID = 0
        const val FAST_PHONES_SIZE_LIMIT = 5
    }

    private companion object {
        const val PRIVATE_BANKING_FIRST = 17
        const val PRIVATE_BANKING_SECOND = 18

        const val PREDICTION_SALARY_N = "N"
        const val PREDICTION_SALARY_R = "R"

        /**
         * Passed to the provider in the constructor to choose the store.
         */
        const val PREFERENCES_NAME = "_client_preferences"

        val PREMIUM_CATEGORIES = setOf(
            10, 11, PRIVATE_BANKING_FIRST, PRIVATE_BANKING_SECOND,
            20, 21, 30, 31, 40, 41, 72, 80, 81, 82, 83, 84, 85, 97, 98
        )
    }
}
