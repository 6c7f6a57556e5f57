/*
 * Offers one enter button that starts the guessing game from its first level.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.GuessCartoonActivity;
import flc.ast.databinding.FragmentGuessBinding;

import sshky.wjglq.rena.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initView() {
        mDataBinding.ivEnter.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that FastClickUtil treats as too soon after the last one, so a single tap
        // cannot open the game twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivEnter) {
            // Resetting the static index before startActivity makes every entry begin at level 0.
            GuessCartoonActivity.sPassIndex = 0;
            startActivity(GuessCartoonActivity.class);
        } else {
            super.onClick(v);
        }
    }
}
