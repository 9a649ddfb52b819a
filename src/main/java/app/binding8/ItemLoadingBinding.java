/*
 * Holds direct references to the views of one loading list item, so callers reach the image,
 * title, subtitle and skeleton placeholder without looking them up again. The constructor only
 * stores the views it is given and creates or inflates nothing. getRoot hands back the outer
 * LinearLayout, which is the view a ViewBinding consumer attaches to a parent.
 */
package app.binding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.skeleton.ViennaSkeletonView;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ItemLoadingBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final FrameLayout frameLayout;

  public final AppCompatImageView imageView;

  public final ViennaTextView subtitleView;

  public final ViennaTextView titleView;

  public final ViennaSkeletonView skeletonView;

  public ItemLoadingBinding(final LinearLayout rootView,
      final FrameLayout frameLayout, final AppCompatImageView imageView,
      final ViennaTextView subtitleView, final ViennaTextView titleView,
      final ViennaSkeletonView skeletonView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.skeletonView = skeletonView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
