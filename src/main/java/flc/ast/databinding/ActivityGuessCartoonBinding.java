/*
 * Holds typed references to the views of the ActivityGuessCartoon layout, so callers use fields
 * instead of id lookups. The constructor takes each view as an argument, stores it in a final
 * field, and passes the three leading arguments on unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGuessCartoonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final ImageView ivSound;

  /**
   * Typed as StkEvent5Container, the type that BaseAc.getStartEvent5 accepts.
   */
  @NonNull
  public final StkEvent5Container rlEv5Container;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The two lists differ in type: rvList is a plain RecyclerView and rvSelOption is a
   * StkRecycleView.
   */
  @NonNull
  public final StkRecycleView rvSelOption;

  @NonNull
  public final TextView tvPass;

  /**
   * Parameters follow the alphabetical order of the fields. Five are ImageViews, so swapping two
   * of them still compiles but wires the wrong views.
   */
  public ActivityGuessCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RoundImageView ivImage, ImageView ivNext, ImageView ivPre, ImageView ivPrompt, ImageView ivSound, StkEvent5Container rlEv5Container, RecyclerView rvList, StkRecycleView rvSelOption, TextView tvPass) {
    // The base class gets the binding component, the root view and the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.ivPrompt = ivPrompt;
    this.ivSound = ivSound;
    this.rlEv5Container = rlEv5Container;
    this.rvList = rvList;
    this.rvSelOption = rvSelOption;
    this.tvPass = tvPass;
  }
}
