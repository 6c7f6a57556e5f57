/*
 * Binds each StkResourceBean as a video row: thumbnail, the full name in tvTitle at once, and a
 * shortened name in tvTime computed through RxUtil. doBackground cuts the name and accept puts it
 * on screen; the tag set on tvTime before the request is what lets accept tell whether the row
 * still shows the same item.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvVideoMoreStyleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import sshky.wjglq.rena.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResourceBean;

public class VideoMoreAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRvVideoMoreStyleBinding> {
    public VideoMoreAdapter() {
        super(R.layout.item_rv_video_more_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvVideoMoreStyleBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemRvVideoMoreStyleBinding dataBinding = holder.getDataBinding();

        Glide.with(dataBinding.ivImage.getContext()).load(item.getThumbnail_url()).into(dataBinding.ivImage);

        // 在后台处理名称，再在主线程显示
        // The row's tag names the item it shows now, so a late result for an earlier item is dropped.
        dataBinding.tvTime.setTag(item);
        // RxUtil.create runs doBackground and hands each emitted value to accept. The tag must
        // already name this item before this call, or accept could compare against an older tag.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {

                // The name is cut at the first "$", or if there is none, at the first "#"; e.g.
                // "Ep1$abc" gives "Ep1" and "Ep2#x" gives "Ep2". "$" is escaped because split
                // takes a regular expression.
                if (item.getName().contains("$")) {
                    emitter.onNext(item.getName().split("\\$")[0]);
                } else if (item.getName().contains("#")) {
                    emitter.onNext(item.getName().split("#")[0]);
                } else {
                    emitter.onNext("" + item.getName());
                }
            }

            @Override
            public void accept(String name) {
                // Uses == rather than equals, so only the very same bean object counts; an equal
                // but separate bean bound after a data reload is also treated as stale.
                if (dataBinding.tvTime.getTag() == item) {
                    dataBinding.tvTime.setText(name);
                }
            }
        });

     // tvTitle shows the full name at once; only tvTime waits for the background result.
     dataBinding.tvTitle.setText(item.getName());

    }
}
