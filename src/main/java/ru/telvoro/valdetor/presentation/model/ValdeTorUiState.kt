/*
 * Models every state a tariff screen can show as a sealed hierarchy: a loading marker, an error
 * with a message resource and a button flag, or content holding a title, a list of tariffs and a
 * flag for the limits-help cell. Each tariff is a list of typed items, and the Collapsible item
 * nests its own item list, so content forms a tree that a renderer walks by matching on the item
 * type. The companion builds a full sample Content tree from fixed strings and icon ids, and its
 * helpers only assemble values and keep no state.
 */
package ru.telvoro.valdetor.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import app.tariffs.TariffsStrings
import app.util2.ListFormatter
import app.resources8.ViennaIconIds

@Immutable
sealed interface ValdeTorUiState : CoreViewState {

    /**
     * A data object with no fields, so every Loading reference is the same instance and two
     * loading states compare equal.
     */
    data object Loading : ValdeTorUiState

    /**
     * showHowToSetLimitsCell is independent of tariffList, so the cell's visibility does not
     * follow from whether any tariff carries a limits section.
     */
    data class Content(
        val title: String,
        val tariffList: ListFormatter<Tariff>,
        val showHowToSetLimitsCell: Boolean,
    ) : ValdeTorUiState {

        /**
         * A tariff has no name field of its own; in the sample its name and card numbers come from
         * a LargeTitle item placed first in items.
         */
        data class Tariff(
            val items: ListFormatter<TariffItem>,
        )

        /**
         * Closed set of six row kinds; because the interface is sealed, a when expression over
         * TariffItem without else must cover each one, and adding a kind makes such matches fail
         * to compile until they handle it.
         */
        sealed interface TariffItem {
            /**
             * An actionable row: type picks the action, imgRes must be a drawable resource id, and
             * parentIds is passed down from the tariff builder, so rows of the first sample tariff
             * carry [1] and those of the second carry [2]. spreadSheetInfoData defaults to null
             * and no sample row sets it.
             */
            data class ButtonRow(
                val type: Type,
                @DrawableRes val imgRes: Int,
                val text: String,
                val parentIds: List<Long>,
                val spreadSheetInfoData: SpreadSheetInfoData? = null,
            ) : TariffItem {
                /**
                 * The sample uses CASHBACK_INFO, ATM_MAP and BANK_PARTNERS; BOTTOM_SHEET_INFO
                 * appears in no sample row.
                 */
                enum class Type {
                    BANK_PARTNERS,
                    CASHBACK_INFO,
                    ATM_MAP,
                    BOTTOM_SHEET_INFO
                }
            }

            /**
             * A label-value pair whose description may span several newline-separated lines, as in
             * the refill and notification entries.
             */
            data class Info(
                val title: String,
                val description: String,
            ) : TariffItem

            /**
             * Text with no title, used in the sample for the multi-paragraph cashback description,
             * where blank lines separate the paragraphs.
             */
            data class InfoOnlyText(
                val text: String,
            ) : TariffItem

            /**
             * pdfUrl is nullable, so the row can exist without a document link; parentIds ties it
             * to its tariff like the button rows.
             */
            data class FullTariff(
                val title: String,
                val pdfUrl: String?,
                val parentIds: List<Long>,
            ) : TariffItem

            /**
             * In the sample the subtitle is the tariff's card list joined into one string, built
             * from "*3276" and "*5543" for the first tariff.
             */
            data class LargeTitle(
                val title: String,
                val subtitle: String,
            ) : TariffItem

            /**
             * Holds a nested list of the same TariffItem type, so a section could contain further
             * sections; the sample nests only one level.
             */
            data class Collapsible(
                val title: String,
                val items: ListFormatter<TariffItem>,
            ) : TariffItem
        }
    }

    /**
     * Both parameters have defaults, so Error() yields the generic tariff error text with the
     * button shown; pass showButton = false to hide it.
     */
    data class Error(
        @StringRes val messageId: Int = TariffsStrings.valdetor_error_message,
        val showButton: Boolean = true,
    ) : ValdeTorUiState

