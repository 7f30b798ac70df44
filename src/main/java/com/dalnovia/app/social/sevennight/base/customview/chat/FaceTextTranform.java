/*
 * Holds two static, insertion-ordered maps from bracketed tokens to drawable resource ids, filled
 * once when the class loads. It also offers a helper that turns tokens in a string into image
 * spans sized from a TextView's text size. Only EMOTION_STATIC_MAP is consulted by the helper, and
 * FaceHFTextView reads the same map. The maps are public, mutable and static, so any change made
 * through them is seen by every caller.
 */
package com.dalnovia.app.social.sevennight.base.customview.chat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.dalnovia.app.social.sevennight.R;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceTextTranform {
    /**
     * 静态表情
     */
    public static LinkedHashMap<String, Integer> EMOTION_STATIC_MAP = new LinkedHashMap<>();
    /**
     * gif表情
     */
    public static LinkedHashMap<String, Integer> EMOTION_GIF_MAP = new LinkedHashMap<>();


    static {
        //静态表情
        EMOTION_STATIC_MAP.put("[爱]", R.drawable.emotion_ai);
        // Each key must include its brackets, because lookups use the full matcher.group() result;
        // a key without brackets would never be found.
        EMOTION_STATIC_MAP.put("[安心]", R.drawable.emotion_anxin);
        EMOTION_STATIC_MAP.put("[白眼]", R.drawable.emotion_baiyan);
        EMOTION_STATIC_MAP.put("[悲伤]", R.drawable.emotion_beishang);
        EMOTION_STATIC_MAP.put("[大哭]", R.drawable.emotion_daku);
        EMOTION_STATIC_MAP.put("[点赞]", R.drawable.emotion_dianzan);
        EMOTION_STATIC_MAP.put("[调皮]", R.drawable.emotion_tiaopi);
        EMOTION_STATIC_MAP.put("[恶心]", R.drawable.emotion_exin);
        EMOTION_STATIC_MAP.put("[呵呵]", R.drawable.emotion_hehe);
        EMOTION_STATIC_MAP.put("[惊讶]", R.drawable.emotion_jingya);
        EMOTION_STATIC_MAP.put("[哭]", R.drawable.emotion_ku);
        EMOTION_STATIC_MAP.put("[快乐]", R.drawable.emotion_kuaile);
        EMOTION_STATIC_MAP.put("[懵]", R.drawable.emotion_meng);
        EMOTION_STATIC_MAP.put("[难过]", R.drawable.emotion_nanguo);
        EMOTION_STATIC_MAP.put("[难受]", R.drawable.emotion_nanshou);
        EMOTION_STATIC_MAP.put("[疲惫]", R.drawable.emotion_pibei);
        EMOTION_STATIC_MAP.put("[亲]", R.drawable.emotion_qin);
        EMOTION_STATIC_MAP.put("[闪亮]", R.drawable.emotion_shanliang);
        EMOTION_STATIC_MAP.put("[善良]", R.drawable.emotion_kindness);
        EMOTION_STATIC_MAP.put("[生气]", R.drawable.emotion_shengqi);
        EMOTION_STATIC_MAP.put("[收藏]", R.drawable.emotion_shoucang);
        EMOTION_STATIC_MAP.put("[受伤]", R.drawable.emotion_shoushang);
        EMOTION_STATIC_MAP.put("[帅]", R.drawable.emotion_shuai);
        EMOTION_STATIC_MAP.put("[喜欢]", R.drawable.emotion_xihuan);
        EMOTION_STATIC_MAP.put("[笑]", R.drawable.emotion_xiao);
        EMOTION_STATIC_MAP.put("[笑哭]", R.drawable.emotion_xiaoku);
        EMOTION_STATIC_MAP.put("[恶魔]", R.drawable.emotion_xiee);
        EMOTION_STATIC_MAP.put("[晕倒]", R.drawable.emotion_yundao);
        EMOTION_STATIC_MAP.put("[震惊]", R.drawable.emotion_zhenjing);
        EMOTION_STATIC_MAP.put("[指责]", R.drawable.emotion_zhizhe);
        //gif表情
        EMOTION_GIF_MAP.put("[爱你]", R.drawable.emotion_gif_aini);
        // Putting a key that already exists replaces its id but keeps its original position in the
        // LinkedHashMap order.
        EMOTION_GIF_MAP.put("[搬砖]", R.drawable.emotion_gif_banzhuan);
        EMOTION_GIF_MAP.put("[宝]", R.drawable.emotion_gif_bao);
        EMOTION_GIF_MAP.put("[冲呀]", R.drawable.emotion_gif_chongya);
        EMOTION_GIF_MAP.put("[喝一杯]", R.drawable.emotion_gif_heyibei);
        EMOTION_GIF_MAP.put("[哼]", R.drawable.emotion_gif_heng);
        EMOTION_GIF_MAP.put("[可怜]", R.drawable.emotion_gif_kelian);
        EMOTION_GIF_MAP.put("[么么哒]", R.drawable.emotion_gif_memeda);
        EMOTION_GIF_MAP.put("[耐你]", R.drawable.emotion_gif_naini);
        EMOTION_GIF_MAP.put("[你懂的]", R.drawable.emotion_gif_nidongde);
        EMOTION_GIF_MAP.put("[你有想法]", R.drawable.emotion_gif_niyouxiangfa);
        EMOTION_GIF_MAP.put("[嗨]", R.drawable.emotion_gif_hai);
        EMOTION_GIF_MAP.put("[太撩了]", R.drawable.emotion_gif_tailiaole);
        EMOTION_GIF_MAP.put("[晚安]", R.drawable.emotion_gif_wanan);
        EMOTION_GIF_MAP.put("[我来啦]", R.drawable.emotion_gif_wolaile);
        EMOTION_GIF_MAP.put("[无语]", R.drawable.emotion_gif_wuyu);
        EMOTION_GIF_MAP.put("[想你的液]", R.drawable.emotion_gif_xiangnideye);
        EMOTION_GIF_MAP.put("[心碎了]", R.drawable.emotion_gif_xinsuile);
        EMOTION_GIF_MAP.put("[耶嘿]", R.drawable.emotion_gif_yehei);
        EMOTION_GIF_MAP.put("[疑问]", R.drawable.emotion_gif_yiwen);
    }

    /**
     * 将文字转换成表情图标,用于显示
     */
    public static SpannableString getTextToFaceIcon(Context context, TextView mTextView, String text) {
        SpannableString spannableString = new SpannableString(text);
        Resources res = context.getResources();
        // This must stay the same pattern as in FaceHFTextView, or the two will recognise
        // different tokens.
        String regex = "\\[([\u4E00-\u9FA5\\w])+\\]";
        Pattern pattern = Pattern.compile(regex);
        // The matcher runs over the SpannableString itself, so match offsets index straight into
        // the string that receives the spans.
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String face = matcher.group();
            int start = matcher.start();
            Integer id = EMOTION_STATIC_MAP.get(face);
            // Tokens that are not in the static map are left as text.
            if (id != null) {
                // The cast truncates the text size before the multiply. A 16px size gives 16*13/8
                // = 26px; 15.5px becomes 15, and 195/8 gives 24px.
                int imageSize = (int) mTextView.getTextSize() * 13 / 8;
                // The resource is decoded again for every match, so a repeated token yields
                // separate bitmaps.
                Bitmap bitmap = BitmapFactory.decodeResource(res, id);
                bitmap = Bitmap.createScaledBitmap(bitmap, imageSize, imageSize, true);
                ImageSpan span = new ImageSpan(context, bitmap);
                // start + face.length() equals matcher.end(), so the span covers the whole token,
                // brackets included.
                spannableString.setSpan(span, start, start + face.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

}
