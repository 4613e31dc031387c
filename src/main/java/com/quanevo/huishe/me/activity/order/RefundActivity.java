/*
 * Collects an after-sales request for one order item, either a refund or an exchange, and sends it
 * as a single GET request. The user must pick a service type first, because that choice decides
 * the reason list, whether the amount row shows and whether refund_price is sent. httpListener
 * handles the reply: on success it sets the result intent, then either finishes at once or, when
 * photos were added, queues them and starts ImageUploadService behind a loading dialog. Photos are
 * picked from the gallery, copied into the cache by saveImage and listed in imagePaths, which
 * ImageAdapter draws.
 */
package com.quanevo.huishe.me.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.common.order.pickerscrollview.PickerScrollView;
import com.quanevo.huishe.me.pic1.ImageUploadDBService;
import com.quanevo.huishe.me.pic1.ImageUploadService;
import com.quanevo.huishe.me.pic1.Loading;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请售后（退款或换货）。由订单详情的"申请售后"/"换货"按钮以请求码 1312 打开，
 * extras：totalPrice（可退金额）、order_goods_id、position。
 * 提交成功后返回 isChange（"0"退款/"1"换货）、refundStatus 或 exchangeStatus（"2" 申请中）和 position；
 * 带图片时把图片交给 ImageUploadService 上传，上传完成由 AlterGeXin 关闭本页。
 */
public class RefundActivity extends Activity {

    /** AlterGeXin 收到图片上传完成的广播时用它关闭本页 */
    public static RefundActivity refundActivity;

    /**
     * onActivityResult only handles results carrying this request code.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Enforced only by ImageAdapter, which hides the add cell once this many photos are chosen.
     */
    private static final int MAX_IMAGES = 3;
    /**
     * Picker order. picker_yes maps "换货" to code "2" and anything else to "1".
     */
    private static final List<String> SERVICES = Arrays.asList("退款", "换货");
    private static final List<String> REFUND_CAUSES = Arrays.asList("商品质量问题", "商品与描述不符", "商品损坏", "少件/漏发", "不想要了", "其他");
    private static final List<String> CHANGE_CAUSES = Arrays.asList("商品质量问题", "尺码/规格不合适", "发错货", "商品损坏", "其他");

    LinearLayout lilRefundShenqing;
    RelativeLayout pickerRel;
    PickerScrollView pickerscrlllview;
    TextView pickerYes;
    TextView tevRefundService;
    TextView tevRefundCause;
    LinearLayout lilRefundYuanyin;
    ImageView ivBackButton;
    TextView tvTopBackButton;
    RelativeLayout rlBackButton;
    TextView tvTitle;
    GridView imageGridview;
    RelativeLayout relPicture;
    TextView tevTijiao;
    TextView tevRefundPrice;
    EditText tevRefundWriteCause;
    PickerScrollView pickerscrlllview1;
    TextView pickerYes1;
    RelativeLayout rlScrollTop1;
    RelativeLayout pickerRel1;
    LinearLayout lilRefundPrice;
    EditText tevRefundKuaidiName;
    LinearLayout lilRefundKuaidiname;
    EditText tevRefundKuaidiNum;
    LinearLayout lilRefundKuaidinum;

