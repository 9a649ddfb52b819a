/*
 * Models UI widgets as a closed set of variants that kotlinx.serialization can decode and that can
 * travel through Android Parcels and Java serialization. Each variant supplies its own type and
 * order, and the base class gives every instance an id. Action holds the richest set of display,
 * styling and navigation fields. Description, Spacer and Table hold simple content.
 */
package ru.telvoro.businessmodel.alrelio.entity.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.alrelio.entity.RouteEntity
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import java.util.UUID

/**
 * Because id is declared in the body rather than in a constructor, the data class equals and
 * hashCode of every variant ignore it, so two widgets with equal fields compare equal even when
 * their ids differ.
 */
@Serializable
@Parcelize
sealed class WidgetEntity : Parcelable, java.io.Serializable {
    // Not written to the Parcel; a fresh id is generated when absent
    val id: WidgetIdEntity = WidgetIdEntity(UUID.randomUUID().toString())

    /**
     * Nullable so Action can leave order unset, while the other variants narrow it to a non-null
     * Int defaulting to 0.
     */
    abstract val order: Int?
    abstract val type: WidgetType

    @Serializable
    data class Action(
        override val type: WidgetType = WidgetType.Unknown,
        override val order: Int? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val route: RouteEntity? = null,
        val url: String? = null,
        val policyUri: String? = null,
        val buttonName: String? = null,
        @SerialName("imageLink")
        val iconShortName: String? = null,
        val iconName: String? = null,
        val endIconName: String? = null,
        val backgroundColor: String? = null,
        val iconContentColor: String? = null,
        val iconBackgroundColor: String? = null,
        val size: WidgetSize = WidgetSize.M,
        @SerialName("status")
        val tipsStatus: TipsWidgetStatusEntity = TipsWidgetStatusEntity.Neutral,
        val buttonStatus: ButtonWidgetStatus = ButtonWidgetStatus.Primary,
        val progressBarDetails: ProgressBarDetailsEntity? = null,
        val revertStyles: Boolean = false,
        val isPinnedToBottom: Boolean = false,
        val amplitudeName: String? = null,
    ) : WidgetEntity(), Parcelable

    @Serializable
    data class Description(
        override val type: WidgetType = WidgetType.Description,
        override val order: Int = 0,
        val header: String? = null,
        val singleHeader: String? = null,
        val value: String? = null,
        val revertStyles: Boolean = false,
    ) : WidgetEntity(), Parcelable

    /**
     * progressValue has no default, so decoding fails when it is missing.
     */
    @Serializable
    @Parcelize
    data class ProgressBarDetailsEntity(
        val progressValue: Float,
        val minValueLabel: String? = null,
        val maxValueLabel: String? = null,
        val progressColor: String? = null,
    ) : Parcelable

    /**
     * height has no default, so input for a Spacer must always carry it.
     */
    @Serializable
    data class Spacer(
        override val type: WidgetType = WidgetType.Spacer,
        override val order: Int = 0,
        val height: Float,
    ) : WidgetEntity(), Parcelable

    /**
     * values holds rows, each a list of cell strings, and missing input yields an empty table.
     */
    @Serializable
    data class Table(
        override val type: WidgetType = WidgetType.Table,
        override val order: Int = 0,
        val values: List<List<String>> = emptyList(),
    ) : WidgetEntity(), Parcelable
}
