/*
 * Wraps one of seven composable text calls as a Function2 over a Composer and an Integer, where
 * each call takes a label string and a modifier. Four constructors set mode, label, modifier and
 * flags in different parameter orders. Two of them take mode from the caller, and the other two
 * fix it at 0 or 1. invoke dispatches on mode and forwards flags in one of two ways: OR-ed with 1
 * inside k_2.w, or unchanged next to a separate k_2.w(1) value.
 */
package app.contacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.composeutil.ElnoLioHelpers;

import app.events10.RewardComposables;

import app.support2.NavigationHelper;

import app.ui.helpers.UiHelpers;

import app.ui.progress.InfoTemplateKt;

import privivo.onboarding.OnboardingBulletsKt;

import z51.CardDescriptionsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

	/**
	 * Values 0 to 5 pick named calls; any other value reaches
	 * CardDescriptionsComposables.DescriptionCell.
	 */
	public final int mode;
	/**
	 * Passed unchanged for modes 0, 2, 3 and the default, but OR-ed with 1 before k_2.w for modes
	 * 1, 4 and 5; for example, flags 6 becomes k_2.w(7).
	 */
	public final int flags;
	public final String label;
	public final Modifier modifier;

	public ContentLambda(int flags, int dummy, int mode, Modifier modifier, String label) {
		this.mode = mode;
		this.flags = flags;
		this.label = label;
		this.modifier = modifier;
	}

	/**
	 * Fixes mode 0, so invoke routes to ElnoLioHelpers.TextBlock.
	 */
	public ContentLambda(String label, Modifier modifier, int dummy, int flags) {
		this.mode = 0;
		this.label = label;
		this.modifier = modifier;
		this.flags = flags;
	}

	public ContentLambda(String label, Modifier modifier, int flags, int mode, byte dummy) {
		this.mode = mode;
		this.label = label;
		this.modifier = modifier;
		this.flags = flags;
	}

	/**
	 * Fixes mode 1, the MaskedPanHeader case, which receives only k_2.w(flags | 1) and not flags
	 * itself.
	 */
	public ContentLambda(int flags, Modifier modifier, String label) {
		this.mode = 1;
		this.modifier = modifier;
		this.label = label;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object var1, Object var2) {
		switch (mode) {

			case 0: {
				Composer composer1 = (Composer) var1;
				((Integer) var2).intValue();

				int dirty = k_2.w(1);

				ElnoLioHelpers.TextBlock(label, modifier, composer1, dirty, flags);
				return Unit.INSTANCE;
			}

			case 1: {
				Composer composer2 = (Composer) var1;
				((Integer) var2).intValue();

				int dirty = k_2.w(flags | 1);

				UiHelpers.MaskedPanHeader(dirty, composer2, modifier, label);
				return Unit.INSTANCE;
			}

			case 2: {
				Composer composer3 = (Composer) var1;
				((Integer) var2).intValue();

				int flags2 = k_2.w(1);

				OnboardingBulletsKt.BulletPoint(label, modifier, composer3, flags, flags2);
				return Unit.INSTANCE;
			}

			case 3: {
				Composer composer4 = (Composer) var1;
				((Integer) var2).intValue();

				int flags2 = k_2.w(1);

				InfoTemplateKt.showTitle(label, modifier, composer4, flags, flags2);
				return Unit.INSTANCE;
			}

			case 4: {
				Composer composer5 = (Composer) var1;
				((Integer) var2).intValue();

				int dirty = k_2.w(flags | 1);

				NavigationHelper.titleText(dirty, composer5, modifier, label);
				return Unit.INSTANCE;
			}

			case 5: {
				Composer composer6 = (Composer) var1;
				((Integer) var2).intValue();

				int dirty = k_2.w(flags | 1);

				RewardComposables.rewardCaption(dirty, composer6, modifier, label);
				return Unit.INSTANCE;
			}

			default: {
				Composer composer7 = (Composer) var1;
				((Integer) var2).intValue();

				int flags2 = k_2.w(1);

				CardDescriptionsComposables.DescriptionCell(label, modifier, composer7, flags, flags2);
				return Unit.INSTANCE;
			}
		}
	}
}
