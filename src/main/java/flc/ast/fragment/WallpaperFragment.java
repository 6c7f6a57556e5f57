/*
 * Loads wallpapers into a three-column grid, lets the user reshuffle them, and opens a detail
 * screen for the tapped one. Fetched items are appended to mBeans, which the adapter is given and
 * the shuffle reorders. A tap passes the item's read_url through a static field of
 * WallpaperDetailActivity before starting it.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sshky.wjglq.rena.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResourceBean;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    /**
     * Grows with each successful request, because results are added to it rather than replacing
     * earlier ones.
     */
    private List<StkResourceBean> mBeans = new ArrayList<>();
    private WallpaperAdapter mWallpaperAdapter;

    private void getWallpaperData() {
        String pathUrl = "https://resource.example/resource/getTagResourceList/vGuXg4Xpe4F";
        StkApi.getTagResourceList(this, pathUrl, StkApi.createParamMap(1, 20), new ResultCallback<List<StkResourceBean>>() {
                    @Override
                    public void onResult(boolean isSuc, String msg, @Nullable List<StkResourceBean> data) {
                        if (isSuc) {
                            // Appends the new items and then hands the whole list to the adapter,
                            // so a second success would show old and new items together.
                            mBeans.addAll(data);
                            mWallpaperAdapter.setList(mBeans);
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        mDataBinding.rvWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperAdapter = new WallpaperAdapter();
        mDataBinding.rvWallpaper.setAdapter(mWallpaperAdapter);

        mWallpaperAdapter.setOnItemClickListener(this);
        mDataBinding.ivChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that FastClickUtil reports as too quick, so a double tap does not shuffle
        // twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivChange) {
            // Shuffles mBeans in place. An empty list stays empty, while a list A, B, C may become
            // C, A, B.
            Collections.shuffle(mBeans);
            mWallpaperAdapter.setList(mBeans);
            // Forces a full redraw after the reorder.
            mWallpaperAdapter.notifyDataSetChanged();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        getWallpaperData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the current order, so after a shuffle it picks the wallpaper now shown
        // at that spot.
        WallpaperDetailActivity.sWallpaperUrl = mWallpaperAdapter.getItem(position).getRead_url();
        startActivity(WallpaperDetailActivity.class);
    }
}