    private MyApplication myApplication;
    private Request<String> request;
    /**
     * Raw intent extras. totalPrice is sent unformatted as refund_price, and position is only
     * echoed back in the result.
     */
    private String totalPrice, orderGoodsId, position;
    /** 售后类型：1 退款，2 换货；未选为 null */
    private String applyService;
    /** 已选图片（原图路径，同目录下另有 _little.jpeg 小图） */
    private List<String> imagePaths = new ArrayList<>();
    private ImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        // Set on every create, so the most recently created instance is the one reachable from
        // outside.
        refundActivity = this;
        myApplication = (MyApplication) getApplication();
        totalPrice = getIntent().getStringExtra("totalPrice");
        orderGoodsId = getIntent().getStringExtra("order_goods_id");
        position = getIntent().getStringExtra("position");
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("申请售后");
        try {
            // For example, "12.5" shows as "¥12.50". A null or non-numeric totalPrice makes
            // Double.valueOf throw, which falls back to "¥0.00".
            tevRefundPrice.setText("¥" + new DecimalFormat("######0.00").format(Double.valueOf(totalPrice)));
        } catch (Exception e) {
            tevRefundPrice.setText("¥0.00");
        }
        // Only the service picker gets data here; the reason picker is filled once a type is
        // confirmed.
        pickerscrlllview.setData(SERVICES);
        pickerRel.setVisibility(View.GONE);
        pickerRel1.setVisibility(View.GONE);
        imageAdapter = new ImageAdapter();
        imageGridview.setAdapter(imageAdapter);
        imageGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The add cell is the last position and exists only while fewer than MAX_IMAGES
                // photos are chosen; with two photos it is position 2.
                if (i == imagePaths.size()) {//最后一格是添加图片
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                } else {//点已选图片则删除
                    // Tapping a photo removes it at once, with no confirmation, and the add cell
                    // returns if the list was full.
                    imagePaths.remove(i);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
        tevTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lil_refund_shenqing://选择服务类型
                pickerRel1.setVisibility(View.GONE);
                // Hides the reason picker first so the two pickers are never shown together.
                pickerRel.setVisibility(View.VISIBLE);
                break;
            case R.id.picker_yes:
                pickerRel.setVisibility(View.GONE);
                String service = pickerscrlllview.getSelected();
                String newService = "换货".equals(service) ? "2" : "1";
                // Confirming the same type again keeps the chosen reason. Switching, for example
                // from refund to exchange, clears the reason, loads CHANGE_CAUSES and hides the
                // amount row.
                if (!newService.equals(applyService)) {//换了类型，原因要重新选
                    applyService = newService;
                    tevRefundService.setText(service);
                    tevRefundCause.setText("");
                    pickerscrlllview1.setData("2".equals(applyService) ? CHANGE_CAUSES : REFUND_CAUSES);
                    lilRefundPrice.setVisibility("2".equals(applyService) ? View.GONE : View.VISIBLE);
                }
                break;
            case R.id.lil_refund_yuanyin://选择原因
                // The reason lists depend on the type, so reasons cannot be chosen until a type is
                // confirmed.
                if (applyService == null) {
                    MyToast.show(this, "请先选择服务类型");
                    return;
                }
                pickerRel.setVisibility(View.GONE);
                pickerRel1.setVisibility(View.VISIBLE);
                break;
            case R.id.picker_yes1:
                pickerRel1.setVisibility(View.GONE);
                // The reason is kept only as this text; submit reads it back from the view.
                tevRefundCause.setText(pickerscrlllview1.getSelected());
                break;
            default:
                break;
        }
    }

    private void submit() {
        if (applyService == null) {
            MyToast.show(this, "请选择服务类型");
            return;
        }
        String cause = tevRefundCause.getText().toString();
        // Empty text is how submit knows that no reason was confirmed.
        if ("".equals(cause)) {
            MyToast.show(this, "2".equals(applyService) ? "请选择换货原因" : "请选择退款原因");
            return;
        }
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/order/refund_apply.do", RequestMethod.GET);
        // Bypasses the cache so every submit reaches the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The description, courier name and tracking number are trimmed and sent even when
            // blank.
            map.put("order_goods_id", orderGoodsId);
            map.put("refund_apply_service", applyService);
            map.put("refund_reason", cause);
            map.put("refund_explain", tevRefundWriteCause.getText().toString().trim());
            // Only refunds carry an amount, which is the full totalPrice from the intent.
            if ("1".equals(applyService)) {
                map.put("refund_price", totalPrice);
            }
            map.put("express_name", tevRefundKuaidiName.getText().toString().trim());
            map.put("express_num", tevRefundKuaidiNum.getText().toString().trim());
            // Tells the server how many photos will follow through the upload queue.
            map.put("image_count", String.valueOf(imagePaths.size()));
            // The current user is dereferenced without a null check, so submit requires a
            // signed-in user.
            map.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            map.put("user_id", myApplication.getUserInfo().getUserId());
            // The parameter map is not attached to the request here; it reaches the request only
            // through DataUtil.requestDateContrl.
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Non-200 replies and HEAD requests are dropped without any message.
            if (response.getHeaders().getResponseCode() != 200 || RequestMethod.HEAD == response.getRequestMethod()) {
                return;
            }
            JSONObject jsonResult = null;
            try {
                // A body that is not JSON leaves jsonResult null, and then nothing is shown to the
                // user.
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // "00000" is the only success code; any other code shows the server's "error"
                // text.
                if (jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {
                    Intent intent = new Intent();
                    // Status "2" marks the item as being applied for; isChange tells the caller
                    // which of the two status extras to read.
                    if ("2".equals(applyService)) {
                        intent.putExtra("isChange", "1");
                        intent.putExtra("exchangeStatus", "2");
                    } else {
                        intent.putExtra("isChange", "0");
                        intent.putExtra("refundStatus", "2");
                    }
                    intent.putExtra("position", position);
                    // Set before either exit path, so the caller gets the result whether the page
                    // finishes now or after the upload.
                    setResult(RESULT_OK, intent);
                    if (imagePaths.isEmpty()) {
                        MyToast.show(RefundActivity.this, "申请已提交");
                        finish();
                    } else {//图片以订单商品id入上传队列，上传完成后 AlterGeXin 关闭本页
                        // Photos are keyed by orderGoodsId, and the page stays open under the
                        // loading dialog until it is closed from outside.
                        ImageUploadDBService.getInstance(RefundActivity.this).save(orderGoodsId, imagePaths);
                        startService(new Intent(RefundActivity.this, ImageUploadService.class));
                        Loading.getLoading(RefundActivity.this).showLoading("图片上传中...");
                    }
                } else if (jsonResult != null) {
                    MyToast.show(RefundActivity.this, jsonResult.getString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every transport failure gets the same retry message, and the entered fields and
            // photos stay as they are.
            MyToast.show(RefundActivity.this, "网络错误，请重试");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a data URI, is ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Copies the image into the cache so the list holds file paths rather than content
            // URIs.
            String path = saveImage(data.getData());
            if (path != null) {
                imagePaths.add(path);
                imageAdapter.notifyDataSetChanged();
            } else {
                MyToast.show(this, "图片读取失败");
            }
        }
    }

    /**
     * 把选中的图片存成 refund_时间.jpeg 和缩小的 refund_时间_little.jpeg（上传队列按这个命名取两张），返回原图路径
     */
    private String saveImage(Uri uri) {
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            // Decodes the full-size image into memory. An unreadable stream or format gives null,
            // which ends the method with null.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (in != null) {
                in.close();
            }
            if (bitmap == null) {
                return null;
            }
            File dir = new File(getCacheDir(), "refund");
            dir.mkdirs();
            // The millisecond timestamp keeps file names distinct between picks.
            String name = "refund_" + System.currentTimeMillis();
            File file = new File(dir, name + ".jpeg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            // The small copy is a quarter of each side, so 4000x3000 becomes 1000x750. Each side
            // is at least 1 pixel, so tiny images still scale.
            int w = Math.max(1, bitmap.getWidth() / 4), h = Math.max(1, bitmap.getHeight() / 4);
            FileOutputStream littleOut = new FileOutputStream(new File(dir, name + "_little.jpeg"));
            Bitmap.createScaledBitmap(bitmap, w, h, true).compress(Bitmap.CompressFormat.JPEG, 80, littleOut);
            littleOut.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 已选图片，最后加一格"添加图片"（满 MAX_IMAGES 张后不再显示）
     */
    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // For example, 0 photos give 1 cell, 2 photos give 3 cells, and 3 photos give 3 cells
            // with no add cell.
            return imagePaths.size() < MAX_IMAGES ? imagePaths.size() + 1 : imagePaths.size();
        }

        @Override
        public Object getItem(int i) {
            return i < imagePaths.size() ? imagePaths.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                // Cells are 80dp square, which is 240px at density 3.
                int size = (int) (80 * getResources().getDisplayMetrics().density);
                imageView = new ImageView(RefundActivity.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (i < imagePaths.size()) {
                Glide.with(RefundActivity.this).load(new File(imagePaths.get(i))).into(imageView);
            } else {
                // Cancels any load still pending on a recycled view so that a photo does not
                // replace the add icon.
                Glide.clear(imageView);
                imageView.setImageResource(R.drawable.ic_add_picture);
            }
            return imageView;
        }
    }
}
