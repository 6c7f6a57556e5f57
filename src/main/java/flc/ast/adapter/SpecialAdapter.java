/*
 * Binds each StkResourceBean as a row with a thumbnail and description, and only the row at
 * adapter position 1 shows an embedded StkEvent5Container. The host sets listener so that it is
 * handed that container to fill whenever that row is bound.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvSpecialStyleBinding;

import sshky.wjglq.rena.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.bean.StkResourceBean;

public class SpecialAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRvSpecialStyleBinding> {
    /**
     * Optional; when null, the container at position 1 is still shown but nothing is asked to fill
     * it.
     */
    public Event5Listener listener;

    public SpecialAdapter() {
        super(R.layout.item_rv_special_style, 0);
    }

    // 由宿主为显示出来的容器加载内容
    public interface Event5Listener {
        /**
         * Called from convert with the now-visible container, so the host is called again each
         * time row 1 is rebound.
         */
        void getStartEvent5(StkEvent5Container container);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvSpecialStyleBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemRvSpecialStyleBinding dataBinding = holder.getDataBinding();

        int position = holder.getAdapterPosition();

        // 使用 Glide 加载图片
        Glide.with(dataBinding.ivImage.getContext())
                .load(item.getThumbnail_url())
                .into(dataBinding.ivImage);

        // 设置描述
        dataBinding.tvDesc.setText(item.getDesc());

        // 仅对第2个项目（索引为1）显示容器，其他项隐藏
        if (position == 1) {
            dataBinding.event5Container.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.getStartEvent5(dataBinding.event5Container);
            }
        } else {
            // Other rows hide the container; without this branch, a recycled holder that once
            // showed row 1 would keep the container visible.
            dataBinding.event5Container.setVisibility(View.GONE);
        }
    }
}
