/*
 * Builds outgoing IM message payloads: each create method fills one typed content object (text,
 * audio, image, geo or custom), wraps it in an AIMPubMsgContent and sets the matching contentType
 * so the container and its filled field agree. The methods keep no state and can be called in any
 * order. Only image creation touches the file system, reading the image's dimensions and deriving
 * MIME and file type from the path's extension.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import com.alibaba.dingpaas.aim.AIMMsgAudioContent;
import com.alibaba.dingpaas.aim.AIMMsgAudioType;
import com.alibaba.dingpaas.aim.AIMMsgContentType;
import com.alibaba.dingpaas.aim.AIMMsgCustomContent;
import com.alibaba.dingpaas.aim.AIMMsgGeoContent;
import com.alibaba.dingpaas.aim.AIMMsgImageContent;
import com.alibaba.dingpaas.aim.AIMMsgImageFileType;
import com.alibaba.dingpaas.aim.AIMPubMsgContent;
import com.alibaba.dingpaas.aim.AIMPubMsgTextContent;
import com.dalnovia.app.im.ali.socialsdkcore.engine.utils.FastImageInfo;

import java.io.File;
import java.io.IOException;

public class MessageCreateCenter implements ICreateMessageFeature {

    @Override
    public AIMPubMsgContent createTextContent(String text) {
        AIMPubMsgTextContent contenttext = new AIMPubMsgTextContent();
        contenttext.text = text;
        AIMPubMsgContent contentContainer = new AIMPubMsgContent();
        contentContainer.contentType = AIMMsgContentType.CONTENT_TYPE_TEXT;
        contentContainer.textContent = contenttext;
        return contentContainer;
    }

    @Override
    public AIMPubMsgContent createAudioContent(String audioPath, long duration) {
        AIMMsgAudioContent audioContent = new AIMMsgAudioContent();
        audioContent.audioType = AIMMsgAudioType.AUDIO_TYPE_AMR;
        audioContent.duration = duration;
        audioContent.localPath = audioPath;
        // Audio is always tagged as AMR with MIME audio/amr, whatever the file at audioPath holds;
        // duration is passed through unchanged.
        audioContent.mimeType = "audio/amr";
        AIMPubMsgContent contentContainer = new AIMPubMsgContent();
        contentContainer.contentType = AIMMsgContentType.CONTENT_TYPE_AUDIO;
        contentContainer.audioContent = audioContent;
        return contentContainer;
    }

    @Override
    public AIMPubMsgContent createImgContent(String localPath) {

        // Reading the image size can fail with IOException; it is printed and the method then
        // returns null, so callers must check for null before sending.
        try {
            File file = new File(localPath);
            FastImageInfo imageInfo = new FastImageInfo(file);
            int width = imageInfo.getWidth();
            int hight = imageInfo.getHeight();
            String mimeType = "";
            // The extension is the text after the last dot: "/sdcard/a/photo.PNG" gives mimeType
            // "image/PNG" and, via a case-insensitive match, IMAGE_FILE_TYPE_PNG; a path with no
            // dot keeps an empty mimeType and falls back to JPG.
            String[] split = localPath.split("\\.");
            if (split.length > 1) {
                mimeType = "image/" + split[split.length - 1];
            }
            AIMMsgImageContent imageContent = new AIMMsgImageContent();
            imageContent.fileName = file.getName();
            imageContent.mimeType = mimeType;
            imageContent.fileType = getFileType(split.length > 1 ? split[split.length - 1] : "");
            imageContent.localPath = localPath;
            imageContent.width = width;
            imageContent.height = hight;
            AIMPubMsgContent contentContainer = new AIMPubMsgContent();
            contentContainer.contentType = AIMMsgContentType.CONTENT_TYPE_IMAGE;
            contentContainer.imageContent = imageContent;
            return contentContainer;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps an extension to the SDK image type ignoring case; any other value, including "jpeg" or
     * an empty string, falls back to JPG.
     */
    private AIMMsgImageFileType getFileType(String type) {

        if (type.equalsIgnoreCase("png")) {
            return AIMMsgImageFileType.IMAGE_FILE_TYPE_PNG;
        } else if (type.equalsIgnoreCase("jpg"))
            return AIMMsgImageFileType.IMAGE_FILE_TYPE_JPG;
        else if (type.equalsIgnoreCase("gif"))
            return AIMMsgImageFileType.IMAGE_FILE_TYPE_GIF;
        return AIMMsgImageFileType.IMAGE_FILE_TYPE_JPG;


    }

    @Override
    public AIMPubMsgContent createGeoContent(String locationName, double latitude, double longitudindex) {
        AIMMsgGeoContent geoContent = new AIMMsgGeoContent();
        geoContent.latitude = latitude;
        // longitudindex is the longitude; both coordinates are stored as given, with no range
        // checks.
        geoContent.longitude = longitudindex;
        geoContent.locationName = locationName;
        AIMPubMsgContent contentContainer = new AIMPubMsgContent();
        contentContainer.contentType = AIMMsgContentType.CONTENT_TYPE_GEO;
        contentContainer.geoContent = geoContent;
        return contentContainer;
    }

    @Override
    public AIMPubMsgContent createCustomContent(String custom) {
        AIMMsgCustomContent customContent = new AIMMsgCustomContent();
        // getBytes() without a charset uses the platform default encoding, so the receiver must
        // decode with the same charset.
        customContent.binaryData = custom.getBytes();
        customContent.type = 1000;
        AIMPubMsgContent contentContainer = new AIMPubMsgContent();
        contentContainer.customContent = customContent;
        contentContainer.contentType = AIMMsgContentType.CONTENT_TYPE_CUSTOM;
        return contentContainer;
    }
}
