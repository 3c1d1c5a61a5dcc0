/*
 * Two GridImageAdapter grids hold URL lists, images capped at nine and video at one, and both are
 * filled from getGreatTime on load. Picking from the gallery uploads each chosen file with
 * UploadFileToOssTask and appends the returned URL to its grid, so the grids hold uploaded URLs.
 * Saving joins each grid's list with commas and sends both lists to saveGreatTime; split on load
 * is the inverse of that join.
 */
package com.example.newenergy.labage.ui.card;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.databinding.GratetimeActivityLayoutBinding;
import com.example.newenergy.labage.adapter.GridImageAdapter;
import com.example.newenergy.labage.bean.GreatTimeBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.task.UploadFileToOssTask;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.mediapicker.camera.GlideEngine;

/**
 * Great moments of the business card: up to 9 pictures and 1 video, picked from the gallery,
 * uploaded to OSS and saved as comma-separated URL lists ("image", "video").
 */
public class GreatTimeActivity extends AppActivity {

    private GratetimeActivityLayoutBinding mBinding;
    private GridImageAdapter mImageAdapter;
    private GridImageAdapter mVideoAdapter;

    @Override
    protected View getLayoutView() {
        mBinding = GratetimeActivityLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Images go in a three-column grid with a limit of 9, and video has a limit of 1.
        mImageAdapter = initGrid(mBinding.rvImage, true, 9);
        mVideoAdapter = initGrid(mBinding.rvVideo, false, 1);
        RetrofitUtil.Api().getGreatTime(new HashMap<>()).compose(transformHttp()).subscribe(data -> {
            GreatTimeBean bean = data.getData();
            if (bean != null) {
                mImageAdapter.setMediaList(split(bean.getImage()));
                mVideoAdapter.setMediaList(split(bean.getVideo()));
            }
        }, throwable -> toast(throwable.getMessage()));
    }

    @Override
    protected void initEvent() {
        mBinding.tvSave.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            // An empty grid is sent as an empty string.
            map.put("image", TextUtils.join(",", mImageAdapter.getData()));
            map.put("video", TextUtils.join(",", mVideoAdapter.getData()));
            RetrofitUtil.Api().saveGreatTime(map).compose(transformHttp(true)).subscribe(data -> {
                toast("保存成功");
                finish();
            }, throwable -> toast(throwable.getMessage()));
        });
    }

    private GridImageAdapter initGrid(RecyclerView rv, boolean isImage, int max) {
        // A one-element array lets the pick callback reach the adapter created in the same
        // statement. It is filled right after construction, before any click can call pick.
        GridImageAdapter[] holder = new GridImageAdapter[1];
        GridImageAdapter adapter = new GridImageAdapter(this, () -> pick(holder[0], isImage), isImage);
        holder[0] = adapter;
        adapter.setSelectMax(max);
        adapter.setMediaList(new ArrayList<>());
        // Delete buttons are shown, and they remove items through the adapter's own delete.
        adapter.setDeleteVisible(true);
        adapter.setOnDeleteClickListener(adapter::delete);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        return adapter;
    }

    private void pick(GridImageAdapter adapter, boolean isImage) {
        // For images the limit is what remains of nine, e.g. 6 already in the grid allow 3 more;
        // for video the limit is 1 per pick.
        PictureSelector.create(this)
                .openGallery(isImage ? PictureMimeType.ofImage() : PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(isImage ? 9 - adapter.getData().size() : 1)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // The real path is preferred, and the plain path is used when it is
                            // empty.
                            String path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
                            // The task type is pic for images and video otherwise.
                            UploadFileToOssTask task = new UploadFileToOssTask(isImage ? "pic" : "video");
                            task.setShowDialogListener(url -> {
                                // Copies the current list and adds the new URL, so each upload
                                // appends to the latest list no matter which finishes first.
                                List<String> list = new ArrayList<>(adapter.getData());
                                list.add(url);
                                adapter.setMediaList(list);
                            }, GreatTimeActivity.this);
                            // One task per file, so several picked images upload separately and
                            // appear in the order their callbacks fire.
                            task.execute(path);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private static List<String> split(String urls) {
        // A null or empty string gives an empty list, and 'a,b' gives [a, b]. Wrapping in a new
        // ArrayList makes the result resizable, unlike the fixed-size list from Arrays.asList.
        return TextUtils.isEmpty(urls) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(urls.split(",")));
    }
}
