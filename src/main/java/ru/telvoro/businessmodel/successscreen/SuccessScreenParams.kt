/*
 * Describes the whole configuration of a success screen as one tree of immutable Parcelable
 * values, so a caller can build it once and pass it intact through a Bundle. Sealed hierarchies
 * pick each variable part (icons, label buttons, main buttons, visual content, banner), and each
 * variant carries its own data plus defaults. Several parts carry a finish strategy, an enum that
 * tells the screen what to do with itself or the task after a click or back press. Nothing here
 * holds logic or state; all behaviour lives in whatever reads these values.
 */
package ru.telvoro.businessmodel.successscreen

import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Size
import androidx.annotation.StringRes
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.R
import ru.telvoro.businessmodel.elbevel.BannerA3DisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerBraviTroDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.template.TemplateCreateData

/**
 * Only content is required; with the other defaults the screen uses the HAT_CONFETTI animation, no
 * top info, no banner, no forced dark theme and no feedback widget, and back press finishes the
 * affinity.
 */
@Parcelize
data class SuccessScreenParams(
    val content: Content,
    val topInfo: TopInfo? = null,

    val visualContent: VisualContent = VisualContent.Animation.ViennaSuccessScreenAnimation(),
    val backClickFinishStrategy: BackFinishStrategy = BackFinishStrategy.FINISH_AFFINITY,

    val banner: Banner = Banner.NoBanner,
    val forceDarkTheme: Boolean = false,
    val feedbackWidgetType: FeedbackWidgetType? = null,
) : Parcelable {

    /**
     * Only title and firstButton are required; descriptionMaxLines defaults to 5, and labelButtons
     * defaults to an empty list rather than null.
     */
    @Parcelize
    data class Content(
        val title: String,
        val firstButton: MainButton.FirstButton,
        val description: String? = null,
        val descriptionMaxLines: Int = 5,

        val amount: String? = null,

        @Size val labelButtons: List<LabelButton> = emptyList(),
        val secondButton: MainButton.SecondButton? = null,

        val icon: ContentIcon? = null,
    ) : Parcelable

    /**
     * statusIcon is declared open in the base constructor and overridden by each subclass, so both
     * variants expose it and both default it to NoIcon.
     */
    @Parcelize
    sealed class ContentIcon(open val statusIcon: StatusIcon) : Parcelable {

        @Parcelize
        data class IconResContentIcon(
            @DrawableRes val iconResId: Int,
            @ColorRes val backgroundColor: Int = ViennaColorIds.vienna_button_secondary,
            @ColorRes val contentColor: Int = ViennaColorIds.vienna_text_and_icons_primary,
            override val statusIcon: StatusIcon = StatusIcon.NoIcon,
        ) : ContentIcon(statusIcon)

        /**
         * Loads the main icon from a URL instead of a drawable resource; it takes no colour
         * fields, unlike IconResContentIcon.
         */
        @Parcelize
        data class IconUrlContentIcon(
            val iconUrl: String,
            override val statusIcon: StatusIcon = StatusIcon.NoIcon,
        ) : ContentIcon(statusIcon)

        /**
         * Either a small badge with its own colours and drawable, or NoIcon for no badge.
         */
        @Parcelize
        sealed class StatusIcon : Parcelable {

            /**
             * With every default taken, this is a checkmark icon in constant white on the success
             * status background.
             */
            @Parcelize
            data class IconResIdStatusIcon(
                @ColorRes val iconColor: Int = ViennaColorIds.vienna_text_and_icons_constant_white,
                @ColorRes val backgroundColor: Int = ViennaColorIds.vienna_status_bg_success,
                @DrawableRes val statusIconResId: Int = ViennaIconIds.vienna_icon_checkmark_16
            ) : StatusIcon()

            @Parcelize
            data object NoIcon : StatusIcon()
        }
    }

    /**
     * A drawable resource or a URL; used for TopInfo.titleIcon.
     */
    @Parcelize
    sealed class IconResource : Parcelable {

        @Parcelize
        data class Local(
            @DrawableRes val resId: Int
        ) : IconResource()

        @Parcelize
        data class Remote(
            val url: String
        ) : IconResource()
    }

    /**
     * Each subclass supplies defaults for every base property except CustomLabelButton, which
     * requires its icon and text; all four default to DO_NOTHING on click.
     */
    @Parcelize
    sealed class LabelButton(
        @DrawableRes open val iconResId: Int,
        @StringRes open val textResId: Int,
        open val onClickFinishStrategy: ButtonFinishStrategy,
        open val tag: String,
    ) : Parcelable {

        /**
         * The tag defaults differ per subclass, which lets buttons of different kinds be told
         * apart by tag alone.
         */
        @Parcelize
        data class OpenHistoryLabelButton(
            override val iconResId: Int = ViennaIconIds.vienna_icon_history,
            override val textResId: Int = R.string.businessmodel_successscreen_history,
            override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.DO_NOTHING,
            override val tag: String = "openHistoryLabelButton",
        ) : LabelButton(iconResId, textResId, onClickFinishStrategy, tag)

        /**
         * requestId is required and has no default, so a receipt button cannot be built without
         * it.
         */
        @Parcelize
        data class ReceiptLabelButton(
            val requestId: String,
            override val iconResId: Int = ViennaIconIds.vienna_icon_invoice_2,
            override val textResId: Int = R.string.businessmodel_successscreen_receipt,
            override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.DO_NOTHING,
            override val tag: String = "receiptLabelButton",
        ) : LabelButton(iconResId, textResId, onClickFinishStrategy, tag)

        /**
         * entryPoint defaults to an empty string, not null.
         */
        @Parcelize
        data class TemplateLabelButton(
            val templateCreateData: TemplateCreateData,
            val entryPoint: String = "",
            override val iconResId: Int = ViennaIconIds.vienna_icon_fav_empty_star_,
            override val textResId: Int = R.string.businessmodel_successscreen_to_favorites,
            override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.DO_NOTHING,
            override val tag: String = "templateLabelButton",
        ) : LabelButton(iconResId, textResId, onClickFinishStrategy, tag)

        @Parcelize
        data class CustomLabelButton(
            override val iconResId: Int,
            override val textResId: Int,
            override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.DO_NOTHING,
            override val tag: String = "customLabelButton",
        ) : LabelButton(iconResId, textResId, onClickFinishStrategy, tag)
    }

    /**
     * textString sits alongside textResId and defaults to null; style defaults to Secondary unless
     * a subclass passes another.
     */
    @Parcelize
    sealed class MainButton(
        @StringRes open val textResId: Int,
        open val onClickFinishStrategy: ButtonFinishStrategy,
        open val style: MainButtonStyle = MainButtonStyle.Secondary,
        open val textString: String? = null,
    ) : Parcelable {

        /**
         * Subclasses that do not pass style up get the Secondary default from this constructor.
         */
        @Parcelize
        sealed class FirstButton(
            override val textResId: Int,
            override val onClickFinishStrategy: ButtonFinishStrategy,
            override val style: MainButtonStyle = MainButtonStyle.Secondary,
        ) : MainButton(textResId, onClickFinishStrategy, style) {

            /**
             * The only first-button variant that lets callers choose style; it also overrides
             * textString.
             */
            @Parcelize
            data class CustomFirstButton(
                override val textResId: Int,
                override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.FINISH_AFFINITY,
                override val textString: String? = null,
                override val style: MainButtonStyle = MainButtonStyle.Secondary
            ) : FirstButton(textResId, onClickFinishStrategy, style)

            /**
             * Overrides textString but does not pass style, so its style stays Secondary; deeplink
             * is required.
             */
            @Parcelize
            data class DeeplinkFirstButton(
                override val textResId: Int,
                override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.FINISH_AFFINITY,
                val deeplink: String,
                override val textString: String? = null
            ) : FirstButton(textResId, onClickFinishStrategy)

            /**
             * CloseFlowFirstButton and GoToMainScreenFirstButton need no arguments; neither
             * overrides textString, so theirs is null from the MainButton default.
             */
            @Parcelize
            data class CloseFlowFirstButton(
                override val textResId: Int = R.string.businessmodel_successscreen_done,
                override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.FINISH_AFFINITY
            ) : FirstButton(textResId, onClickFinishStrategy)

            /**
             * The only first button whose default strategy is OPEN_MAIN_SCREEN; the others default
             * to FINISH_AFFINITY.
             */
            @Parcelize
            data class GoToMainScreenFirstButton(
                override val textResId: Int = R.string.businessmodel_successscreen_go_to_main,
                override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.OPEN_MAIN_SCREEN
            ) : FirstButton(textResId, onClickFinishStrategy)
        }

        /**
         * Unlike first buttons, defaults to Primary style and DO_NOTHING, and its deeplink is
         * optional.
         */
        @Parcelize
        data class SecondButton(
            override val textResId: Int,
            override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.DO_NOTHING,
            override val textString: String? = null,
            val deeplink: String? = null,
            override val style: MainButtonStyle = MainButtonStyle.Primary
        ) : MainButton(textResId, onClickFinishStrategy, style)
    }

    @Parcelize
    enum class MainButtonStyle : Parcelable {
        Primary,
        Secondary,
        Ghost,
        WhiteOverlay,
    }

    /**
     * Only title is required; both text styles default to B2_REGULAR, and logoWidthSp stays null
     * unless set.
     */
    @Parcelize
    data class TopInfo(
        val title: String,
        val titleTextStyle: TypographyStyle = TypographyStyle.B2_REGULAR,
        val titleIcon: IconResource? = null,
        val subtitle: String? = null,
        val subtitleTextStyle: TypographyStyle = TypographyStyle.B2_REGULAR,
        val logoWidthSp: Int? = null,
    ) : Parcelable

    sealed interface VisualContent : Parcelable {

        sealed interface Animation : VisualContent {

            @Parcelize
            data class ViennaSuccessScreenAnimation(
                val animation: ViennaSuccessAnimation = ViennaSuccessAnimation.HAT_CONFETTI
            ) : Animation

            /**
             * Both background colours are plain Long values; the second may be null, and
             * animationsDelayMillis is required.
             */
            @Parcelize
            data class CustomAnimation(
                val lottieAnimationResId: Int,
                val initialBackgroundColor: Long,
                val secondBackgroundColor: Long?,
                val animationsDelayMillis: Long
            ) : Animation
        }

        @Parcelize
        data class StaticPicture(
            @DrawableRes val drawableResId: Int,
            @ColorInt val backgroundColor: Int
        ) : VisualContent
    }

    /**
     * Every banner with content defaults to FINISH_AFFINITY on click; NoBanner fixes its strategy
     * at DO_NOTHING.
     */
    @Parcelize
    sealed class Banner(open val onClickFinishStrategy: ButtonFinishStrategy) : Parcelable {

        @Parcelize
        data class ElbeVel(
            val bannerDisplayPointEntity: BannerDisplayPointEntity,
            override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.FINISH_AFFINITY
        ) : Banner(onClickFinishStrategy)

        @Parcelize
        data class A3SubscriptionBanner(
            val bannerA3DisplayPointEntity: BannerA3DisplayPointEntity,
            override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.FINISH_AFFINITY
        ) : Banner(onClickFinishStrategy)

        @Parcelize
        data object NoBanner : Banner(ButtonFinishStrategy.DO_NOTHING)

        /**
         * Uses its own display-point entity type and also needs a webUrl, unlike ElbeVel and
         * CsatBanner, which share BannerDisplayPointEntity.
         */
        @Parcelize
        data class DigitalRubBanner(
            val bannerDisplayPointEntity: BannerBraviTroDisplayPointEntity,
            val webUrl: String,
            override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.FINISH_AFFINITY
        ) : Banner(onClickFinishStrategy)

        @Parcelize
        data class CsatBanner(
            val bannerDisplayPointEntity: BannerDisplayPointEntity,
            override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.FINISH_AFFINITY
        ) : Banner(onClickFinishStrategy)

        /**
         * Carries only a name string and no display-point entity.
         */
        @Parcelize
        data class ActiveOperationBanner(
            val activeOperationName: String,
            override val onClickFinishStrategy: ButtonFinishStrategy = ButtonFinishStrategy.FINISH_AFFINITY
        ) : Banner(onClickFinishStrategy)
    }

    /**
     * The choices for ViennaSuccessScreenAnimation; HAT_CONFETTI is the default there.
     */
    @Parcelize
    enum class ViennaSuccessAnimation : Parcelable {
        HAT_CONFETTI, COIN, INTERNET, MOBILE,
        FLOWERS, CONVEYOR, CONVEYOR_LOGO, LAMP,
        MODERN_LAMP, ROUTER, TRANSPORT, BELT,
        TOP_SALUT, TULIPS, SUCCESS_CAKE,
        ATM_WITHDRAW, ATM_TOP_UP, GAMES
    }

    /**
     * Applied on clicks of buttons and banners; DO_NOTHING leaves the screen open.
     */
    @Parcelize
    enum class ButtonFinishStrategy : Parcelable {
        FINISH_AFFINITY,
        FINISH_SELF_ONLY,
        OPEN_MAIN_SCREEN,
        DO_NOTHING,
    }

    /**
     * Holds the same four names as ButtonFinishStrategy but is a separate type, so a value of one
     * cannot be assigned to the other without mapping, for example by name.
     */
    @Parcelize
    enum class BackFinishStrategy : Parcelable {
        FINISH_AFFINITY,
        FINISH_SELF_ONLY,
        OPEN_MAIN_SCREEN,
        DO_NOTHING,
    }
}
