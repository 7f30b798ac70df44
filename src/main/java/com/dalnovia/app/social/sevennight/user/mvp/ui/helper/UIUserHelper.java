/*
 * Static helpers that turn a user's numeric fields (sex, level, status, feeling, member type) into
 * drawables and Chinese labels, and that toggle view visibility. They also build placeholder views
 * and configure photo grids. The LEVEL_* constants are ordered, and UICheckAuthHelper compares
 * levels against them with >=. Profile tags come from TAGS_MAPPER: buildTags uses reflection to
 * find each key's getter on UserInfoEntity and turns non-empty values into detail rows. isFemale
 * and isAuth read the global user record and treat a missing record as false.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.adapter.ShowImgAdapter;
import com.dalnovia.app.social.sevennight.base.customview.helper.entity.ItemChooseInfo;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsEntity;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIUserHelper {

    public static void setTextOrGone(TextView textView,String text){
        // Hides the view for empty text, and shows it with the new text otherwise.
        if (TextUtils.isEmpty(text)){
            textView.setVisibility(View.GONE);
        }else{
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Substitutes the "未设置" placeholder for both null and empty text.
     */
    public static String switchTextOrDisplay(String desc){
        return TextUtils.isEmpty(desc) ? "未设置" : desc;
    }

    /**
     * When sex is 0, the result shows age and cup, such as "<age>岁 C罩杯". For any other sex it
     * shows age, height and weight, such as "<age>岁 170cm 60kg".
     */
    public static String setUserDescViaSex(UserInfoEntity infoEntity){
        return infoEntity.getSex() == 0 ?
                DateUtils.getAge(infoEntity.getBirthday())
                        +"岁 " +infoEntity.getCup() +"罩杯"
                : DateUtils.getAge(infoEntity.getBirthday())
                +"岁 " +infoEntity.getHeight() +"cm " + infoEntity.getWeight() +"kg";

    }

    /**
     * Any positive type gets the member crown; zero and negative values get the plain one.
     */
    public static int setMemberFlag(int type){
        return type > 0 ? R.drawable.ic_tiara_1 : R.drawable.ic_tiara_0;
    }

    public static void setViewOrGone(View view , boolean isShow){
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true only for 0; for example, 1 or -1 gives false.
     */
    public static boolean parseIntToBoolean(int b){
        return b == 0;
    }

    /**
     * Only sex 1 selects the first icon. Every other value, including 0, selects the second.
     */
    public static int switchToSexRoundIcon(int sex) {
        return sex == 1 ? R.drawable.ic_reverse_sex_1 : R.drawable.ic_reverse_sex_0;
    }

    public static int switchToSex(int sex) {
        return sex == 1 ? R.drawable.ic_male : R.drawable.ic_female;
    }

    /**
     * Levels 2 to 6 each have their own icon. Level 1, level 0 and any value outside 1–6 fall back
     * to the golden icon.
     */
    public static int switchToLevel(int level){
        switch(level){
            case UIUserHelper.LEVEL_DIAMOND:
                return R.drawable.ic_right_diamond;
            case UIUserHelper.LEVEL_VIP_LOCAL:
                return R.drawable.ic_right_local_vip;
            case UIUserHelper.LEVEL_VIP_GLOBAL:
                return R.drawable.ic_right_global_vip;
            case UIUserHelper.LEVEL_TRAIN:
                return R.drawable.ic_right_express_train;
            case UIUserHelper.LEVEL_PRIVATE:
                return R.drawable.ic_right_private;
           default:
                return R.drawable.ic_right_golden;

        }
    }

    /**
     * Values 1–4 map to a marital-status label, and any other value maps to "未知".
     */
    public static String switchToFeeling(int feeling){
        switch(feeling){
            case 1:
                return "保密";
            case 2:
                return "未婚";
            case 3:
                return "离异";
            case 4:
                return "已婚";
            default:
                return "未知";
        }
    }

    /**
     * 无，0
     * 金牌，1
     * 钻石 ，2
     * 本地vip，3
     * 全球vip，4
     * 直通车，5
     * 私人定制 6
     *
     */
    public static final int LEVEL_GOLDEN = 1;
    public static final int LEVEL_DIAMOND = 2;
    /**
     * Used as the VIP threshold in UICheckAuthHelper.getReversePageMsg, so levels 4, 5 and 6 pass
     * as well.
     */
    public static final int LEVEL_VIP_LOCAL = 3;
    public static final int LEVEL_VIP_GLOBAL = 4;
    public static final int LEVEL_TRAIN = 5;
    public static final int LEVEL_PRIVATE = 6;

    public static boolean isFemale(){
        return GlobalInfoCenter.getInstance().getUserInfo() != null &&
                GlobalInfoCenter.getInstance().getUserInfo().getSex() == 0;
    }

    public static boolean isAuth(){
        return GlobalInfoCenter.getInstance().getUserInfo() != null &&
                GlobalInfoCenter.getInstance().getUserInfo().getStatus() == 1;
    }

    /**
     * Both checks require stored user info: sex 0 and status 1.
     */
    public static boolean isFemaleAuth(){
        return isFemale() && isAuth();
    }

    /**
     * Level 0 maps to "无". A value outside 0–6, such as -1 or 7, falls through to "所有人".
     */
    public static String switchToLevelToName(int level){
        switch(level){
            case LEVEL_GOLDEN:
                return "金牌";
            case LEVEL_DIAMOND:
                return "钻石";
            case LEVEL_VIP_LOCAL:
                return "VIP本地";
            case LEVEL_VIP_GLOBAL:
                return "VIP全球";
            case LEVEL_TRAIN:
                return "直通车";
            case LEVEL_PRIVATE:
                return "私人定制";
            case 0:
                return "无";
        }
       return "所有人";
    }

    /**
     * Only status 1 counts as verified; every other value gives the unverified text.
     */
    public static String setUserAuthStatus(int status) {
        return status == 1 ? "已真人认证" : "未通过真人认证";
    }

    public static String setUserAuthStatus2(int status) {
        return status == 1 ? "TA已通过客服认证" : "TA未通过客服认证";
    }


    /**
     * Pairs a drawable resource id with a display title for one tag field.
     */
    public static class TagTitle{
        public int icon;
        public String title;
        public TagTitle(int icon,String title){
            this.icon = icon;
            this.title = title;
        }
    }

    // 标签字段与图标、标题的映射
    public static final Map<String,TagTitle> TAGS_MAPPER = new HashMap<>();
    static {
        TAGS_MAPPER.clear();
        // Titles are resolved from string resources once, when the class loads, using the activity
        // on top at that moment.
        TAGS_MAPPER.put("freetime",new TagTitle(R.drawable.ic_time,ArmsUtils.getString(AppManager.getAppManager().getTopActivity(),R.string.user_details_item_free_time)));
        TAGS_MAPPER.put("mode",new TagTitle(R.drawable.ic_date,ArmsUtils.getString(AppManager.getAppManager().getTopActivity(),R.string.user_details_item_date_type)));
        TAGS_MAPPER.put("hobbystr",new TagTitle(R.drawable.ic_favor,ArmsUtils.getString(AppManager.getAppManager().getTopActivity(),R.string.user_details_item_favor)));
        TAGS_MAPPER.put("motion",new TagTitle(R.drawable.ic_ball,ArmsUtils.getString(AppManager.getAppManager().getTopActivity(),R.string.user_details_item_sport)));
        TAGS_MAPPER.put("food",new TagTitle(R.drawable.ic_food,ArmsUtils.getString(AppManager.getAppManager().getTopActivity(),R.string.user_details_item_food)));
        TAGS_MAPPER.put("travellocation",new TagTitle(R.drawable.ic_plane,ArmsUtils.getString(AppManager.getAppManager().getTopActivity(),R.string.user_details_item_where_go)));
        TAGS_MAPPER.put("ment",new TagTitle(R.drawable.ic_love,ArmsUtils.getString(AppManager.getAppManager().getTopActivity(),R.string.user_details_item_love_type)));
        TAGS_MAPPER.put("userdescribe",new TagTitle(R.drawable.ic_person_tag,ArmsUtils.getString(AppManager.getAppManager().getTopActivity(),R.string.user_details_item_self_intro)));
    }


    /**
     * 多tag标签合成，例如"freetime","mode","hobbystr","motion"等
     */
    public void buildTags(List<UserDetailsTagEntity> info,TagTitle tag, String tagValue) {
        info.add(new UserDetailsTagEntity(1,tag.icon,tag.title, new UserTagsEntity(tag.title,tagValue)));
    }

    /**
     * For each public method of the entity, this scans the map and compares against getter names
     * derived from the keys. The rows therefore follow the order of getMethods, not the order of
     * the map. Getters that return null or empty strings add nothing.
     */
    public void buildTags(List<UserDetailsTagEntity> info, UserInfoEntity entity) {
        // 通过反射拿到元实例的所有方法
        Method[] user_methods = entity.getClass().getMethods();
        // 遍历该方法集
        for (int j = 0; j < user_methods.length; j++) {

            for (Map.Entry<String,TagTitle> d : UIUserHelper.TAGS_MAPPER.entrySet()) {
                String key = d.getKey();
                TagTitle value = d.getValue();
                // For example, "freetime" becomes "getFreetime" and "hobbystr" becomes
                // "getHobbystr".
                key = "get" + key.substring(0,1).toUpperCase() + key.substring(1);
                if (user_methods[j].getName().equals(key)) {  //比对配置和合法字段
                    try {
                        // The matched getter must return String; the cast is not caught by the
                        // handlers below.
                        String tagValue = (String) user_methods[j].invoke(entity);
                        if (!TextUtils.isEmpty(tagValue)) {
                            buildTags(info,value, tagValue);
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 设置相册的大小
     */
    public static void resizeGalleryRv(RecyclerView recyclerView, BaseQuickAdapter adapter, int size){
        // 显示照片，先判空
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if(adapter == null || adapter.getData().isEmpty()){
            layoutParams.height = 0;
        }else{
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(size, StaggeredGridLayoutManager.VERTICAL));
            adapter.bindToRecyclerView(recyclerView);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
            });
        }
        recyclerView.setLayoutParams(layoutParams);
    }


    public static View setEmptyTextView(Context context, String tip, boolean isDisplayIcon, View.OnClickListener onClickListener){
        // Uses the shared empty-list placeholder drawable.
        return setEmptyView(context,R.drawable.place_holder_rv_empty,tip,isDisplayIcon,onClickListener);
    }

    public static View setEmptyView(Context context,String tip){
        return setEmptyView(context,tip,null);
    }

    public static View setEmptyView(Context context,String tip, View.OnClickListener onClickListener){
        // Passes false for isDisplayIcon and the default placeholder drawable.
        return setEmptyView(context,R.drawable.place_holder_rv_empty,tip,false,onClickListener);
    }

    public static View setEmptyView(Context context, int icon,String tip, boolean isDisplayIcon, View.OnClickListener onClickListener){
        // Inflated without a parent, so the caller must attach the view, typically as an adapter's
        // empty view.
        View view = View.inflate(context, R.layout.view_empty_rv,null);
        ImageView iv = view.findViewById(R.id.app_empty_tip_img);
        iv.setBackgroundResource(icon);
        iv.setVisibility(isDisplayIcon ? View.GONE : View.VISIBLE);
        TextView tv = view.findViewById(R.id.app_empty_tip_tv);
        tv.setText(tip);
        // Only the text responds to clicks; the listener may be null.
        tv.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * 生成罩杯信息
     */
    public static List<ItemChooseInfo> generateCupInfo(String cup){
        List<String> cups = Arrays.asList("A","B","C","D","E","F","G","H","I","J","K"
        );
        List<ItemChooseInfo> tags = new ArrayList<>();
        for(String cp : cups){
            ItemChooseInfo tag = new ItemChooseInfo();
            tag.setName(cp);
            tag.setSelected(TextUtils.equals(cup,cp));
            tags.add(tag);
        }
        return tags;
    }

    public static ShowImgAdapter createImgAdapter(List<String> urls,int spanCount){
        ShowImgAdapter imageAdapter = new ShowImgAdapter(spanCount,urls);
        return imageAdapter;
    }
}
