package com.dalnovia.app.social.vectorcore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the navigation apps installed on this device.
 */
public class ShowUsedMapUtil {

    /**
     * Known map apps: type, name shown, package.
     */
    private static final String[][] MAP_APPS = {
            {MapInfoModel.TYPE_BAIDU, "百度地图", "com.baidu.BaiduMap"},
            {MapInfoModel.TYPE_GOOGLE, "谷歌地图", "com.google.android.apps.maps"},
            {MapInfoModel.TYPE_AMAP, "高德地图", "com.autonavi.minimap"},
            {MapInfoModel.TYPE_TENCENT, "腾讯地图", "com.tencent.map"},
    };

    private ShowUsedMapUtil() {
    }

    /**
     * The known map apps that are installed, in the order Baidu, Google, AMap, Tencent; empty
     * when there is none. (From Android 11 on, the app's manifest must list these packages under
     * {@code <queries>} to see them.)
     */
    public static List<MapInfoModel> canUseMapSoft(Context context) {
        List<MapInfoModel> list = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (String[] app : MAP_APPS) {
            if (isInstalled(pm, app[2])) {
                list.add(new MapInfoModel(app[0], app[1]));
            }
        }
        return list;
    }

    private static boolean isInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * One installed map app.
     */
    public static class MapInfoModel {
        public static final String TYPE_BAIDU = "0";
        public static final String TYPE_GOOGLE = "1";
        public static final String TYPE_AMAP = "2";
        public static final String TYPE_TENCENT = "3";

        private final String type;
        private final String mapName;

        public MapInfoModel(String type, String mapName) {
            this.type = type;
            this.mapName = mapName;
        }

        /**
         * "0" Baidu, "1" Google, "2" AMap, "3" Tencent.
         */
        public String getType() {
            return type;
        }

        public String getMapName() {
            return mapName;
        }
    }
}
