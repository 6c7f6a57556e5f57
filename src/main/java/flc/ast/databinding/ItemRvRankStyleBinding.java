/*
 * Holds the views of the rank list cell: a round image, a rank image and four texts for rank,
 * name, description and hot.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvRankStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Parameters follow alphabetical field order. Four are TextViews, so swapping, for example,
   * tvName and tvRank compiles but shows data in the wrong view.
   */
  public ItemRvRankStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, ImageView ivRank, TextView tvDesc, TextView tvHot, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivRank = ivRank;
    this.tvDesc = tvDesc;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }
}
