/*
 * Shows a chat message with bracketed emotion tokens drawn as bitmap images in place of their
 * text. setSpanText starts a fresh span list and calls parseText, which keeps the message in
 * myText, picks the icon size and records one SpanInfo per token that has an entry in the static
 * emotion map. If any token matched the pattern, parseMessage builds a SpannableString, scales
 * each recorded bitmap to ImgSize and lays it over the token's characters; otherwise the plain
 * text is shown. The fields are shared state, so parseText must run before parseMessage reads
 * them.
 */
package com.dalnovia.app.social.sevennight.base.customview.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceHFTextView extends AppCompatTextView {

    private String myText;// 完整的文字
    private ArrayList<SpanInfo> spanInfoList = null;
    /**
     * Edge length in pixels of the square icons; the constructors set 25dp, and parseText sets it
     * again for each message.
     */
    int ImgSize;

    public FaceHFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFocusableInTouchMode(false);
        ImgSize = ArmsUtils.dip2px(context.getApplicationContext(), 25);
    }

    public FaceHFTextView(Context context) {
        super(context);
        this.setFocusableInTouchMode(false);
        ImgSize = ArmsUtils.dip2px(context.getApplicationContext(), 25);
    }

    /**
     * Returns true when any token matches the pattern, even if none is in the map. In that case
     * parseMessage runs over an empty list and simply shows the text.
     */
    private boolean parseText(String originText) {
        boolean isMatch = false;
        this.myText = originText;
        // Matches square brackets around one or more CJK ideographs or word characters; keys in
        // the emotion maps use the same bracketed form.
        String regex = "\\[([\u4E00-\u9FA5\\w])+\\]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(originText);
        // 含有表情以外的文字时使用较小的图标
        String s = originText.replaceAll(regex, "");
        // For example, "hi[爱]" leaves "hi" (length 2) after the tokens are removed, so icons get
        // 18dp; "[爱][哭]" leaves nothing, so they get 25dp.
        if (s.length() > 0) {
            ImgSize = ArmsUtils.dip2px(getContext().getApplicationContext(), 18);
        } else {
            ImgSize = ArmsUtils.dip2px(getContext().getApplicationContext(), 25);
        }
        while (matcher.find()) {
            String faceText = matcher.group();
            isMatch = true;
            Integer id = FaceTextTranform.EMOTION_STATIC_MAP.get(faceText);
            // Tokens with no map entry stay as plain text.
            if (id != null) {
                parseBmp(id, matcher.start(), matcher.end());
            }
        }
        return isMatch;
    }

    /**
     * Records the character range of one matched token and its frames; the shown code always
     * stores a single frame with frameCount 1.
     */
    private class SpanInfo {
        ArrayList<Bitmap> mapList = new ArrayList<>();
        int delay = 0; // 每一帧的时间间隔
        int currentFrameIndex = 0; // 当前的一帧
        int frameCount = 0;
        int end = 0;
        int start = 0;
    }

    /**
     * startIndex and endIndex come from the matcher, so start is inclusive and end is exclusive
     * within myText.
     */
    private void parseBmp(int id, int startIndex, int endIndex) {
        Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(), id);
        ImageSpan span = new ImageSpan(getContext(), bmp);

        SpanInfo info = new SpanInfo();
        info.currentFrameIndex = 0;
        info.frameCount = 1;
        info.start = startIndex;
        info.end = endIndex;
        info.delay = 100;
        info.mapList.add(bmp);
        spanInfoList.add(info);
    }

    /**
     * A null or empty message returns early and leaves the current text unchanged. The list must
     * be created before parseText, because parseBmp appends to it.
     */
    public void setSpanText(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        spanInfoList = new ArrayList<>();
        if (parseText(message)) {

            parseMessage(this);
        } else {
            this.setText(myText);
        }
    }

    /**
     * Reads myText and spanInfoList from object but scales to this view's ImgSize. From
     * setSpanText, object is this, so that is the size parseText just chose.
     */
    public void parseMessage(final FaceHFTextView object) {
        if (object.myText != null && !object.myText.equals("")) {
            SpannableString span = new SpannableString(""+object.myText);
            for (int i = 0; i < object.spanInfoList.size(); i++) {
                SpanInfo info = object.spanInfoList.get(i);
                Bitmap mBitmap = info.mapList.get(info.currentFrameIndex);
                // Steps to the next frame, wrapping with the modulo; with frameCount 1 the index
                // stays 0.
                info.currentFrameIndex = (info.currentFrameIndex + 1) % info.frameCount;
                // Scales to a square of ImgSize on each call, so the source aspect ratio is not
                // kept.
                mBitmap = Bitmap.createScaledBitmap(mBitmap, ImgSize, ImgSize, true);
                ImageSpan imageSpan = new ImageSpan(object.getContext(), mBitmap);
                // setSpan would throw for a range past the text's end, so the loop stops at the
                // first such range and skips any later spans.
                if (info.end > span.length()) {
                    break;
                }
                // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the token does not
                // become part of the image span.
                span.setSpan(imageSpan, info.start, info.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            object.setText(span);

        }
    }
}
