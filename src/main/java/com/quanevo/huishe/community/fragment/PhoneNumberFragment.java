/*
 * Shows three phone rows: shequ, wuye and anbao. Their numbers come from MyApplication's
 * getDianhua1, getDianhua2 and getDianhua3. Tapping a row opens an AlertView action sheet with the
 * matching number from CommunityFragment's getters. Confirming dials that number with ACTION_CALL
 * after a CALL_PHONE permission check. The view is inflated and bound by ButterKnife once, then
 * reused, and a static instance is shared through getInstance until onDestroy.
 */
package com.quanevo.huishe.community.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;

public class PhoneNumberFragment extends Fragment implements OnItemClickListener {
    /**
     * onDestroy clears this only while it still points at the object being destroyed.
     */
    public static PhoneNumberFragment instance;
    private View view;
    @BindView(R.id.tv_wuye_phone)
    TextView tvWuyePhone;
    @BindView(R.id.tv_wuye_phonenum)
    TextView tvWuyePhonenum;
    @BindView(R.id.iv_wuye_call)
    ImageView ivWuyeCall;
    @BindView(R.id.rl_wuye)
    RelativeLayout rlWuye;

    @BindView(R.id.vvvv)
    View vvvv;

    @BindView(R.id.tv_shequ_phone)
    TextView tvShequPhone;
    @BindView(R.id.tv_shequ_num)
    TextView tvShequPhonenum;
    @BindView(R.id.iv_shequ_call)
    ImageView ivShequCall;
    @BindView(R.id.rl_shequ)
    RelativeLayout rlShequ;

    @BindView(R.id.tv_anbao_phone)
    TextView tvAnbaoPhone;
    @BindView(R.id.tv_anbao_phonenum)
    TextView tvAnbaoPhonenum;
    @BindView(R.id.iv_anbao_call)
    ImageView ivAnbaoCall;
    @BindView(R.id.rl_anbao)
    RelativeLayout rlAnbao;
    /**
     * Each row's dialog is kept in its own field so onItemClick can tell which one fired by
     * comparing against them.
     */
    private AlertView alertView,alertView1,alertView2;
    /**
     * Taken from index 2 of the activity's fragment list and cast. That entry must exist and be a
     * CommunityFragment, or onCreateView throws.
     */
    private CommunityFragment fragment;
    private MyApplication myApplication;
    public static PhoneNumberFragment getInstance(){
        if(instance==null){
            instance=new PhoneNumberFragment();
        }
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A reused view is detached from its old parent, because a View can have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }else {
            view = inflater.inflate(R.layout.fragmeng_phone_number, null);
            // Binding happens only on first inflation; the bound fields stay valid while the
            // cached view is reused.
            ButterKnife.bind(this, view);
            myApplication = (MyApplication) getActivity().getApplication();
            fragment = (CommunityFragment) getActivity().getSupportFragmentManager().getFragments().get(2);
            setShuju();
        }

        return view;
    }
    /**
     * Public, so it can be called again when the numbers change. getDianhua1 goes to the shequ
     * row, getDianhua2 to wuye and getDianhua3 to anbao.
     */
    public void setShuju(){
        if (view == null) {
            return; // the village's reply came before this page was made: onCreateView shows the numbers
        }
        tvShequPhonenum.setText(myApplication.getDianhua1());
        tvAnbaoPhonenum.setText(myApplication.getDianhua3());
        tvWuyePhonenum.setText(myApplication.getDianhua2());
    }

    /**
     * Each tap builds a new, non-cancelable dialog and stores it in that row's field, replacing
     * the previous one. This fragment is passed as the item listener.
     */
    @OnClick({R.id.rl_wuye, R.id.rl_shequ, R.id.rl_anbao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shequ:
                alertView1 = new AlertView("提示","社区电话\n" +fragment.getCommunityTel()
                ,"取消"
                , new String[]{"确定"}
                , null
                , getActivity()
                , AlertView.Style.ActionSheet
                ,this).setCancelable(false).setOnDismissListener(null);
                alertView1.show();
                break;
            case R.id.rl_wuye:
                alertView = new AlertView("提示","物业电话\n" +fragment.getVillageTel()
                ,"取消"
                , new String[]{"确定"}
                , null
                , getActivity()
                , AlertView.Style.ActionSheet
                ,this).setCancelable(false).setOnDismissListener(null);
                alertView.show();
                break;
            case R.id.rl_anbao:
                alertView2 = new AlertView("提示","安保电话\n" +fragment.getSecurityTel()
                ,"取消"
                , new String[]{"确定"}
                , null
                , getActivity()
                , AlertView.Style.ActionSheet
                ,this).setCancelable(false).setOnDismissListener(null);
                alertView2.show();
                break;
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Any dialog other than alertView and alertView1 falls to the last branch, which dials the
        // security number. The cancel position only dismisses. Any other button builds a "tel:"
        // URI from the matching getter.
        if(o.equals(alertView)){
            if (AlertView.CANCELPOSITION == position) {
                // 取消拨打
                alertView.dismiss();
            } else {
                Intent iiPhone = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" +fragment.getVillageTel()));
                //android.permission.CALL_PHONE
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                            return;
                        }
                startActivity(iiPhone);
            }
        }else if(o.equals(alertView1)){
            if (AlertView.CANCELPOSITION == position) {
                // 取消拨打
                alertView1.dismiss();
            } else {
                Intent iiPhone = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" +fragment.getCommunityTel()));
                //android.permission.CALL_PHONE
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(iiPhone);
            }
        }else {
            if (AlertView.CANCELPOSITION == position) {
                // 取消拨打
                alertView2.dismiss();
            } else {
                Intent iiPhone = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + fragment.getSecurityTel()));
                //android.permission.CALL_PHONE
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(iiPhone);
            }
        }
        }
}
