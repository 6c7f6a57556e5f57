/*
 * Holds typed references to the views of the classify-detail screen, so screen code reaches them
 * as fields instead of looking them up by id. The subclass constructor sets every field once, and
 * because the fields are final, they stay the same for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityClassifyDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout freshLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkEvent5Container rlEv5Container;

  @NonNull
  public final StkEvent5Container rlEv5Container1;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive in
   * this class's parameter order, which the subclass must follow when it picks them out of its
   * bindings array.
   */
  public ActivityClassifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout freshLayout, ImageView ivBack, StkEvent5Container rlEv5Container,
      StkEvent5Container rlEv5Container1, StkRecycleView rvList, TextView tvNoData,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freshLayout = freshLayout;
    this.ivBack = ivBack;
    this.rlEv5Container = rlEv5Container;
    this.rlEv5Container1 = rlEv5Container1;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }
}
