/*
 * Exposes the home layout's container frame and four text views as final fields. HomeActivity uses
 * tvClassify, tvWallpaper and tvGuess as its tabs, tvRank as the rank entry, and the id of
 * flContainer as the fragment host.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvGuess;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWallpaper;

  /**
   * Parameters run in alphabetical order of field name. All four TextView arguments share one
   * type, so a swapped pair would not be caught by the compiler.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvClassify, TextView tvGuess, TextView tvRank, TextView tvWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvClassify = tvClassify;
    this.tvGuess = tvGuess;
    this.tvRank = tvRank;
    this.tvWallpaper = tvWallpaper;
  }
}
