/*
 * Turns a string into a bitmap of a text bubble. The constructor inflates the bubble layout and
 * takes its first child as a RotationLayout. It then finds the text view inside that child and
 * gives the container a white BubbleDrawable background plus the drawable's padding.
 * renderToBitmap reuses those same views on each call: it sets the text, measures and lays out the
 * container at its natural size, and draws it into a new transparent ARGB_8888 bitmap.
 */
package app.ui.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

import app.material.drawables.IdResources;
import app.material.drawables.LayoutResources;

public final class BubbleIconRenderer {
    public final Context context;
    public final ViewGroup container;
    public final RotationLayout rotationLayout;
    public TextView textView;

    public BubbleIconRenderer(Context context) {
        this.context = context;
        BubbleDrawable bubbleDrawable = new BubbleDrawable(context);
        this.container = (ViewGroup) LayoutInflater.from(context).inflate(LayoutResources.amu_text_bubble, null);
        // The layout's first child must be a RotationLayout, or this cast throws
        // ClassCastException.
        RotationLayout rotationLayout = (RotationLayout) this.container.getChildAt(0);
        this.rotationLayout = rotationLayout;
        this.textView = (TextView) rotationLayout.findViewById(IdResources.amu_text);
        bubbleDrawable.color = -1;
        setBubbleBackground(bubbleDrawable);
        int amu_Bubble_TextAppearance_Dark = com.google.maps.android.R.style.amu_Bubble_TextAppearance_Dark;
        TextView textView = this.textView;
        if (textView != null) {
            textView.setTextAppearance(context, amu_Bubble_TextAppearance_Dark);
        }
    }

    public final Bitmap renderToBitmap(String text) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText(text);
        }
        // Mode 0 is UNSPECIFIED, so the container takes whatever size its content asks for.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        this.container.measure(measureSpec, measureSpec);
        int measuredWidth = this.container.getMeasuredWidth();
        int measuredHeight = this.container.getMeasuredHeight();
        this.container.layout(0, 0, measuredWidth, measuredHeight);
        // A measured width or height of zero makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0);
        this.container.draw(new Canvas(bitmap));
        return bitmap;
    }

    public final void setBubbleBackground(Drawable drawable) {
        this.container.setBackgroundDrawable(drawable);
        // The drawable's insets become the container padding so the text sits inside the bubble; a
        // null drawable resets the padding to zero.
        if (drawable != null) {
            Rect rect = new Rect();
            drawable.getPadding(rect);
            this.container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
            return;
        }
        this.container.setPadding(0, 0, 0, 0);
    }
}
