/*
 * Binds an option list item made of a text view inside a StkFrameLayout root, with no variables.
 * The public constructor asks mapBindings for two slots, the root and tvOption. The private
 * constructor passes the text view to the parent, clears the root's tag, and schedules a pass that
 * only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import sshky.wjglq.rena.R;

import stark.common.basic.view.container.StkFrameLayout;

public class ItenRvDmOptionStyleBindingImpl extends ItenRvDmOptionStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOption, 1);
    }

    public ItenRvDmOptionStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItenRvDmOptionStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange never has a field to react to and always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((StkFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the first executeBindings. invalidateAll in the constructor narrows
     * the value to 1 before that pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
