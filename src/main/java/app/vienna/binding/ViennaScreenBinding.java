/*
 * Holds typed references to the views of one screen and exposes the outer template as the root
 * through getRoot.
 */
package app.vienna.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaTips;

/**
 * Сгенерированный ViewBinding для экрана виенны.
 */
public final class ViennaScreenBinding implements ViewBinding {
	public final @NonNull ViennaSimpleScreenTemplate screenTemplate;

	public final @NonNull ViennaSimpleScreenTemplate contentTemplate;

	public final @NonNull RecyclerView recyclerView;

	public final @NonNull FrameLayout container;

	public final @NonNull TorleVia actionButton;

	public final @NonNull ViennaTips tips;

	public ViennaScreenBinding( @NonNull ViennaSimpleScreenTemplate rootView, @NonNull ViennaTips tips,
    @NonNull FrameLayout rootFragmentContainer, @NonNull TorleVia startRecognition,
    @NonNull ViennaSimpleScreenTemplate body,
    @NonNull RecyclerView iconPackList) {
        // Parameter names differ from field names: rootView becomes screenTemplate,
        // rootFragmentContainer becomes container, startRecognition becomes actionButton, body
        // becomes contentTemplate, and iconPackList becomes recyclerView.
        this.screenTemplate = rootView;
        this.tips = tips;
        this.container = rootFragmentContainer;
        this.actionButton = startRecognition;
        this.contentTemplate = body;
        this.recyclerView = iconPackList;
    }

    /**
     * Returns the template passed as rootView, not the one passed as body, even though both have
     * the same type.
     */
    @Override
	public final View getRoot() {
		return screenTemplate;
	}

}
