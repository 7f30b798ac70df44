/*
 * Builds the GIF page of the emoji panel. Each key of FaceTextTranform.EMOTION_GIF_MAP is laid out
 * in pages of 8, 4 columns by 2 rows, inside a swipeable pager with a dot indicator. Tapping a GIF
 * does not touch any input; instead it posts an EventBusGifMessageBean carrying the key on the
 * default EventBus. The page listener keeps currentPage in step with the indicator, and the touch
 * listener uses it to spot a rightward swipe on the first page and ask the container to switch
 * back to the static-face tab.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.chat.FaceTextTranform;
import com.dalnovia.app.social.sevennight.base.customview.viewpager.IndicatorCircleView;
import com.dalnovia.app.social.sevennight.base.customview.viewpager.SuperViewPager;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusGifMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.ui.adapter.FaceGifGridViewAdapter;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatFaceGifFragment extends Fragment {

    // 当前选中的页
    private int currentPage;

    // 表情的 vp 和 vp 指示器
    private SuperViewPager fragmentChatVp;
    private IndicatorCircleView fragmentChatGroup;
    /**
     * Built in composeFaceRes; the swipe check here only tests page 0, so the touch listener never
     * reads this adapter.
     */
    private ViewPagerAdapter vpAdater;

    /**
     * Optional; when it is null, swipes off the first page do nothing.
     */
    private ChatFaceContainerFragment.SwitchTabListener listener;

    public static ChatFaceGifFragment newInstance() {
        ChatFaceGifFragment fragment = new ChatFaceGifFragment();
        return fragment;
    }

    public ChatFaceGifFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 填充布局
        View rootView = inflater.inflate(R.layout.fragment_chat_face_gif, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initWidget(view);
    }

    public void setSwitchTabListener(ChatFaceContainerFragment.SwitchTabListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化控件
     *
     * @param rootView
     */
    private void initWidget(View rootView) {
        fragmentChatVp = rootView.findViewById(R.id.fragment_chat_face_vp);
        fragmentChatGroup = rootView.findViewById(R.id.fragment_chat_face_group);

        fragmentChatVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator animates from the previous page, so currentPage is overwritten
                // only after this call.
                fragmentChatGroup.playByStartPointToNext(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        fragmentChatVp.setOnTouchListener(new SuperViewPager.OnTouchListener() {
            // These persist across one gesture's events: startX is set on ACTION_DOWN and endX on
            // ACTION_UP.
            float startX;
            float endX;

            @Override
            public void onTouch(MotionEvent event, int action) {
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        int screenWidth = ArmsUtils.getScreenWidth(getContext()
                                .getApplicationContext());
                        // Fires only on page 0, for a rightward swipe of at least a tenth of the
                        // screen width. For example, on a 1080 px screen the threshold is 108 px,
                        // so startX 100 and endX 300 give a distance of 200 and tab 0 (the static
                        // faces) opens.
                        if (currentPage == 0 && endX - startX >= ((screenWidth) / 10)) {
                            if (listener != null) {
                                listener.switchTab(0);
                            }
                        }
                        break;
                }
            }
        });


        composeFaceRes();
    }


    // 初始化表情
    private void composeFaceRes() {
        int screenWidth = ArmsUtils.getScreenWidth(getContext().getApplicationContext());
        // This is the same padding unit as on the static page. The width below subtracts 5 units:
        // 2 for the outer sides plus 3 for the gaps between 4 columns. For example, 1080 px and 36
        // px of padding give (1080 - 180) / 4 = 225 px per GIF.
        int gridViewPadding = ArmsUtils.dip2px(getActivity(), 12.0f);
        int everyFaceWidth = (screenWidth - (gridViewPadding * 5)) / 4;
        // The height is 2 rows plus 4 units: top and bottom padding plus one row gap of 2 units.
        // For example, 225 * 2 + 36 * 4 = 594 px.
        int gridViewHeight = everyFaceWidth * 2 + gridViewPadding * 4;
        List<View> emotionViews = new ArrayList<>();
        List<String> staticFacesList = new ArrayList<>();

        // 遍历所有的表情
        for (String faceKey : FaceTextTranform.EMOTION_GIF_MAP.keySet()) {
            // Keys follow the map's iteration order; 20 keys give pages of 8, 8 and 4.
            staticFacesList.add(faceKey);
            // 每 8 个表情作为一组, 添加到 emotionViews 集合中
            if (staticFacesList.size() == 8) {
                GridView gridView = createFaceGridView(staticFacesList, screenWidth,
                        gridViewPadding, everyFaceWidth, gridViewHeight);
                emotionViews.add(gridView);

                // 添加完一组表情, 重新创建一个表情名字集合
                staticFacesList = new ArrayList<>();
            }
        }
        // 判断最后是否有不足 8 个表情的剩余情况
        if (staticFacesList.size() > 0) {
            GridView gridView = createFaceGridView(staticFacesList, screenWidth,
                    gridViewPadding, everyFaceWidth, gridViewHeight);
            emotionViews.add(gridView);
        }

        // 初始化表情导航图标
        fragmentChatGroup.initIndicator(emotionViews.size());
        // 实例化表情页面适配器
        vpAdater = new ViewPagerAdapter(emotionViews);
        // An empty map yields no pages here and zero indicator dots above.
        fragmentChatVp.setAdapter(vpAdater);

        // 设置 ViewPager 的布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth,
                gridViewHeight);
        fragmentChatVp.setLayoutParams(params);
    }

    /**
     * 根据表情列表创建一个表情 GridView 展示列表
     *
     * @param staticFacesList 组成表情列表的集合
     * @param screenWidth     屏幕宽度
     * @param gridViewPadding gridView 展示内部控件的间隔
     * @param everyFaceWidth  每一个表情的宽度
     * @param gridViewHeight  gridView 的高度
     * @return 一个创建好的 GridView 集合展示列表
     */
    private GridView createFaceGridView(List<String> staticFacesList,
                                        int screenWidth,
                                        int gridViewPadding,
                                        int everyFaceWidth,
                                        int gridViewHeight) {
        GridView gridView = new GridView(getActivity());
        gridView.setSelector(android.R.color.transparent);
        // Four columns and a double-unit row gap match the width and height formulas in
        // composeFaceRes.
        gridView.setNumColumns(4);
        gridView.setPadding(gridViewPadding, gridViewPadding, gridViewPadding, gridViewPadding);
        gridView.setHorizontalSpacing(gridViewPadding);
        gridView.setVerticalSpacing(gridViewPadding * 2);
        ViewGroup.LayoutParams gvParams = new ViewGroup.LayoutParams(screenWidth, gridViewHeight);
        gridView.setLayoutParams(gvParams);
        // 添加表情资源
        gridView.setAdapter(new FaceGifGridViewAdapter(getActivity(), staticFacesList,
                everyFaceWidth));
        // 添加点击监听事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter adapter = parent.getAdapter();
                if (adapter instanceof FaceGifGridViewAdapter) {
                    // gridView 中点击的 text
                    String faceKey = ((FaceGifGridViewAdapter) adapter).getItem(position);

                    // The key goes out as gifKeyName. Nothing is written into an input field, so
                    // this fragment needs no attachToEditText.
                    EventBusGifMessageBean eventBusGifMessageBean = new EventBusGifMessageBean();
                    eventBusGifMessageBean.gifKeyName = faceKey;

                    EventBus.getDefault().post(eventBusGifMessageBean);

                }
            }
        });
        return gridView;
    }
}
