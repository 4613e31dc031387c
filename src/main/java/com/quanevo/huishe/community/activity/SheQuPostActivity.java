/*
 * Lets a logged-in user write a community post, pick one dynamic type and attach up to nine
 * images, then sends all of it in a single POST. Type choices come from the list cached on
 * MyApplication; if none is cached, a GET request fetches them and caches the result back there.
 * Picked images are scaled down when they arrive and held as Bitmaps until post() turns them into
 * Base64 JPEG text. One shared HttpListener handles both requests, told apart by the what codes 0
 * (post) and 1 (types).
 */
package com.quanevo.huishe.community.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.EmojiFilter;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.adapter.BiaoQianAdapter;
import com.quanevo.huishe.community.bean.UserDynamicTypeBean;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区发帖：写内容、选动态类型、添加最多 9 张图片后发布。
 * 发布成功后 setResult(RESULT_OK) 并关闭，社区页据此刷新动态列表。
 */
public class SheQuPostActivity extends Activity {
    /**
     * Request code that matches the gallery result in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Caps the image grid: at this many images the add cell disappears, so no more can be picked.
     */
    private static final int MAX_IMAGES = 9;
    private static final int MAX_SIDE = 1280;   //上传前把图片缩到长边不超过这个像素

    private RelativeLayout rlBackButton;
    private TextView tvTopBackButton;
    private TextView tvTitle;
    private TextView tvButtonRight;
    private EditText edtContent;
    private GridView gvType;
    private GridView gvImg;

    private MyApplication myApp;
    /**
     * Holds the most recent request, either the type list or the post, so onDestroy can cancel it.
     */
    private Request<String> request;
    /**
     * Loading dialog shown while posting; it is dismissed when the post is answered, when a
     * request fails, and in onDestroy.
     */
    private Dialog dialog;

    private List<UserDynamicTypeBean> typeList = new ArrayList<>();
    private BiaoQianAdapter typeAdapter;
    /**
     * Stays null until a type cell is tapped, and post() refuses to send without it.
     */
    private String dynamicTypeId;   //选中的动态类型

