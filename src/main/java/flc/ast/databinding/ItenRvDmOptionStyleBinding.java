/*
 * Holds an option item's one text view in a final field, set in the constructor after the base
 * binding is built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItenRvDmOptionStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  public ItenRvDmOptionStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }
}
