/*
 * Shows a row of GuessSelOption slots, each either holding an option whose content is displayed or
 * empty, and highlights the slot at selectedPosition. joinContents and isAllOptionsSet read the
 * adapter's current data to build and check the assembled text.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.guesstv.lib.module.bean.GuessSelOption;

import flc.ast.databinding.ItenRvDmOptionStyleBinding;

import sshky.wjglq.rena.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class GuessDmOptionAdapter extends BaseDBRVAdapter<GuessSelOption, ItenRvDmOptionStyleBinding> {

    /**
     * Index of the highlighted slot, starting at 0; the adapter does not redraw rows when it
     * changes, so whoever writes it must notify the adapter.
     */
    public int selectedPosition = 0;
    public GuessDmOptionAdapter() {
        super(R.layout.iten_rv_dm_option_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItenRvDmOptionStyleBinding> holder, GuessSelOption item) {
        super.convert(holder, item);
        ItenRvDmOptionStyleBinding dataBinding = holder.getDataBinding();
        // An empty slot (option null) shows an empty string; with selectedPosition still 0, the
        // slot at position 0 gets aawtian and all others aahui.
        int position = holder.getAdapterPosition();

        String content = "";
        if (item.option != null) {
            content = item.option.content;
        }

        // 选中项与其他项使用不同背景
        if (selectedPosition == position) {
            dataBinding.tvOption.setBackgroundResource(R.drawable.aawtian);
        } else {
            dataBinding.tvOption.setBackgroundResource(R.drawable.aahui);
        }

        dataBinding.tvOption.setText(content);
    }

    /**
     * Concatenates the content of each non-null slot in list order, e.g. slots holding "A" and "B"
     * give "AB". It expects every non-null slot to hold an option, which isAllOptionsSet checks.
     */
    public String joinContents() {
        // 拼接所有选项的 content
        StringBuilder stringBuilder = new StringBuilder();
        for (GuessSelOption option : getData()) {
            if (option == null) continue;
            stringBuilder.append(option.option.content);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns false at the first non-null slot with no option; null entries are skipped, so an
     * empty list returns true.
     */
    public boolean isAllOptionsSet() {
        for (GuessSelOption option : getData()) {
            if (option != null && option.option == null) {
                return false;
            }
        }
        return true;
    }

}
