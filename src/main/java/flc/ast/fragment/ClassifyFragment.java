/*
 * Shows categories in a two-column grid and opens a detail screen for the tapped one. initView
 * creates the adapter, and initData requests the child tag list from StkApi. The callback fills
 * the adapter on success or toasts the server message on failure. A tap stores the item's hash id
 * and alias in static fields of ClassifyDetailActivity before starting it.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;
import flc.ast.activity.ClassifyDetailActivity;
import flc.ast.adapter.Tab2ClassifyAdapter;
import flc.ast.databinding.FragmentClassifyBinding;

import java.util.List;

import sshky.wjglq.rena.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;

public class ClassifyFragment extends BaseNoModelFragment<FragmentClassifyBinding> {

    private Tab2ClassifyAdapter mTab2ClassifyAdapter;

    private void getClassifyData() {
        String pathUrl = "https://resource.example/resource/getChildTagList/gI3nG7AsgNQ";
        // The callback uses mTab2ClassifyAdapter, so initView must have created the adapter before
        // the result arrives.
        StkApi.getChildTagResourceList(this, pathUrl, StkApi.createParamMap(1, 6), new ResultCallback<List<StkChildResourceBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkChildResourceBean> data) {
                if (isSuc) {
                    // setList replaces whatever the grid showed with this result.
                    mTab2ClassifyAdapter.setList(data);
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_classify;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);

        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 2));
        mTab2ClassifyAdapter = new Tab2ClassifyAdapter();
        mDataBinding.rvClassify.setAdapter(mTab2ClassifyAdapter);

        // The fragment is the listener, and onItemClickCallback below reads the item at the tapped
        // position.
        mTab2ClassifyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both statics must be written before startActivity, since they are the only values handed
        // to the detail screen here.
        ClassifyDetailActivity.sMoreListHashId = mTab2ClassifyAdapter.getItem(position).getHashid();
        ClassifyDetailActivity.sMoreListTitle = mTab2ClassifyAdapter.getItem(position).getAlias();
        startActivity(ClassifyDetailActivity.class);
    }

    @Override
    public void initData() {
        getClassifyData();
    }
}
