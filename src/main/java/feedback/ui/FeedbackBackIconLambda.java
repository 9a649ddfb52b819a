/*
 * Draws one of three feedback-screen elements as a Function2 over a Composer and an Integer,
 * chosen by mode. Mode 0 and the default render an icon through IconComposable.icon, using a
 * painter from BundleFactory.painterResource. They draw it only when composer.shouldExecute
 * accepts the low bits of the Integer. Mode 1 always calls FeedbackComponents.renderInfoBlock,
 * without that check.
 */
package feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.bundle.BundleFactory;

import app.compose7.IconComposable;

import app.resources8.ViennaIconIds;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors;

/// Лямбда иконок экрана обратной связи:
///  - 0: иконка «назад» с цветом из FeedbackColors
///  - 1: информационный блок
///  - иначе: иконка, заданная в FeedbackColors
public final class FeedbackBackIconLambda implements Function2 {
	/**
	 * The two-argument constructor always sets 1. The three-argument one accepts any value: 0 and
	 * 1 are named, and every other value takes the default icon branch.
	 */
	public final int mode;
	public final FeedbackColors colors;

	public FeedbackBackIconLambda(FeedbackColors colors, int dummy) {
		this.mode = 1;
		this.colors = colors;
	}

	@Override
	public Object invoke(Object var1, Object var2) {
		Composer composer;

		switch (mode) {
			case 0: {
				composer = (Composer) var1;
				// Only bits 0 and 1 of c affect the check: c = 2 makes the first shouldExecute
				// argument false, while c = 3 makes it true and passes 1 as the second.
				int c = ((Integer) var2).intValue();

				// When composer.shouldExecute refuses, the else branch calls composer.skipToGroupEnd() and nothing is
				// drawn.
				if (composer.shouldExecute((c & 3) != 2, c & 1)) {
					int dirty = 56;
					long tint = colors.getPrimaryColor();
					int flags2 = 4;

					IconComposable.icon(
							BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0),
							null,
							null,
							tint,
							composer,
							dirty,
							flags2
					);
				} else {
					composer.skipToGroupEnd();
				}

				return Unit.INSTANCE;
			}

			case 1: {
				composer = (Composer) var1;
				((Integer) var2).intValue();

				// The Integer is unboxed but not used; renderInfoBlock always receives k_2.w(1).
				int dirty = k_2.w(1);

				FeedbackComponents.renderInfoBlock(colors, composer, dirty);

				return Unit.INSTANCE ;
			}

			default: {
				composer = (Composer) var1;
				int a = ((Integer) var2).intValue();

				if (composer.shouldExecute((a & 3) != 2, a & 1)) {
					// The resource id comes from colors.getPaddingMedium(), and the tint is
					// ColorValue.defaultTint, unlike mode 0, which takes its tint from colors.
					int iconRes = colors.getPaddingMedium();
					int flags = 3128;
					long tintColor = ColorValue.defaultTint;
					int cd = 4;

					IconComposable.icon(
							BundleFactory.painterResource(iconRes, composer, 0),
							null,
							null,
							tintColor,
							composer,
							flags,
							cd
					);
				} else {
					composer.skipToGroupEnd();
				}

				return Unit.INSTANCE;
			}
		}
	}

	public FeedbackBackIconLambda(FeedbackColors colors, int mode, byte flag) {
		this.mode = mode;
		this.colors = colors;
	}
}
