/*
 * Fills each video list cell from a StkResourceBean: Glide loads the thumbnail URL into ivImage,
 * and the bean's name goes into tvTitle, after the base adapter's own convert has run.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvVideoStyleBinding;

import sshky.wjglq.rena.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

/**
 * Binds a video cell: thumbnail image plus name.
 */
public class VideoAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRvVideoStyleBinding> {
    public VideoAdapter() {
        super(R.layout.item_rv_video_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvVideoStyleBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemRvVideoStyleBinding dataBinding = holder.getDataBinding();
        // Glide is bound to the image view's context, so the load follows that context's
        // lifecycle.
        Glide.with(dataBinding.ivImage.getContext()).load(item.getThumbnail_url()).into(dataBinding.ivImage);
        dataBinding.tvTitle.setText(item.getName());
    }
}
