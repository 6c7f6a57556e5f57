/*
 * Binds each StkChildResourceBean as an image-only tile, loading its URL into ivImage through
 * Glide.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvTab2ClassifyStyleBinding;

import sshky.wjglq.rena.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class Tab2ClassifyAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemRvTab2ClassifyStyleBinding> {
    public Tab2ClassifyAdapter() {
        super(R.layout.item_rv_tab_2_classify_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvTab2ClassifyStyleBinding> holder,
                           StkChildResourceBean item){
        super.convert(holder, item);
        ItemRvTab2ClassifyStyleBinding dataBinding = holder.getDataBinding();
        // Only the image is set. Glide ties the request to the ImageView, so when a recycled row
        // is bound again, the new load replaces the earlier one for that view.
        Glide.with(dataBinding.ivImage.getContext()).load(item.getUrl())
                .into(dataBinding.ivImage);
    }
}
