/*
 * Bottom-sheet dialog that lets the user pick a place on an AMap map and share it into chat as an
 * EventBus message. A one-shot location fix centres the map. After that, every settled camera move
 * posts a state-1 StatePoint through pointLiveData, and its observer runs a 500-metre nearby POI
 * search that refills the list. Keyword searches and row taps post state 2 instead, which only
 * moves the camera, and they set isNotDoSearchNearApi so the camera move they cause does not
 * overwrite their list. The adapter records the checked row in sendLocationInfo while binding, and
 * the send button posts that entry. initView must run before onCreateDialog, because the posted
 * map setup uses the handler and root view it creates.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.chat.MapFrameLayout;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.BaseBottomSheetFragment;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusLocationMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.MapAddrEntity;
import com.dalnovia.app.social.vectorcore.utils.MapUtils;
import com.dalnovia.app.social.vectorcore.utils.SoftInputUtils;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择地址分享底部弹出框
 */
public class MapBottomSheetFragment extends BaseBottomSheetFragment implements AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    public static final int LOCATION_CODE = 301;
    /**
     * Root of the inflated sheet; initMap looks the MapView up from it later, outside initView.
     */
    View rootview;
    private ConstraintLayout searchInonLayout;//搜索按钮
    private EditText searchEt;
    private TextView cancelBtn;
    private TextView sendBtn;
    private RecyclerView recyclerView;
    private MapListAdapter adapter;
    /**
     * Main-thread handler used only to defer map setup out of onCreateDialog.
     */
    private Handler mHandler;
    /**
     * Carries StatePoint events from camera moves, keyword results and row taps to the single
     * observer registered in initView; set to null in onDestroy.
     */
    private MutableLiveData<StatePoint> pointLiveData;
    /**
     * Reused nearby search created once in initMap; between searches only its bound changes, and
     * each search asks for page 1 with up to 100 results.
     */
    private PoiSearch poiSearch;
    /**
     * Becomes true only after a successful location fix; until then the camera listener ignores
     * moves, so the startup zoom in initMap never starts a nearby search.
     */
    private boolean isAfterLocation;
    private CompositeDisposable disposables;
    private PoiSearch poiKeywordSearch;
    private GeocodeSearch geocoderSearch;
    /**
     * One-shot skip flag, set by keyword results and row taps and reset by the next state-1 event,
     * so exactly one nearby search is skipped per set.
     */
    private boolean isNotDoSearchNearApi = false;//不触发请求周边地址的api,主要用于是否通过关键字搜索的api来获取新的周围地址

    private static final int MAP_ZOOM_SIZE = 16;// 地图放大级别数值
    private MapView mMapView;
    private AMap mAmap;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * City of the last successful fix; keyword and geocode queries are scoped to it, and it stays
     * null until a fix succeeds.
     */
    private String localCity;
    private String mMarkedAddrName;
    private Point mMarkedPoint;//地图中心点
    private String mMarkedFullAddr;//地图中心地址
    /**
     * Entry sent by the send button; assigned in MapListAdapter.convert whenever a checked row is
     * bound, not in the click handler.
     */
    private MapAddrEntity sendLocationInfo;
    private Point myPoint;//定位点

    /**
     * Adapter index of the checked row; reset to 0 with every new list so the next tap unchecks
     * the right item.
     */
    int clickedItemPos = 0;

    /**
     * Creates a sheet with no arguments; all state is built later in initView and initMap.
     */
    public static MapBottomSheetFragment getInstance() {
        MapBottomSheetFragment fragment = new MapBottomSheetFragment();

        return fragment;
    }

    /**
     * Instances are created through getInstance. Public so the FragmentManager can re-create the
     * sheet on restore.
     */
    public MapBottomSheetFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.message_chat_sheet_map;
    }

    /**
     * Wires the views, list adapter and listeners, and observes pointLiveData with this fragment
     * as lifecycle owner; the map and location client are created later by initMap.
     */
    @Override
    public void initView(View rootview) {
        this.rootview = rootview;
        mHandler = new Handler(Looper.getMainLooper());
        pointLiveData = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        adapter = new MapListAdapter(R.layout.item_map_addr, new ArrayList<>());
        MapFrameLayout mapFrameLayout = rootview.findViewById(R.id.map_fragment);
        searchInonLayout = rootview.findViewById(R.id.search_icon_layout);
        searchEt = rootview.findViewById(R.id.chat_map_search_et);
        cancelBtn = rootview.findViewById(R.id.chat_map_cancel_btn);
        sendBtn = rootview.findViewById(R.id.chat_map_send_btn);
        recyclerView = rootview.findViewById(R.id.chat_map_location_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppManager.getAppManager().getCurrentActivity()));
        adapter.bindToRecyclerView(recyclerView);
        //设置rv拖动
        mapFrameLayout.setRecyclerView(recyclerView);

        // Hides the search icon overlay while the field has focus and shows it again when focus
        // leaves.
        searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchInonLayout.setVisibility(View.GONE);

                } else {
                    searchInonLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; an empty query shows a snackbar and sends
                // no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(searchEt.getText().toString())) {
                        ArmsUtils.snackbarText(ArmsUtils.getString(getContext()
                                .getApplicationContext(), R.string.msg_chat_map_no_search_content));

                    } else {
                        searchKeywordPoi(searchEt.getText().toString());

                    }
                    // The field is cleared and the keyboard hidden whether or not a search was
                    // started.
                    searchEt.setText("");
                    SoftInputUtils.hideSoftInput(searchEt.getContext().getApplicationContext(), searchEt);

                }
                // Returning false lets the default editor handling process the action as well.
                return false;
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without posting a location.
                MapBottomSheetFragment.this.close(true);

            }
        });
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent until a list entry has been checked; an entry at exactly 0,0 is
                // treated as having no location.
                if (sendLocationInfo == null || (sendLocationInfo.lat == 0 && sendLocationInfo.lng == 0)) {
                    return;
                }
                EventBusLocationMessageBean bean = new EventBusLocationMessageBean();
                // The bean takes the checked entry's coordinates, its snippet as address and its
                // title as name, and is posted on the default EventBus before the sheet closes.
                bean.setType(1);
                bean.setmLatitude(sendLocationInfo.lat);
                bean.setmLongitude(sendLocationInfo.lng);
                bean.setAddr(sendLocationInfo.snippet);
                bean.setAddrName(sendLocationInfo.addrName);
                EventBus.getDefault().post(bean);
                MapBottomSheetFragment.this.close(true);


            }
        });
        pointLiveData.observe(this, new Observer<StatePoint>() {
            @Override
            public void onChanged(StatePoint point) {
                // State 1 comes from a settled camera after the location fix, state 2 from a
                // keyword result or a row tap; any other value is ignored.
                switch (point.state) {
                    case 1://代表定位后
                        // Example: tapping row 3 sets the flag and posts state 2, which moves the
                        // camera. When that move settles, state 1 arrives, the search is skipped
                        // and the flag resets, so the tapped list stays. A later drag by the user
                        // finds the flag false and reloads nearby places.
                        if (!isNotDoSearchNearApi) {
                            searchNearPoi(point.mpoint.lat, point.mpoint.lng);//搜索附近位置
                        }
                        isNotDoSearchNearApi = false;
                        break;
                    case 2://点击搜索到的地址
                        moveCamera(point.mpoint.lat, point.mpoint.lng);
                        break;
                }
            }
        });

    }

    /**
     * Jumps without animation to the point at zoom 16; the camera-finish callback for this move is
     * what sends state 1 back to the observer.
     */
    private void moveCamera(double la,double ln){
        mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(la,ln), MAP_ZOOM_SIZE));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Map setup is posted to the main looper, so it runs on a later main-thread turn after
        // onCreateDialog has returned; savedInstanceState is handed on to MapView.onCreate.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                initMap(savedInstanceState);
            }
        });


        return dialog;
    }

    @Override
    public void onPause() {
        // mMapView is null until the posted initMap has run, so each lifecycle call to it is
        // guarded.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Stops and releases the location client, then the map.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // With the flag cleared, any later camera-finish callback returns before it touches
        // pointLiveData, which is nulled next.
        isAfterLocation = false;
        pointLiveData = null;


        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets MapView.onCreate in initMap restore map state from the same bundle.
        if (mMapView != null) mMapView.onSaveInstanceState(outState);

    }

    @Override
    public void resetView() {

    }

    /**
     * Creates the map, the one-shot high-accuracy location client, the nearby POI search and the
     * geocoder, then registers the camera listener; locating starts last, so the fix arrives with
     * every listener already in place.
     */
    private void initMap(Bundle savedInstanceState) {
        KLog.d("map", "initMap" + Thread.currentThread().getName());
        mMapView = rootview.findViewById(R.id.chat_map_mapview);
        mMapView.onCreate(savedInstanceState);
        mAmap = mMapView.getMap();
        // Same level as MAP_ZOOM_SIZE, applied before any fix exists.
        mAmap.moveCamera(CameraUpdateFactory.zoomTo(16));
        mAmap.setMapType(3);
        MyLocationStyle style = new MyLocationStyle();//小蓝点
        style.myLocationType(1);
        // Alpha 0 makes the accuracy circle's border and fill fully transparent, leaving only the
        // location marker visible.
        style.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        style.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色

        mAmap.setMyLocationStyle(style);

        //初始化定位
        mLocationClient = new AMapLocationClient(getContext().getApplicationContext());
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。

        mLocationOption.setOnceLocationLatest(true);
        // A single fix is requested, so onLocationChanged drives the map once and camera moves
        // drive it afterwards.
        mLocationOption.setOnceLocation(true);
        //获取地址,必须设置成true,才能获取逆转的地址
        mLocationOption.setNeedAddress(true);
        //不允许模拟定位
        mLocationOption.setMockEnable(false);
        //不使用缓存
        mLocationOption.setLocationCacheEnable(false);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);


        //设置缩放按钮不显示
        UiSettings settings = mAmap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        // Zoom buttons are hidden, but the built-in my-location button stays available.
        settings.setMyLocationButtonEnabled(true);
        //设置可以获取当前位置
        mAmap.setMyLocationEnabled(true);


        //周边搜索
        PoiSearch.Query query = new PoiSearch.Query("", "");
        // The empty keyword and type are searched inside the bound that searchNearPoi sets; at
        // most 100 POIs come back per search.
        query.setPageSize(100);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码
        poiSearch = new PoiSearch(getContext(), query);
        poiSearch.setOnPoiSearchListener(this);

        geocoderSearch = new GeocodeSearch(getContext());
        geocoderSearch.setOnGeocodeSearchListener(this);

        mAmap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //确保定位完成了,再进行这步
                if (!isAfterLocation) return;
                // Reached only for settled moves after a successful fix. The target becomes the
                // marked point and a state-1 event, which searches nearby unless a tap or a
                // keyword result has set the skip flag.
                mMarkedPoint = new Point(cameraPosition.target.latitude, cameraPosition.target.longitude);
                StatePoint point = new StatePoint(1, new Point(cameraPosition.target.latitude, cameraPosition.target.longitude));
                pointLiveData.setValue(point);
            }
        });
        // Started after the camera listener is attached.
        mLocationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        KLog.d("map", "onLocationChanged::" + Thread.currentThread().getName());
        // A null location or any non-zero error code leaves the map at its default view with
        // nearby searching still disabled.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            localCity = amapLocation.getCity();
            mMarkedPoint = new Point(amapLocation.getLatitude(), amapLocation.getLongitude());
            myPoint = new Point(amapLocation.getLatitude(), amapLocation.getLongitude());
            mMarkedAddrName = amapLocation.getPoiName();
            mMarkedFullAddr = amapLocation.getAddress();
            // Centres on the fix at zoom 16 before the flag below enables nearby searches.
            mAmap.moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), MAP_ZOOM_SIZE));
            // From here on, each settled camera move starts a nearby search.
            isAfterLocation = true;
        }
    }


    /**
     * 地址名反转成经纬度
     */
    private void geocoderSearch(String message) {
        // Without a city from a fix, the lookup is skipped and no callback fires.
        String localCity = this.localCity;
        if (TextUtils.isEmpty(localCity)) return;
        // 第一个参数表示地址，第二个参数表示查询城市
        GeocodeQuery query = new GeocodeQuery(message, localCity);
        // Results arrive in onGeocodeSearched, whose body is empty.
        geocoderSearch.getFromLocationNameAsyn(query);
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * 关键字搜索poi
     */
    private void searchKeywordPoi(String message) {
        // A new PoiSearch with its own listener is built for each keyword, so these results never
        // pass through onPoiSearched and never trigger a nearby search.
        String city = localCity;
        PoiSearch.Query query = new PoiSearch.Query(message, "", city);
        poiKeywordSearch = new PoiSearch(getContext(), query);
        poiKeywordSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                KLog.d("map", "onPoiSearched::" + Thread.currentThread().getName());
                // A failure code, a null result or an empty list leaves the current list
                // untouched.
                if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) return;
                List<PoiItem> poiItems = poiResult.getPois();
                if (poiItems != null && poiItems.size() > 0) {
                    List<MapAddrEntity> addrList = new ArrayList<>();
                    for (PoiItem poiItem : poiItems) {
                        MapAddrEntity addrEntity = new MapAddrEntity();
                        addrEntity.addrName = poiItem.getTitle();
                        addrEntity.snippet = poiItem.getSnippet();
                        addrEntity.lat = poiItem.getLatLonPoint().getLatitude();
                        addrEntity.lng = poiItem.getLatLonPoint().getLongitude();
                        addrList.add(addrEntity);
                    }
                    // The first result is checked and scrolled into view, and clickedItemPos
                    // follows it.
                    addrList.get(0).isClick = true;
                    clickedItemPos = 0;
                    adapter.setNewData(addrList);
                    recyclerView.scrollToPosition(0);
                    // The flag is set before the state-2 event, so the camera move to the first
                    // result does not replace these results with a nearby search.
                    isNotDoSearchNearApi = true;
                    StatePoint point = new StatePoint(2, new Point(addrList.get(0).lat, addrList.get(0).lng));
                    pointLiveData.setValue(point);

                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiKeywordSearch.searchPOIAsyn();//使用异步
    }

    /**
     * 附近的地址
     */
    private void searchNearPoi(double la, double ln) {
        // Only the bound changes per call: a 500-metre circle around the settled camera target.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(la, ln), 500));//设置搜索范围为500米
        poiSearch.searchPOIAsyn();
    }

    /**
     * Handles nearby results with the same list building as keyword results: it checks the first
     * entry and scrolls up, but moves no camera, because the camera already sits at the search
     * centre.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        KLog.d("map", "onPoiSearched::" + Thread.currentThread().getName());
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) return;
        List<PoiItem> poiItems = poiResult.getPois();
        if (poiItems == null || poiItems.size() <= 0)
            return;
        List<MapAddrEntity> addrList = new ArrayList<>();
        for (PoiItem poiItem : poiItems) {
            MapAddrEntity addrEntity = new MapAddrEntity();
            addrEntity.addrName = poiItem.getTitle();
            addrEntity.snippet = poiItem.getSnippet();
            addrEntity.lat = poiItem.getLatLonPoint().getLatitude();
            addrEntity.lng = poiItem.getLatLonPoint().getLongitude();
            addrList.add(addrEntity);
        }
        addrList.get(0).isClick = true;
        clickedItemPos = 0;
        adapter.setNewData(addrList);
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        //POI的信息
    }

    /**
     * Binds MapAddrEntity rows; a row's isClick flag selects the checked or unchecked icon.
     */
    private class MapListAdapter extends BaseQuickAdapter<MapAddrEntity, BaseViewHolder> {

        public MapListAdapter(int layoutResId, List<MapAddrEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MapAddrEntity item) {
            helper.setText(R.id.item_chat_map_addr_name, item.addrName);
            if (getData().indexOf(item) == 0) {
                helper.setText(R.id.item_chat_map_space, item.snippet);
            } else {
                if (myPoint != null) MapUtils.distance(myPoint.lat, myPoint.lng, item.lat, item.lng);
                helper.setText(R.id.item_chat_map_space, item.snippet);
            }
            ImageView view = helper.getView(R.id.item_chat_map_selector);
            if (item.isClick) {
                view.setImageResource(R.drawable.location_checkbox);
                // Binding is the only place sendLocationInfo is set, so it changes whenever a
                // checked row is bound again, for example after setNewData or notifyItemChanged.
                sendLocationInfo = item;
            } else {
                view.setImageResource(R.drawable.round_10_242a37);

            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecks the previously checked row, checks the tapped one by layout
                    // position and moves the camera through state 2; the flag keeps that move from
                    // replacing the list once it settles.
                    isNotDoSearchNearApi = true;
                    getItem(clickedItemPos).isClick = false;
                    notifyItemChanged(clickedItemPos);

                    int pos = helper.getLayoutPosition();
                    MapAddrEntity mapAddr = getItem(pos);
                    mapAddr.isClick = true;
                    clickedItemPos = pos;
                    notifyItemChanged(pos);

                    StatePoint point = new StatePoint(2, new Point(mapAddr.lat, mapAddr.lng));
                    pointLiveData.setValue(point);
                }
            });
        }
    }

    /**
     * Event passed through pointLiveData: state 1 means search near mpoint and state 2 means move
     * the camera to mpoint; the constructor always overwrites the -1 default.
     */
    static class StatePoint {

        public StatePoint(int state, Point mpoint) {
            this.state = state;
            this.mpoint = mpoint;
        }

        public int state = -1;
        public Point mpoint;
    }

    /**
     * Latitude and longitude pair as AMap reports them.
     */
    static class Point {
        public double lat;
        public double lng;
        public Point(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

    }
}
