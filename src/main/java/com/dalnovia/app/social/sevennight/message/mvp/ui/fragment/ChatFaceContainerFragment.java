/*
 * Hosts the chat emoji panel. It holds a pager with a static-face page at index 0 and a GIF page
 * at index 1, plus two tab icons, a delete button and a send button. attachToEditText must be
 * called before the view is created, because initWidget hands the stored EditText to the
 * static-face fragment and the delete button types into it. Each child fragment gets a
 * SwitchTabListener that moves the outer pager, so an edge swipe inside one child flips to the
 * other tab. The send button only posts an event; this fragment never reads the input text itself.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.adapter.CommonFragmentPagerAdapter;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusTextMessageBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:    抽离出的表情头部菜单布局
 */
public class ChatFaceContainerFragment extends Fragment {

    /**
     * Taken from the activity in initWidget and handed to the pager adapter; the children are not
     * added through this fragment's child fragment manager.
     */
    private FragmentManager fragmentManager;

    // 输入框
    private EditText inputEt;

    /**
     * Outer pager; page 0 shows the static faces and page 1 the GIFs, matching the order in which
     * they are added to fragmentList.
     */
    private ViewPager fragmentFaceVp;
    private LinearLayout faceDelLayout;
    private TextView faceSendTv;

    private ImageView faceTab1Iv;
    private ImageView faceTab2Iv;

    public static ChatFaceContainerFragment newInstance() {
        ChatFaceContainerFragment fragment = new ChatFaceContainerFragment();
        return fragment;
    }

    public ChatFaceContainerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 填充布局
        View rootView = inflater.inflate(R.layout.fragment_chat_face_container, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initWidget(view);
    }

    /**
     * Only stores the reference. It reaches ChatFaceFragment when initWidget runs, so a call made
     * after onViewCreated does not update the child.
     */
    public void attachToEditText(EditText editText) {
        this.inputEt = editText;
    }

    /**
     * 初始化控件
     *
     * @param rootView
     */
    private void initWidget(View rootView) {
        fragmentFaceVp = rootView.findViewById(R.id.chat_face_container_viewpager);
        faceTab1Iv = rootView.findViewById(R.id.chat_face_container_tab1_iv);
        faceTab2Iv = rootView.findViewById(R.id.chat_face_container_tab2_iv);
        faceDelLayout = rootView.findViewById(R.id.chat_face_container_del_layout);
        faceSendTv = rootView.findViewById(R.id.chat_face_container_send_tv);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        final ChatFaceFragment chatFaceFragment = new ChatFaceFragment();
        final ChatFaceGifFragment chatFaceGifFragment = new ChatFaceGifFragment();
        // Passes whatever inputEt holds at this moment; only the static page writes into the
        // input, while the GIF page posts events instead.
        chatFaceFragment.attachToEditText(inputEt);

        fragmentList.add(chatFaceFragment);
        fragmentList.add(chatFaceGifFragment);

        fragmentManager = getActivity().getSupportFragmentManager();

        // 处理底部菜单栏布局
        CommonFragmentPagerAdapter commonFragmentPagerAdapter = new CommonFragmentPagerAdapter
                (fragmentManager, fragmentList);
        fragmentFaceVp.setAdapter(commonFragmentPagerAdapter);
        fragmentFaceVp.setCurrentItem(0);

        // 设置监听
        faceTab1Iv.setOnClickListener(new CustomClickListener());
        faceTab2Iv.setOnClickListener(new CustomClickListener());
        faceSendTv.setOnClickListener(new CustomClickListener());
        // Sends a DEL key-down to the input, so the EditText deletes at the cursor the way a
        // keyboard backspace would.
        faceDelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL));
            }
        });
        // Each child calls back with a target index, 1 from the last static page and 0 from the
        // first GIF page, and the handler moves the outer pager to it.
        chatFaceFragment.setSwitchTabListener(new SwitchTabListener() {
            @Override
            public void switchTab(int position) {
                fragmentFaceVp.setCurrentItem(position);
            }
        });
        chatFaceGifFragment.setSwitchTabListener(new SwitchTabListener() {
            @Override
            public void switchTab(int position) {
                fragmentFaceVp.setCurrentItem(position);

            }
        });
    }


    /**
     * Shared handler for both tab icons and the send button, routed by view id.
     */
    private class CustomClickListener extends SNOnClickListener {
        @Override
        protected void onViewClick(View view) {
            if (view.getId() == R.id.chat_face_container_tab1_iv) {
                fragmentFaceVp.setCurrentItem(0);
            } else if (view.getId() == R.id.chat_face_container_tab2_iv) {
                fragmentFaceVp.setCurrentItem(1);
            } else if (view.getId() == R.id.chat_face_container_send_tv) {
                // No fields are set before posting, so the event carries no text of its own.
                EventBusTextMessageBean eventBusTextMessageBean = new EventBusTextMessageBean();

                EventBus.getDefault().post(eventBusTextMessageBean);
            }
        }
    }

    /**
     * Lets a child fragment move the outer pager without holding a reference to it.
     */
    public interface SwitchTabListener {
        public void switchTab(int position);
    }
}