    /**
     * Decoded, already scaled images in pick order; each index matches its grid position.
     */
    private List<Bitmap> images = new ArrayList<>();
    private ImgAdapter imgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shequ_post);
        myApp = (MyApplication) getApplication();
        // initView must run first, because initType fills typeAdapter, which initView creates.
        initView();
        initType();
    }

    private void initView() {
        rlBackButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        tvTopBackButton = (TextView) findViewById(R.id.tv_top_back_button);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvButtonRight = (TextView) findViewById(R.id.tv_button_right);
        edtContent = (EditText) findViewById(R.id.edt_content);
        gvType = (GridView) findViewById(R.id.gv_type);
        gvImg = (GridView) findViewById(R.id.gv_img);

        tvTitle.setText("发动态");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvButtonRight.setText("发布");
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setTextColor(getResources().getColor(R.color.word_color_black));
        edtContent.setFilters(new InputFilter[]{new EmojiFilter()});

        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });

        // -1 starts with no cell highlighted, which matches dynamicTypeId being unset.
        typeAdapter = new BiaoQianAdapter(typeList, this, -1);
        gvType.setAdapter(typeAdapter);
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the tapped cell, then keeps its type id for the post.
                typeAdapter.getPo(position);
                dynamicTypeId = ((UserDynamicTypeBean) typeAdapter.getItem(position)).getDynamicTypeId();
            }
        });

        imgAdapter = new ImgAdapter();
        gvImg.setAdapter(imgAdapter);
        gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position equals images.size() only on the add cell. When nine images are chosen
                // that cell is not in the grid, so every tap removes an image.
                if (position == images.size()) {//最后一格是添加图片
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                } else {//点已选的图片则去掉
                    // The removed image also drops out of the upload, and the add cell comes back
                    // once the count is below nine.
                    images.remove(position);
                    imgAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 动态类型：首页已取到的直接用，没有时向服务器要
     */
    private void initType() {
        if (myApp.getListBean() != null && !myApp.getListBean().isEmpty()) {
            typeList.addAll(myApp.getListBean());
            typeAdapter.notifyDataSetChanged();
        } else {
            request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_user_dynamic_type_list.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            DataUtil.requestDateContrl(paramMap, request);
            // what 1 sends the reply to the type-list branch of httpListener, which refills
            // typeList and caches it on myApp.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, false, false);
        }
    }

    private void post() {
        // The checks run in the order login, content, type; the first one that fails shows a toast
        // and nothing is sent.
        if (myApp.getUserInfo() == null) {
            MyToast.show(this, "请先登录");
            return;
        }
        // Content is trimmed, so input made only of whitespace counts as empty.
        String content = edtContent.getText().toString().trim();
        if (content.length() == 0) {
            MyToast.show(this, "亲!说点什么吧! ^_^ ");
            return;
        }
        if (DataUtil.isEmpty(dynamicTypeId)) {
            MyToast.show(this, "请选择动态类型");
            return;
        }
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/add_user_dynamic.do", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        // The user and village ids come from the logged-in user checked above.
        paramMap.put("user_id", myApp.getUserInfo().getUserId());
        paramMap.put("village_id", myApp.getUserInfo().getVillageId());
        paramMap.put("dynamic_type_id", dynamicTypeId);
        //与发评论一样，内容先做 URL 编码
        paramMap.put("content", URLEncoder.encode(content));
        //图片：JPEG 的 Base64，多张以;分隔
        StringBuilder imgs = new StringBuilder();
        for (Bitmap bitmap : images) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each image is recompressed as JPEG at quality 80 before encoding.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            // The separator goes only between entries, so three images give A;B;C with no trailing
            // ';'. With no images, image_count is sent as 0.
            if (imgs.length() > 0) {
                imgs.append(";");
            }
            // NO_WRAP keeps each Base64 string free of line breaks.
            imgs.append(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        }
        paramMap.put("image_count", String.valueOf(images.size()));
        paramMap.put("dynamic_images", imgs.toString());
        DataUtil.requestDateContrl(paramMap, request);
        // The dialog is cancelable, and no cancel listener is set, so dismissing it with back
        // leaves the request running.
        dialog = LoadingUtil.createLoadingDialog(this, "正在发布", 0, 0, true);
        dialog.show();
        // what 0 sends the reply to the post branch of httpListener.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 reply to a request that is not HEAD is handled; anything else returns
            // here.
            if (response.getHeaders().getResponseCode() != 200 || RequestMethod.HEAD == response.getRequestMethod()) {
                return;
            }
            // A body that is not JSON leaves jsonResult null. Each branch then shows nothing,
            // though the post branch still closes its dialog.
            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                switch (what) {
                    case 0://发布
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Only an error_code equal to "00000" counts as success. Any other code
                        // shows the server's error text and keeps the page open for another try.
                        if (jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {
                            MyToast.show(SheQuPostActivity.this, "发布成功");
                            setResult(RESULT_OK);
                            finish();
                        } else if (jsonResult != null) {
                            MyToast.show(SheQuPostActivity.this, jsonResult.getString("error"));
                        }
                        break;
                    case 1://动态类型
                        if (jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {
                            // The parsed list replaces typeList and is stored on myApp, so later
                            // openings of this page skip the request.
                            List<UserDynamicTypeBean> list = JsonControl.getObjectsFromJson(jsonResult.getString("userDynamicTypeList"), UserDynamicTypeBean.class);
                            if (list != null) {
                                myApp.setListBean(list);
                                typeList.clear();
                                typeList.addAll(list);
                                typeAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure of either request closes the dialog, but only a failed post shows a toast;
            // a failed type load leaves the type grid empty.
            if (dialog != null) {
                dialog.dismiss();
            }
            if (what == 0) {
                MyToast.show(SheQuPostActivity.this, "网络错误，请重试");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without a URI.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = readImage(data.getData());
            // A null from readImage covers unreadable data, failed decoding and running out of
            // memory.
            if (bitmap != null) {
                images.add(bitmap);
                imgAdapter.notifyDataSetChanged();
            } else {
                MyToast.show(this, "图片读取失败");
            }
        }
    }

    /**
     * 读出选中的图片，长边大于 MAX_SIDE 时按比例缩小
     */
    private Bitmap readImage(Uri uri) {
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so no pixels are allocated.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, opts);
            if (in != null) {
                in.close();
            }
            // inSampleSize doubles while half the current sampled long side is still at least
            // MAX_SIDE. For example, 4000x3000 stops at 2 and decodes to about 2000x1500, while a
            // long side under 2560 keeps 1.
            opts.inSampleSize = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / (opts.inSampleSize * 2) >= MAX_SIDE) {
                opts.inSampleSize *= 2;
            }
            opts.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
            if (in != null) {
                in.close();
            }
            if (bitmap == null) {
                return null;
            }
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Exact scaling keeps the aspect ratio, so the 2000x1500 example becomes 1280x960.
            // Math.max(1, …) keeps a very thin image, such as one a single pixel wide, from
            // getting a side of zero.
            if (side > MAX_SIDE) {
                int w = Math.max(1, bitmap.getWidth() * MAX_SIDE / side);
                int h = Math.max(1, bitmap.getHeight() * MAX_SIDE / side);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever request was started last.
        if (request != null) {
            request.cancel();
        }
        // Dismissing here keeps the dialog from outliving its activity.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 已选图片，最后加一格"添加图片"（满 MAX_IMAGES 张后不再显示）
     */
    private class ImgAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // There is one extra add cell until the limit is reached: 3 images give 4 cells, and 9
            // give 9.
            return images.size() < MAX_IMAGES ? images.size() + 1 : images.size();
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item and returns null.
            return position < images.size() ? images.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every cell is an ImageView built below, so a recycled view can be cast directly.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                // Cells are fixed 80dp squares, and the image is cropped to fill them.
                int size = DataUtil.dip2px(SheQuPostActivity.this, 80);
                imageView = new ImageView(SheQuPostActivity.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (position < images.size()) {
                // A recycled view is always reset, either to a bitmap or to the add icon.
                imageView.setImageBitmap(images.get(position));
            } else {
                imageView.setImageResource(R.drawable.ic_add_picture);
            }
            return imageView;
        }
    }
}
