/* Stand-in for the XPopupExt fork (com.lxj.xpopupext), not served by any registry: the classes the in-tree xpopupext files and the app import. */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.bean.CityEntity;
import com.lxj.xpopupext.listener.CityPickerListener;
import com.lxj.xpopupext.view.WheelOptions;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Province and city wheels from the asset {@code province.json} (see {@link CityEntity}). Confirm
 * reports province name, city name and city code, then closes.
 *
 * <p>The preset ({@code new CityPickerPopup(context, new String[]{first, second})}) is matched this
 * way: {@code first} names the province (its name or code, or any code of the same province, e.g. a
 * city code) or a city's code, {@code second} the city's name.
 */
public class CityPickerPopup extends BottomPopupView {

    private CityPickerListener cityPickerListener;
    private final String[] defaultPosition;
    private WheelOptions wheelOptions;
    private PickerBar bar;
    private final List<CityEntity> provinces = new ArrayList<>();
    private final List<List<CityEntity.CityBean>> cities = new ArrayList<>();

    public int dividerColor = 0xFFD5D5D5;
    public float lineSpace = 2.4f;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;

    public CityPickerPopup(@NonNull Context context) {
        this(context, null);
    }

    public CityPickerPopup(@NonNull Context context, String[] defaultPosition) {
        super(context);
        this.defaultPosition = defaultPosition;
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener cityPickerListener) {
        this.cityPickerListener = cityPickerListener;
        return this;
    }

    @Override
    protected View createContent() {
        bar = new PickerBar(getContext());
        return bar.root;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bar.cancel.setOnClickListener(v -> dismiss());
        bar.confirm.setOnClickListener(v -> {
            String[] chosen = chosen();
            if (cityPickerListener != null && chosen != null) {
                cityPickerListener.onCityConfirm(chosen[0], chosen[1], chosen[2], v);
            }
            dismiss();
        });

        loadData();
        wheelOptions = new WheelOptions(bar.wheelRow, false);
        wheelOptions.setTextContentSize(18);
        wheelOptions.setItemsVisible(7);
        wheelOptions.setAlphaGradient(true);
        wheelOptions.setCyclic(false);
        wheelOptions.setDividerColor(dividerColor);
        wheelOptions.setDividerType(WheelView.DividerType.FILL);
        wheelOptions.setLineSpacingMultiplier(lineSpace);
        wheelOptions.setTextColorOut(textColorOut);
        wheelOptions.setTextColorCenter(textColorCenter);
        wheelOptions.isCenterLabel(false);
        wheelOptions.setPicker(provinces, cities, null);
        int[] position = findPosition();
        wheelOptions.setCurrentItems(position[0], position[1], 0);
        wheelOptions.setOptionsSelectChangeListener((options1, options2, options3) -> {
            String[] chosen = chosen();
            if (cityPickerListener != null && chosen != null) {
                cityPickerListener.onCityChange(chosen[0], chosen[1], chosen[2]);
            }
        });
    }

    /** {province name, city name, city code} of the wheels' items, or null without data. */
    private String[] chosen() {
        if (wheelOptions == null || provinces.isEmpty()) {
            return null;
        }
        int[] current = wheelOptions.getCurrentItems();
        CityEntity province = provinces.get(Math.min(current[0], provinces.size() - 1));
        String provinceName = province.getProvince() != null ? province.getProvince().getLabel() : "";
        List<CityEntity.CityBean> list = province.getCity();
        if (list.isEmpty()) {
            String code = province.getProvince() != null ? province.getProvince().getValue() : "";
            return new String[]{provinceName, provinceName, code};
        }
        CityEntity.CityBean city = list.get(Math.min(current[1], list.size() - 1));
        return new String[]{provinceName, city.getLabel(), city.getValue()};
    }

    private void loadData() {
        provinces.clear();
        cities.clear();
        try (Reader reader = new InputStreamReader(getContext().getAssets().open("province.json"), StandardCharsets.UTF_8)) {
            List<CityEntity> parsed = new Gson().fromJson(reader, new TypeToken<List<CityEntity>>() { }.getType());
            if (parsed != null) {
                for (CityEntity entity : parsed) {
                    if (entity != null && entity.getProvince() != null) {
                        provinces.add(entity);
                        cities.add(entity.getCity());
                    }
                }
            }
        } catch (Exception e) {
            // no or unreadable asset: the wheels stay empty and confirm reports nothing
        }
    }

    private int[] findPosition() {
        if (defaultPosition == null || defaultPosition.length == 0) {
            return new int[]{0, 0};
        }
        String first = defaultPosition[0];
        String second = defaultPosition.length > 1 ? defaultPosition[1] : null;
        for (int p = 0; p < provinces.size(); p++) {
            CityEntity.ProvinceBean province = provinces.get(p).getProvince();
            boolean provinceMatches = !TextUtils.isEmpty(first)
                    && (first.equals(province.getLabel()) || first.equals(province.getValue()) || sameProvinceCode(first, province.getValue()));
            List<CityEntity.CityBean> list = cities.get(p);
            for (int c = 0; c < list.size(); c++) {
                CityEntity.CityBean city = list.get(c);
                if ((provinceMatches && !TextUtils.isEmpty(second) && second.equals(city.getLabel()))
                        || (!TextUtils.isEmpty(first) && first.equals(city.getValue()))) {
                    return new int[]{p, c};
                }
            }
            if (provinceMatches && TextUtils.isEmpty(second)) {
                return new int[]{p, 0};
            }
        }
        if (!TextUtils.isEmpty(second)) {
            for (int p = 0; p < cities.size(); p++) {
                List<CityEntity.CityBean> list = cities.get(p);
                for (int c = 0; c < list.size(); c++) {
                    if (second.equals(list.get(c).getLabel())) {
                        return new int[]{p, c};
                    }
                }
            }
        }
        return new int[]{0, 0};
    }

    /** Administrative codes of one province share their first two digits (110000, 110100, ...). */
    private static boolean sameProvinceCode(String code, String provinceCode) {
        return code != null && provinceCode != null && code.length() >= 2 && provinceCode.length() >= 2
                && TextUtils.isDigitsOnly(code) && TextUtils.isDigitsOnly(provinceCode)
                && code.regionMatches(0, provinceCode, 0, 2);
    }
}
