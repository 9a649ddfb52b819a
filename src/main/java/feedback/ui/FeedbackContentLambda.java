package feedback.ui;

import alignment.HorizontalAlignment;

import app.cardless.ui2.EventDispatchLambda;

import app.bundle.BundleFactory;

import app.compose6.BackgroundModifiers;

import app.data.ModifierDefaults;

import app.events.EventInvoker;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i1_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;

import checks.PreconditionChecks;

import graphics.ColorTokens;
import graphics.SurfaceShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors;

/// Лямбда экрана обратной связи с тремя режимами:
///  - 0: основное содержимое экрана
///  - 1: заголовок (FeedbackComponents.renderFeedbackHeader)
///  - 2: элемент с обработчиком onAction
public final class FeedbackContentLambda implements Function2 {

	@Override
	public Object invoke(Object var1, Object var2) {
		// mode is fixed by the constructor; 0 and 1 have their own cases, and 2 or any other value
		// falls to default.
		switch (mode) {
			// === Основной UI-контент экрана ===
			case 0: {
				Composer composer = (Composer) var1;

				// Собираем флаги состояния Compose
				int flags = ((Integer) var2).intValue();
				// The body runs only when composer.shouldExecute agrees; with flags & 3 == 2 its second
				// argument is false, and the else branch calls composer.skipToGroupEnd() instead of emitting
				// anything.
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					FeedbackColors colors = this.colors;
					// Внешний контейнер с фоном (Box), внутри — Column
					long backgroundColor = colors.getBackgroundColor();
					SurfaceShape shape = ColorTokens.defaultShape;
					Modifier companion = j_2.b;
					Modifier baseModifier = BackgroundModifiers.background(companion, backgroundColor, shape);
					Modifier fillMaxSize = b3_2.c;
					Modifier boxModifier = j2_2.k(baseModifier.l(fillMaxSize));
					MeasurePolicy boxPolicy = s_2.d(androidx.compose.ui.b.a, false);

					// The key hash and locals are read before the Box node is opened, so they come
					// from the enclosing position.
					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier finalNode = BundleFactory.materialize(composer, boxModifier);

					var nodeFactory = ModifierDefaults.defaultLayoutScope;
					// If composer.getApplier() is null, k_2.j() runs and throw null then raises
					// NullPointerException, so nothing below it runs.
					if (composer.getApplier() == null) {
						k_2.j();
						throw null;
					}

					// Opens the Box; the second composer.endNode() at the end of this branch closes it,
					// and every child in between belongs to it.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					// Связываем параметры каркаса
					var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
					// The Column below applies the same setters in the same order; keep the two
					// blocks in step.
					k_2.t(composer, boxPolicy, setMeasurePolicy);
					var setCompositionLocals = ModifierDefaults.defaultPlacementScope;
					k_2.t(composer, locals, setCompositionLocals);

					Integer keyHashValue = keyHash;
					var intSetter = ModifierDefaults.defaultDrawScope;
					k_2.i(composer, keyHashValue, intSetter);
					var nodeModifierHook = ModifierDefaults.defaultPointerScope;
					k_2.q(composer, nodeModifierHook);
					var setModifier = ModifierDefaults.defaultLookaheadScope;
					k_2.t(composer, finalNode, setModifier);

					// Everything up to the first composer.endNode() is placed inside this Column.
					MeasurePolicy columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
					int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
					Modifier columnNode = BundleFactory.materialize(composer, fillMaxSize);
					if (composer.getApplier() == null) {
						k_2.j();
						throw null;
					}

					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					k_2.t(composer, columnPolicy, setMeasurePolicy);
					k_2.t(composer, columnLocals, setCompositionLocals);
					androidx.compose.runtime.k_2.i(composer, columnKeyHash, intSetter); androidx.compose.runtime.k_2.q(composer, nodeModifierHook);
					k_2.t(composer, columnNode, setModifier);

					// === 1. Информационный блок ===
					FeedbackComponents.renderInfoBlock(colors, composer, 0);

					// Отступ
					float smallSpace = 8;
					j2_2.c(composer, b3_2.e(companion, smallSpace));

					// === 2. Плейсхолдеры ===
					androidx.compose.ui.c_2 alignment = androidx.compose.ui.b.n;
					FeedbackComponents.renderSkeleton(180, 30, new i1_2(alignment), 0, composer, 54, 8);

					j2_2.c(composer, b3_2.e(companion, 12));

					FeedbackComponents.renderSkeleton(124, 18, new i1_2(alignment), 0, composer, 54, 8);
					float largeSpace = 30;
					j2_2.c(composer, b3_2.e(companion, largeSpace));

					float horizontalPadding = 24;
					Modifier textFieldModifier = j2_2.o(companion, horizontalPadding, 0.0f, 2);
					FeedbackComponents.renderSkeleton(230, 18, textFieldModifier, 0, composer, 438, 8);

					// Разделитель
					j2_2.c(composer, b3_2.e(companion, largeSpace));

					FeedbackComponents.renderPreviewLayout(composer, 0);
					j2_2.c(composer, b3_2.e(companion, smallSpace));

					Modifier searchStyle = j2_2.o(companion, horizontalPadding, 0.0f, 2);
					FeedbackComponents.renderSkeleton(146, 40, searchStyle, 16, composer, 3510, 0);

					// Растягивающийся отступ с весом 1
					if (!(1.0f > 0.0)) {
						PreconditionChecks.fail("invalid weight; must be greater than zero");
					}

					// The weighted spacer takes the space left in the Column, which pushes the
					// skeleton card to the bottom.
					j2_2.c(composer, new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));

					FeedbackComponents.renderSkeletonCard(composer, 0);

					// Closes the Column; the submit button below is added to the Box, outside the
					// Column.
					composer.endNode();

					// === Кнопка отправки отзыва ===
					Modifier buttonFill = j2_2.s(companion);
					HorizontalAlignment alignHorizontal = androidx.compose.ui.b.b;
					Modifier buttonModifier = w_2.a.g(buttonFill, alignHorizontal);

					// Обработчик события кнопки
					Function1 onAction = this.onAction;
					// The handler is rebuilt only when onAction changed or the slot still holds
					// androidx.compose.runtime.Composer.Companion.getEmpty(); otherwise the stored EventInvoker is reused
					// across recompositions.
					boolean isActionChanged = composer.changed(onAction);
					Object rememberVal = composer.rememberedValue();

					if (isActionChanged || rememberVal == androidx.compose.runtime.Composer.Companion.getEmpty()) {
						rememberVal = new EventInvoker(29, onAction);
						composer.updateRememberedValue(rememberVal);
					}

					FeedbackComponents.renderSubmitButton(buttonModifier, colors, (Function0) rememberVal, composer, 0);

					// Closes the Box opened at the top; it must pair with the first composer.startReusableNode()
					// call.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}

				return Unit.INSTANCE;
			}

			// === Заголовок экрана ===
			case 1: {
				Composer composer = (Composer) var1;
				((Integer) var2).intValue();

				// Header mode ignores the incoming flags and always passes k_2.w(1).
				int dirty = k_2.w(1);

				FeedbackComponents.renderFeedbackHeader(onAction, colors, composer, dirty);
				return Unit.INSTANCE;
			}

			default: {
				Composer composer = (Composer) var1;
				int flags = ((Integer) var2).intValue();
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					Function1 onAction = this.onAction;
					boolean isActionChanged = composer.changed(onAction);
					Object rememberVal = composer.rememberedValue();

					// Uses the same remember rule as mode 0, but stores an EventDispatchLambda.
					if (isActionChanged || rememberVal == androidx.compose.runtime.Composer.Companion.getEmpty()) {
						rememberVal = new EventDispatchLambda(20, onAction);
						composer.updateRememberedValue(rememberVal);
					}

					com.bumptech.glide.d_2.m((Function0) rememberVal, this.colors, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}

				return Unit.INSTANCE;
			}
		}
	}

	// === Используемые поля ===
	public final int mode;
	public final Function1 onAction;
	public final FeedbackColors colors;

	/// === Конструкторы ===
	/// Основной контент экрана
	public FeedbackContentLambda(FeedbackColors colors, Function1 onAction) {
		// The three constructors differ only in parameter types and order; the overload the caller
		// picks fixes mode.
		this.mode = 0;
		this.colors = colors;
		this.onAction = onAction;
	}

	/// Заголовок экрана
	public FeedbackContentLambda(Function1 onAction, FeedbackColors colors, int dummy) {
		// dummy is ignored; it only keeps this overload apart from the mode 2 one with the same
		// types.
		this.mode = 1;
		this.onAction = onAction;
		this.colors = colors;
	}

	/// Элемент с обработчиком onAction (mode = 2)
	public FeedbackContentLambda(Function1 onAction, FeedbackColors colors) {
		this.mode = 2;
		this.onAction = onAction;
		this.colors = colors;
	}

}
