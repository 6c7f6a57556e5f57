/*
 * Holds the views of the pass dialog layout: back and next images, a RoundImageView and a title
 * text. Each is stored once, in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class DialogPassStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments go in alphabetical order of field name. ivBack and ivNext share a type, so swapping
   * them would compile without error.
   */
  public DialogPassStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RoundImageView ivImage, ImageView ivNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivNext = ivNext;
    this.tvTitle = tvTitle;
  }
}
