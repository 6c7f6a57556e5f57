/*
 * Holds the views of the wallpaper fragment layout: a StkEvent5Container, the ivChange image and a
 * StkRecycleView list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final StkRecycleView rvWallpaper;

  /**
   * Parameters follow the alphabetical order of the fields. Each argument has its own type, so a
   * wrong order is a compile error.
   */
  public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container event5Container, ImageView ivChange, StkRecycleView rvWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivChange = ivChange;
    this.rvWallpaper = rvWallpaper;
  }
}
