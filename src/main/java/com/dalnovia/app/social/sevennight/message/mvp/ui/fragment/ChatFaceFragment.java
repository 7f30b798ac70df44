/*
 * Builds the static-face page of the emoji panel. Every key of FaceTextTranform.EMOTION_STATIC_MAP
 * is laid out in pages of 24 faces, 8 columns by 3 rows, inside a swipeable pager with a dot
 * indicator. Tapping a face inserts its key text at the cursor of the attached EditText and
 * redraws the text through FaceTextTranform.getTextToFaceIcon. The page listener keeps currentPage
 * in step with the indicator, and the touch listener uses currentPage to spot a leftward swipe on
 * the last page and ask the container to switch to the GIF tab. attachToEditText must be called
 * before any face is tapped.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.chat.FaceTextTranform;
import com.dalnovia.app.social.sevennight.base.customview.viewpager.IndicatorCircleView;
import com.dalnovia.app.social.sevennight.base.customview.viewpager.SuperViewPager;
import com.dalnovia.app.social.sevennight.message.mvp.ui.adapter.FaceGridViewAdapter;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatFaceFragment extends Fragment {

    // 当前选中的页
    private int currentPage;

    // 表情的 vp 和 vp 指示器
    private SuperViewPager fragmentChatVp;
    private IndicatorCircleView fragmentChatGroup;
    /**
     * Created in composeFaceRes; the touch listener reads its page count to find the last page.
     */
    private ViewPagerAdapter vpAdater;
    // 输入框
    private EditText inputEt;
    /**
     * Optional; when it is null, swipes off the last page do nothing.
     */
    private ChatFaceContainerFragment.SwitchTabListener listener;

    public static ChatFaceFragment newInstance() {
        ChatFaceFragment fragment = new ChatFaceFragment();
        return fragment;
    }

    public void setSwitchTabListener(ChatFaceContainerFragment.SwitchTabListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 填充布局
        View rootView = inflater.inflate(R.layout.fragment_chat_face, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initWidget(view);
    }

    public void attachToEditText(EditText editText) {
        this.inputEt = editText;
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
                // The indicator animates from the old page to the new one, so currentPage must be
                // overwritten only after this call.
                fragmentChatGroup.playByStartPointToNext(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        fragmentChatVp.setOnTouchListener(new SuperViewPager.OnTouchListener() {
            // These values persist across the events of one gesture: startX is set on ACTION_DOWN
            // and endX is compared on ACTION_UP.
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
                        // Fires only on the last page, and only when the finger moved left by at
                        // least a tenth of the screen width. For example, on a 1080 px screen the
                        // threshold is 108 px, so startX 900 and endX 700 give a distance of 200
                        // and tab 1 (the GIFs) opens.
                        if (currentPage == vpAdater.getCount() - 1 && startX - endX >=
                                ((screenWidth) / 10)) {
                            if (listener != null) {
                                listener.switchTab(1);
                            }
                        }
                        break;
                }
            }
        });

        // Creates vpAdater, which the touch listener needs for its last-page check.
        composeFaceRes();
    }


    // 初始化表情
    private void composeFaceRes() {
        int screenWidth = ArmsUtils.getScreenWidth(getContext().getApplicationContext());
        // This padding unit in px serves as the outer padding and the column gap, and doubled as
        // the row gap. The face width below subtracts 9 units: 2 for the outer sides plus 7 for
        // the gaps between 8 columns.
        int gridViewPadding = ArmsUtils.dip2px(getActivity(), 12.0f);
        // Worked example: with a 1080 px screen and 12 dp = 36 px, this gives (1080 - 324) / 8 =
        // 94 px.
        int everyFaceWidth = (screenWidth - (gridViewPadding * 9)) / 8;
        // Height is 3 face rows plus 6 padding units: top and bottom padding (2) and two row gaps
        // of 2 units each (4). Example: 94 * 3 + 36 * 6 = 498 px.
        int gridViewHeight = everyFaceWidth * 3 + gridViewPadding * 6;
        // Holds one GridView per page; its size becomes both the indicator dot count and the
        // pager's page count.
        List<View> emotionViews = new ArrayList<>();
        List<String> staticFacesList = new ArrayList<>();

        // 遍历所有的表情
        for (String faceKey : FaceTextTranform.EMOTION_STATIC_MAP.keySet()) {
            // Keys are added in the map's iteration order, which sets the page layout. With 50
            // keys, the pages hold 24, 24 and 2 faces.
            staticFacesList.add(faceKey);
            // 每 24 个表情作为一组, 添加到 emotionViews 集合中
            if (staticFacesList.size() == 24) {
                GridView gridView = createFaceGridView(staticFacesList, screenWidth,
                        gridViewPadding, everyFaceWidth, gridViewHeight);
                emotionViews.add(gridView);

                // 添加完一组表情, 重新创建一个表情名字集合
                staticFacesList = new ArrayList<>();
            }
        }
        // 判断最后是否有不足 24 个表情的剩余情况
        if (staticFacesList.size() > 0) {
            GridView gridView = createFaceGridView(staticFacesList, screenWidth,
                    gridViewPadding, everyFaceWidth, gridViewHeight);
            emotionViews.add(gridView);
        }

        // 初始化表情导航图标
        fragmentChatGroup.initIndicator(emotionViews.size());
        // 实例化表情页面适配器
        vpAdater = new ViewPagerAdapter(emotionViews);
        // An empty map gives zero pages here and zero indicator dots above.
        fragmentChatVp.setAdapter(vpAdater);

        // 设置 ViewPager 的布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth,
                gridViewHeight);
        // Sizes the pager to exactly one page: full screen width by gridViewHeight.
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
        // Each page is built in code at full screen width by gridViewHeight, and the adapter sizes
        // every cell to everyFaceWidth.
        GridView gridView = new GridView(getActivity());
        // The transparent selector removes the pressed highlight on cells.
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(8);
        gridView.setPadding(gridViewPadding, gridViewPadding, gridViewPadding, gridViewPadding);
        gridView.setHorizontalSpacing(gridViewPadding);
        // The row gap is two padding units, matching the two row gaps of two units each in
        // gridViewHeight.
        gridView.setVerticalSpacing(gridViewPadding * 2);
        ViewGroup.LayoutParams gvParams = new ViewGroup.LayoutParams(screenWidth, gridViewHeight);
        gridView.setLayoutParams(gvParams);
        // 添加表情资源
        gridView.setAdapter(new FaceGridViewAdapter(getActivity(), staticFacesList,
                everyFaceWidth));
        // 添加点击监听事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter adapter = parent.getAdapter();
                if (adapter instanceof FaceGridViewAdapter) {
                    // Taps fail fast with IllegalStateException when attachToEditText was never
                    // called.
                    if (inputEt == null) {
                        throw new IllegalStateException("Please frist to invoke " +
                                "attachToEditText funntion and put into EditView object.");
                    }
                    // gridView 中点击的 text
                    String normalcyStr = ((FaceGridViewAdapter) adapter).getItem(position);

                    // 获取输入框当前的光标位置
                    int curPosition = inputEt.getSelectionStart();
                    // 在当前光标位置插入选中的表情
                    StringBuilder sb = new StringBuilder(inputEt.getText().toString());
                    // The key is inserted at the selection start, and any selected text is kept
                    // rather than replaced. Because setText below replaces the whole content, the
                    // cursor is then moved explicitly past the key. For example, with "hello", the
                    // cursor at 5 and a 4-character key, the new cursor is at 9.
                    sb.insert(curPosition, normalcyStr);
                    // 重新设置带有表情的文本并处理表情
                    inputEt.setText(FaceTextTranform.getTextToFaceIcon(getContext(), inputEt,
                            sb.toString()));
                    // 重新设置光标位置，将表情错过
                    inputEt.setSelection(curPosition + normalcyStr.length());
                }
            }
        });
        // Returned unattached; composeFaceRes adds it to the page list.
        return gridView;
    }
}
