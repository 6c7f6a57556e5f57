/*
 * Wraps the guess fragment layout, whose single tracked view is the ivEnter image.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnter;

  /**
   * The single view is stored in a final field after the base class gets its three arguments.
   */
  public FragmentGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnter = ivEnter;
  }
}
