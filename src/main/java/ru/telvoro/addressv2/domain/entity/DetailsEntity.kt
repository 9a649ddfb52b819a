/*
 * Immutable domain model for one location's details: identity, a colored work status, address and
 * map point, metro stations, an optional availability status, cash limits, a weekly schedule,
 * contacts and services. Nested types give each field a fixed set of shapes, and the only behavior
 * is what data classes and enums generate.
 */
package ru.telvoro.addressv2.domain.entity

import ru.telvoro.locationmap.presentation.model.MapPoint

/**
 * The schedule appears twice: rawWorkPeriods as nullable text and workPeriodsEntity keyed by
 * DayOfWeek. The map may lack some days, so readers must handle missing keys.
 */
data class DetailsEntity(
    val bankId: String,
    val type: String,
    val bankName: String,
    val workStatus: WorkStatusEntity,
    val showNoCommissionTitle: Boolean,
    val address: String,
    val addressDescription: String?,
    val mapPoint: MapPoint,
    val metros:List<MetroStationEntity>,
    val availabilityStatusEntity : AvailabilityStatusEntity?,
    val rawWorkPeriods: String?,
    val cashEntity: CashEntity?,
    val workPeriodsEntity: Map<DayOfWeek, WorkPeriodEntity>,
    val phone: String?,
    val additionalInfo: String?,
    val services: List<String>
) {
    data class WorkStatusEntity(
        val title: String,
        val color: Color
    ) {
        enum class Color {
            GREEN, YELLOW, RED, GRAY
        }
    }

    data class MetroStationEntity(
        val name: String,
        val colors: List<String>
    )

    enum class AvailabilityStatusEntity{
        DEPOSIT_NOT_PRESENT,
        WITHDRAW_NOT_PRESENT,
        DEPOSIT_NOT_WORKING,
        WITHDRAW_NOT_WORKING,
        EVERYTHING_NOT_WORKING
    }

    /**
     * CashEntity is a plain interface with two data-class implementations, so a when over it needs
     * an else branch.
     */
    interface CashEntity{
        data class PartnersCashEntity(
            val deposit: Deposit?,
            val withdraw: Withdraw?
        )
            : CashEntity {
            data class Withdraw(
                val maxAmountPerMonth: MaxAmountPerPeriod?,
                val maxAmountPerDay: MaxAmountPerPeriod?,
                val maxAmountPerOperation: MaxAmountPerPeriod?
            )

            data class Deposit(
                val maxAmountPerMonth: MaxAmountPerPeriod?,
                val maxAmountPerDay: MaxAmountPerPeriod?,
                val maxAmountPerOperation: MaxAmountPerPeriod?
            )

            /**
             * Sealed, so a when over Unlimited and LessThan is exhaustive. A null limit field is
             * not the same as Unlimited. LessThan keeps the amount as unparsed text.
             */
            sealed interface MaxAmountPerPeriod {
                object Unlimited : MaxAmountPerPeriod
                data class LessThan(val amount: String) : MaxAmountPerPeriod
            }
        }

        data class RaifCashEntity(
            val deposit: Deposit?,
            val withdraw: Withdraw?
        )
        : CashEntity {
            /**
             * maxAmount is nullable text, so no numeric limit check happens in this type.
             */
            data class Withdraw(
                val denominations: List<Int>,
                val maxAmount: String?,
                val maxBanknotesPerOperation: Int
            )

            data class Deposit(
                val maxBanknotesPerOperation: Int
            )
        }
    }

    data class WorkPeriodEntity(
        val timeRanges: List<TimeRange>
    ) {
        /**
         * from and to are strings with no enforced format, and a day may list several ranges.
         */
        data class TimeRange(
            val from: String,
            val to: String
        )
    }

    /**
     * value is a Russian display label, separate from the constant name.
     */
    enum class DayOfWeek(val value: String) {
        MONDAY("Понедельник"),
        TUESDAY("Вторник"),
        WEDNESDAY("Среда"),
        THURSDAY("Четверг"),
        FRIDAY("Пятница"),
        SATURDAY("Суббота"),
        SUNDAY("Воскресенье")
    }
}
