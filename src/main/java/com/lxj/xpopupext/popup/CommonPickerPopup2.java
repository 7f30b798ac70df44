/*
 * Bottom popup that lists strings vertically and highlights the one the user taps, reporting its
 * position and text to a listener. The data and the starting index come through the chained
 * setters and must be set before the popup is created. onCreate builds the list view and adapter
 * from them once, and the cancel button only dismisses.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.R;
import com.lxj.xpopupext.adapter.CommonPickerAdapter;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

//                                                下拉单项列表弹窗       用于下拉筛选列表使用
public class CommonPickerPopup2 extends BottomPopupView {

    private Context mContext;

    private CommonPickerListener commonPickerListener;

    private int itemsVisibleCount = 7;

    private RecyclerView rv_list;
    private CommonPickerAdapter mCommonPickerAdapter;

    private int itemTextSize = 14;          //条目中文本的文字大小

    public int dividerColor = 0xffD5D5D5;   //分割线的颜色
    public float lineSpace = 2.4f;          //条目间距倍数
    public int textColorOut = 0xffA8A8A8;   //分割线以外的文字颜色
    public int textColorCenter = 0xff2A2A2A;//分割线之间的文字颜色

    /**
     * The adapter holds this same list object, so setPickerData must run before onCreate for the
     * data to appear.
     */
    List<String> list = new ArrayList<>();
    /**
     * Index highlighted when the list is first built.
     */
    int currentItem = 0;

    public CommonPickerPopup2(Context context) {
        super(context);
        this.mContext = context;
    }

    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_common_picker2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_list = findViewById(R.id.rv_list);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecycleViewData();
    }

    private void initRecycleViewData() {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonPickerAdapter = new CommonPickerAdapter(mContext, list);
        rv_list.setAdapter(mCommonPickerAdapter);
        // Starts with the current item highlighted; an index outside the list matches no row.
        mCommonPickerAdapter.setSelection(currentItem);

        mCommonPickerAdapter.setOnItemClickListener(new CommonPickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String value) {
                // Moves the highlight to the tapped row before reporting it; the popup stays open
                // after a choice.
                mCommonPickerAdapter.setSelection(position);
                if (commonPickerListener != null) {
                    // The text is looked up in this popup's list, the same object the adapter
                    // shows.
                    commonPickerListener.onItemSelected(position, list.get(position));
                }
            }
        });
    }

    public CommonPickerPopup2 setCommonPickerListener(CommonPickerListener commonPickerListener) {
        this.commonPickerListener = commonPickerListener;
        return this;
    }

    public CommonPickerPopup2 setPickerData(List<String> list) {
        this.list = list;
        return this;
    }

    /**
     * Only read by initRecycleViewData, so a later call does not move the highlight of a list that
     * is already built.
     */
    public CommonPickerPopup2 setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }
}
