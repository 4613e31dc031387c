/*
 * Gathers the server base address and every request endpoint the app calls, each endpoint formed
 * by joining the base with a path that ends in .do. The class holds only fixed strings, with no
 * state or methods, so callers read the static fields directly. Every field is a static final
 * String built only from literals and other such fields, so the compiler folds each one into a
 * constant and copies it into the classes that use it. Changing the base therefore means
 * recompiling those classes as well.
 */
package com.quanevo.huishe.config;

/**
 * Serves only as a holder of static fields. Nothing here needs an instance, and nothing is
 * computed at run time beyond what the compiler has already folded. The login, registration,
 * voting, points, housing, home page, task and garbage bag endpoints all share the same base.
 */
public class Constant {

    /**
     * Every endpoint below is this base followed by its own path, so pointing the app at another
     * server needs only this one change. Two fields, GET_USER_DEL_MYHOUSE_LIST and
     * GET_DELETE_USER_VOTE, join the same path and so name the same endpoint; calls through either
     * one reach the same request handler.
     */
    public static final String IP_ADDRESS = "http://appservice.community-app.example:8000/zrhs/";//外网

    //登录页面
    public static final String GET_USER_LOGIN_LIST=IP_ADDRESS+"user/user_login.do";
    //验证码页面
    public static final String GET_USER_REGIST_LIST=IP_ADDRESS+"/user/regist.do";


    //投票列表
    public static final String GET_VOTE_GETVOTELIST=IP_ADDRESS+"/vote/get_vote_list.do";
    //繁忙列表
    public static final String GET_USER_GET_WORK_USER_LIST=IP_ADDRESS+"/user/get_work_user_list.do";
    //投票列表
    public static final String GET_VOTE_USER_VOTE=IP_ADDRESS+"/vote/user_vote.do";
    //投票详情列表
    public static final String GET_VOTE_USER_VOTE_DETAIL=IP_ADDRESS+"/vote/user_vote_detail.do";
    //积分
    public static final String GET_USER_JIFEN_LIST=IP_ADDRESS+"/user/get_user_jifen_detail_list.do";

    //用户账号列表
    public static final String GET_USER_ACCOUNT_LIST=IP_ADDRESS+"/user/get_user_account_detail_list.do";
    //首页选择小区
    public static final String GET_HOME_GETHOMEINFO=IP_ADDRESS+"/home/get_home_info.do";
    //首页找小区
    public static final String GET_USER_HOUSE_LIST=IP_ADDRESS+"/address/get_house_list.do";
    //选择小区后的小区详情列表
    public static final String GET_USER_VILLAGE_LIST=IP_ADDRESS+"/address/get_user_village_list.do";
    //选择楼栋列表
    public static final String GET_USER_BUILD_LIST=IP_ADDRESS+"/address/get_user_buildings_list.do";
    //选择房间号列表
    public static final String GET_USER_UNIL_LIST=IP_ADDRESS+"/address/get_user_unit_list.do";
    //添加房屋的列表
    public static final String GET_USER_ADDHOUSE_LIST=IP_ADDRESS+"/address/add_user_house_info.do";
    /////我的房屋列表
    public static final String GET_USER_MYHOUSE_LIST=IP_ADDRESS+"/address/get_user_house_list.do";
    //设置默认地址
    public static final String GET_USER_DEFAULT_MYHOUSE_LIST=IP_ADDRESS+"/address/change_default_house.do";
    //删除房屋地址
    public static final String GET_USER_DEL_MYHOUSE_LIST=IP_ADDRESS+"/address/del_user_house_info.do";
    ////////////添加小区中的小区选择列表
    public static final String GET_USER_COMMUNITIY_LIST=IP_ADDRESS+"/community/get_communitiy_id.do";

    //////////获取广告的列表
    public static final String GET_HOME_GET_ADVERTORIAL_INFO=IP_ADDRESS+"/home/get_advertorial_info.do";
    //////////获取按钮的列表
    public static final String GET_HOME_GET_HOME_ADVERT_LIST=IP_ADDRESS+"/home/get_home_advert_list.do";
    //////////获取通知的列表
    public static final String GET_HOME_GET_HOME_NOTICEINFO_LIST=IP_ADDRESS+"/home/get_home_noticeInfo_list.do";
    //////////获取智能管家的列表
    public static final String GET_TASK_GET_SMART_HOUSEKEPPER=IP_ADDRESS+"/task/get_smart_housekepper.do";
    ////////无登录获取智能管家的列表
    public static final String GET_TASK_GET_SMART_HOUSEKEPPER_NO_LOGIN=IP_ADDRESS+"/task/get_smart_housekepper_no_Login.do";
    //////////获取首页软文的列表
    public static final String GET_HOME_GET_HOME_ADVERTORIAL_LIST=IP_ADDRESS+"/home/get_home_advertorial_list.do";
    ////////通知详情页面
    public static final String GET_HOME_GET_NOTICE_INFO=IP_ADDRESS+"/home/get_notice_info.do";
    ////////任务详情
    public static final String GET_TASK_GET_TASK_DETAIL=IP_ADDRESS+"/task/get_task_detail.do";
    //////获取房屋用户列表
    public static final String GET_HOUSE_USER_VOTE=IP_ADDRESS+"/user/get_house_user_list.do";
    /////删除绑定投票家庭
    public static final String GET_DELETE_USER_VOTE=IP_ADDRESS+"/address/del_user_house_info.do";
    /////确定绑定投票家庭
    public static final String GET_confirm_USER_VOTE=IP_ADDRESS+"/user/confirm_user.do";
    /////邀请用户
    public static final String GET_INVITE_USER_VOTE=IP_ADDRESS+"/address/invite_user.do";
    //返回兑换积分页面
    public static final String GET_GARBAGE_GET_JIFEN_GARBAGE_BAG_INFO=IP_ADDRESS+"/garbage/get_jifen_garbage_bag_info.do";
    //垃圾袋兑换历史
    public static final String GET_GARBAGE_GET_GARBAGE_BAG_HISTORY_INFO=IP_ADDRESS+"/garbage/get_garbage_bag_history_info.do";
    //兑换垃圾袋
    public static final String GET_GARBAGE_TO_CONVERT_GARBAGE_BAGS=IP_ADDRESS+"/garbage/to_convert_garbage_bags.do";

    //////////获取屏幕广告
    public static final String GET_HOME_GET_SCREEN_ADVERT_INFO=IP_ADDRESS+"/home/get_screen_advert_info.do";
    //////////未登录获取屏幕广告
    public static final String GET_HOME_GET_SCREEN_ADVERT_INFO_NO_LOGIN=IP_ADDRESS+"/home/get_screen_advert_info_no_login.do";
    //////////取消任务
    public static final String GET_TASK_CANCLE_TASK=IP_ADDRESS+"/task/cancle_task.do";
    //////////评论任务
    public static final String GET_TASK_COMMIT_TASK_EVALUATE=IP_ADDRESS+"/task/commit_task_evaluate.do";
}
