/*
 * Shows one category's resources as a paged pull-to-refresh list. The category comes from the
 * static title and hash id, which must be set before the screen starts. initView compares the
 * title with four string resources to pick one adapter, layout manager and padding. initData
 * attaches a header and footer to the refresh layout and calls autoRefresh, whose onRefresh loads
 * page 1. Each response goes through the same title chain into the adapter built in initView, and
 * tapping an item opens its read url in BaseWebviewActivity.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.SizeUtils;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.CartoonAdapter;
import flc.ast.adapter.SpecialAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.adapter.VideoMoreAdapter;
import flc.ast.databinding.ActivityClassifyDetailBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import sshky.wjglq.rena.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.bean.StkResourceBean;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ClassifyDetailActivity extends BaseAc<ActivityClassifyDetailBinding> {
    /**
     * One-based page index, sent with a page size of 20. onRefresh resets it to 1 and onLoadMore
     * advances it before each request. The callback compares it with 1 to choose between replacing
     * and appending.
     */
    private int page = 1;

    /**
     * Only the adapter matching the title branch in initView is created; the others stay null. The
     * callback and the click handler reach them through the same title or adapter-type tests, so
     * those chains must stay in step with initView. mCartoonAdapter serves both the new-cartoon
     * title and any unmatched title.
     */
    private CartoonAdapter mCartoonAdapter;
    private SpecialAdapter mSpecialAdapter;
    private VideoAdapter mVideoAdapter;
    private VideoMoreAdapter mVideoMoreAdapter;

    /**
     * Static, so shared by every instance. Both must be set before the activity starts, because
     * initView and each callback read them and a null title throws on the first equals call. The
     * hash id is appended to the request path.
     */
    public static String sMoreListTitle;
    public static String sMoreListHashId;


    @Override
    public void initView() {
        // The top event container is started for every title. Non-special titles also start the
        // second container, while the special list hides it.
        getStartEvent5(mDataBinding.rlEv5Container);
        mDataBinding.tvTitle.setText(sMoreListTitle);
        mDataBinding.ivBack.setOnClickListener(this);
        // Special list: a single-column linear layout with no side padding.
        if (sMoreListTitle.equals(getString(R.string.special_text))) {
            mDataBinding.rlEv5Container1.setVisibility(View.GONE);

            mSpecialAdapter = new SpecialAdapter();
            mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
            mDataBinding.rvList.setAdapter(mSpecialAdapter);
            mDataBinding.rvList.setPadding(0, 0, 0, 0);

            mSpecialAdapter.setOnItemClickListener(this);

            // The adapter gets a callback that routes each container it passes over to this
            // activity's getStartEvent5, so containers inside list rows are started the same way
            // as the page's own.
            mSpecialAdapter.listener = new SpecialAdapter.Event5Listener() {
                @Override
                public void getStartEvent5(StkEvent5Container container) {
                    ClassifyDetailActivity.this.getStartEvent5(container);
                }
            };


        } else {
            // Video list: a two-column grid with 18dp left and 8dp right padding.
            if (sMoreListTitle.equals(getString(R.string.video_text))) {
                mDataBinding.rlEv5Container1.setVisibility(View.VISIBLE);
                getStartEvent5(mDataBinding.rlEv5Container1);

                mVideoMoreAdapter = new VideoMoreAdapter();
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
                mDataBinding.rvList.setAdapter(mVideoMoreAdapter);

                mVideoMoreAdapter.setOnItemClickListener(this);

                mDataBinding.rvList.setPadding(SizeUtils.dp2px(18), 0, SizeUtils.dp2px(8), 0);


            } else {
                // New-cartoon list: a two-column grid with 4dp right padding, the same setup as
                // the fallback branch below.
                if (sMoreListTitle.equals(getString(R.string.new_cartoon_text))) {
                    mDataBinding.rlEv5Container1.setVisibility(View.VISIBLE);
                    getStartEvent5(mDataBinding.rlEv5Container1);
                    mCartoonAdapter = new CartoonAdapter();
                    mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
                    mDataBinding.rvList.setAdapter(mCartoonAdapter);

                    mCartoonAdapter.setOnItemClickListener(this);

                    mDataBinding.rvList.setPadding(SizeUtils.dp2px(18), 0, SizeUtils.dp2px(4), 0);

                } else {
                    // Recently-seen list: a three-column grid with left padding only.
                    if (sMoreListTitle.equals(getString(R.string.recently_see_title))) {
                        mDataBinding.rlEv5Container1.setVisibility(View.VISIBLE);
                        getStartEvent5(mDataBinding.rlEv5Container1);
                        mVideoAdapter = new VideoAdapter();
                        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
                        mDataBinding.rvList.setAdapter(mVideoAdapter);
                        mVideoAdapter.setOnItemClickListener(this);

                        mDataBinding.rvList.setPadding(SizeUtils.dp2px(18), 0, 0, 0);

                    }else{
                        // Any other title falls back to the cartoon grid.
                        mDataBinding.rlEv5Container1.setVisibility(View.VISIBLE);
                        getStartEvent5(mDataBinding.rlEv5Container1);
                        mCartoonAdapter = new CartoonAdapter();
                        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
                        mDataBinding.rvList.setAdapter(mCartoonAdapter);

                        mCartoonAdapter.setOnItemClickListener(this);

                        mDataBinding.rvList.setPadding(SizeUtils.dp2px(18), 0, SizeUtils.dp2px(4), 0);
                    }
                }
            }
        }
    }

    /**
     * Requests the current page of the tag resource list for sMoreListHashId, 20 items at a time,
     * and feeds the result into the adapter chosen in initView. isRefresh only decides which
     * finish call stops the indicator; the page number alone decides whether data replaces or
     * extends the list, so a refresh must set page to 1 first. Example: autoRefresh gives page 1
     * with isRefresh true, so the list is replaced and finishRefresh runs; a later pull-up gives
     * page 2, so addData and a load-more finish run.
     */
    private void getMovieListData(boolean isRefresh) {
        StkApi.getTagResourceList(this, "https://api.example/resource/getTagResourceList/" + sMoreListHashId, StkApi.createParamMap(page, 20), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkResourceBean> data) {
                if (isSuccess) {
                    mDataBinding.freshLayout.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    // Page 1 replaces the whole list, so a refresh drops earlier pages; any later
                    // page is appended.
                    if (page == 1) {
                        if (sMoreListTitle.equals(getString(R.string.special_text))) {
                            mSpecialAdapter.setList(data);
                        } else {
                            if (sMoreListTitle.equals(getString(R.string.video_text))) {
                                mVideoMoreAdapter.setList(data);
                            } else {
                                if (sMoreListTitle.equals(getString(R.string.new_cartoon_text))) {
                                    mCartoonAdapter.setList(data);
                                } else {
                                    if (sMoreListTitle.equals(getString(R.string.recently_see_title))) {
                                        mVideoAdapter.setList(data);
                                    } else {
                                        mCartoonAdapter.setList(data);
                                    }
                                }
                            }
                        }
                    } else {
                        if (sMoreListTitle.equals(getString(R.string.special_text))) {
                            mSpecialAdapter.addData(data);
                        } else {
                            if (sMoreListTitle.equals(getString(R.string.video_text))) {
                                mVideoMoreAdapter.addData(data);
                            } else {
                                if (sMoreListTitle.equals(getString(R.string.new_cartoon_text))) {
                                    mCartoonAdapter.addData(data);
                                } else {
                                    if (sMoreListTitle.equals(getString(R.string.recently_see_title))) {
                                        mVideoAdapter.addData(data);
                                    } else {
                                        mCartoonAdapter.addData(data);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Any failure, including one during load-more, hides the whole list behind the
                    // no-data view and shows the returned message as a toast.
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.freshLayout.setVisibility(View.GONE);
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                // A refresh finishes with finishRefresh; a load-more with finishLoadMore or finishLoadMoreWithNoMoreData.
                if (isRefresh) {
                    // The success flag is passed on so the header shows the matching end state.
                    mDataBinding.freshLayout.finishRefresh(isSuccess);
                } else {
                    if (isSuccess) {
                        // A successful page with fewer than 20 items, for example 7, is taken as
                        // the last one and ends with no more data instead of finishLoadMore(true);
                        // a null list still goes to finishLoadMore.
                        if (data != null && data.size() < 20) {
                            mDataBinding.freshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        mDataBinding.freshLayout.finishLoadMore(isSuccess);
                    } else {
                        mDataBinding.freshLayout.finishLoadMore(isSuccess);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Header and footer are set before autoRefresh, which triggers onRefresh and so the first
        // page load.
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so the callback sees a page above 1 and appends.
                page++;
                getMovieListData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMovieListData(true);
            }
        });
        mDataBinding.freshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too soon after the previous one are dropped. The back
        // icon closes the screen; other views go to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() != R.id.ivBack) {
                super.onClick(v);
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify_detail;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's runtime type picks which field to read, matching the single adapter
        // created in initView. Each branch opens the item's read url together with its name in
        // BaseWebviewActivity. An unmatched adapter type does nothing.
        if (adapter instanceof SpecialAdapter) {
            BaseWebviewActivity.open(mContext, mSpecialAdapter.getItem(position).getRead_url(), mSpecialAdapter.getItem(position).getName());
        } else {
            if (adapter instanceof VideoMoreAdapter) {
                BaseWebviewActivity.open(mContext, mVideoMoreAdapter.getItem(position).getRead_url(), mVideoMoreAdapter.getItem(position).getName());
            }else{
                if (adapter instanceof CartoonAdapter) {
                    BaseWebviewActivity.open(mContext, mCartoonAdapter.getItem(position).getRead_url(), mCartoonAdapter.getItem(position).getName());
                } else if (adapter instanceof VideoAdapter) {
                    BaseWebviewActivity.open(mContext, mVideoAdapter.getItem(position).getRead_url(), mVideoAdapter.getItem(position).getName());
                }
            }
        }
    }
}
