/*
 * Builds a static table that turns QrScannerErrorState.ButtonModel.Style ordinals into switch
 * branch numbers: Accent 1, Secondary 2, Ghost 3.
 */
package qrscanner.ui;

import ru.telvoro.qrscanner.presentation.model.QrScannerErrorState;

// Maps button style ordinals to when-branch indices.
public abstract class ButtonStyleMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// Sized by the style count so every ordinal is in range; a style not assigned below maps
		// to 0.
		int[] mapping = new int[QrScannerErrorState.ButtonModel.Style.values().length];
		try {
			mapping[QrScannerErrorState.ButtonModel.Style.Accent.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[QrScannerErrorState.ButtonModel.Style.Secondary.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[QrScannerErrorState.ButtonModel.Style.Ghost.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
