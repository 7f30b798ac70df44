/*
 * A plain holder for one finished recording, filled through setters.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

/**
 * 录音完成事件: 文件类型 ("voice")、录音文件路径和时长 (毫秒)
 */
public class EventBusVoiceMessageBean {
    private String fileType;
    private String filepath;
    /**
     * 0 until set; a long holds any length in milliseconds.
     */
    private long voiceTime;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }
}
