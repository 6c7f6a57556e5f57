/*
 * Binds each StkResourceBean as a wallpaper tile, loading its read URL rather than its thumbnail
 * URL into ivImage.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperStyleBinding;

import sshky.wjglq.rena.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class WallpaperAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRvWallpaperStyleBinding> {
    public WallpaperAdapter() {
        super(R.layout.item_rv_wallpaper_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvWallpaperStyleBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemRvWallpaperStyleBinding dataBinding = holder.getDataBinding();
        // thumbnail(0.1f) makes Glide first show a copy at a tenth of the target size while the
        // full image loads, e.g. a 1080-pixel-wide view first gets about 108 pixels.
        Glide.with(dataBinding.ivImage.getContext()).load(item.getRead_url()).thumbnail(0.1f).into(dataBinding.ivImage);
    }

}
