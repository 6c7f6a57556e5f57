/*
 * Runs a picture-guessing level. The current bean's image is shown, its name is split into one
 * empty slot per character, and a 5-column grid offers 15 candidate characters. Tapping a grid
 * option drops it into the first empty slot, tapping a slot frees it, and the prompt button clears
 * wrong slots and fills in one right character. Once every slot is filled, the joined text is
 * compared with the name: a match opens a pass dialog and a miss clears all slots. The static
 * level index drives setGuessInfo, which rebuilds both adapters whenever the level changes.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.dongman.DmBean;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import prefs.SpHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.GuessAdapter;
import flc.ast.adapter.GuessDmOptionAdapter;
import flc.ast.databinding.ActivityGuessCartoonBinding;
import flc.ast.dialog.PassDialog;
import flc.ast.manager.SoundManager;

import java.util.ArrayList;
import java.util.List;

import sshky.wjglq.rena.R;

import stark.common.basic.utils.FastClickUtil;

public class GuessCartoonActivity extends BaseAc<ActivityGuessCartoonBinding> {

    /**
     * Zero-based level index, kept static so it outlives any one instance. The title shows it plus
     * one, and prePass/nextPass keep it between 0 and the last bean index.
     */
    public static int sPassIndex;

    private List<DmBean> guessList = new ArrayList<>();

    private GuessAdapter mGuessAdapter;
    private GuessDmOptionAdapter mSelOptionAdapter;

    private String rightAnswer;
    /**
     * Reused scratch count that is recomputed from the slots before each use. Its meaning differs
     * per caller: unfilled slots, filled slots, or slots left empty by a hint.
     */
    private int mCursorIndex;
    private List<GuessOption> mGuessOptions;
    private DmBean mCurrentBean;
    /**
     * 是否开启声音
     */
    private boolean mHasSound;

    private SoundManager mSoundManager;


    /**
     * Empties every filled slot and deselects its grid option so the option can be tapped again.
     * The refresh runs only when the slot list is non-empty, since firstEmptyOption just takes the
     * first element.
     */
    private void answerError() {
        if (SpHelper.getInstance().sp.getBoolean("hasSound", false)) {
            mSoundManager.playError();
        }
        List<GuessSelOption> selOptions = mSelOptionAdapter.getData();
        GuessSelOption firstEmptyOption = null;
        for (GuessSelOption option : selOptions) {
            if (option.hasFilled()) {
                option.option.setSelected(false);
                option.option = null;
            }
            if (firstEmptyOption == null) {
                firstEmptyOption = option;
            }
        }
        if (firstEmptyOption != null) {
            mSelOptionAdapter.notifyDataSetChanged();
            mGuessAdapter.notifyDataSetChanged();
        }
    }

    private void showPassDialog(DmBean bean) {
        if (SpHelper.getInstance().sp.getBoolean("hasSound", false)) {
            mSoundManager.playPass();
        }
        PassDialog passDialog = new PassDialog(mContext);
        // The listener wraps this activity so the dialog's buttons can act on this screen.
        passDialog.setListener(new GuessCartoonListener(this));
        passDialog.dmBean = bean;
        passDialog.show();
    }

    /**
     * Hands the pass dialog's buttons to this screen.
     */
    public static class GuessCartoonListener implements PassDialog.PassListener {
        public final GuessCartoonActivity guessCartoonActivity;

        public GuessCartoonListener(GuessCartoonActivity guessCartoonActivity) {
            this.guessCartoonActivity = guessCartoonActivity;
        }
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rlEv5Container);
        mSoundManager = SoundManager.getInstance();
        mDataBinding.tvPass.setText(getString(R.string.guess_level_title, sPassIndex + 1));
        // Five columns match the 5 * 3 options requested in setGuessInfo, giving a three-row grid.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this, 5));
        mGuessAdapter = new GuessAdapter();
        mDataBinding.rvList.setAdapter(mGuessAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvSelOption.setLayoutManager(linearLayoutManager);
        mSelOptionAdapter = new GuessDmOptionAdapter();
        mDataBinding.rvSelOption.setAdapter(mSelOptionAdapter);
        mGuessAdapter.setOnItemClickListener(this);
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPrompt.setOnClickListener(this);
        mDataBinding.ivPre.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        // The sound preference defaults to off when it was never stored. The same key is re-read
        // before every sound, so a toggle applies at once.
        mHasSound = SpHelper.getInstance().sp.getBoolean("hasSound", false);
        mDataBinding.ivSound.setSelected(mHasSound);
        mDataBinding.ivSound.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click sound plays before the fast-click check, so even throttled taps are heard.
        if (SpHelper.getInstance().sp.getBoolean("hasSound", false)) {
            mSoundManager.playClick();
        }
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivPre) {
            prePass();
        } else if (id == R.id.ivNext) {
            nextPass();
        } else if (id == R.id.ivPrompt) {
            handleClickPrompt();
        } else if (id == R.id.ivSound) {
            mHasSound = !mHasSound;
            mDataBinding.ivSound.setSelected(mHasSound);
            // Persisting the toggle matters because the sound calls read the preference directly
            // rather than mHasSound.
            SpHelper.getInstance().sp.edit().putBoolean("hasSound", mHasSound).apply();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (SpHelper.getInstance().sp.getBoolean("hasSound", false)) {
            mSoundManager.playClick();
        }
        if (adapter instanceof GuessAdapter) {
            // 1. if total options filled, no need to handle click event
            if (mSelOptionAdapter.isAllOptionsSet()) return;
            // 2. click option
            // 2.1 handle ui
            GuessOption tappedOption =
                    mGuessAdapter.getItem(position);
            tappedOption.setSelected(true);
            mGuessAdapter.notifyItemChanged(position);
            // put the tapped option into the first empty slot
            for (GuessSelOption emptySO : mSelOptionAdapter.getData()) {
                if (emptySO != null && emptySO.option == null) {
                    emptySO.option = tappedOption;
                    break;
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();
            // 2.2 update cursor pos
            mCursorIndex = 0;
            List<GuessSelOption> selOptions = mSelOptionAdapter.getData();
            for (GuessSelOption selOption : selOptions) {
                if (!selOption.hasFilled()) {
                    mCursorIndex++;
                }
            }
            // Answer length minus unfilled slots equals the number of filled slots, which is the
            // next empty index while slots fill left to right. For a 4-character name with one
            // slot filled, this gives 4 - 3 = 1.
            mSelOptionAdapter.selectedPosition = rightAnswer.length() - mCursorIndex;
            mSelOptionAdapter.notifyDataSetChanged();
            // 2.3 handle case that all options are filled
            if (mSelOptionAdapter.isAllOptionsSet()) {
                String joinStr = mSelOptionAdapter.joinContents();
                if (joinStr.equals(rightAnswer)) {
                    showPassDialog(mCurrentBean);
                } else {
                    mCursorIndex = 0;
                    // Pre-increment leaves mCursorIndex at 1 and sets the highlight to slot 0,
                    // since answerError below empties every slot.
                    mSelOptionAdapter.selectedPosition = ++mCursorIndex - 1;
                    mSelOptionAdapter.notifyDataSetChanged();
                    answerError();
                    ToastUtils.showShort(R.string.answer_err);
                }
            }
        } else if (adapter instanceof GuessDmOptionAdapter) {
            // 1. try free this option
            // 1.1 handle data
            GuessSelOption guessSelOption =
                    mSelOptionAdapter.getItem(position);
            // Tapping an empty slot skips the data change but still recomputes the highlight
            // below.
            if (guessSelOption.hasFilled()) {
                guessSelOption.option.setSelected(false);
                guessSelOption.option = null;
                // update free option ui
                mSelOptionAdapter.notifyItemChanged(position);
                mGuessAdapter.notifyDataSetChanged();
            }
            // 1.2 update cursor pos
            mCursorIndex = 0;
            List<GuessSelOption> selOptions = mSelOptionAdapter.getData();
            for (GuessSelOption selOption : selOptions) {
                if (selOption.hasFilled()) {
                    mCursorIndex++;
                }
            }
            // The highlight moves to the count of still-filled slots. With four slots and three
            // filled, freeing one gives position 2.
            mSelOptionAdapter.selectedPosition = mCursorIndex;
            mSelOptionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one slot per character of the name, each holding its expected character, so "ABC"
     * yields three slots with rightContent "A", "B" and "C". A null or empty name returns null
     * instead of an empty list.
     */
    public static List<GuessSelOption> generateEmptySelOptions(@NonNull DmBean dmBean) {
        if (TextUtils.isEmpty(dmBean.getName())) {
            return null;
        }
        List<GuessSelOption> dmSelOptions = new ArrayList<>();
        for (int i = 0, len = dmBean.getName().length(); i < len; ++i) {
            GuessSelOption selOption = new GuessSelOption();
            selOption.rightContent = dmBean.getName().substring(i, i + 1);
            dmSelOptions.add(selOption);
        }
        return dmSelOptions;
    }

    /**
     * Hint step: every wrongly filled slot is emptied and its option released. Then the first slot
     * that was empty or wrong gets an unused grid option carrying its expected character. If all
     * slots are already right nothing changes; if no free matching option exists, the slot stays
     * empty but the highlight still moves.
     */
    private void handleClickPrompt() {
        List<GuessSelOption> selOptions = mSelOptionAdapter.getData();
        mCursorIndex = 0;
        GuessSelOption eraseOption = null;
        for (GuessSelOption selOption : selOptions) {
            if (selOption.hasFilled()) {
                if (!selOption.isFillRight()) { // if wrong, erase it for user
                    mCursorIndex++;
                    selOption.option.setSelected(false);
                    selOption.option = null;
                    // Only the first empty or wrong slot in order is kept, so one hint fills one
                    // character.
                    if (eraseOption == null) eraseOption = selOption;
                }
            } else {
                mCursorIndex++;
                if (eraseOption == null) eraseOption = selOption;
            }
        }
        if (eraseOption != null) {
            List<GuessOption> guessOptions =
                    mGuessAdapter.getData();
            for (GuessOption guessOption : guessOptions) {
                // Only unselected options match, so an option already placed in another slot is
                // not reused.
                if (eraseOption.rightContent.equals(guessOption.content) && !guessOption.isSelected()) {
                    eraseOption.option = guessOption;
                    guessOption.setSelected(true);
                    break;
                }
            }
            // mCursorIndex counts the slots that were empty before the fill, and the plus one
            // accounts for the slot just filled. For example, four slots with two empty gives 4 -
            // 2 + 1 = 3.
            mSelOptionAdapter.selectedPosition = rightAnswer.length() - mCursorIndex + 1;
            mSelOptionAdapter.notifyDataSetChanged();
            mGuessAdapter.notifyDataSetChanged();
            mSelOptionAdapter.notifyDataSetChanged();
            // The hint can complete the answer, so the same pass-or-error check as a tap runs
            // here.
            if (mSelOptionAdapter.isAllOptionsSet()) {
                String joinStr = mSelOptionAdapter.joinContents();
                if (joinStr.equals(rightAnswer)) {
                    showPassDialog(mCurrentBean);
                } else {
                    answerError();
                    ToastUtils.showShort(R.string.answer_err);
                }
            }
        }
    }

    public final void nextPass() {
        List<DmBean> dmBeanList = DmDataProvider.getDmBeans();
        // The bound comes from the provider's list, the same list initData stores in guessList, so
        // the index stays valid for setGuessInfo. On the last level a hint toast is shown instead
        // of advancing.
        if (sPassIndex < dmBeanList.size() - 1) {
            sPassIndex++;
            setGuessInfo();
        } else {
            ToastUtils.showShort(R.string.next_pass_hint);
        }
    }

    private void prePass() {
        // Level 0 is the floor; trying to go below it shows a toast and leaves the level
        // unchanged.
        if (sPassIndex != 0) {
            sPassIndex--;
            setGuessInfo();
        } else {
            ToastUtils.showShort(R.string.first_pass_hint);
        }
    }

    /**
     * Rebuilds a level from sPassIndex with fresh slots, image, answer and 15 new options, so any
     * partial progress on the previous level is discarded.
     */
    private void setGuessInfo() {
        List<GuessSelOption> selOptions = generateEmptySelOptions(guessList.get(sPassIndex));
        mSelOptionAdapter.setNewInstance(selOptions);

        mCurrentBean = guessList.get(sPassIndex);
        Glide.with(this).load(mCurrentBean.getImgPath()).into(mDataBinding.ivImage);
        rightAnswer = mCurrentBean.getName();
        // Asks the provider for 5 * 3 candidate names for this bean, one per grid cell.
        List<String> dmNames = DmDataProvider.getDmNameOptions(mCurrentBean, 5 * 3);

        mGuessOptions = new ArrayList<>();
        for (String name : dmNames) {
            GuessOption guessOption = new GuessOption();
            guessOption.content = name;
            mGuessOptions.add(guessOption);
        }
        mGuessAdapter.setNewInstance(mGuessOptions);
        mDataBinding.tvPass.setText(getString(R.string.guess_level_title, sPassIndex + 1));
        mCursorIndex = 0;
        // Same cursor reset as a wrong answer: the highlight goes to slot 0 and mCursorIndex is
        // left at 1.
        mSelOptionAdapter.selectedPosition = ++mCursorIndex - 1;
        mSelOptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        //数据
        guessList = DmDataProvider.getDmBeans();
        // setGuessInfo uses both adapters, so it needs initView to have created them first.
        setGuessInfo();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_cartoon;
    }

}
