/*
 * A composable lambda whose mode chooses which ErrorComponents function draws the stored state
 * with onEvent and the Composer passed in as the first argument. The two-argument constructor
 * fixes mode 5, the body that calls ErrorCard only when the composer says it must run and
 * otherwise skips to the group end. The four-argument constructor takes any mode. Modes 0 to 4 and
 * the default ignore the second argument and pass k_2.w(1) as the last argument.
 */
package qrscanner.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.qrscanner.presentation.model.QrScannerErrorState;

public final class QrScannerErrorComposable implements Function2 {
	public final int mode;
	public final QrScannerErrorState state;
	public final Function1 onEvent;

	public QrScannerErrorComposable(QrScannerErrorState qrScannerErrorState, Function1 function1) {
		this.mode = 5;
		this.state = qrScannerErrorState;
		this.onEvent = function1;
	}

	@Override
	public final Object invoke(Object object, Object o2) {
		switch (mode) {
			case 0: {
				Composer $composer = (Composer) object;
				ErrorComponents.ErrorCard(this.state, this.onEvent, $composer, k_2.w(1));
				return Unit.INSTANCE;
			}
			case 1: {
				Composer $composer = (Composer) object;
				ErrorComponents.ErrorButtons(state, onEvent, $composer, k_2.w(1));
				return Unit.INSTANCE;
			}
			case 2: {
				Composer $composer = (Composer) object;
				ErrorComponents.DualButtons(state, onEvent, $composer, k_2.w(1));
				return Unit.INSTANCE;
			}
			case 3: {
				Composer $composer = (Composer) object;
				ErrorComponents.ErrorContent(state, onEvent, $composer, k_2.w(1));
				return Unit.INSTANCE;
			}
			case 4: {
				Composer $composer = (Composer) object;
				ErrorComponents.ErrorSheet(state, onEvent, $composer, k_2.w(1));
				return Unit.INSTANCE;
			}
			case 5: {
				Composer $composer = (Composer) object;
				// The first argument to shouldExecute is false only when the low two bits of
				// $force equal 2: for example 2 gives false, while 0, 1 and 3 give true. Bit 0 is
				// passed as the second argument.
				int $force = ((Integer) o2).intValue();
				if ($composer.shouldExecute(($force & 3) != 2, ($force & 1))) {
					ErrorComponents.ErrorCard(state, onEvent, $composer, 0);
				} else {
					$composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer $composer = (Composer) object;
				ErrorComponents.ErrorView(state, onEvent, $composer, k_2.w(1));
				return Unit.INSTANCE;
			}
		}
	}

	public QrScannerErrorComposable(QrScannerErrorState qrScannerErrorState, Function1 function1, int unused, int mode) {
		this.mode = mode;
		this.state = qrScannerErrorState;
		this.onEvent = function1;
	}
}
