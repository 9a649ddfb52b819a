package ru.telvoro.advent.domain.entity

import kotlinx.serialization.Serializable

/**
 * Доменная сущность адвента.
 *
 * Является immutable-снимком данных адвента.
 */
@Serializable
data class AdventEntity(
    // ── Общая информация ──────────────────────────────────────────────────

    /** Идентификатор кампейна */
    val id: Int,

    /** Название кампейна */
    val name: String,

    /** Количество недель */
    val weeksCount: Int,

    /** Название группы пользователя */
    val groupName: String,

    /** Приоритет группы */
    val priority: Int?,

    /** Номер текущей недели адвента */
    val currentWeekNumber: Int,

    /** Номер текущего дня адвента */
    val currentAdventDay: Int,

    /** Номер текущего дня просмотра */
    val dayByDay: Int,

    /** Количество прочитанных дней */
    val countReadDay: Int?,

    /** Ссылка на PDF-материалы */
    val pdfLink: String,

    /** Тип получения призов */
    val gettingPrizes: GettingPrizeType?,

    // ── Дизайн экрана ─────────────────────────────────────────────────────

    /** Дизайн экрана */
    val screenDesign: AdventScreenDesignEntity,

    // ── Статистика ────────────────────────────────────────────────────────

    /** Блоки статистики для отображения на экране адвента */
    val showStatistic: List<AdventStatisticEntity>,

    // ── Призы ─────────────────────────────────────────────────────────────

    /** Призы */
    val prizes: List<AdventPrizeEntity>,

    // ── Дни ───────────────────────────────────────────────────────────────

    /** Все дни кампейна */
    val days: List<AdventDayEntity>,

    // ── Специальные призы ─────────────────────────────────────────────────

    /** Специальные призы */
    val specialPrizes: List<AdventSpecialPrizeEntity>
)
