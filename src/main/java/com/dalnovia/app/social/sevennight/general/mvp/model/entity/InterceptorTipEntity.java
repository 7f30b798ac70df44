/*
 * Bean for a tip: page, tip text, button text and a list of ServiceContentBean entries, each
 * holding a type string and a content string. The five int constants numbered 1 to 5 are plain
 * values; nothing in this class compares them with the page field, which is a String.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

import java.util.List;

public class InterceptorTipEntity {
    private String btn_content;
    private String page;
    private String tip_content;

    public static final int TIP_REVERSE_1 = 1;//看人限制
    public static final int TIP_DATE_2 = 2;//约会限制
    public static final int TIP_FORWARD_3 = 3;//转发限制
    public static final int TIP_FEEDBACK_4 = 4;//意见反馈限制
    public static final int TIP_CENTER_5 = 5;//我的页面限制

    /**
     * Null until setService_content is called, and the getter returns the stored list itself, so
     * callers must handle null and share changes.
     */
    private List<ServiceContentBean> service_content;

    public String getBtn_content() {
        return btn_content;
    }

    public void setBtn_content(String btn_content) {
        this.btn_content = btn_content;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTip_content() {
        return tip_content;
    }

    public void setTip_content(String tip_content) {
        this.tip_content = tip_content;
    }

    public List<ServiceContentBean> getService_content() {
        return service_content;
    }

    public void setService_content(List<ServiceContentBean> service_content) {
        this.service_content = service_content;
    }

    public static class ServiceContentBean {

        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
