/*
 * Wraps a cell composable as a Function2 over a Composer and an Integer; the cell takes two
 * strings, a squircle model, a modifier, an enabled flag and a click callback. The constructor's
 * parameter order selects the target. Title first gives ContactCellsKt.contactCell, and model
 * first gives BankItemCells.bankItemCell. Both branches pass the same arguments in the same order,
 * so the two targets must accept the same signature.
 */
package app.contacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.ui.bankitem.BankItemCells;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents$ViennaSquircleModel;

/// Варианты лямбд, используемых в ContactCellsKt и BankItemCells.
/// Основная задача — обёртка над @Composable-функциями для параметрического рендеринга.
public final class SquircleCellLambda implements Function2 {
	public final String title;
	public final String subtitle;
	public final ViennaSquircleCellContents$ViennaSquircleModel model;
	public final Modifier modifier;
	public final boolean enabled;
	public final Function0 onClick;
	/**
	 * OR-ed with 1 and passed through k_2.w on each invoke; for example, changed 4 makes the call
	 * receive k_2.w(5).
	 */
	public final int changed;
	/**
	 * Passed to the target unchanged, unlike changed.
	 */
	public final int changed1;

	/**
	 * Set to 0 or 1 by the constructors; invoke sends every value other than 0 to bankItemCell.
	 */
	public final int mode;

	/// === Конструкторы ===

	public SquircleCellLambda(
			String title,
			String subtitle,
			ViennaSquircleCellContents$ViennaSquircleModel model,
			Modifier modifier,
			boolean enabled,
			Function0 onClick,
			int changed,
			int changed1
	) {
		this.mode = 0;
		this.title = title;
		this.subtitle = subtitle;
		this.model = model;
		this.modifier = modifier;
		this.enabled = enabled;
		this.onClick = onClick;
		this.changed = changed;
		this.changed1 = changed1;
	}

	public SquircleCellLambda(
			ViennaSquircleCellContents$ViennaSquircleModel model,
			String title,
			Modifier modifier,
			String subtitle,
			boolean enabled,
			Function0 onClick,
			int changed,
			int changed1
	) {
		this.mode = 1;
		this.model = model;
		this.title = title;
		this.modifier = modifier;
		this.subtitle = subtitle;
		this.enabled = enabled;
		this.onClick = onClick;
		this.changed = changed;
		this.changed1 = changed1;
	}

	/// === Основной вызов ===
	@Override
	public Object invoke(Object var1, Object var2) {
		switch (mode) {

			// === Mode 0: ContactCellsKt.contactCell(...) ===
			case 0: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				// The Integer passed to invoke is unboxed and dropped; the value given to the
				// target comes from the stored changed instead.
				int dirty = k_2.w(this.changed | 1);
				ContactCellsKt.contactCell(
						dirty,
						this.changed1,
						composer,
						this.modifier,
						this.title,
						this.subtitle,
						this.onClick,
						this.model,
						this.enabled
				);
				return Unit.INSTANCE;
			}

			// === Mode 1: BankItemCells.bankItemCell(...) ===
			default: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();
				int dirty = k_2.w(this.changed | 1);
				BankItemCells.bankItemCell(
						dirty,
						this.changed1,
						composer,
						this.modifier,
						this.title,
						this.subtitle,
						this.onClick,
						this.model,
						this.enabled
				);
				return Unit.INSTANCE;
			}
		}
	}
}
