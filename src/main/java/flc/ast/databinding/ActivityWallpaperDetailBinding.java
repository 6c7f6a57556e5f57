/*
 * Keeps final, typed references to the two frames and five images of the ActivityWallpaperDetail
 * layout. Each is set once, in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  /**
   * flModify and flPreview are both FrameLayouts, and ivPreviewBack is a separate view from
   * ivPreview, so each pair can be driven on its own.
   */
  @NonNull
  public final FrameLayout flModify;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPreviewBack;

  /**
   * Parameters follow the alphabetical order of the fields. Five are ImageViews, so two swapped
   * arguments would compile yet bind the wrong views.
   */
  public ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flModify, FrameLayout flPreview, ImageView ivBack, ImageView ivDownload, ImageView ivImage, ImageView ivPreview, ImageView ivPreviewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flModify = flModify;
    this.flPreview = flPreview;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivImage = ivImage;
    this.ivPreview = ivPreview;
    this.ivPreviewBack = ivPreviewBack;
  }
}
