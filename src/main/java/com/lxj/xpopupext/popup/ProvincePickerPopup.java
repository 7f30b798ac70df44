/*
 * Bottom popup with a wheel that picks a province, loaded from the province.json asset and headed
 * by an extra "不限" entry with value "-1". onCreate wires the buttons and configures the wheel.
 * While the lists are empty, it parses the asset into provinces and per-province city lists, and
 * on that path the wheel gets only the province level. Confirm reports the current province's
 * value and label, and each wheel move reports the same pair to the change callback. An optional
 * two-item name array from the constructor sets the starting position through
 * searchSelectedPosition.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.R;
import com.lxj.xpopupext.bean.CityEntity;
import com.lxj.xpopupext.listener.OnOptionsSelectListener;
import com.lxj.xpopupext.listener.ProvincePickerListener;
import com.lxj.xpopupext.view.WheelOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class ProvincePickerPopup extends BottomPopupView {

    private ProvincePickerListener provincePickerListener;

    /**
     * Province entries, including the prepended one at index 0 once loaded.
     */
    private List<CityEntity> options1Items = new ArrayList<>();
    /**
     * Filled in asset order, one list per parsed province, before the extra first entry is added
     * to options1Items.
     */
    private ArrayList<ArrayList<CityEntity.CityBean>> options2Items = new ArrayList<>();
    /**
     * City labels laid out the same way as options2Items.
     */
    ArrayList<ArrayList<String>> options2Items_name = new ArrayList<>();

    private WheelOptions wheelOptions;

    public int dividerColor = 0xFFFF6600;  //分割线的颜色
    public float lineSpace = 2.8f;         //条目间距倍数
    public int textColorOut = 0xffffffff;  //分割线以外的文字颜色
    public int textColorCenter = 0xffffffff;//分割线之间的文字颜色

    /**
     * Optional {province, city} pair; a province that is not all Chinese characters is treated as
     * a code (see searchSelectedPosition).
     */
    private String[] selectedPosition = null;//[北京， 北京市]

    public ProvincePickerPopup(Context context) {
        super(context);
    }

    public ProvincePickerPopup(Context context, String[] position) {
        super(context);
        this.selectedPosition = position;
    }

    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_province_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provincePickerListener != null) {
                    // Index 0 is the province wheel; the confirm callback uses only that index.
                    int[] optionsCurrentItems = wheelOptions.getCurrentItems();
                    int city1 = optionsCurrentItems[0];
                    int city2 = optionsCurrentItems[1];
                    int city3 = optionsCurrentItems[2];

                    provincePickerListener.onProvinceConfirm(
                            options1Items.get(city1).getProvince().getValue(),
                            options1Items.get(city1).getProvince().getLabel(), v);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });

        View citypickerview = findViewById(R.id.citypicker);

        wheelOptions = new WheelOptions(citypickerview, false);

        // The change listener is attached only if setCityPickerListener was called before
        // onCreate; a listener set later still gets confirm events but no change events.
        if (provincePickerListener != null) {
            wheelOptions.setOptionsSelectChangeListener(new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3) {
                    // Drops change events whose province index falls outside the loaded list
                    // instead of throwing.
                    if (options1 >= options1Items.size()) {
                        return;
                    }
                    // City lists have no entry for the prepended province, so they sit one index lower.
                    int cityIndex = options1 - 1;
                    // For example, options1 = 3 and options2 = 1 reads city 1 of options2Items[2],
                    // while options1 = 0, the extra entry, gives no city.
                    boolean hasCity = cityIndex >= 0 && cityIndex < options2Items.size()
                            && options2 < options2Items.get(cityIndex).size();
                    String province = options1Items.get(options1).getProvince().getLabel();
                    String provinceCode = options1Items.get(options1).getProvince().getValue();
                    String city = hasCity ? options2Items.get(cityIndex).get(options2).getLabel() : null;
                    String cityCode = hasCity ? options2Items.get(cityIndex).get(options2).getValue() : null;
                    provincePickerListener.onProvinceChange(provinceCode, province);
                }
            });
        }

        wheelOptions.setTextContentSize(18);
        wheelOptions.setItemsVisible(7);
        wheelOptions.setAlphaGradient(true);
        wheelOptions.setCyclic(false);

        wheelOptions.setDividerColor(dividerColor);          //分割线的颜色
        wheelOptions.setDividerType(WheelView.DividerType.FILL);
        wheelOptions.setLineSpacingMultiplier(lineSpace);       //条目间距倍数
        wheelOptions.setTextColorOut(textColorOut);             //分割线以外的文字颜色
        wheelOptions.setTextColorCenter(textColorCenter);       //分割线之间的文字颜色

        wheelOptions.isCenterLabel(false); //是否只显示中间选中项的label文字
        // 不需要显示中间选中的，所以做这个

        if (options1Items.isEmpty() || options2Items.isEmpty()) {
            // First creation: load and parse the asset, which also sets the wheel data and the
            // starting item.
            initJsonData();
        } else {
            if (wheelOptions != null) {
                // The lists are already filled, so the wheel gets both levels without reading the
                // asset again.
                wheelOptions.setPicker(options1Items, options2Items, null);
                if (selectedPosition != null && selectedPosition.length == 2) {
                    int[] position = searchSelectedPosition(selectedPosition[0], selectedPosition[1]);
                    wheelOptions.setCurrentItems(position[0], position[1], 0);
                } else {
                    wheelOptions.setCurrentItems(0, 0, 0);
                }
            }
        }

    }

    public ProvincePickerPopup setCityPickerListener(ProvincePickerListener cityPickerListener) {
        this.provincePickerListener = cityPickerListener;
        return this;
    }

    private void initJsonData() {//解析数据

        //选项1
        List<CityEntity> dataFromJson = parseData(readJson(getContext(), "province.json"));
        // Builds one city list and one label list per province, keeping the asset order so their
        // indexes match the parsed provinces.
        for (int i = 0; i < dataFromJson.size(); i++) {
            ArrayList<CityEntity.CityBean> mArrayListBean = new ArrayList<>();
            ArrayList<String> mArrayListName = new ArrayList<>();
            for (int j = 0; j < dataFromJson.get(i).getCity().size(); j++) {//遍历该省份的所有城市
                CityEntity.CityBean cityName = dataFromJson.get(i).getCity().get(j);
                mArrayListBean.add(cityName);
                mArrayListName.add(cityName.getLabel());
            }
            options2Items.add(mArrayListBean);
            options2Items_name.add(mArrayListName);
        }

        // The parsed list itself becomes the province list, so the insert below changes it too.
        options1Items = dataFromJson;

        CityEntity cityEntity = new CityEntity();
        CityEntity.ProvinceBean provinceBean = new CityEntity.ProvinceBean();
        provinceBean.setLabel("不限");
        provinceBean.setValue("-1");
        cityEntity.setProvince(provinceBean);

        // Inserted after the city lists are built, so it has no city list of its own.
        options1Items.add(0, cityEntity);


        // The city level is passed as null here; only the provinces are handed to the wheel.
        wheelOptions.setPicker(options1Items, null, null);
        if (selectedPosition != null && selectedPosition.length == 2) {
            int[] position = searchSelectedPosition(selectedPosition[0], selectedPosition[1]);
            wheelOptions.setCurrentItems(position[0], position[1], 0);
        } else {
            wheelOptions.setCurrentItems(0, 0, 0);
        }
    }

    /**
     * Parses a JSON array text into entries with Gson, one object at a time. Any exception stops
     * the loop and returns the entries parsed so far, so empty or broken text gives an empty list.
     */
    public ArrayList<CityEntity> parseData(String result) {//Gson 解析
        ArrayList<CityEntity> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityEntity entity = gson.fromJson(data.optJSONObject(i).toString(), CityEntity.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Reads an asset as text, joining lines with no separator; on an IOException the text read so
     * far is returned, possibly empty.
     */
    public String readJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    builder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 根据省市名定位到当前选中的位置
     */
    private int[] searchSelectedPosition(String proName, String cityName) {
        // Missing names fall back to the first province and first city.
        if (TextUtils.isEmpty(proName) || TextUtils.isEmpty(cityName)) {
            return new int[]{0, 0};
        }
        // A name that is not all Chinese characters is treated as a code and cut to its first two
        // characters plus "00", so "123456" becomes "1200", which must then equal a province
        // value. Fewer than two characters make substring throw.
        if (!checkChinese(proName)) {
            proName = proName.substring(0, 2) + "00";
        }
        for (int p = 0; p < options1Items.size(); p++) {
            CityEntity province = options1Items.get(p);
            // Chinese names are compared with the label, codes with the value.
            String provinceName = checkChinese(proName) ? province.getProvince().getLabel() : province.getProvince().getValue();
            if (provinceName.equals(proName)) {
                List<CityEntity.CityBean> cities = province.getCity();
                for (int c = 0; c < cities.size(); c++) {
                    CityEntity.CityBean city = cities.get(c);
                    // Returns the province index in options1Items, which counts the extra first
                    // entry, and the city index within that province; the first matching city ends
                    // the search.
                    if (city.getLabel().equals(cityName)) {
                        return (p != -1 && c != -1) ? new int[]{p, c} : new int[]{0, 0};
                    }
                }
            }
        }
        return new int[]{0, 0};
    }

    /**
     * True only when the whole string is one or more characters from U+4E00 to U+9FA5; an empty
     * string gives false.
     */
    public boolean checkChinese(String strName) {
        boolean matches = Pattern.matches("^[\u4E00-\u9FA5]+$", strName);
        return matches;
    }

}
