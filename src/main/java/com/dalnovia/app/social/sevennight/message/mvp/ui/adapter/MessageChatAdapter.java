/*
 * Turns a list of chat messages into the rows of a RecyclerView, with one layout per message kind
 * and per side of the conversation. The constructor registers fourteen layouts under the numeric
 * view types that findItemTypeId also returns. On each bind, convert switches on the holder's view
 * type and fills the avatar, the content, the time label and, for own text, picture, location, GIF
 * and voice rows, the send-status icons. It also registers the child clicks that the screen
 * handles through the base adapter's listeners. The picture loads share one Glide options object
 * built in the constructor, and the isCustomService flag changes which buttons received friend and
 * invite cards show. Time labels read the previous item in the adapter data, so whether a row
 * shows its time depends on list order, and insertItem only ever appends.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.CallExtensionExtEntity;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.chat.FaceHFTextView;
import com.dalnovia.app.social.sevennight.base.customview.gifimageview.MyGifImageView;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ChatMessageType;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemChatMessageEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.TargetUserInfo;
import com.dalnovia.app.social.sevennight.message.mvp.presenter.ChatPresenter;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;
import com.dalnovia.app.social.vectorcore.utils.GlideUtils;
import com.socks.library.KLog;

import java.io.IOException;
import java.util.List;

/**
 * The view-type codes come in two families. Codes 1xx are messages sent by the current user, whose
 * bubbles carry send-status views. Codes 2xx are received messages. Codes with the same last digit
 * are the same message kind, so a received code is always its own counterpart plus 100, as
 * findItemTypeId returns them.
 */
public class MessageChatAdapter extends BaseMultiItemQuickAdapter<ItemChatMessageEntity, BaseViewHolder> {
    //文本聊天布局
    public static final int CHAT_ME_TEXT = 100;
    public static final int CHAT_ME_PICTURE = 101;
    public static final int CHAT_ME_LOCATION = 102;
    public static final int CHAT_ME_GIF = 103;
    public static final int CHAT_ME_CARD = 104;
    public static final int CHAT_ME_VOICE = 105;
    public static final int CHAT_ME_AUDIO_VIDEO = 106;
    /**
     * This is set once in the constructor and read only while binding received add-friend and
     * invite cards. When true, their accept and refuse buttons depend only on cardStatus being 0.
     * When false, they depend on whether the current user is the card's sender or receiver.
     */
    private boolean isCustomService;

    /**
     * The received-message codes mirror the own-message codes above. Text 200 pairs with 100,
     * picture 201 with 101, and so on up to audio/video 206 with 106.
     */
    public static final int CHAT_YOU_TEXT = 200;
    public static final int CHAT_YOU_PICTURE = 201;
    public static final int CHAT_YOU_LOCATION = 202;
    public static final int CHAT_YOU_GIF = 203;
    public static final int CHAT_YOU_CARD = 204;
    public static final int CHAT_YOU_VOICE = 205;
    public static final int CHAT_YOU_AUDIO_VIDEO = 206;

    /**
     * The list passed in becomes the adapter's data, which getData, getItem and setChatTime read
     * later. Each addItemType call binds one view-type code to a layout, so a new message kind
     * needs a constant here, a layout registration and a case in both convert and findItemTypeId.
     */
    public MessageChatAdapter(List<ItemChatMessageEntity> data, boolean isCustomService) {
        super(data);
        this.isCustomService = isCustomService;
        //我方发出
        addItemType(CHAT_ME_TEXT, R.layout.item_msg_chat_me_text);
        addItemType(CHAT_ME_PICTURE, R.layout.item_pic_chat_me);
        addItemType(CHAT_ME_GIF, R.layout.item_gif_chat_me);
        addItemType(CHAT_ME_CARD, R.layout.item_card_chat_me);
        addItemType(CHAT_ME_AUDIO_VIDEO, R.layout.item_audio_video_chat_me);
        addItemType(CHAT_ME_VOICE,R.layout.item_voice_chat_me);
        addItemType(CHAT_ME_LOCATION,R.layout.item_location_chat_me);


        //对方消息
        addItemType(CHAT_YOU_TEXT, R.layout.item_msg_chat_you_text);
        addItemType(CHAT_YOU_PICTURE, R.layout.item_pic_chat_you);
        addItemType(CHAT_YOU_GIF, R.layout.item_gif_chat_you);
        addItemType(CHAT_YOU_CARD, R.layout.item_card_chat_you);
        addItemType(CHAT_YOU_AUDIO_VIDEO, R.layout.item_audio_video_chat_you);
        addItemType(CHAT_YOU_VOICE,R.layout.item_voice_chat_you);
        addItemType(CHAT_YOU_LOCATION,R.layout.item_location_chat_you);

        // This is built once and reused by both picture cases, so rows with large images do not
        // rebuild their Glide options on every bind. Avatars build their own options in
        // setHeaderImg.
        options = GlideUtils.getRoundOptions(R.drawable.placeholder, R.drawable.placeholder);
    }

