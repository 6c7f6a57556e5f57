/*
 * Binds each StkResourceBean as a ranking row: thumbnail, name, description, a rank badge and a
 * heat number. The rank comes from the row's adapter position, so the order of the list is the
 * ranking, and the first three rows get their own images instead of a number.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvRankStyleBinding;

import java.util.Random;

import sshky.wjglq.rena.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class RankAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRvRankStyleBinding> {
    public RankAdapter() {
        super(R.layout.item_rv_rank_style, 0);
    }
    @Override
    public void convert(BaseDataBindingHolder<ItemRvRankStyleBinding> holder, StkResourceBean item) {
        super.convert(holder, item);

        ItemRvRankStyleBinding dataBinding = holder.getDataBinding();

        // 使用 Glide 加载图片
        Glide.with(dataBinding.ivImage.getContext())
                .load(item.getThumbnail_url())
                .into(dataBinding.ivImage);

        // 设置名称
        dataBinding.tvName.setText(item.getName());

        // 设置描述
        dataBinding.tvDesc.setText(item.getDesc());

        // 获取当前的位置 (从0开始)
        int position = holder.getAdapterPosition();
        // The adapter position is 0-based; adding 1 gives the rank shown, e.g. position 3 shows 4.
        int displayedRank = position + 1;  // 显示给用户的名次从1开始

        // 根据位置设置排名
        if (position == 0) {
            // Positions 0, 1 and 2 use aa1, aa2 and aa3 and hide tvRank; every branch sets both
            // views because recycled rows keep the previous item's state.
            dataBinding.ivRank.setImageResource(R.drawable.aa1);
            dataBinding.tvRank.setVisibility(View.GONE);
        } else if (position == 1) {
            dataBinding.ivRank.setImageResource(R.drawable.aa2);
            dataBinding.tvRank.setVisibility(View.GONE);
        } else if (position == 2) {
            dataBinding.ivRank.setImageResource(R.drawable.aa3);
            dataBinding.tvRank.setVisibility(View.GONE);
        } else {
            // 其余名次显示数字
            dataBinding.ivRank.setImageResource(R.drawable.aa4);
            // From position 3 on, the aa4 image is shown together with the numeric text, e.g.
            // position 9 shows "10".
            dataBinding.tvRank.setVisibility(View.VISIBLE);
            dataBinding.tvRank.setText("" + displayedRank); // 显示名次
        }

        // 设置随机的3位数热度
        int hot = 100 + new Random().nextInt(900);
        // nextInt(900) yields 0 to 899, so hot lies between 100 and 999 and always has three
        // digits; a fresh draw happens on each bind, so the value is not kept with the item and
        // can differ when the row is bound again.
        dataBinding.tvHot.setText("" + hot);
    }
}
