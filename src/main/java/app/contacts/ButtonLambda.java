/*
 * Wraps one of eight composable calls as a Kotlin Function2 that is invoked with a Composer and an
 * Integer, where each call takes a modifier, a string and a click callback. The constructor fixes
 * which call mode selects. invoke casts the first argument to Composer and unboxes the second
 * without using it. It then computes a value with k_2.w from a constant chosen per mode and
 * forwards that value with the composer and the stored fields. Every branch returns Unit.INSTANCE.
 */
package app.contacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.common5.AppUtils;

import amountinput.ui.CarouselKt;

import accountdetails.widgets.MilesV3WidgetKt;

import app.flows2.WhoCallsSdkFacade;

import valvinex.ui.ValviNexPolicyInfoContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lounges.ui.LoungesScreenKt;

import lansaria.ui.FinishScreenKt;

/// Лямбда для composable-функций с параметрами (Modifier, String, Function0); mode выбирает вызываемую функцию.
public final class ButtonLambda implements Function2 {
	/**
	 * Selects the target in invoke: 0 to 6 pick named calls, and any other value, negative values
	 * included, falls through to CarouselKt.chip.
	 */
	public final int mode;
	public final String text;
	public final Modifier modifier;
	public final Function0 onClick;

	/**
	 * The three constructors differ only in parameter order, so each call site can keep its own
	 * order; all three store the same four fields.
	 */
	public ButtonLambda(String text, Modifier modifier, Function0 onClick, int flags, int mode) {
		this.mode = mode;
		this.text = text;
		this.modifier = modifier;
		this.onClick = onClick;
	}

	public ButtonLambda(Modifier modifier, String text, Function0 onClick, int flags, int mode) {
		this.mode = mode;
		this.modifier = modifier;
		this.text = text;
		this.onClick = onClick;
	}

	public ButtonLambda(String text, Function0 onClick, Modifier modifier, int flags, int mode) {
		this.mode = mode;
		this.text = text;
		this.onClick = onClick;
		this.modifier = modifier;
	}

	@Override
	public Object invoke(Object var1, Object var2) {
		// === Вызов в зависимости от mode ===
		switch (mode) {
			// === Mode 0 — ContactCellsKt.phoneNumberCell ===
			case 0: {
				// The casts throw ClassCastException if invoke gets anything other than a Composer
				// and an Integer, and unboxing a null Integer throws NullPointerException.
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				// The constant given to k_2.w depends on the target: 385 for modes 0, 1, 5 and 6,
				// 7 for mode 2, and 1 for modes 3, 4 and the default.
				int dirty = k_2.w(385);


				ContactCellsKt.phoneNumberCell(dirty, composer, modifier, text, onClick);
				return Unit.INSTANCE;
			}

			// === Mode 1 — WhoCallsSdkFacade.PhoneNumberCopyButton ===
			case 1: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				int dirty = k_2.w(385);
				WhoCallsSdkFacade.PhoneNumberCopyButton(dirty, composer, modifier, text, onClick);
				return Unit.INSTANCE;
			}

			// === Mode 2 — LoungesScreenKt.LimitsButton ===
			case 2: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				int dirty = k_2.w(7);
				LoungesScreenKt.LimitsButton(dirty, composer, modifier, text, onClick);
				return Unit.INSTANCE;
			}

			// === Mode 3 — MilesV3WidgetKt.MilesV3Row ===
			case 3: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				int dirty = k_2.w(1);
				MilesV3WidgetKt.MilesV3Row(dirty, composer, modifier, text, onClick);
				return Unit.INSTANCE;
			}

			// === Mode 4 — ValviNexPolicyInfoContent.VisitAppButton ===
			case 4: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				int dirty = k_2.w(1);
				ValviNexPolicyInfoContent.VisitAppButton(dirty, composer, modifier, text, onClick);
				return Unit.INSTANCE;
			}

			// === Mode 5 — FinishScreenKt.FinishScreenContent ===
			case 5: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				int dirty = k_2.w(385);
				FinishScreenKt.FinishScreenContent(dirty, composer, modifier, text, onClick);
				return Unit.INSTANCE;
			}

			// === Mode 6 — AppUtils.ActionButton ===
			case 6: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				int dirty = k_2.w(385);
				AppUtils.ActionButton(dirty, composer, modifier, text, onClick);
				return Unit.INSTANCE;
			}

			// === Остальные режимы — CarouselKt.chip ===
			default: {
				// Reached for every mode outside 0 to 6, so an unexpected mode renders a chip
				// instead of failing.
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				int dirty = k_2.w(1);

				CarouselKt.chip(dirty, composer, modifier, text, onClick);
				return Unit.INSTANCE;
			}
		}
	}
}
