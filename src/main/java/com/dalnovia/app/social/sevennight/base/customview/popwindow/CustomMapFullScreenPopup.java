/*
 * Shows a full-screen map of one destination, with its place name and address, and a button that
 * passes the same destination to an installed map app. The constructor stores the coordinate and
 * the two texts. onCreate fills the text views, wires the navigation button and posts map setup to
 * the main looper. onShow moves the camera to the stored point, and onDismiss destroys the
 * MapView. Navigation asks ShowUsedMapUtil which map apps can be used, then either shows a
 * snackbar when there are none or opens CustomUsedMapBottomPopup with that list and the
 * destination.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.poisearch.PoiSearch;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.vectorcore.utils.ShowUsedMapUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.List;

public class CustomMapFullScreenPopup extends FullScreenPopupView {

    /**
     * One zoom level serves both the initial zoomTo and moveCamera, so recentring keeps the same
     * scale.
     */
    private static final int MAP_ZOOM_SIZE = 16;

    /**
     * Bound in onCreate; its lifecycle is driven by hand here, started in initMap and ended in
     * onDismiss.
     */
    MapView mMapView;
    /**
     * Map controller taken from mMapView; stays null until the posted initMap runs.
     */
    private AMap mAmap;
    private Handler mHandler;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Destination coordinate, used as the camera centre and passed on to the navigation popup.
     */
    private double lat, lng;
    private String addrName, addr;


    public CustomMapFullScreenPopup(@NonNull Context context, double lat, double lng, String addrName, String addr) {
        super(context);
        this.lat = lat;
        this.lng = lng;
        this.addrName = addrName;
        this.addr = addr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mHandler = new Handler(Looper.getMainLooper());
        mMapView = findViewById(R.id.full_map_mapview);
        // Map setup is posted instead of run inline, so it runs on a later pass of the main loop,
        // after onCreate has returned.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A popup has no saved state, so an empty Bundle is handed to MapView.onCreate.
                initMap(new Bundle());
            }
        });

        ((TextView) findViewById(R.id.full_map_addr_name_tv)).setText(addrName);
        ((TextView) findViewById(R.id.full_map_addr_tv)).setText(addr);

        findViewById(R.id.full_map_navi_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list means no usable map app, so a notice is shown and the full-screen
                // map stays open.
                List<ShowUsedMapUtil.MapInfoModel> list = ShowUsedMapUtil.canUseMapSoft(getContext());
                if (list.size() == 0) {
                    ArmsUtils.snackbarText("您尚未安装地图软件.");
                    return;
                }
                // Destroyed on dismiss, so each tap builds a fresh popup from the list just
                // queried.
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .enableDrag(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CustomUsedMapBottomPopup(getContext(), list, lat, lng, addrName))
                        .show();
            }
        });
    }

    /**
     * 初始化地图
     */
    private void initMap(@Nullable Bundle savedInstanceState) {

        // Starts the MapView lifecycle that onDismiss ends with onDestroy.
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        mAmap = mMapView.getMap();

        // 控制缩放级别
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(MAP_ZOOM_SIZE);

        // Only the zoom is set here; the centre is applied later by moveCamera in onShow.
        mAmap.moveCamera(cameraUpdate);

        mAmap.setMapType(3);

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);// 设置定位蓝点的定位模式
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        mAmap.setMyLocationStyle(myLocationStyle);
        mAmap.getUiSettings().setZoomControlsEnabled(false);// 处理隐藏缩放控件
        mAmap.getUiSettings().setMyLocationButtonEnabled(false);// 隐藏定位按钮
        mAmap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // 位置搜索器
        PoiSearch.Query query = new PoiSearch.Query("", "");
        query.setPageSize(100);
        query.setPageNum(1);
    }

    /**
     * Centres and zooms in a single camera update, for example (31.23, 121.47) at level 16.
     */
    private void moveCamera(double lat, double lng) {
        mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), MAP_ZOOM_SIZE));
    }


    @Override
    protected void onShow() {
        super.onShow();
        // Recentres every time the popup is shown; this uses mAmap, which the posted initMap
        // assigns.
        moveCamera(lat,lng);
        Log.e("tag", "CustomFullScreenPopup onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mMapView != null) {
            // Ends the MapView lifecycle begun in initMap.
            mMapView.onDestroy();
        }
        Log.e("tag", "CustomFullScreenPopup onDismiss");
    }

    @Override
    protected int getImplLayoutId() {
        // 将布局重写给Popup
        return R.layout.message_full_map;
    }

}
