/*
 * Renders a broker message as styled text with link and pointer handling. The message is formatted
 * into annotated text, with ComposeScreenLambda as the link provider. A PointerInputHandler
 * attached to the modifier receives the same mutable map as that link provider. The invalidator
 * state is shared by the pointer handler and the text-layout listener.
 */
package app.compose15

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.brokerage.CompositionLocals
import app.compose.lambdas4.ComposeScreenLambda
import app.graphics.ColorValue
import app.personinfo.ui.StateSetterListener
import app.pointer.withPointerHandler
import app.ui.compose11.AnnotatedText
import app.ui.compose11.TextStyle2
import app.utils.StringResources
import appcomponent.AppComponentHolder
import compose2.formatBrokerMessage
import norleren.ui.PointerInputHandler
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.presentation.navigation.GlobalNavigator

@Composable
fun BrokerMessageCell(
	brokerMessage: BrokerMessage,
	style: TextStyle2,
	modifier: Modifier,
	color: ColorValue = ColorValue.Unspecified,
	maxLines: Int = Int.MAX_VALUE,
	minLines: Int = 0,
	args: Map<Any, Any?> = emptyMap(),
) {
	// This map is handed to both the link provider and the pointer handler, so they work on the
	// same map.
	val map = mutableMapOf<String, Any>()
	
	// Looked up once, when this cell enters composition.
	val navigator: GlobalNavigator = remember {
		AppComponentHolder.get().getCoreComponent().globalNavigator
	}
	// A remembered reference to the AnnotatedText constructor, which the formatter uses to build
	// the text.
	val formatter = remember<(String) -> AnnotatedText> { ::AnnotatedText }
	
	val value = remember(map, navigator, args) {
		ComposeScreenLambda(
			map = map,
			map2 = args,
			globalNavigator = navigator
		)
	}
	// Formatting runs on every composition. The caller's args reach only the link provider, not
	// the text call below.
	val annotatedText = brokerMessage.formatBrokerMessage(
		textConstructor = formatter,
		linkProvider = value
	)
	
	// Holds any value. The pointer handler and the layout listener both receive this holder.
	val invalidator = remember { mutableStateOf<Any?>(null) }
	
	val context: Context = CompositionLocals.localContext.current
	
	val event = remember(map, context) {
		PointerInputHandler(
			args = map,
			context = context,
			invalidator = invalidator
		)
	}
	
	// Shadows the parameter, so every later use gets the pointer-handling modifier.
	val modifier = modifier.withPointerHandler(
		brokerMessage,
		event
	)
	
	val onTextLayout = remember {
		StateSetterListener<Any>(invalidator = invalidator)
	}
	
	// maxLines is not forwarded; the text is always drawn without a line limit
	StringResources.text(
		annotatedText,
		modifier,
		color,
		minLines,
		Int.MAX_VALUE,
		0,
		emptyMap(),
		onTextLayout,
		style
	)
}
