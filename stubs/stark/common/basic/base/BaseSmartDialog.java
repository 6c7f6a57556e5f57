/* Stand-in for the maker's framework dialog base (not to be had here): binds getLayoutId() and calls initView. */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {
    protected DB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        mDataBinding = BaseNoModelActivity.bind(this, root);
        setContentView(root);
        initView(root);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);
}