    /**
     * Holders are recycled between items of the same view type. A view whose visibility, text,
     * color or image is set in only one branch therefore keeps whatever an earlier item left in
     * it. That is why the status and color branches below each set both outcomes explicitly.
     */
    @Override
    protected void convert(BaseViewHolder helper, ItemChatMessageEntity item) {

        switch (helper.getItemViewType()) {
            case CHAT_ME_TEXT: {
                ImageView headerIv = helper.getView(R.id.item_me_text_header_iv);
                setHeaderImg(helper, item.getAvatar(), headerIv);

                //文字内容
                FaceHFTextView tv = helper.getView(R.id.item_me_text_content_tv);
                // The text goes through the custom FaceHFTextView span setter rather than plain
                // setText, so the content is rendered as spanned text by that view.
                tv.setSpanText(item.getContent().text);
                //日期
                TextView timeTv = helper.getView(R.id.item_me_text_time_tv);
                // setChatTime decides from this row's adapter position and the previous item's
                // date whether the label is shown at all, so it must be called on every bind, not
                // only when the time changes.
                setChatTime(helper, item.getDate(), timeTv);
                //点击监听
                helper.addOnClickListener(R.id.item_me_text_header_iv);
                helper.addOnClickListener(R.id.item_me_text_content_tv);
                helper.addOnLongClickListener(R.id.item_me_text_content_tv);

                //设置状态
                helper.getView(R.id.item_me_text_loading_pb).setTag(item);
                // Status 2 shows the warning icon and hides the spinner, and status 1 hides both.
                // Any other value hides the warning and schedules the spinner 300 ms later, so a
                // message that reaches status 1 within that time never flashes a spinner. The
                // runnable reads item.getSendStatus() again when it fires rather than using the
                // value seen here.
                if (item.getSendStatus() == 2) {
                    helper.getView(R.id.item_me_text_fail_warning_iv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_me_text_loading_pb).setVisibility(View.INVISIBLE);
                } else if (item.getSendStatus() == 1) {
                    //已发送
                    helper.getView(R.id.item_me_text_fail_warning_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_me_text_loading_pb).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_me_text_fail_warning_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_me_text_loading_pb).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (item.getSendStatus() == 0 && helper.getView(R.id.item_me_text_loading_pb).getTag() == item) {
                                helper.getView(R.id.item_me_text_loading_pb).setVisibility(View.VISIBLE);
                            }
                        }
                    }, 300);
                }
            }
            break;

            case CHAT_ME_PICTURE: {
                //头像图片
                ImageView headeIv = helper.getView(R.id.item_me_pic_header_iv);
                setHeaderImg(helper, item.getAvatar(), headeIv);

                // picUrl is used both as the Glide source and, when the stored dimensions are
                // zero, as a local file path for reading the image bounds.
                String contentUrl = item.getContent().picUrl;
                KLog.d("jiang", "me: photo url:" + contentUrl);
                //内容图片
                ImageView contentIv = helper.getView(R.id.item_me_pic_photo_iv);
                // The image view is sized before the load starts, so the bubble takes its final
                // size at once and does not jump when the bitmap arrives.
                setIvLayoutParam(contentIv, item.getContent().originalWidth, item.getContent().originalHeight, contentUrl);
                // Loading with the application context ties the request to the application rather
                // than to the screen, and the shared options supply the placeholder while the
                // image loads.
                Glide.with(helper.itemView.getContext().getApplicationContext())
                        .load(contentUrl)
                        .apply(options)
                        .into(contentIv);
                //日期
                TextView timeTv = helper.getView(R.id.item_me_pic_time_tv);
                setChatTime(helper, item.getDate(), timeTv);

                //设置状态
                helper.getView(R.id.item_me_pic_loading_pb).setTag(item);
                if (item.getSendStatus() == 2) {
                    helper.getView(R.id.item_me_pic_fail_warning_iv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_me_pic_loading_pb).setVisibility(View.INVISIBLE);
                } else if (item.getSendStatus() == 1) {
                    //已发送
                    helper.getView(R.id.item_me_pic_fail_warning_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_me_pic_loading_pb).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_me_pic_fail_warning_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_me_pic_loading_pb).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (item.getSendStatus() == 0 && helper.getView(R.id.item_me_pic_loading_pb).getTag() == item) {
                                helper.getView(R.id.item_me_pic_loading_pb).setVisibility(View.VISIBLE);
                            }
                        }
                    }, 300);
                }

                //点击监听
                helper.addOnClickListener(R.id.item_me_pic_header_iv);
                helper.addOnClickListener(R.id.item_me_pic_photo_iv);
                helper.addOnLongClickListener(R.id.item_me_pic_photo_iv);
            }
            break;

            case CHAT_ME_LOCATION:{
                // The location title and address are plain text fields on the content. Only the
                // avatar and the map view get listeners, and the map view takes both click and
                // long click.
                helper.setText(R.id.item_chat_me_location_addr_name_tv,item.getContent().title);
                helper.setText(R.id.item_chat_me_location_addr_tv,item.getContent().addr);
                //头像
                ImageView headerIv = helper.getView(R.id.item_chat_me_location_header_iv);
                setHeaderImg(helper, item.getAvatar(), headerIv);

                //日期
                TextView timeTv = helper.getView(R.id.item_me_geo_time_tv);
                setChatTime(helper, item.getDate(), timeTv);

                //设置状态
                helper.getView(R.id.send_location_loading_pb).setTag(item);
                if (item.getSendStatus() == 2) {
                    helper.getView(R.id.send_location_fail_warning_iv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.send_location_loading_pb).setVisibility(View.INVISIBLE);
                } else if (item.getSendStatus() == 1) {
                    //已发送
                    helper.getView(R.id.send_location_fail_warning_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.send_location_loading_pb).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.send_location_fail_warning_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.send_location_loading_pb).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (item.getSendStatus() == 0 && helper.getView(R.id.send_location_loading_pb).getTag() == item) {
                                helper.getView(R.id.send_location_loading_pb).setVisibility(View.VISIBLE);
                            }
                        }
                    }, 300);
                }

                helper.addOnClickListener(R.id.item_chat_me_location_header_iv);
                helper.addOnClickListener(R.id.item_chat_me_location_map_iv);
                helper.addOnLongClickListener(R.id.item_chat_me_location_map_iv);

            }break;

            case CHAT_ME_GIF://动画表情
            {
                //头像
                ImageView headerIv = helper.getView(R.id.item_me_gif_header_iv);
                setHeaderImg(helper, item.getAvatar(), headerIv);

                //表情图
                MyGifImageView gifTv = helper.getView(R.id.item_me_gif_photo_iv);
                // The GIF is set from the message text through MyGifImageView's own setter, which
                // declares IOException. That exception is only printed, and the rest of the bind
                // continues.
                try {
                    gifTv.setImageDrawable(item.getContent().text);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //日期
                TextView timeTv = helper.getView(R.id.item_me_gif_time_tv);
                setChatTime(helper, item.getDate(), timeTv);
                //点击监听
                helper.addOnClickListener(R.id.item_me_gif_header_iv);
                helper.addOnClickListener(R.id.item_me_gif_photo_iv);
                helper.addOnLongClickListener(R.id.item_me_gif_photo_iv);
                //设置状态
                helper.getView(R.id.item_me_gif_loading_pb).setTag(item);
                if (item.getSendStatus() == 2) {
                    helper.getView(R.id.item_me_gif_fail_warning_iv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_me_gif_loading_pb).setVisibility(View.INVISIBLE);
                } else if (item.getSendStatus() == 1) {
                    //已发送
                    helper.getView(R.id.item_me_gif_fail_warning_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_me_gif_loading_pb).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_me_gif_fail_warning_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_me_gif_loading_pb).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (item.getSendStatus() == 0 && helper.getView(R.id.item_me_gif_loading_pb).getTag() == item) {
                                helper.getView(R.id.item_me_gif_loading_pb).setVisibility(View.VISIBLE);
                            }
                        }
                    }, 300);
                }

            }
            break;

            // Own cards show no send status. Both status views and both action buttons are hidden
            // with GONE before the card type is examined, so branches that show nothing else need
            // not hide them again.
            case CHAT_ME_CARD:{
                //日期
                TextView timeTv = helper.getView(R.id.item_me_card_time_tv);
                setChatTime(helper, item.getDate(), timeTv);

                //头像
                ImageView headerIv = helper.getView(R.id.item_me_card_header_iv);
                setHeaderImg(helper, item.getAvatar(), headerIv);

                //设置状态
                helper.getView(R.id.item_me_card_fail_warning_iv).setVisibility(View.GONE);
                helper.getView(R.id.item_me_card_loading_pb).setVisibility(View.GONE);
                helper.getView(R.id.message_chat_vcard_forword_tv).setVisibility(View.GONE);
                helper.getView(R.id.message_chat_vcard_refuse_tv).setVisibility(View.GONE);

                //名片内容
                ConstraintLayout friendInfoLayout = helper.getView(R.id.item_vcard_friendlist_info_layout);
                // The card type picks the title string and decides whether the friend-info block
                // is shown. Types 101, add-friend and invite fill the same avatar, name, age, ID,
                // city and sex fields. Look-picture and request-flop hide that block and set only
                // the title.
                if(item.getContent().cardType == 101){
                    //好友名片
                    friendInfoLayout.setVisibility(View.VISIBLE);
                    helper.getView(R.id.view2).setVisibility(View.GONE);
                    helper.getView(R.id.view3).setVisibility(View.GONE);
                    helper.getView(R.id.message_chat_vcard_result_tv).setVisibility(View.GONE);
                    helper.getView(R.id.message_chat_vcard_forword_tv).setVisibility(View.GONE);
                    helper.getView(R.id.message_chat_vcard_refuse_tv).setVisibility(View.GONE);
                    helper.setText(R.id.message_chat_vcard_title_tv,ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_friend_card));
                    ImageView imageView = helper.getView(R.id.item_vcard_friendlist_header_iv);
                    // Unlike the other loads, this Glide request uses the RecyclerView's context
                    // and sizes the image to the view's current width and height before
                    // circle-cropping it.
                    Glide.with(getRecyclerView().getContext())
                            .load(item.getContent().cardAvatar)
                            .override(imageView.getWidth(),imageView.getHeight())
                            .circleCrop()
                            .into(imageView);
                    helper.setText(R.id.item_vcard_friendlist_name_tv,item.getContent().cardNickName);
                    // Appending an empty string turns the number into text, so the CharSequence
                    // setText overload is used and the number is not taken as a string resource
                    // id.
                    helper.setText(R.id.item_vcard_friendlist_old_tv,item.getContent().cardOld+"");
                    helper.setText(R.id.item_vcard_friendlist_id_tv,"ID:"+item.getContent().userId);
                    helper.setText(R.id.item_vcard_friendlist_city_tv,item.getContent().cardCity);
                    ImageView sexImage = helper.getView(R.id.item_vcard_friendlist_sex_iv);
                    // A cardSex of 0 selects the girl drawable, and any other value selects the
                    // boy drawable.
                    sexImage.setImageResource(item.getContent().cardSex == 0?R.drawable.girl:R.drawable.boy);
                    helper.addOnClickListener(R.id.message_chat_you_vcard_layout);
                }else if(item.getContent().cardType == ChatPresenter.CARDTYPE_ADD_FRIEND){
                    //好友申请名片
                    friendInfoLayout.setVisibility(View.VISIBLE);
                    // Add-friend cards show the two divider views and the result text. The forward
                    // and refuse buttons stay hidden because own cards are not answered from this
                    // side.
                    helper.getView(R.id.view2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.view3).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_chat_vcard_result_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_chat_vcard_forword_tv).setVisibility(View.GONE);
                    helper.getView(R.id.message_chat_vcard_refuse_tv).setVisibility(View.GONE);
                    helper.setText(R.id.message_chat_vcard_title_tv,ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_add_friend));
                    ImageView imageView = helper.getView(R.id.item_vcard_friendlist_header_iv);
                    Glide.with(getRecyclerView().getContext())
                            .load(item.getContent().cardAvatar)
                            .override(imageView.getWidth(),imageView.getHeight())
                            .circleCrop()
                            .into(imageView);
                    helper.setText(R.id.item_vcard_friendlist_name_tv,item.getContent().cardNickName);
                    helper.setText(R.id.item_vcard_friendlist_old_tv,item.getContent().cardOld+"");
                    helper.setText(R.id.item_vcard_friendlist_id_tv,"ID:"+item.getContent().userId);
                    helper.setText(R.id.item_vcard_friendlist_city_tv,item.getContent().cardCity);
                    ImageView sexImage = helper.getView(R.id.item_vcard_friendlist_sex_iv);
                    sexImage.setImageResource(item.getContent().cardSex == 0?R.drawable.girl:R.drawable.boy);
                    helper.addOnClickListener(R.id.message_chat_you_vcard_layout);
                }else if(item.getContent().cardType == ChatPresenter.CARDTYPE_INVITE_FRIEND){
                    //访问名片
                    friendInfoLayout.setVisibility(View.VISIBLE);
                    helper.getView(R.id.view2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.view3).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_chat_vcard_result_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_chat_vcard_forword_tv).setVisibility(View.GONE);
                    helper.getView(R.id.message_chat_vcard_refuse_tv).setVisibility(View.GONE);
                    helper.setText(R.id.message_chat_vcard_title_tv,ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_vister_friend));
                    ImageView imageView = helper.getView(R.id.item_vcard_friendlist_header_iv);
                    Glide.with(getRecyclerView().getContext())
                            .load(item.getContent().cardAvatar)
                            .override(imageView.getWidth(),imageView.getHeight())
                            .circleCrop()
                            .into(imageView);
                    helper.setText(R.id.item_vcard_friendlist_name_tv,item.getContent().cardNickName);
                    helper.setText(R.id.item_vcard_friendlist_old_tv,item.getContent().cardOld+"");
                    helper.setText(R.id.item_vcard_friendlist_id_tv,"ID:"+item.getContent().userId);
                    helper.setText(R.id.item_vcard_friendlist_city_tv,item.getContent().cardCity);
                    ImageView sexImage = helper.getView(R.id.item_vcard_friendlist_sex_iv);
                    sexImage.setImageResource(item.getContent().cardSex == 0?R.drawable.girl:R.drawable.boy);
                    helper.addOnClickListener(R.id.message_chat_you_vcard_layout);
                }else if(item.getContent().cardType == ChatPresenter.CARDTYPE_LOOK_PIC){
                    //图片
                    friendInfoLayout.setVisibility(View.GONE);
                    // The look-picture card sets no listener on the card layout, while the
                    // request-flop branch below does, so only the latter responds to a plain tap
                    // on the card body.
                    helper.setText(R.id.message_chat_vcard_title_tv,ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_look_pic));
                }
                else if(item.getContent().cardType == ChatPresenter.CARDTYPE_REQUEST_FLOP){
                    friendInfoLayout.setVisibility(View.GONE);
                    helper.setText(R.id.message_chat_vcard_title_tv,ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_request_flop));
                    helper.addOnClickListener(R.id.message_chat_you_vcard_layout);
                }

                KLog.d("jiang",item.getContent().cardStatus+"");
                //设置审核结果
                String suggestText = item.getContent().cardStatus == 0 ?ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_result): item.getContent().cardStatus == 1?ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_result1):
                        item.getContent().cardStatus == -1?ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_result3):ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_result2);
                //点击监听
                helper.addOnClickListener(R.id.item_me_card_header_iv);
                helper.setText(R.id.message_chat_vcard_result_tv,suggestText);
                // The long click is registered on the card layout for every card type, including
                // those that register no plain click on it.
                helper.addOnLongClickListener(R.id.message_chat_you_vcard_layout);
            }
            break;

            // The bubble width grows with the clip length and is capped at 230 dp. The base is 120
            // dp in pixels times 1 plus seconds over 50, so a 10-second clip (voiceTime 10000)
            // gives 120 × 1.2 = 144 dp. The cap is reached at about 46 seconds, where 120 × (1 +
            // 46/50) ≈ 230.
            case CHAT_ME_VOICE:{

                //按语音时长计算语音块宽度，最大230dp

                ConstraintLayout layout = helper.getView(R.id.item_me_voice_speaker_layout);
                // The layout params are cast to ConstraintLayout.LayoutParams, so this code
                // depends on the speaker layout sitting inside a ConstraintLayout in the item
                // layout.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) (layout.getLayoutParams());
                int maxWidth = ArmsUtils.dip2px(helper.itemView.getContext().getApplicationContext(), 230);
                int width = (int) (ArmsUtils.dip2px(helper.itemView.getContext().getApplicationContext(), 120) * (1 + (item.getContent().voiceTime / 1000f) / 50));
                params.width = Math.min(width,maxWidth);
                layout.setLayoutParams(params);

                //头像
                ImageView headerIv = helper.getView(R.id.item_me_voice_header_iv);
                setHeaderImg(helper, item.getAvatar(), headerIv);
                //日期
                TextView timeTv = helper.getView(R.id.item_me_voice_time_tv);
                setChatTime(helper, item.getDate(), timeTv);
                ImageView playerIv = helper.getView(R.id.item_me_voice_speaker_iv);
                TextView playerTimeTv = helper.getView(R.id.item_me_voice_speaker_time_tv);
                // voiceTime is treated as milliseconds, divided by 1000 for the seconds label
                // shown next to the speaker.
                playerTimeTv.setText((item.getContent().voiceTime / 1000) + "s");
                //点击监听
                helper.addOnClickListener(R.id.item_me_voice_header_iv);
                helper.addOnClickListener(R.id.item_me_voice_speaker_layout);
                helper.addOnLongClickListener(R.id.item_me_voice_speaker_layout);
                //设置状态
                helper.getView(R.id.item_me_voice_loading_pb).setTag(item);
                if (item.getSendStatus() == 2) {
                    helper.getView(R.id.item_me_voice_fail_warning_iv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_me_voice_loading_pb).setVisibility(View.INVISIBLE);
                } else if (item.getSendStatus() == 1) {
                    //已发送
                    helper.getView(R.id.item_me_voice_fail_warning_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_me_voice_loading_pb).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_me_voice_fail_warning_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_me_voice_loading_pb).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (item.getSendStatus() == 0 && helper.getView(R.id.item_me_voice_loading_pb).getTag() == item) {
                                helper.getView(R.id.item_me_voice_loading_pb).setVisibility(View.VISIBLE);
                            }
                        }
                    }, 300);
                }

                //1: 播放中, 2: 播放结束
                if (item.getContent().voicePlayStatus == 1) {
                    playerIv.setImageResource(R.drawable.speaker_animator_list);
                    AnimationDrawable drawable = (AnimationDrawable) playerIv.getDrawable();
                    drawable.start();
                } else if (item.getContent().voicePlayStatus == 2) {
                    item.getContent().voicePlayStatus = 0;
                    playerIv.setImageResource(R.drawable.speaker);
                } else {
                    playerIv.setImageResource(R.drawable.speaker);
                }
            }
            break;

            // The audio/video row reuses the ids item_me_card_header_iv and item_me_card_time_tv
            // inside its own layout. It has no send-status views and no long-click listener.
            case CHAT_ME_AUDIO_VIDEO:{
                ////头像图片
                ImageView headeIv = helper.getView(R.id.item_me_card_header_iv);
                ImageView imageView = helper.getView(R.id.item_audio_video_tip_icon);
                //设置内容
                TextView tipView = helper.getView(R.id.item_audio_video_tip_tv);
                // The tip text comes from content.text, while the icon comes from the JSON in
                // extra2 through setCallIcon.
                tipView.setText(item.getContent().text);
                //点击监听
                helper.addOnClickListener(R.id.item_me_card_header_iv);
                helper.addOnClickListener(R.id.frameLayout3);
                //设置图标
                setCallIcon(imageView,item.getContent().extra2);
                //头像
                setHeaderImg(helper, item.getAvatar(), headeIv);
                //日期
                TextView timeTv = helper.getView(R.id.item_me_card_time_tv);
                setChatTime(helper, item.getDate(), timeTv);
            }
            break;

            // Received text rows have no send-status views. The content view takes both click and
            // long click like the own text row.
            case CHAT_YOU_TEXT: {
                ImageView headerIv = helper.getView(R.id.item_you_text_header_iv);
                setHeaderImg(helper, item.getAvatar(), headerIv);
                //文字内容
                FaceHFTextView tv = helper.getView(R.id.item_you_text_content_tv);
                tv.setSpanText(item.getContent().text);
                TextView timeTv = helper.getView(R.id.item_you_text_time_tv);
                setChatTime(helper, item.getDate(), timeTv);
                //点击监听
                helper.addOnClickListener(R.id.item_you_text_header_iv);
                helper.addOnLongClickListener(R.id.item_you_text_content_tv);
                helper.addOnClickListener(R.id.item_you_text_content_tv);
                //设置文字颜色
                if(item.getContent().isRouteText) {
                    FaceHFTextView textView = helper.getView(R.id.item_you_text_content_tv);
                    textView.setTextColor(0xff7bd2ff);
                }else {
                    FaceHFTextView textView = helper.getView(R.id.item_you_text_content_tv);
                    textView.setTextColor(0xffffffff);
                }
            }
            break;

            case CHAT_YOU_PICTURE: {
                // Received pictures are sized and loaded exactly as own pictures, but with no
                // status views.
                ImageView headeIv = helper.getView(R.id.item_you_pic_header_iv);
                setHeaderImg(helper, item.getAvatar(), headeIv);

                String contentUrl = item.getContent().picUrl;
                KLog.d("jiang", "you: photo url:" + contentUrl);
                //内容图片
                ImageView contentIv = helper.getView(R.id.item_you_pic_photo_iv);
                // This uses the same sizing path as the own picture row: stored dimensions first,
                // then the file bounds, then a 300 by 300 fallback.
                setIvLayoutParam(contentIv, item.getContent().originalWidth, item.getContent().originalHeight, contentUrl);
                Glide.with(helper.itemView.getContext().getApplicationContext())
                        .load(contentUrl)
                        .apply(options)
                        .into(contentIv);
                //日期
                TextView timeTv = helper.getView(R.id.item_you_pic_time_tv);
                setChatTime(helper, item.getDate(), timeTv);

                //点击监听
                helper.addOnClickListener(R.id.item_you_pic_header_iv);
                helper.addOnClickListener(R.id.item_you_pic_photo_iv);
                helper.addOnLongClickListener(R.id.item_you_pic_photo_iv);
            }
            break;

            // Received locations bind the same fields as own ones, with no status views.
            case CHAT_YOU_LOCATION:{
                //头像
                ImageView headerIv = helper.getView(R.id.item_chat_you_location_header_iv);
                setHeaderImg(helper, item.getAvatar(), headerIv);

                helper.setText(R.id.item_chat_you_location_addr_name_tv,item.getContent().title);
                helper.setText(R.id.item_chat_you_location_addr_tv,item.getContent().addr);

                //日期
                TextView timeTv = helper.getView(R.id.item_you_geo_time_tv);
                setChatTime(helper, item.getDate(), timeTv);

                helper.addOnClickListener(R.id.item_chat_you_location_header_iv);
                helper.addOnClickListener(R.id.item_chat_you_location_map_iv);
                helper.addOnLongClickListener(R.id.item_chat_you_location_map_iv);

            }break;

            // Received GIFs register a click only on the avatar. The GIF image takes only a long
            // click, unlike the own GIF row, where it also takes a plain click.
            case CHAT_YOU_GIF://动画表情
            {
                //头像
                ImageView headerIv = helper.getView(R.id.item_you_gif_header_iv);
                setHeaderImg(helper, item.getAvatar(), headerIv);

                //表情图
                MyGifImageView gifTv = helper.getView(R.id.item_you_gif_photo_iv);
                try {
                    gifTv.setImageDrawable(item.getContent().text);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //日期
                TextView timeTv = helper.getView(R.id.item_you_gif_time_tv);
                setChatTime(helper, item.getDate(), timeTv);
                //点击监听
                helper.addOnClickListener(R.id.item_you_gif_header_iv);
                helper.addOnLongClickListener(R.id.item_you_gif_photo_iv);
            }
            break;

            // Received cards do not hide the two action buttons up front. Their visibility and
            // text are decided inside the card-type branches below, using the forwardTv and
            // refuseTv references fetched here.
            case CHAT_YOU_CARD:{
                //日期
                TextView timeTv = helper.getView(R.id.item_you_card_time_tv);
                setChatTime(helper, item.getDate(), timeTv);

                //名片内容
                ConstraintLayout friendInfoLayout = helper.getView(R.id.item_vcard_friendlist_info_layout);
                //头像
                ImageView headerIv = helper.getView(R.id.item_you_card_header_iv);
                setHeaderImg(helper, item.getAvatar(), headerIv);
                TextView forwardTv = helper.getView(R.id.message_chat_vcard_forword_tv);
                TextView refuseTv = helper.getView(R.id.message_chat_vcard_refuse_tv);


                // Plain friend cards hide the dividers, the result text and both action buttons,
                // so the card shows only the friend details and the title.
                if(item.getContent().cardType == 101){
                    //好友名片
                    friendInfoLayout.setVisibility(View.VISIBLE);
                    helper.getView(R.id.view2).setVisibility(View.GONE);
                    helper.getView(R.id.view3).setVisibility(View.GONE);
                    helper.getView(R.id.message_chat_vcard_result_tv).setVisibility(View.GONE);
                    helper.getView(R.id.message_chat_vcard_forword_tv).setVisibility(View.GONE);
                    helper.getView(R.id.message_chat_vcard_refuse_tv).setVisibility(View.GONE);
                    helper.setText(R.id.message_chat_vcard_title_tv,ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_friend_card));
                    ImageView imageView = helper.getView(R.id.item_vcard_friendlist_header_iv);
                    Glide.with(getRecyclerView().getContext())
                            .load(item.getContent().cardAvatar)
                            .override(imageView.getWidth(),imageView.getHeight())
                            .circleCrop()
                            .into(imageView);
                    helper.setText(R.id.item_vcard_friendlist_name_tv,item.getContent().cardNickName);
                    helper.setText(R.id.item_vcard_friendlist_old_tv,item.getContent().cardOld+"");
                    helper.setText(R.id.item_vcard_friendlist_id_tv,"ID:"+item.getContent().userId);
                    helper.setText(R.id.item_vcard_friendlist_city_tv,item.getContent().cardCity);
                    ImageView sexImage = helper.getView(R.id.item_vcard_friendlist_sex_iv);
                    sexImage.setImageResource(item.getContent().cardSex == 0?R.drawable.girl:R.drawable.boy);

                    helper.getView(R.id.view2).setVisibility(View.GONE);
                    helper.getView(R.id.view3).setVisibility(View.GONE);
                    helper.getView(R.id.message_chat_vcard_result_tv).setVisibility(View.GONE);
                    helper.addOnClickListener(R.id.message_chat_you_vcard_layout);
                }else if(item.getContent().cardType == ChatPresenter.CARDTYPE_ADD_FRIEND){
                    //好友申请名片
                    friendInfoLayout.setVisibility(View.VISIBLE);
                    helper.getView(R.id.view2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.view3).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_chat_vcard_result_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_chat_vcard_forword_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_chat_vcard_refuse_tv).setVisibility(View.VISIBLE);
                    helper.setText(R.id.message_chat_vcard_title_tv,ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_add_friend));
                    ImageView imageView = helper.getView(R.id.item_vcard_friendlist_header_iv);
                    Glide.with(getRecyclerView().getContext())
                            .load(item.getContent().cardAvatar)
                            .override(imageView.getWidth(),imageView.getHeight())
                            .circleCrop()
                            .into(imageView);
                    helper.setText(R.id.item_vcard_friendlist_name_tv,item.getContent().cardNickName);
                    helper.setText(R.id.item_vcard_friendlist_old_tv,item.getContent().cardOld+"");
                    helper.setText(R.id.item_vcard_friendlist_id_tv,"ID:"+item.getContent().userId);
                    helper.setText(R.id.item_vcard_friendlist_city_tv,item.getContent().cardCity);
                    ImageView sexImage = helper.getView(R.id.item_vcard_friendlist_sex_iv);
                    sexImage.setImageResource(item.getContent().cardSex == 0?R.drawable.girl:R.drawable.boy);

                    helper.addOnClickListener(R.id.message_chat_you_vcard_layout);
                    // For the custom-service side, the buttons are offered only while cardStatus
                    // is 0, with the forward button showing msg_chat_card_forword. For any other
                    // status both buttons are hidden.
                    if(isCustomService){
                        if(item.getContent().cardStatus == 0){
                            forwardTv.setVisibility(View.VISIBLE);
                            refuseTv.setVisibility(View.VISIBLE);
                            forwardTv.setText(ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_forword));
                            helper.addOnClickListener(R.id.message_chat_vcard_forword_tv);
                            helper.addOnClickListener(R.id.message_chat_vcard_refuse_tv);
                        }else{
                            forwardTv.setVisibility(View.GONE);
                            refuseTv.setVisibility(View.GONE);
                        }
                    }else{
                        // For ordinary users, the current user's ID from the IM engine is compared
                        // with the string form of the sender and receiver ids. The sender never
                        // gets buttons. The receiver gets them only while cardStatus is -1, with
                        // the forward button relabeled msg_chat_card_apply.
                        if(String.valueOf(item.getContent().cardSenderId).equals(JXIMEngine.getInstance().getCurrentSetting().getUserID())){
                            forwardTv.setVisibility(View.GONE);
                            refuseTv.setVisibility(View.GONE);
                        }else if(String.valueOf(item.getContent().cardReciverId).equals(JXIMEngine.getInstance().getCurrentSetting().getUserID())){
                            if(item.getContent().cardStatus == -1){
                                forwardTv.setText(ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_apply));
                                helper.addOnClickListener(R.id.message_chat_vcard_forword_tv);
                                helper.addOnClickListener(R.id.message_chat_vcard_refuse_tv);
                            }else{
                                forwardTv.setVisibility(View.GONE);
                                refuseTv.setVisibility(View.GONE);
                            }
                        }
                    }

                }else if(item.getContent().cardType == ChatPresenter.CARDTYPE_INVITE_FRIEND){
                    //访问名片
                    friendInfoLayout.setVisibility(View.VISIBLE);
                    friendInfoLayout.setVisibility(View.VISIBLE);
                    helper.getView(R.id.view2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.view3).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_chat_vcard_result_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_chat_vcard_forword_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_chat_vcard_refuse_tv).setVisibility(View.VISIBLE);
                    helper.setText(R.id.message_chat_vcard_title_tv,ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_vister_friend));
                    ImageView imageView = helper.getView(R.id.item_vcard_friendlist_header_iv);
                    Glide.with(getRecyclerView().getContext())
                            .load(item.getContent().cardAvatar)
                            .override(imageView.getWidth(),imageView.getHeight())
                            .circleCrop()
                            .into(imageView);
                    helper.setText(R.id.item_vcard_friendlist_name_tv,item.getContent().cardNickName);
                    helper.setText(R.id.item_vcard_friendlist_old_tv,item.getContent().cardOld+"");
                    helper.setText(R.id.item_vcard_friendlist_id_tv,"ID:"+item.getContent().userId);
                    helper.setText(R.id.item_vcard_friendlist_city_tv,item.getContent().cardCity);
                    ImageView sexImage = helper.getView(R.id.item_vcard_friendlist_sex_iv);
                    sexImage.setImageResource(item.getContent().cardSex == 0?R.drawable.girl:R.drawable.boy);

                    helper.addOnClickListener(R.id.message_chat_you_vcard_layout);
                    if(isCustomService){
                        if(item.getContent().cardStatus == 0){
                            forwardTv.setVisibility(View.VISIBLE);
                            refuseTv.setVisibility(View.VISIBLE);
                            forwardTv.setText(ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_forword));
                            helper.addOnClickListener(R.id.message_chat_vcard_forword_tv);
                            helper.addOnClickListener(R.id.message_chat_vcard_refuse_tv);
                        }else{
                            forwardTv.setVisibility(View.GONE);
                            refuseTv.setVisibility(View.GONE);
                        }
                    }else{
                        if(String.valueOf(item.getContent().cardSenderId).equals(JXIMEngine.getInstance().getCurrentSetting().getUserID())){
                            forwardTv.setVisibility(View.GONE);
                            refuseTv.setVisibility(View.GONE);
                        }else if(String.valueOf(item.getContent().cardReciverId).equals(JXIMEngine.getInstance().getCurrentSetting().getUserID())){
                            if(item.getContent().cardStatus == -1){
                                forwardTv.setText(ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_apply));
                                helper.addOnClickListener(R.id.message_chat_vcard_forword_tv);
                                helper.addOnClickListener(R.id.message_chat_vcard_refuse_tv);
                            }else{
                                forwardTv.setVisibility(View.GONE);
                                refuseTv.setVisibility(View.GONE);
                            }
                        }
                    }
                }else if(item.getContent().cardType == ChatPresenter.CARDTYPE_LOOK_PIC){
                    //图片
                    friendInfoLayout.setVisibility(View.GONE);
                    if(item.getContent().cardStatus == 0){
                        //申请图片
                        forwardTv.setVisibility(View.VISIBLE);
                        refuseTv.setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.message_chat_vcard_forword_tv);
                        helper.addOnClickListener(R.id.message_chat_vcard_refuse_tv);
                        forwardTv.setText(ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_apply));
                    }else{
                        forwardTv.setVisibility(View.GONE);
                        refuseTv.setVisibility(View.GONE);
                    }
                    helper.setText(R.id.message_chat_vcard_title_tv,ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_look_pic1));
                }else if(item.getContent().cardType == ChatPresenter.CARDTYPE_REQUEST_FLOP){
                    helper.setText(R.id.message_chat_vcard_title_tv,ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_request_flop));
                    friendInfoLayout.setVisibility(View.GONE);
                    helper.addOnClickListener(R.id.message_chat_you_vcard_layout);
                    if(item.getContent().cardStatus == 0){
                        forwardTv.setVisibility(View.VISIBLE);
                        refuseTv.setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.message_chat_vcard_forword_tv);
                        helper.addOnClickListener(R.id.message_chat_vcard_refuse_tv);
                        forwardTv.setText(ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_apply));
                    }else{
                        forwardTv.setVisibility(View.GONE);
                        refuseTv.setVisibility(View.GONE);
                    }
                }
                // This is the same four-way status-to-text mapping as on own cards. The status 0,
                // 1 and -1 strings are fixed, and every other value falls to
                // msg_chat_card_result2.
                String suggestText = item.getContent().cardStatus == 0 ?ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_result):
                         item.getContent().cardStatus == 1?ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_result1):
                        item.getContent().cardStatus == -1?ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_result3):ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(),R.string.msg_chat_card_result2);
                //点击监听
                helper.setText(R.id.message_chat_vcard_result_tv,suggestText);
                helper.addOnClickListener(R.id.item_you_card_header_iv);
                helper.addOnLongClickListener(R.id.message_chat_you_vcard_layout);
            }
            break;

            // The bubble is sized with the same formula as the own voice row, so both sides give
            // clips of equal length equal widths.
            case CHAT_YOU_VOICE:{

                //按语音时长计算语音块宽度，最大230dp
                ConstraintLayout layout = helper.getView(R.id.item_you_voice_speaker_layout);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) (layout.getLayoutParams());
                int maxWidth = ArmsUtils.dip2px(helper.itemView.getContext().getApplicationContext(), 230);
                int width = (int) (ArmsUtils.dip2px(helper.itemView.getContext().getApplicationContext(), 120) * (1 + (item.getContent().voiceTime / 1000f) / 50));
                params.width = Math.min(width,maxWidth);
                layout.setLayoutParams(params);


                //头像
                ImageView headerIv = helper.getView(R.id.item_you_voice_header_iv);
                setHeaderImg(helper, item.getAvatar(), headerIv);
                //日期
                TextView timeTv = helper.getView(R.id.item_you_voice_time_tv);
                setChatTime(helper, item.getDate(), timeTv);
                ImageView playerIv = helper.getView(R.id.item_you_voice_speaker_iv);
                TextView playerTimeTv = helper.getView(R.id.item_you_voice_speaker_time_tv);
                // In received voice rows the warning icon is used as an unread marker rather than
                // a send-failure marker.
                ImageView warningIv = helper.getView(R.id.item_you_voice_fail_warning_iv);
                playerTimeTv.setText((item.getContent().voiceTime / 1000) + "s");
                //点击监听
                helper.addOnClickListener(R.id.item_you_voice_header_iv);
                helper.addOnClickListener(R.id.item_you_voice_speaker_layout);
                helper.addOnLongClickListener(R.id.item_you_voice_speaker_layout);
                //设置状态
                if(item.isRead()){
                    warningIv.setVisibility(View.GONE);
                }else{
                    warningIv.setVisibility(View.VISIBLE);
                }

                //1: 播放中, 2: 播放结束
                if (item.getContent().voicePlayStatus == 1) {
                    playerIv.setImageResource(R.drawable.speaker_left_animator_list);
                    AnimationDrawable drawable = (AnimationDrawable) playerIv.getDrawable();
                    drawable.start();
                } else if (item.getContent().voicePlayStatus == 2) {
                    item.getContent().voicePlayStatus = 0;
                    playerIv.setImageResource(R.drawable.speaker);
                }else{
                    playerIv.setImageResource(R.drawable.speaker);
                }
            }break;

            // Received audio/video rows set the call icon before the avatar and text; the order of
            // these independent steps does not matter. The raw extra string is also logged.
            case CHAT_YOU_AUDIO_VIDEO:{
                ImageView headeIv = helper.getView(R.id.item_you_card_header_iv);
                ImageView imageView = helper.getView(R.id.item_audio_video_tip_icon);
                setCallIcon(imageView,item.getContent().extra2);

                //点击监听
                helper.addOnClickListener(R.id.item_you_card_header_iv);
                helper.addOnClickListener(R.id.frameLayout3);
                //设置头像图片
                setHeaderImg(helper, item.getAvatar(), headeIv);
                //设置内容
                TextView tipView = helper.getView(R.id.item_audio_video_tip_tv);
                tipView.setText(item.getContent().text);
                //日期
                TextView timeTv = helper.getView(R.id.item_you_card_time_tv);
                setChatTime(helper, item.getDate(), timeTv);
                KLog.e(item.getContent().extra);
            }break;
        }

    }


    /**
     * The item is appended to the adapter's own data list, and its insertion at the last position
     * is notified.
     */
    public void insertItem(ItemChatMessageEntity item) {
        getData().add(item);
        // The new row is announced at the last position, so after appending, only the new item's
        // time label has to be computed against the former last item.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * The kind of message and its side give the view-type code registered in the constructor. For
     * example, Voice with fromMe false gives 205. Any enum constant without a case keeps the
     * starting value and maps to the own text layout. A null type throws a NullPointerException at
     * the switch.
     */
    public static int findItemTypeId(ChatMessageType chatMessageType, boolean fromMe) {
        int typeId = CHAT_ME_TEXT;
        switch (chatMessageType) {
            case Text: {
                if (fromMe) {
                    typeId = CHAT_ME_TEXT;
                } else {
                    typeId = CHAT_YOU_TEXT;
                }
            }
            break;

            case Picture: {
                if (fromMe) {
                    typeId = CHAT_ME_PICTURE;
                } else {
                    typeId = CHAT_YOU_PICTURE;
                }
            }
            break;

            case GIF: {
                if (fromMe) {
                    typeId = CHAT_ME_GIF;
                } else {
                    typeId = CHAT_YOU_GIF;
                }
            }
            break;

            case Location:{
                if(fromMe){
                    typeId = CHAT_ME_LOCATION;
                }else{
                    typeId = CHAT_YOU_LOCATION;
                }
            }break;

            case Card: {
                if (fromMe) {
                    typeId = CHAT_ME_CARD;
                } else {
                    typeId = CHAT_YOU_CARD;
                }
            }
            break;

            case Voice: {
                if (fromMe) {
                    typeId = CHAT_ME_VOICE;
                } else {
                    typeId = CHAT_YOU_VOICE;
                }
            }
            break;

            case AudioVideo: {
                if (fromMe) {
                    typeId = CHAT_ME_AUDIO_VIDEO;
                } else {
                    typeId = CHAT_YOU_AUDIO_VIDEO;
                }
            }
            break;
        }
        return typeId;
    }

    /**
     * Assigned once in the constructor and shared by both picture cases; it carries the
     * placeholder and error images for message pictures.
     */
    private RequestOptions options;


    /**
     * The long time is boxed to Long here and handed to DateUtils, which chooses the displayed
     * format.
     */
    private String parserTime(Long dateTime) {
        return DateUtils.parserDateHHmm_MMddHHmm(dateTime);
    }

    /**
     * Missing dimensions are filled in two steps. First the bounds are read from the file at url.
     * If either dimension is still 0, a 300 by 300 fallback is used. The result is then scaled by
     * getImageRect and written into the ConstraintLayout params, so the view must sit in a
     * ConstraintLayout.
     */
    private void setIvLayoutParam(ImageView iv, int width, int height, String url) {
        if (width == 0 || height == 0) {
            int[] temp = getWHFromBitmap(url);
            width = temp[0];
            height = temp[1];
            if (width == 0 || height == 0) {//获取不到图片宽高时，使用默认值
                width = 300;
                height = 300;
            }
        }
        int[] wh = getImageRect(iv.getContext(), width, height);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        lp.width = wh[0];
        lp.height = wh[1];
        iv.setLayoutParams(lp);
    }

    //横图按目标宽度缩放，竖图按目标高度缩放
    private int[] getImageRect(Context mContext, int w, int h) {
        int targetW = ArmsUtils.getScreenWidth(mContext) * 3 / 8;//目标宽度
        int targetH = ArmsUtils.getScreenHeidth(mContext) * 3 / 13;//目标高度
        float widthFector = targetW / (float) w;
        float heightFector = targetH / (float) h;
        if (w >= h) {
            return new int[]{(int) (w * widthFector), (int) (h * widthFector)};
        } else {
            return new int[]{(int) (w * heightFector), (int) (h * heightFector)};
        }
    }

    /**
     * inJustDecodeBounds makes BitmapFactory read only the header and fill outWidth and outHeight
     * without allocating pixels. An empty path returns 0 by 0, so the caller falls back to its
     * default size.
     */
    private int[] getWHFromBitmap(String path) {
        if (TextUtils.isEmpty(path)) {
            return new int[]{0, 0};
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Each avatar load builds fresh rounded options, with the same drawable used as both the
     * placeholder and the error image. A null or failing url therefore shows the default avatar.
     */
    private void setHeaderImg(BaseViewHolder holder, String url, ImageView iv) {
        Glide.with(holder.itemView.getContext().getApplicationContext())
                .load(url)
                .apply(GlideUtils.getRoundOptions(R.drawable.ic_avatar_0_4, R.drawable.ic_avatar_0_4))
                .into(iv);
    }

    /**
     * Position 0 always shows its time. A positive position shows the time only if more than a
     * minute has passed since the previous item. A negative position, such as the no-position
     * value of an unbound holder, hides the label. For example, if the previous message is at
     * 10:00:00, a message at 10:00:45 hides its time (45000 ms) and one at 10:01:30 shows it
     * (90000 ms).
     */
    private void setChatTime(BaseViewHolder holder, long time, TextView iv) {
        int index = holder.getAdapterPosition();
        if (index != 0) {
            if (index > 0){
                ItemChatMessageEntity previousItem = getItem(index - 1);
                if(!isDisplayTime(previousItem.getDate(), time)) {
                    iv.setVisibility(View.GONE);
                    return;
                }
            }else{
                iv.setVisibility(View.GONE);
                return;
            }
        }
        iv.setVisibility(View.VISIBLE);
        iv.setText(parserTime(time));
    }

    //两次消息相隔超过一分钟才显示时间
    private boolean isDisplayTime(long time1, long time2) {
        return time2 - time1 > 60 * 1000;
    }

    private void reCallViaItem(View view,String extra , String userInfo){
        CallExtensionExtEntity entity = JSONObject.parseObject(extra,CallExtensionExtEntity.class);
        TargetUserInfo userInfo1 = JSONObject.parseObject(userInfo,TargetUserInfo.class);
    }

    /**
     * The JSON string is parsed each bind. rtcType "0" (voice) selects the phone icon and any other
     * number (video) the video icon. A null entity or null rtcType leaves the recycled background as it
     * was. A non-numeric rtcType throws NumberFormatException.
     */
    private void setCallIcon(ImageView imageView,String extra){
        CallExtensionExtEntity entity = JSONObject.parseObject(extra,CallExtensionExtEntity.class);
        //设置图标
        if(entity != null){
            if(entity.getRtcType() != null){
                // The icon is set as the view's background, not its source image. For example, an
                // rtcType of "0" selects ic_call_phone and "1" selects ic_call_video.
                imageView.setBackgroundResource(Integer.parseInt(entity.getRtcType()) == 0?R.drawable.ic_call_phone:R.drawable.ic_call_video);
            }
        }
    }

    }
