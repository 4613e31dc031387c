/*
 * Process-wide store of state shared by screens. onCreate saves the instance, so the static
 * getters work anywhere after startup. The fields are plain and unsynchronized and are meant for
 * the main thread. List fields start as empty lists. The getters hand out the live list, so edits
 * made through them are seen everywhere, while the setters replace the reference, so a null passed
 * in stays null. locationService stays null until initLocationSdk has run.
 */
package com.quanevo.huishe;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;

import com.quanevo.huishe.community.bean.UserDynamicTypeBean;
import com.quanevo.huishe.me.common.service.LocationService;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.bean.UserInfoModel;
import com.quanevo.huishe.store.bean.ShopCartInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局Application：保存登录用户、购物车、支付结果等各页面共享的数据（只在内存中，进程结束即丢失）。
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs. getInstance and get_instance return the same object.
     */
    private static MyApplication instance;

    private UserInfo userInfo;//登录用户，未登录时为null
    private UserInfoModel userInfoModel;//"我的"页面的用户资料（积分、余额、订单数）

    private String phone;//注册时填写的手机号
    private String password;
    private String token;//推送注册得到的token

    //未登录时选择的小区
    private String communityId;
    private String villageId;
    private String villageName;
    private String adress;//当前房屋地址（楼宇+幢-单元-室）

    //购物车
    private String cartCount;//购物车商品数量
    private String totalPrice;//购物车合计金额
    /**
     * Every screen that calls the getter works on this same list object, so clear it before
     * refilling it to avoid stale items.
     */
    private List<ShopCartInfo> upShopList = new ArrayList<>();//购物车中可下单的商品（确认订单页显示）
    private List<ShopCartInfo> downList = new ArrayList<>();//购物车中已下架的商品

    //App内支付：WxPay 写入结果，支付页在onResume里读取
    private boolean onPay;
    private boolean weixinPay;
    private String retCode;//0成功 -1失败 -2取消

    //我的标签：已选标签与用户自己的标签
    private int tagIndex;
    private List<String> tagList = new ArrayList<>();
    private List<String> taginfoList = new ArrayList<>();

    //社区：动态分类
    private List<UserDynamicTypeBean> listBean = new ArrayList<>();
    private List<UserDynamicTypeBean> listBean1 = new ArrayList<>();
    private String isFirst;//"1" 表示已退出登录，社区页不再刷新

    //社区/物业/安保电话
    private String dianhua1;
    private String dianhua2;
    private String dianhua3;

    //定位服务（选小区时定位用），initLocationSdk 之后可用
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity starts, so screens can rely on getInstance
        // being non-null.
        instance = this;
    }

    /**
     * 初始化地图与定位SDK，建好全局共用的定位服务
     */
    public void initLocationSdk() {
        // The SDK is initialised on every call. Only creating the LocationService is guarded, so
        // repeated calls keep the same service.
        SDKInitializer.initialize(getApplicationContext());
        if (locationService == null) {
            locationService = new LocationService(getApplicationContext());
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication get_instance() {
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Passing null returns the app to the logged-out state. Nothing is saved, so the state is also
     * lost when the process dies.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfoModel getUserInfoModel() {
        return userInfoModel;
    }

    public void setUserInfoModel(UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<ShopCartInfo> getUpShopList() {
        return upShopList;
    }

    public void setUpShopList(List<ShopCartInfo> upShopList) {
        this.upShopList = upShopList;
    }

    public List<ShopCartInfo> getDownList() {
        return downList;
    }

    public void setDownList(List<ShopCartInfo> downList) {
        this.downList = downList;
    }

    public boolean isOnPay() {
        return onPay;
    }

    public void setOnPay(boolean onPay) {
        this.onPay = onPay;
    }

    public boolean isWeixinPay() {
        return weixinPay;
    }

    public void setWeixinPay(boolean weixinPay) {
        this.weixinPay = weixinPay;
    }

    public String getRetCode() {
        return retCode;
    }

    /**
     * Nothing here resets retCode or onPay. The page that reads them in onResume must clear them,
     * or an old result is read again.
     */
    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public int getTagIndex() {
        return tagIndex;
    }

    public void setTagIndex(int tagIndex) {
        this.tagIndex = tagIndex;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<String> getTaginfoList() {
        return taginfoList;
    }

    public void setTaginfoList(List<String> taginfoList) {
        this.taginfoList = taginfoList;
    }

    public List<UserDynamicTypeBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<UserDynamicTypeBean> listBean) {
        this.listBean = listBean;
    }

    public void setListBean1(List<UserDynamicTypeBean> listBean1) {
        this.listBean1 = listBean1;
    }

    public String getIsFirst() {
        return isFirst;
    }

    /**
     * Stored as a string, not a boolean. Only "1" carries meaning, and the default is null.
     */
    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public String getDianhua1() {
        return dianhua1;
    }

    public void setDianhua1(String dianhua1) {
        this.dianhua1 = dianhua1;
    }

    public String getDianhua2() {
        return dianhua2;
    }

    public void setDianhua2(String dianhua2) {
        this.dianhua2 = dianhua2;
    }

    public String getDianhua3() {
        return dianhua3;
    }

    public void setDianhua3(String dianhua3) {
        this.dianhua3 = dianhua3;
    }
}
