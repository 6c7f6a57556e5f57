/*
 * Shows each GuessOption as a tile whose text is the option's content; how the tile looks depends
 * on the option's selected state, so a caller changes that state and then refreshes the row.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.guesstv.lib.module.bean.GuessOption;

import flc.ast.databinding.ItemRvGuessStyleBinding;

import sshky.wjglq.rena.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class GuessAdapter extends BaseDBRVAdapter<GuessOption, ItemRvGuessStyleBinding> {

    public GuessAdapter() {
        super(R.layout.item_rv_guess_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvGuessStyleBinding> holder, GuessOption item) {
        super.convert(holder, item);
        ItemRvGuessStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvContent.setText(item.content);
        // A selected option shows aakongz and removes the text from layout (GONE); an unselected
        // one shows aazi with the text visible. Both branches set both views because a recycled
        // row keeps whatever its previous item left.
        if (item.isSelected()) {
            dataBinding.ivImage.setImageResource(R.drawable.aakongz);
            dataBinding.tvContent.setVisibility(View.GONE);
        } else {
            dataBinding.ivImage.setImageResource(R.drawable.aazi);
            dataBinding.tvContent.setVisibility(View.VISIBLE);
        }
    }
}
