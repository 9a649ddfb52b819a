/*
 * Packs three different composable calls into one two-argument function. Each constructor stores a
 * tag in id and spreads its arguments over a shared set of loosely typed fields. invoke switches
 * on that tag, casts the fields back and calls SuccessScreenContent, PaymentItem or StatusItem
 * with the caller's Composer. Because the same field means different things for each tag, a
 * constructor and its switch case must be edited together.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.compose19.ComposeUtilsKt;

import app.loanschedule.filters.MireDorScreenKt;

import app.vienna.TorleViaModel;

import color.ColorValue;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.miredor.presentation.model.PaymentScheduleModel;
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenStyle;
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentStyle;

import successscreen.SuccessScreenConfig;

import brideren.StatusItemComposables;

public final class StatusItemPresenter implements Function2 {
    /**
     * The fields are typed Object so that every variant can reuse them. The casts in invoke for a
     * given id must match what that id's constructor stored, or invoke throws ClassCastException.
     */
    public final int id;
    public final int number;
    public final Object value;
    public final int flags;
    public final Object model;
    public final Object modifier;
    public final Object text;
    public final Object style;
    public final long color;
    public final Object extra;

    /**
     * Tag 0 is for SuccessScreenContent. number, value and flags keep their own meaning, model
     * holds the primary button, text holds the secondary button, style holds the content style and
     * extra holds the screen config. The trailing changed argument is not stored.
     */
    public StatusItemPresenter(int number, Integer value, int flags, TorleViaModel primaryButton, Modifier modifier, TorleViaModel secondaryButton, ViennaSuccessScreenContentStyle style, long color, SuccessScreenConfig extra, int changed) {
        this.id = 0;
        this.number = number;
        this.value = value;
        this.flags = flags;
        this.model = primaryButton;
        this.modifier = modifier;
        this.text = secondaryButton;
        this.style = style;
        this.color = color;
        this.extra = extra;
    }

    /**
     * Tag 1 is for PaymentItem. model holds the payment, text the title, modifier the title color,
     * value the icon resource, style the icon color, extra the content lambda and flags the
     * changed bits.
     */
    public StatusItemPresenter(int number, PaymentScheduleModel.PaymentModel payment, String title, ColorValue titleColor, Integer iconRes, ColorValue iconColor, long color, Function2 content, int changed) {
        this.id = 1;
        this.number = number;
        this.model = payment;
        this.text = title;
        this.modifier = titleColor;
        this.value = iconRes;
        this.style = iconColor;
        this.color = color;
        this.extra = content;
        this.flags = changed;
    }

    /**
     * Tag 2 is for StatusItem. value holds the painter, style the subtitle, model the button,
     * extra the style, number the changed bits and flags the defaults bits.
     */
    public StatusItemPresenter(BasePainter icon, Modifier modifier, String title, String subtitle, TorleViaModel button, long color, BrideRenStyle style, int changed, int defaults) {
        this.id = 2;
        this.value = icon;
        this.modifier = modifier;
        this.text = title;
        this.style = subtitle;
        this.model = button;
        this.color = color;
        this.extra = style;
        this.number = changed;
        this.flags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0: {
                Integer value = (Integer) this.value;
                TorleViaModel primaryButton = (TorleViaModel) this.model;
                Modifier modifier = (Modifier) this.modifier;
                TorleViaModel secondaryButton = (TorleViaModel) this.text;
                ViennaSuccessScreenContentStyle style = (ViennaSuccessScreenContentStyle) this.style;
                SuccessScreenConfig extra = (SuccessScreenConfig) this.extra;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This variant builds its flags from the constant 1 alone, not from a stored
                // field.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtilsKt.SuccessScreenContent(number, value, flags, primaryButton, modifier, secondaryButton, style, color, extra, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentScheduleModel.PaymentModel payment = (PaymentScheduleModel.PaymentModel) this.model;
                String title = (String) this.text;
                ColorValue titleColor = (ColorValue) this.modifier;
                Integer iconRes = (Integer) this.value;
                ColorValue iconColor = (ColorValue) this.style;
                Function2 content = (Function2) this.extra;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here flags carries the caller's changed bits; for example, 6 becomes 6 | 1 = 7
                // before updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MireDorScreenKt.PaymentItem(number, payment, title, titleColor, iconRes, iconColor, color, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Any id other than 0 or 1 lands here, and the third constructor sets it to 2.
            default: {
                BasePainter icon = (BasePainter) this.value;
                Modifier modifier = (Modifier) this.modifier;
                String title = (String) this.text;
                String subtitle = (String) this.style;
                TorleViaModel button = (TorleViaModel) this.model;
                BrideRenStyle style = (BrideRenStyle) this.extra;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // In this variant number carries the changed bits, and flags is forwarded as the
                // defaults mask.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                StatusItemComposables.StatusItem(icon, modifier, title, subtitle, button, color, style, composer, changedFlags, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