    /**
     * Sample data builders; every helper is private, so fakeContent is the only entry point from
     * outside.
     */
    companion object {
        // Placeholder content with two sample tariffs
        fun fakeContent(): Content =
            Content(
                "Тариф счета и карты",
                ListFormatter(
                    listOf(
                        getFakeTariff("Карта «Мир»", ListFormatter(listOf("*3276", "*5543")), listOf(1L)),
                        getFakeTariff("Кэшбэк-карта", ListFormatter(listOf("*4808")), listOf(2L))
                    )
                ),
                true
            )

        /**
         * Builds one tariff in a fixed order: title, cashback, service, cash withdrawal, refill,
         * transfers, payments, limits, then the full-tariff row. parentIds go only to the sections
         * that create ButtonRow or FullTariff items; service, transfers, payments and limits
         * contain no such rows and take no ids.
         */
        private fun getFakeTariff(
            name: String,
            cardsNumbers: ListFormatter<String>,
            parentIds: List<Long>,
        ): Content.Tariff =
            Content.Tariff(
                ListFormatter(
                    listOf(
                        Content.TariffItem.LargeTitle(name, cardsNumbers.joinToString()),
                        getCashbackCollapsibleItem(parentIds),
                        getServiceCollapsibleItem(),
                        getCashWithdrawalCollapsibleItem(parentIds),
                        getRefillCollapsibleItem(parentIds),
                        getTransfersCollapsibleItem(),
                        getPaymentsCollapsibleitem(),
                        getLimitsCollapsibleItem(),
                        getFullTariffItem(parentIds)
                    )
                )
            )

        /**
         * The cashback text is a raw string; trimIndent strips the shared leading indentation and
         * drops the blank first and last lines, keeping the blank lines between paragraphs.
         */
        private fun getCashbackCollapsibleItem(parentIds: List<Long>) =
            Content.TariffItem.Collapsible(
                "Кэшбэк",
                ListFormatter(
                    listOf(
                        Content.TariffItem.InfoOnlyText(
                            """
                                1,5% за любые покупки — без ограничений по сумме.
                                
                                Приходит в рублях с 5-го по 10-е число следующего месяца.
                                
                                Нет кэшбэка за снятие наличных, переводы, оплату сотовой связи, ЖКУ и некоторые другие операции.
                            """.trimIndent()
                        ),
                        Content.TariffItem.ButtonRow(
                            type = Content.TariffItem.ButtonRow.Type.CASHBACK_INFO,
                            imgRes = ViennaIconIds.vienna_icon_credit_pay_part,
                            text = "Все категории без кэшбэка",
                            parentIds = parentIds
                        )
                    )
                )
            )

        /**
         * Interpolated into the transfers section's value for transfers to one's own accounts in
         * other banks.
         */
        private val noCommisionText = "Без комиссии"

        /**
         * Lists the own-network entry first, then the ATM-map and partner-bank buttons, then the
         * fee for other banks; both buttons share the tariff's parentIds.
         */
        private fun getCashWithdrawalCollapsibleItem(parentIds: List<Long>) =
            Content.TariffItem.Collapsible(
                "Снятие наличных",
                ListFormatter(
                    listOf(
                        Content.TariffItem.Info("В банкоматах Бета Финанса и партнеров", "Бесплатно"),
                        Content.TariffItem.ButtonRow(
                            Content.TariffItem.ButtonRow.Type.ATM_MAP,
                            ViennaIconIds.vienna_icon_atm_cash_2,
                            "Карта банкоматов",
                            parentIds
                        ),
                        Content.TariffItem.ButtonRow(
                            Content.TariffItem.ButtonRow.Type.BANK_PARTNERS,
                            ViennaIconIds.vienna_icon_branch_bank_,
                            "Банки-партнеры",
                            parentIds
                        ),
                        Content.TariffItem.Info("В банкоматах других банков", "1% от суммы, минимум 100 ₽")
                    )
                )
            )

        /**
         * Same layout as withdrawal, with the two button rows between the own-network and
         * other-bank entries; the last value is a two-line string built with trimIndent.
         */
        private fun getRefillCollapsibleItem(parentIds: List<Long>) =
            Content.TariffItem.Collapsible(
                "Пополнение",
                ListFormatter(
                    listOf(
                        Content.TariffItem.Info("С карты Бета Финанса", "Без комиссии"),
                        Content.TariffItem.Info("С карты другого банка", "Без комиссии"),
                        Content.TariffItem.Info("В банкоматах Бета Финанса и партнеров", "Без комиссии"),
                        Content.TariffItem.ButtonRow(
                            Content.TariffItem.ButtonRow.Type.ATM_MAP,
                            ViennaIconIds.vienna_icon_atm_cash_2,
                            "Карта банкоматов",
                            parentIds
                        ),
                        Content.TariffItem.ButtonRow(
                            Content.TariffItem.ButtonRow.Type.BANK_PARTNERS,
                            ViennaIconIds.vienna_icon_branch_bank_,
                            "Банки-партнеры",
                            parentIds
                        ),
                        Content.TariffItem.Info(
                            "В банкоматах других банков",
                            """
                                До 300 000 ₽ в месяц — без комиссии
                                Больше 300 000 ₽ в месяц — 1,5% от суммы
                            """.trimIndent()
                        )
                    )
                )
            )

        /**
         * Takes no ids because every entry is an Info row; the notification value lists three
         * options on separate lines.
         */
        private fun getServiceCollapsibleItem() =
            Content.TariffItem.Collapsible(
                "Обслуживание",
                ListFormatter(
                    listOf(
                        Content.TariffItem.Info("Обслуживание", "500 ₽ в год"),
                        Content.TariffItem.Info("Перевыпуск", "Бесплатно"),
                        Content.TariffItem.Info("Уведомления об операциях", """
                                Только пуш — бесплатно
                                Пуш и иногда смс — 99 ₽
                                Только смс — 199 ₽
                            """.trimIndent()
                        )
                    )
                )
            )

        /**
         * All four entries are Info rows, so no ids are needed.
         */
        private fun getTransfersCollapsibleItem() =
            Content.TariffItem.Collapsible(
                "Переводы",
                ListFormatter(
                    listOf(
                        Content.TariffItem.Info("Между картами Бета Финанса", "Без комиссии"),
                        Content.TariffItem.Info("Себе в другие банки", "До 30 млн ₽ в месяц — $noCommisionText"),
                        Content.TariffItem.Info("По номеру карты в другие банки", "1,5% от суммы, минимум 50 ₽"),
                        Content.TariffItem.Info("По номеру телефона через СБП в другие банки", "Без комиссии до 31 августа 2024")
                    )
                ))

        /**
         * The second value splits into two lines: the fee rule with its minimum and maximum, then
         * a note on salary clients.
         */
        private fun getPaymentsCollapsibleitem() =
            Content.TariffItem.Collapsible(
                "Платежи",
                ListFormatter(
                    listOf(
                        Content.TariffItem.Info("Оплата услуг в приложении", "Без комиссии"),
                        Content.TariffItem.Info(
                            "Оплата по реквизитам счёта или QR-коду в приложении",
                            """
                                0,75% от суммы, минимум 50 ₽, максимум 1 000 ₽
                                Комиссии могут отличаться для зарплатных клиентов
                            """.trimIndent())
                    )
                )
            )

        /**
         * Three Info rows with daily and monthly amounts and no buttons, so no ids are passed.
         */
        private fun getLimitsCollapsibleItem() =
            Content.TariffItem.Collapsible(
                "Лимиты",
                ListFormatter(
                    listOf(
                        Content.TariffItem.Info("На все операции по карте в день", "6 000 000 ₽"),
                        Content.TariffItem.Info("На снятие наличных и переводы внутри Бета Финанса в день", "200 000 ₽"),
                        Content.TariffItem.Info("На снятие наличных и переводы внутри Бета Финанса в месяц", "3 000 000 ₽")
                    )
                ))

        /**
         * Always the last item of each sample tariff, carrying the same ids as that tariff's
         * button rows.
         */
        private fun getFullTariffItem(parentIds: List<Long>) =
            Content.TariffItem.FullTariff("Полный тариф карты", "", parentIds)
    }
}
