/*
 * Shows the finished level's cartoon image and title, with back and next buttons. initView reads
 * dmBean directly, so dmBean must be assigned before the dialog builds its view. Each button
 * dismisses the dialog first. Then, if a listener was set, it casts the listener to
 * GuessCartoonActivity.GuessCartoonListener to reach that activity and either leave or load the
 * next level.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.stark.guesstv.lib.module.dongman.DmBean;

import flc.ast.activity.GuessCartoonActivity;
import flc.ast.databinding.DialogPassStyleBinding;

import sshky.wjglq.rena.R;

import stark.common.basic.base.BaseSmartDialog;

public class PassDialog extends BaseSmartDialog<DialogPassStyleBinding> implements View.OnClickListener {

    /**
     * Any listener set here must be a GuessCartoonListener, because onClick casts it to that type.
     */
    private PassListener listener;
    public DmBean dmBean;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            dismiss();
            if (listener != null) {
                ((GuessCartoonActivity.GuessCartoonListener) listener).guessCartoonActivity.onBackPressed();
            }
        } else if (id == R.id.ivNext) {
            dismiss();
            if (listener != null) {
                ((GuessCartoonActivity.GuessCartoonListener) listener).guessCartoonActivity.nextPass();
            }
        }
    }

    public PassDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pass_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

        Glide.with(getContext()).load(dmBean.getImgPath()).into(mDataBinding.ivImage);
        // The name is wrapped in 《 》 title marks, so a name Foo shows as 《Foo》.
        mDataBinding.tvTitle.setText("《" + dmBean.getName() + "》");
    }

    public void setListener(PassListener listener) {
        this.listener = listener;
    }

    //接口
    public interface PassListener {
    }
}
