/*
 * Shows one wallpaper from the static URL and switches between an edit layer and a full preview
 * layer. After a storage permission request, it saves the image to public storage. Downloads
 * report through a single callback that shows a progress dialog and clears it on success or
 * failure.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperDetailBinding;

import sshky.wjglq.rena.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    /**
     * Set by the caller before the screen starts; both the image load and the download read it.
     */
    public static String sWallpaperUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(sWallpaperUrl).into(mDataBinding.ivImage);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPreviewBack.setOnClickListener(this);
        mDataBinding.ivPreview.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.flPreview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivPreview) {
            // The preview and edit layers are swapped so only one is visible at a time. Tapping
            // the preview itself or its back icon swaps them back.
            mDataBinding.flModify.setVisibility(View.GONE);
            mDataBinding.flPreview.setVisibility(View.VISIBLE);
        } else if (id == R.id.flPreview || id == R.id.ivPreviewBack) {
            mDataBinding.flPreview.setVisibility(View.GONE);
            mDataBinding.flModify.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivDownload) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("下载壁纸需要访问存储权限，用于保存壁纸到相册，是否申请权限？")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // An empty URL silently stops the download even after permission is
                            // granted.
                            if (TextUtils.isEmpty(sWallpaperUrl)) return;
                            Downloader.newTask(mContext).url(sWallpaperUrl)
                                    .saveToPublic(true)
                                    .fileName(System.currentTimeMillis() + ".jpg")
                                    .start(mCallback);
                        }
                    }).request();
        } else {
            super.onClick(v);
        }
    }

    private final Downloader.ICallback mCallback = new Downloader.ICallback() {

        @Override
        public void onStart(int i) {

        }

        @Override
        public void onProgress(long l, long l1, int i) {
            // Called repeatedly during the download, re-showing the dialog with the latest
            // percentage appended to the saving text.
            showDialog(getString(R.string.saving_text) + i + "%");
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            // Both end paths dismiss the progress dialog before showing their toast.
            dismissDialog();
            ToastUtils.showShort(getString(R.string.download_success));
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }
    };
}
