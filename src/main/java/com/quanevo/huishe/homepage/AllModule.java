/*
 * Holds the fixed catalogue of fourteen home modules and marks chosen modules as selected or in
 * use. The constructor walks four parallel arrays by index and joins the name, big icon, small
 * icon and id at that index into one UserModuleInfo. Every entry starts with "0" for both selected
 * and use status. getModule then finds an entry by name and changes its flags in place, so the
 * list returned by getAllList shows those changes.
 */
package com.quanevo.huishe.homepage;

import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.UserModuleInfo;

import java.util.ArrayList;
import java.util.List;

public class AllModule {
    /**
     * Ids are not in list order, for example index 0 gets "2", index 5 gets "12" and index 11 gets
     * "1". All four arrays must stay the same length and in the same order.
     */
    private String[] homeModuleIds = {"2", "3", "4", "5", "6", "12", "7", "8", "9", "10", "11", "1", "13", "14"};
    private int[] allAppSmallImg = {
            R.drawable.ic_zhihuikaimen,  /*1*/
            R.drawable.ic_lajifenlei,  /*2*/
            R.drawable.ic_shequ,  /*3*/
            R.drawable.ic_shequhuodong,  /*4*/
            R.drawable.ic_tuangou,  /*5*/
            R.drawable.ic_xiao_erweima,   /*6*/
            R.drawable.ic_gerenjifen,  /*7*/
            R.drawable.ic_wuye_xiao,  /*8*/
            R.drawable.ic_bxli_gray,  /*9*/
            R.drawable.ic_zhlv_gray,  /*10*/
            R.drawable.ic_zhyl_gray,  /*11*/
            R.drawable.ic_yhmd_gray,  /*12*/
            R.drawable.ic_tingche,  /*13*/
            R.drawable.ic_zidong,  /*14*/
    };
    private int[] allAppBigImg = {
            R.drawable.ic_open_door,          /*1*/
            R.drawable.ic_garbage_classification,  /*2*/
            R.drawable.ic_property_management,  /*3*/
            R.drawable.ic_community_activity,  /*4*/
            R.drawable.ic_group_buy,  /*5*/
            R.drawable.ic_property_phone,   /*6*/
            R.drawable.ic_personal_points,  /*7*/
            R.drawable.ic_wuye_da,  /*8*/
            R.drawable.ic_licai_baoxian,  /*9*/
            R.drawable.ic_zhihui_lvyou,  /*10*/
            R.drawable.ic_zhihui_yiliao,  /*11*/
            R.drawable.ic_youhui_buy,  /*12*/
            R.drawable.ic_tingche_da,  /*13*/
            R.drawable.ic_zidong_da,  /*14*/
    };

    private String[] allAppName = {
            "智慧开门",
            "垃圾分类",
            "社区",
            "社区活动",
            "拼团团购",
            "我的二维码",
            "个人积分",
            "物业",
            "理财保险",
            "智慧旅游",
            "智慧医疗",
            "优惠买单",
            "停车预约",
            "自动贩卖机"
    };

    private List<UserModuleInfo> allList = new ArrayList<>();

    /**
     * The loop runs over allAppName.length, so a shorter id or icon array would throw
     * ArrayIndexOutOfBoundsException.
     */
    public AllModule() {
        for (int i = 0; i < allAppName.length; i++) {
            UserModuleInfo moduleInfo = new UserModuleInfo();
            moduleInfo.setModuleName(allAppName[i]);
            moduleInfo.setModuleBigIcon(allAppBigImg[i]);
            moduleInfo.setModuleSmallIcon(allAppSmallImg[i]);
            moduleInfo.setHomeModuleId(homeModuleIds[i]);
            moduleInfo.setIsSelected("0");
            moduleInfo.setUseStatus("0");
            allList.add(moduleInfo);
        }
    }

    /**
     * Hands back the internal list itself, so callers see, and can change, the same objects that
     * getModule updates.
     */
    public List<UserModuleInfo> getAllList() {
        return allList;
    }

    /**
     * 通过名称获取所有的list根据名称把默认的值改变
     *
     * @param modeName
     * @param isSelected
     * @param isUsed
     * @return
     */
    public UserModuleInfo getModule(String modeName, String isSelected, String isUsed) {
        // A null name or an empty list skips the search and falls through to return null.
        if (modeName != null && allList.size() > 0) {
            for (int i = 0; i < allList.size(); i++) {
                // The first entry whose name matches exactly wins; names in allAppName are
                // distinct, so at most one entry can match.
                if (modeName.equals(allList.get(i).getModuleName())) {
                    // Flags are passed in unchecked, so a null isSelected or isUsed is stored as
                    // given.
                    allList.get(i).setIsSelected(isSelected);
                    allList.get(i).setUseStatus(isUsed);
                    return allList.get(i);
                }
            }
        }
        // Reached when no name matches, leaving every entry unchanged.
        return null;
    }
}
