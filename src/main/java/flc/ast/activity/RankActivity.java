/*
 * Shows a list of resources for the tag id held in sHashId; the list is fetched when data loads,
 * and tapping an item opens it in a web view. The static id must be set before the screen starts,
 * since the request URL is built from it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.RankAdapter;
import flc.ast.databinding.ActivityRankBinding;

import java.util.List;

import sshky.wjglq.rena.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResourceBean;

public class RankActivity extends BaseAc<ActivityRankBinding> {

    public static String sHashId;

    private RankAdapter mRankAdapter;

    /**
     * Page starts at 1 and nothing in this class changes it, so each load asks for the first 20
     * items.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_rank;
    }

    @Override
    public void initData() {
        getRankData();
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRankAdapter = new RankAdapter();
        mDataBinding.rvList.setAdapter(mRankAdapter);
        mRankAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    private void getRankData() {
        String tagUrl = "https://api.example/resource/getTagResourceList/" + sHashId;
        // createParamMap receives the page number and a page size of 20. Results arrive
        // asynchronously through the callback below.
        StkApi.getTagResourceList(this, tagUrl, StkApi.createParamMap(page, 20), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> data) {
                // A null list means the request gave nothing and msg is shown; a non-null list
                // replaces the adapter contents, and an empty one clears it.
                if (data != null) {
                    mRankAdapter.setList(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped item's read URL in the shared web view screen, titled with the item's
        // name.
        BaseWebviewActivity.open(mContext, mRankAdapter.getItem(position).getRead_url(), mRankAdapter.getItem(position).getName());
    }
}
