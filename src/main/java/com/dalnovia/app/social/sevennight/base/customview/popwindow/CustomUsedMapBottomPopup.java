/*
 * Bottom sheet that lists the map apps passed in by the caller and, on a tap, launches the chosen
 * app with a route to the stored destination. Each row shows the map's name. The item's string
 * type, "0" to "3", selects one of four URI formats built from toLa, toLo and toName. A launch
 * failure is caught and printed. The sheet dismisses after every tap, including a type outside "0"
 * to "3", which launches nothing.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.vectorcore.utils.ShowUsedMapUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class CustomUsedMapBottomPopup extends BottomPopupView {
    /**
     * Also the adapter's data, so the position in a click event indexes into this same list.
     */
    List<ShowUsedMapUtil.MapInfoModel> mapInfos;
    /**
     * Destination latitude and longitude, concatenated into every URI in Java's default double
     * form, e.g. 31.2304 becomes "31.2304".
     */
    double toLa ,toLo;
    String toName;
    public CustomUsedMapBottomPopup(@NonNull Context context, List<ShowUsedMapUtil.MapInfoModel> mapInfos
            ,double toLatitude,double toLongitude,String toName) {
        super(context);
        this.mapInfos =mapInfos;
        this.toLa = toLatitude;
        this.toLo = toLongitude;
        this.toName =toName;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
         // Each row uses item_used_map_popup and shows only the map name (see convert).
         MapAdapter adapter = new MapAdapter(R.layout.item_used_map_popup,mapInfos);
         LinearLayoutManager manager = new LinearLayoutManager(getContext().getApplicationContext());
         RecyclerView rv = findViewById(R.id.used_map_pop_rv);
         rv.setLayoutManager(manager);
         rv.setAdapter(adapter);

         adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                 // Stays -1 for an unrecognised type; the second switch then matches no case.
                 int i = -1;
                 // getType must not be null: a switch on a null String throws
                 // NullPointerException.
                 switch (mapInfos.get(position).getType()) {
                     case "0":
                         i=0;
                         break;
                     case "1":
                         i=1;
                         break;
                     case "2":
                         i=2;
                         break;
                     case "3":
                         i=3;
                         break;
                 }
                 switch (i) {
                     case 0:
                         try {
                             Intent intent = new Intent();
                             // Driving route request in the form latlng:lat,lng|name:..., e.g.
                             // latlng:31.23,121.47|name:Home.
                             intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                                     + toLa +"," + toLo +"|name:"+toName +
                                     "&mode=driving&src=com.baidu.BaiduMap"));
                             getContext().startActivity(intent); //启动调用
                         } catch (Exception e) {
                             // Any failure, such as no activity able to handle the intent, is
                             // printed, and the sheet still dismisses below.
                             e.printStackTrace();
                         }
                         break;
                     case 1:
                         try {
                             // The q parameter carries "lat,lng(name)", e.g. 31.23,121.47(Home).
                             Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + toLa + "," + toLo + "(" + toName + ")"));
                             intent.addFlags(0);
                             // An explicit package and activity class, so only that app can
                             // receive the URL.
                             intent.setClassName("com.google.android.apps.maps",
                                     "com.google.android.maps.MapsActivity");
                             getContext().startActivity(intent);
                         } catch (Exception e) {
                             e.printStackTrace();
                         }

                         break;
                     case 2:
                         try {
                             Intent intent = new Intent(Intent.ACTION_VIEW,
                                     Uri.parse("androidamap://route?sourceApplication=示例应用&dlat=" + toLa + "&dlon=" + toLo + "&dname=" + toName +"&dev=0&t=1"));
                             getContext().startActivity(intent);
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                         break;
                     case 3:
                         try {
                             /**
                              * 腾讯地图导航：qqmap://map/routeplan?type=drive&tocoord={0},{1}&to={2}
                              * 参数1：目的地维度；参数2：目的地经度；参数3：目的地名称
                              */
                             StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                                     .append("&tocoord=").append(toLa).append(",").append(toLo)
                                     .append("&to="+toName);
                             // Built from the StringBuffer above, e.g.
                             // tocoord=31.23,121.47&to=Home.
                             Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
                             getContext().startActivity(intent);
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                         break;
                 }
                 // Runs after every tap, whether or not an app was launched.
                 dismiss();
             }
         });

        findViewById(R.id.used_map_pop_cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    protected int getMaxHeight() {
        // 70% of screen height, e.g. a 2000 px screen gives 1400 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.used_map_popup;
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    /**
     * Binds each MapInfoModel to a row that shows only its map name.
     */
    class MapAdapter extends BaseQuickAdapter<ShowUsedMapUtil.MapInfoModel, BaseViewHolder>{

        public MapAdapter(int layoutResId, @Nullable List<ShowUsedMapUtil.MapInfoModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShowUsedMapUtil.MapInfoModel item) {
            helper.setText(R.id.item_used_map_pop_tv,item.getMapName());

        }
    }
}
