/*
 * Holds the views of the special list cell: a StkEvent5Container, a round image and a description
 * text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ItemRvSpecialStyleBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  /**
   * Parameters follow field order. All three types differ, so a misordered call does not compile.
   */
  public ItemRvSpecialStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container event5Container, RoundImageView ivImage, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
  }
}
