/*
 * Bean for a tip-style response with page, tip text, button text and a list of ServiceContentBean
 * entries, each holding a type string and a content string. Its nested ServiceContentBean is a
 * separate type from the one in InterceptorTipEntity despite the identical fields, so a list of
 * one cannot be assigned to the other.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

import java.util.List;

public class SignUpEntity {

    private String page;
    private String tip_content;
    private String btn_content;
    /**
     * Null until setService_content is called; the getter returns the stored list itself, not a
     * copy.
     */
    private List<ServiceContentBean> service_content;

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

    public String getBtn_content() {
        return btn_content;
    }

    public void setBtn_content(String btn_content) {
        this.btn_content = btn_content;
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
