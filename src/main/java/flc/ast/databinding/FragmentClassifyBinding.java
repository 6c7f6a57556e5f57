/*
 * Holds the views of the classify fragment layout: two containers of different types and a
 * StkRecycleView list, set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout event1Container;

  /**
   * A StkEvent5Container, which is the type that BaseAc.getStartEvent5 takes. event1Container is
   * only a FrameLayout.
   */
  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final StkRecycleView rvClassify;

  /**
   * Parameters follow the alphabetical order of the fields, and each has a distinct type, so a
   * misordered call fails to compile.
   */
  public FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout event1Container, StkEvent5Container event5Container, StkRecycleView rvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.rvClassify = rvClassify;
  }
}
