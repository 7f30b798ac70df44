/*
 * Carries the settings for a message search: a keyword, paging through offset and maxNum, a time
 * window, highlight and sort flags, and optional filter lists. The no-argument constructor keeps
 * the field defaults, while the full constructor replaces every one. The class stores values
 * without validating them.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 消息搜索配置参数
 */
public final class AIMPubSearchChatContentParams implements Serializable {
    /**
     * Fixed version id for serialization compatibility.
     */
    private static final long serialVersionUID = 4550579164564600656L;
    
    /**
     * 搜索关键词
     */
    public String keyword;
    
    /**
     * offset 翻页需要
     */
    public int offset = 0;
    
    /**
     * maxNum 一次查询的最大条数，默认20
     */
    public int maxNum = 20;
    
    /**
     * startTime 默认从0开始搜索
     */
    public long startTime = 0;
    
    /**
     * endTime 默认MAX
     */
    public long endTime = java.lang.Long.MAX_VALUE;
    
    /**
     * isAutoHighlight 是否需要高亮
     */
    public boolean isAutoHighlight = true;
    
    /**
     * isAsc 是否升序
     */
    public boolean isAsc = true;
    
    /**
     * supportMsgTypes 消息类型过滤项
     */
    public ArrayList<AIMMsgContentType> supportMsgTypes;
    
    /**
     * supportSubTypes 消息子类型过滤项
     */
    public ArrayList<Integer> supportSubTypes;
    
    /**
     * bizTags 业务 tag 过滤项
     */
    public ArrayList<String> bizTags;
    
    /**
     * appCids 会话过滤项
     */
    public ArrayList<String> appCids;
    
    /**
     * senderIds 发送者 uid 过滤项
     */
    public ArrayList<String> senderIds;

    /**
     * Keeps the defaults: offset 0, maxNum 20, startTime 0, endTime Long.MAX_VALUE, highlighting
     * on and ascending order. All five filter lists stay null.
     */
    public AIMPubSearchChatContentParams() {
    }
    
    /**
     * Every default is overwritten, so passing 0 for maxNum replaces the 20. No range or order
     * checks are made, so a startTime greater than endTime or a negative offset is stored as
     * given.
     */
    public AIMPubSearchChatContentParams(
        String keyword,
        int offset,
        int maxNum,
        long startTime,
        long endTime,
        boolean isAutoHighlight,
        boolean isAsc,
        ArrayList<AIMMsgContentType> supportMsgTypes,
        ArrayList<Integer> supportSubTypes,
        ArrayList<String> bizTags,
        ArrayList<String> appCids,
        ArrayList<String> senderIds) {
        // Lists are stored by reference, so later changes a caller makes to a passed list are seen
        // through these fields.
        this.keyword = keyword;
        this.offset = offset;
        this.maxNum = maxNum;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isAutoHighlight = isAutoHighlight;
        this.isAsc = isAsc;
        this.supportMsgTypes = supportMsgTypes;
        this.supportSubTypes = supportSubTypes;
        this.bizTags = bizTags;
        this.appCids = appCids;
        this.senderIds = senderIds;
    }
    
    public String getKeyword() {
        return keyword;
    }
    
    public int getOffset() {
        return offset;
    }
    
    public int getMaxNum() {
        return maxNum;
    }
    
    public long getStartTime() {
        return startTime;
    }
    
    public long getEndTime() {
        return endTime;
    }
    
    public boolean getIsAutoHighlight() {
        return isAutoHighlight;
    }
    
    public boolean getIsAsc() {
        return isAsc;
    }
    
    public ArrayList<AIMMsgContentType> getSupportMsgTypes() {
        return supportMsgTypes;
    }
    
    public ArrayList<Integer> getSupportSubTypes() {
        return supportSubTypes;
    }
    
    public ArrayList<String> getBizTags() {
        return bizTags;
    }
    
    public ArrayList<String> getAppCids() {
        return appCids;
    }
    
    public ArrayList<String> getSenderIds() {
        return senderIds;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString as bracketed elements, and an unset filter prints
        // as null.
        return "AIMPubSearchChatContentParams" + "{" +
                    "keyword=" + keyword + "," +
                    "offset=" + offset + "," +
                    "maxNum=" + maxNum + "," +
                    "startTime=" + startTime + "," +
                    "endTime=" + endTime + "," +
                    "isAutoHighlight=" + isAutoHighlight + "," +
                    "isAsc=" + isAsc + "," +
                    "supportMsgTypes=" + supportMsgTypes + "," +
                    "supportSubTypes=" + supportSubTypes + "," +
                    "bizTags=" + bizTags + "," +
                    "appCids=" + appCids + "," +
                    "senderIds=" + senderIds +
                "}";
    }
}
