/*
 * Loads one page of a member's portfolio through the presenter and rebuilds a shared list that the
 * grid adapter reads, adding a local upload entry at the end. A tap on the upload cell leads
 * through permissions, the picker, onActivityResult, compress and uploadImg. uploadImgSuccess then
 * calls savePortfolio, and savePortfolioSuccess reloads the list. A tap on an image cell leads
 * through a confirm dialog to deletePortfolio, and deletePortfolioSuccess reloads the list.
 */
package com.evravex.ui.portfolio;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.permissionx.guolindev.PermissionX;
import com.evravex.R;
import com.evravex.adapter.PortfolioAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.Portfolio;
import com.evravex.utils.FileUtil;
import com.evravex.utils.ToastUtils;
import com.evravex.utils.UriUtils;
import com.evravex.utils.luban.CompressionPredicate;
import com.evravex.utils.luban.Luban;
import com.evravex.utils.luban.OnCompressListener;
import com.evravex.view.CommonTipsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 作品展示: the member's own portfolio in a 3-column grid ending with an upload cell. A picked
 * image is compressed, uploaded and added with savePortfolio; tapping an image offers to delete it
 * with deletePortfolio.
 */
public class PortfolioActivity extends BaseMVPActivity<PortfolioPresenterImpl> implements PortfolioContract.PortfolioView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Type of the trailing upload cell; PortfolioAdapter shows its edutLayout overlay for any type
     * but 0, the type of the server's images.
     */
    private static final int TYPE_UPLOAD = 1;
    /**
     * Must match the request code checked in onActivityResult.
     */
    private final int REQUEST_PHOTO = 0x1101;

    /**
     * Parsed once in initViews and sent with every load, save and delete request; it is also given
     * to the adapter.
     */
    private Long memberId;
    private PortfolioAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<Portfolio> portfolioList = new ArrayList<>();
    /**
     * The screen has no paging, so one large first page is asked for.
     */
    private int pageNo = 1, pageSize = 100;

    /**
     * userId must be a decimal member id; it is parsed with Long.valueOf.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, PortfolioActivity.class);
        intent.putExtra("memberId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_portfolio;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Long.valueOf throws NumberFormatException if the extra is missing or is not a whole
        // number.
        memberId = Long.valueOf(getIntent().getStringExtra("memberId"));
        // mPresenter must be set before loadData or any of the click handlers below use it.
        mPresenter = new PortfolioPresenterImpl();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PortfolioAdapter(this, portfolioList);
        adapter.setMemberId(memberId);
        // position indexes portfolioList, and type tells the upload cell (1) apart from image
        // cells.
        adapter.setOnItemClickListener((position, type) -> {
            if (type == TYPE_UPLOAD) {
                // Both storage permissions must be granted; a partial grant takes the refusal
                // branch and shows the toast.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                goPicture();
                            } else {
                                ToastUtils.show(getString(R.string.readWritePermissionRefuse));
                            }
                        });
            } else {
                deleteImage(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Always asks for page 1 with up to 100 entries, so every reload replaces the whole grid.
        mPresenter.portfolio(memberId, pageNo, pageSize);
    }

    @OnClick({R.id.backIb})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
        }
    }

    /**
     * After confirmation, deletes the image at position by its id.
     */
    private void deleteImage(int position) {
        new CommonTipsDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除该图片")
                .setOnSheetItemClickListener(new CommonTipsDialog.OnSureClickListener() {
                    @Override
                    public void onClick(CommonTipsDialog dialog, boolean isOk) {
                        dialog.dismiss();
                        if (isOk) {
                            // position is read when OK is tapped and indexes the list as it is at
                            // that moment. A single id is sent, which is a one-item comma list.
                            mPresenter.deletePortfolio(memberId, String.valueOf(portfolioList.get(position).getId()));
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * 打开系统相册
     */
    private void goPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The chosen image comes back to onActivityResult under REQUEST_PHOTO.
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PHOTO) {
            compress(data);
        }
    }

    /**
     * 压缩图片, then uploads the result.
     */
    private void compress(Intent data) {
        // Loading is shown before compression starts; onStart shows it again and the upload
        // callbacks hide it.
        showLoading();
        File file = UriUtils.uri2File(data.getData());
        Luban.with(this)
                .load(file.getPath())
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The predicate is false for an empty path and for a path ending in ".gif"
                        // in any letter case. For example, "a.GIF" lowercases to "a.gif" and gives
                        // false.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        Map<String, RequestBody> params = new ArrayMap<>();
                        // Builds a multipart part keyed from "file" and the compressed file's
                        // name.
                        params.put(FileUtil.parseMapKey("file", compressFile.getName()), FileUtil.parseRequestBody(compressFile));
                        // On success the upload continues at uploadImgSuccess with the returned
                        // address.
                        mPresenter.uploadImg(params);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides loading here, because no upload follows a failed compression.
                        hideLoading();
                        ToastUtils.show(getString(R.string.photoCompressFailed));
                    }
                }).launch();
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    /**
     * Shows the images followed by the upload cell.
     */
    @Override
    public void getPortfolioSuccess(List<Portfolio> portfolios) {
        portfolioList.clear();
        portfolioList.addAll(portfolios);
        // The upload entry is a new Portfolio with only its type set, so it carries no server id.
        // The click listener sends type 1 to the picker, so this entry never reaches deleteImage.
        Portfolio upload = new Portfolio();
        upload.setType(TYPE_UPLOAD);
        // Added after the server entries, so the upload cell is always the last cell of the grid.
        portfolioList.add(upload);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void uploadImgSuccess(String url) {
        // A null id makes the save add a new entry; the single address is wrapped in a one-element
        // array.
        mPresenter.savePortfolio(memberId, null, new String[]{url});
    }

    @Override
    public void uploadImgFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void savePortfolioSuccess(String message) {
        ToastUtils.show("上传成功");
        // The reload shows the new image and appends the upload cell again.
        loadData();
    }

    @Override
    public void deletePortfolioSuccess(String message) {
        ToastUtils.show(message);
        // The reload drops the deleted image from the grid.
        loadData();
    }
}
