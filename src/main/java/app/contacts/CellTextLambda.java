/*
 * Wraps one of two composable calls as a Function2 over a Composer and an Integer, where each call
 * takes a modifier, two strings and a click callback. The constructor chooses the call through its
 * parameter order. The order title, subtitle, modifier, onClick gives myselfCell, and the order
 * title, subtitle, onClick, modifier gives copyableField.
 */
package app.contacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.calviria.ui.CalviRiaRequisitesContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/// Универсальная lambda-обёртка для composable-компонентов (контакты, ячейки, копирование и т.п.)
public final class CellTextLambda implements Function2 {
	public final String title;
	public final String subtitle;
	public final Modifier modifier;
	public final Function0 onClick;
	/**
	 * Set only by the constructors, to 0 or 1; invoke treats every value other than 0 as the
	 * copyableField case.
	 */
	public final int mode;

	/// === Варианты конструкторов ===

	public CellTextLambda(String title, String subtitle, Modifier modifier, Function0 onClick, int flags) {
		this.mode = 0;
		this.title = title;
		this.subtitle = subtitle;
		this.modifier = modifier;
		this.onClick = onClick;
	}

	public CellTextLambda(String title, String subtitle, Function0 onClick, Modifier modifier, int flags) {
		this.mode = 1;
		this.title = title;
		this.subtitle = subtitle;
		this.onClick = onClick;
		this.modifier = modifier;
	}

	@Override
	public Object invoke(Object var1, Object var2) {
		int dirty;

		switch (mode) {

			// === Вариант 0: ContactCellsKt.myselfCell(...) ===
			case 0: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				// myselfCell receives k_2.w(3073) and copyableField receives k_2.w(1); both get
				// the stored fields in the same order.
				dirty = k_2.w(3073);
				ContactCellsKt.myselfCell(
						dirty, composer, modifier, title, subtitle, onClick
				);
				return Unit.INSTANCE;
			}

			// === Вариант 1: CalviRiaRequisitesContent.copyableField(...) ===
			default: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				dirty = k_2.w(1);
				CalviRiaRequisitesContent.copyableField(
						dirty, composer, modifier, title, subtitle, onClick
				);
				return Unit.INSTANCE;
			}
		}
	}
}
