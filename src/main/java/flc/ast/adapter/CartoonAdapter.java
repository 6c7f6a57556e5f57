/*
 * Binds each StkResourceBean to a cartoon-style list row: the base adapter inflates
 * item_rv_cartoon_style, and convert, called by the list for every row it shows, loads the
 * thumbnail URL into ivImage and sets the description text.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCartoonStyleBinding;

import sshky.wjglq.rena.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class CartoonAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRvCartoonStyleBinding> {
    public CartoonAdapter() {
        super(R.layout.item_rv_cartoon_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvCartoonStyleBinding> holder,
                           StkResourceBean item) {
        super.convert(holder, item);
        // DiskCacheStrategy.ALL below keeps both the downloaded original and the resized result on
        // disk, so a row scrolled back into view is served from the cache.
        ItemRvCartoonStyleBinding dataBinding = holder.getDataBinding();

        // 使用 Glide 加载图片
        Glide.with(dataBinding.ivImage.getContext())
                .load(item.getThumbnail_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(dataBinding.ivImage);

        // 设置描述
        dataBinding.tvDesc.setText(item.getDesc());
    }
}
