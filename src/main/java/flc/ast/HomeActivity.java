/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing them,
 * not by replacing them. initView builds the tab array and the fragment array. For each tab it
 * reuses any fragment the fragment manager already holds under the tag "tab" plus its index, then
 * calls showTab(0). onClick sends tab taps to showTab, and sends the rank view to RankActivity
 * after setting that activity's static hash id. mTabs and mFragments share indexes, so slot i of
 * each must describe the same tab.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.RankActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ClassifyFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.WallpaperFragment;

import sshky.wjglq.rena.R;

/**
 * The start: three tabs, one shown at a time, and the entry to the rank list.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * The resource tag that the rank list shows.
     */
    public static final String RANK_HASH_ID = "tagRank";

    /**
     * Indexed like mTabs: 0 classify, 1 wallpaper, 2 guess. initView fills every slot before its
     * first showTab call, so showTab never sees a null entry.
     */
    private final Fragment[] mFragments = new Fragment[3];
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvClassify, mDataBinding.tvWallpaper, mDataBinding.tvGuess};
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setOnClickListener(this);
            // A fragment that the manager restored is reused instead of being added twice.
            mFragments[i] = manager.findFragmentByTag("tab" + i);
        }
        // Only slots that the manager did not hand back get a new fragment, so each tab has
        // exactly one instance.
        if (mFragments[0] == null) mFragments[0] = new ClassifyFragment();
        if (mFragments[1] == null) mFragments[1] = new WallpaperFragment();
        if (mFragments[2] == null) mFragments[2] = new GuessFragment();
        mDataBinding.tvRank.setOnClickListener(this);
        showTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvRank) {
            // Set before startActivity, so the static value is already in place when the new
            // activity is created.
            RankActivity.sHashId = RANK_HASH_ID;
            startActivity(RankActivity.class);
            return;
        }
        // A click on any view other than the rank view and the three tabs matches no index and
        // does nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (v == mTabs[i]) showTab(i);
        }
    }

    /**
     * Builds one transaction over all tabs: the chosen fragment is shown, or added on first use,
     * and each other fragment that is already added is hidden. For example, showTab(1) just after
     * start hides fragment 0, adds fragment 1, and leaves fragment 2 alone because it was never
     * added.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            mTabs[i].setSelected(i == index);
            if (i != index) {
                if (mFragments[i].isAdded()) transaction.hide(mFragments[i]);
            } else if (mFragments[i].isAdded()) {
                transaction.show(mFragments[i]);
            } else {
                // The tag must equal the one initView looks up, so a recreated activity finds this
                // fragment instead of adding a second copy.
                transaction.add(R.id.flContainer, mFragments[i], "tab" + i);
            }
        }
        // commitNow applies the change at once, so isAdded already reads true on the next showTab
        // call.
        transaction.commitNow();
    }
}
