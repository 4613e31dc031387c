/*
 * Collects a text description and up to three photos, then posts them either as a repair report
 * or, when the taskType extra is non-empty, as a task. isTask decides the title, whether the
 * repair type picker is shown, what submit validates, and which parameter names and endpoint it
 * uses. loadBitmap decodes each picked image at reduced size; it is then JPEG-encoded to a Base64
 * string kept in pictures and shown as a thumbnail before the add button. submit joins the
 * pictures with ';', a loading dialog covers the POST, and on success a confirmation stays up for
 * one second before RESULT_OK and finish.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miririo.base.TitleFactory.T_Style_1_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.common.SelectOptionHelper;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报修 / 发布任务：填写内容、最多附三张照片后提交。
 * 有 extra "taskType"（"1" 物业任务，"2" 社区任务）时发布智慧管家任务，否则是报修（先选报修类型）。
 * 提交成功后 RESULT_OK 并关闭，打开它的列表据此刷新。
 */
public class RepairsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to pick out the image chooser's result.
     */
    private static final int REQUEST_PICK_IMAGE = 0x31;
    /**
     * Once pictures reaches this size the add button is hidden, so no further pick can start.
     */
    private static final int MAX_PICTURES = 3;
    /**
     * Picker labels: the chosen index is stored in selectType, and the label itself is sent as
     * repair_type_name.
     */
    private static final List<String> REPAIR_TYPES = Arrays.asList("水电维修", "门窗维修", "公共设施", "其他");

    private TextView tvRepairType;
    private EditText edtContent;
    private LinearLayout llPictures;
    private ImageView ivAddPicture;

    private String taskType;
    /**
     * -1 means no repair type has been chosen; submit refuses a repair until it is 0 or more, and
     * the picker receives it to mark the current choice.
     */
    private int selectType = -1;
    /** 已选照片，JPEG 的 Base64 文本 */
    private List<String> pictures = new ArrayList<>();
    /**
     * dialog covers the request in progress; dialog2 is the success notice closed by the delayed
     * runnable.
     */
    private Dialog dialog, dialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once, before any view setup, so every later isTask check gives the same answer.
        taskType = getIntent().getStringExtra("taskType");
        setContentView(R.layout.activity_repairs);
        tvRepairType = (TextView) findViewById(R.id.tv_repair_type);
        edtContent = (EditText) findViewById(R.id.edt_content);
        llPictures = (LinearLayout) findViewById(R.id.ll_pictures);
        ivAddPicture = (ImageView) findViewById(R.id.iv_add_picture);
        // Tasks have no repair type, so the picker row is hidden for them, and submit skips the
        // type check under the same condition.
        tvRepairType.setVisibility(isTask() ? View.GONE : View.VISIBLE);
        tvRepairType.setOnClickListener(this);
        ivAddPicture.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    private boolean isTask() {
        return !DataUtil.isEmpty(taskType);
    }

    @Override
    protected View getTopBar() {
        return new T_Style_1_Factory.Builder(this)
                .setCenterString(isTask() ? "发布任务" : "报修")
                .setCallBack(new Style_1_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }
                }).build().getTitleView();
    }

    @Override
    protected void reLoad() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_repair_type:
                // The picker gets the text view, the labels and the current selectType to
                // highlight; its click callback stores the new index and shows that label.
                new SelectOptionHelper(this, tvRepairType, new SelectOptionHelper.OnOptionClick() {
                    @Override
                    public void onPopupMenuClick(int position) {
                        selectType = position;
                        tvRepairType.setText(REPAIR_TYPES.get(position));
                    }

                    @Override
                    public void onPopupDismiss(boolean isComplete, boolean isReset) {
                    }
                }, REPAIR_TYPES, null, selectType, 0).showMenu();
                break;
            case R.id.iv_add_picture:
                // ACTION_GET_CONTENT with an image MIME type lets any app that can return an image
                // answer, and the Uri comes back in onActivityResult.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a Uri are ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = loadBitmap(data.getData());
            if (bitmap == null) {
                MyToast.show(this, "图片读取失败");
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 80 keeps the Base64 text smaller, and NO_WRAP leaves out line
            // breaks, so each picture stays one continuous string when joined with ';'.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            final String picture = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            pictures.add(picture);
            final ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(bitmap);
            // 点已选的照片即删除它
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the String captured for this thumbnail; after any removal fewer than
                    // three remain, so the add button is shown again.
                    pictures.remove(picture);
                    llPictures.removeView(imageView);
                    ivAddPicture.setVisibility(View.VISIBLE);
                }
            });
            int size = DataUtil.dip2px(this, 80);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = DataUtil.dip2px(this, 8);
            // Inserting at the add button's current index keeps thumbnails in pick order with the
            // add button last.
            llPictures.addView(imageView, llPictures.indexOfChild(ivAddPicture), params);
            // After the third pick size is 3 and the button is hidden; after the first or second
            // pick it stays visible.
            ivAddPicture.setVisibility(pictures.size() >= MAX_PICTURES ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 读取所选图片，长边缩到 1024 像素以内。
     */
    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            // The first pass has consumed this stream, so a second one is opened for the real
            // decode.
            in.close();
            int sample = 1;
            // Doubles the sample until the longer side divided by it is at most 1024: for
            // 4000x3000, 4000/1=4000 and 4000/2=2000 are too large, 4000/4=1000 fits, so sample is
            // 4 and the bitmap is about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
                sample *= 2;
            }
            // A fresh Options object drops inJustDecodeBounds, so this decode returns pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void submit() {
        String content = edtContent.getText().toString().trim();
        // Checks run in order: repair type first (repairs only), then non-empty trimmed content;
        // photos are optional.
        if (!isTask() && selectType < 0) {
            MyToast.show(this, "请选择报修类型");
            return;
        }
        if (DataUtil.isEmpty(content)) {
            MyToast.show(this, "请输入内容描述");
            return;
        }
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", userInfo.getUserId());
        paramMap.put("login_identifier", userInfo.getLoginIdentifier());
        paramMap.put("house_id", userInfo.getHouseId());
        paramMap.put("village_id", userInfo.getVillageId());
        // Joined with ';' and no trailing separator, so three pictures become A;B;C, and no
        // pictures gives an empty string that is still sent.
        StringBuilder images = new StringBuilder();
        for (String picture : pictures) {
            if (images.length() > 0) {
                images.append(';');
            }
            images.append(picture);
        }
        String url;
        // Both modes share the user fields but use different parameter names and endpoints;
        // selectType is valid here because the check above would have returned otherwise.
        if (isTask()) {
            paramMap.put("task_type", taskType);
            paramMap.put("task_content", content);
            paramMap.put("task_images", images.toString());
            url = "http://api.example:8000/app//task/commit_task.do";
        } else {
            paramMap.put("repair_type_name", REPAIR_TYPES.get(selectType));
            paramMap.put("repair_content", content);
            paramMap.put("repair_images", images.toString());
            url = "http://appservice.example:8000/app/village/commit_repair_info.do";
        }
        // Shown before the request is queued, and every callback dismisses it first.
        dialog = LoadingUtil.createLoadingDialog(this, "正在提交...", 0, 0, true);
        dialog.show();
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 0, url, paramMap, RequestMethod.POST, onNetWorkResponse);
    }

    /**
     * Only success closes the screen; every failure leaves the form filled in so the user can try
     * again.
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            if (dialog != null) {
                dialog.dismiss();
            }
            try {
                JSONObject jsonResult = new JSONObject(response.get());
                if ("00000".equals(jsonResult.getString("error_code"))) {
                    // A separate dialog, so the success notice stays up after the loading one is
                    // gone.
                    dialog2 = LoadingUtil.createLoadingDialog(RepairsActivity.this, "提交成功", 1, R.drawable.ic_sure, false);
                    dialog2.show();
                    // After one second the notice closes, RESULT_OK tells the opener to refresh,
                    // and the screen finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, 1000);
                } else {
                    MyToast.show(RepairsActivity.this, jsonResult.getString("error"));
                }
            } catch (JSONException e) {
                // A malformed body is only logged; the loading dialog is already dismissed and the
                // form stays.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (dialog != null) {
                dialog.dismiss();
            }
            MyToast.show(RepairsActivity.this, "网络错误");
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            if (dialog != null) {
                dialog.dismiss();
            }
            MyToast.show(RepairsActivity.this, "服务器异常");
        }
    };
}
